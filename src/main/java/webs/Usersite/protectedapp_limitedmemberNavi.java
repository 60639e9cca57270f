/*
 * Walks the protected site's tabs in the shared Selenium session and checks each heading against
 * the outcome expected for a user with limited access. News and Members show their own headings,
 * Photos, Videos, Forums and Links must show denyMesg, and Home and Donate show viewableMessage. A
 * failed assertion throws and ends the walk at that tab.
 */
package webs.Usersite;

import com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage;

import org.testng.annotations.Parameters;
import org.testng.annotations.Test;

public class protectedapp_limitedmemberNavi 
{
	
		/**
		 * The four parameters map by position onto the arguments, so reordering either list swaps
		 * the expected texts.
		 */
		@Test
		 @Parameters({"viewableMessage" , "NewsTabMesg","denyMesg",
			"MembersTabMesg"})
		public void applimitedmemberNavi(String viewableMessage,String NewsTabMesg,String denyMesg,String MembersTabMesg)
		{
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Home_Tab()");
			// Each wait allows up to 50 seconds, given in milliseconds, for the page to load.
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			protectedapp_messageAssertclass.pagetitlemessageAssert(viewableMessage);
			
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::News_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			// News is the one tab here checked through the span inside the heading; every other
			// tab compares the full heading text.
			protectedapp_messageAssertclass.protectedapphomeAssert(NewsTabMesg);
			
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Photos_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			protectedapp_messageAssertclass.pagetitlemessageAssert(denyMesg);
		
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Videos_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			protectedapp_messageAssertclass.pagetitlemessageAssert(denyMesg);
		
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Members_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
			protectedapp_messageAssertclass.pagetitlemessageAssert(MembersTabMesg);
		
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::DiscussionForum_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			protectedapp_messageAssertclass.pagetitlemessageAssert(denyMesg);
		
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Links_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			protectedapp_messageAssertclass.pagetitlemessageAssert(denyMesg);
		 
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Donate_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			protectedapp_messageAssertclass.pagetitlemessageAssert(viewableMessage);
			
			}

}
