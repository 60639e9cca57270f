/*
 * Clicks through the protected site's tabs in the shared Selenium session and checks what a
 * signed-in member sees. Home and Donate must show viewableMessage, News, Members and Forums their
 * own headings, and Photos, Videos and Links the denyMesg text. Each check throws on mismatch, so
 * a failure stops the remaining tabs.
 */
package webs.Usersite;

import com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage;

import org.fest.swing.annotation.GUITest;
import org.testng.annotations.Parameters;
import org.testng.annotations.Test;

@GUITest
public class protectedapp_memberNavi 
{
	

	/**
	 * Parameter names bind to the arguments by position.
	 */
	@Test
	@Parameters({"viewableMessage" , "NewsTabMesg","denyMesg",
		"MembersTabMesg","ForumsTabMesg"})
	public void appmemberNavi(String viewableMessage,String NewsTabMesg,String denyMesg,
			String MembersTabMesg,String ForumsTabMesg)
	{
		
		ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Home_Tab()");
		ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
	
		protectedapp_messageAssertclass.pagetitlemessageAssert(viewableMessage);
		
		
		ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::News_Tab()");
		ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
	
		// News and Forums are matched against the span inside the heading, the other tabs against
		// the whole heading text.
		protectedapp_messageAssertclass.protectedapphomeAssert(NewsTabMesg);
		
		
		ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Photos_Tab()");
		ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
	
		protectedapp_messageAssertclass.pagetitlemessageAssert(denyMesg);
	
		
		ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Videos_Tab()");
		ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
	
		protectedapp_messageAssertclass.pagetitlemessageAssert(denyMesg);
	
		
		ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Members_Tab()");
		// 50000 is a millisecond timeout, so the page has up to 50 seconds to load.
		ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
	
	protectedapp_messageAssertclass.pagetitlemessageAssert(MembersTabMesg);

		
		ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::DiscussionForum_Tab()");
		ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
	
		protectedapp_messageAssertclass.protectedapphomeAssert(ForumsTabMesg);
	
		
		ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Links_Tab()");
		ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
	
		protectedapp_messageAssertclass.pagetitlemessageAssert(denyMesg);
		
		
		ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Donate_Tab()");
		ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
	
		protectedapp_messageAssertclass.pagetitlemessageAssert(viewableMessage);
		
		}

}
