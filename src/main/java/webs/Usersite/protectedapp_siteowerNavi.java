/*
 * Clicks every tab of the protected site in the shared Selenium session and checks each heading
 * against a TestNG parameter. No tab here is expected to show denyMesg: Home, Members and Donate
 * compare the whole heading, and News, Photos, Videos, Forums and Links only the span inside it.
 * The first failed assertion throws, leaving the later tabs unvisited.
 */
package webs.Usersite;

import com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage;

import org.testng.annotations.Parameters;
import org.testng.annotations.Test;

public class protectedapp_siteowerNavi 
{
	
		@Test
		 @Parameters({"viewableMessage" , "NewsTabMesg","PhotoTabMesg","denyMesg",
			"MembersTabMesg","ForumsTabMesg","LinkTabMesg","VideoTabMesg"})
		public void appsiteownerNavi(String viewableMessage,String NewsTabMesg,String PhotoTabMesg,
				String denyMesg,String MembersTabMesg,String ForumsTabMesg,String LinkTabMesg,String VideoTabMesg)
		{
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Home_Tab()");
			// Waits up to 50 seconds, the timeout being in milliseconds.
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			// Home is checked on the full heading with viewableMessage, the same value used again
			// for Donate.
			protectedapp_messageAssertclass.pagetitlemessageAssert(viewableMessage);
			
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::News_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			protectedapp_messageAssertclass.protectedapphomeAssert(NewsTabMesg);
			
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Photos_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			protectedapp_messageAssertclass.protectedapphomeAssert(PhotoTabMesg);
		
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Videos_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			protectedapp_messageAssertclass.protectedapphomeAssert(VideoTabMesg);
		
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Members_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
				// Members compares the full heading text, unlike the tabs around it.
				protectedapp_messageAssertclass.pagetitlemessageAssert(MembersTabMesg);
		
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::DiscussionForum_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			protectedapp_messageAssertclass.protectedapphomeAssert(ForumsTabMesg);
		
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Links_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			protectedapp_messageAssertclass.protectedapphomeAssert(LinkTabMesg);
		 
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Donate_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			protectedapp_messageAssertclass.pagetitlemessageAssert(viewableMessage);
			
			}

}
