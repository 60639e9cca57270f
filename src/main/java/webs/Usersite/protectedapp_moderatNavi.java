/*
 * Clicks each tab of the protected site in the shared Selenium session and checks the heading
 * expected for this user role. Home and Donate show viewableMessage, News, Photos, Members, Forums
 * and Links their own headings, and only Videos must show denyMesg. Any failed assertion throws
 * and ends the run at that tab.
 */
package webs.Usersite;

import com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage;

import org.testng.annotations.Parameters;
import org.testng.annotations.Test;

public class protectedapp_moderatNavi 
{
	
		/**
		 * Parameter names bind by position to the seven arguments.
		 */
		@Test
		 @Parameters({"viewableMessage" , "NewsTabMesg","PhotoTabMesg","denyMesg",
			"MembersTabMesg","ForumsTabMesg","LinkTabMesg"})
		public void appmoderatNavi(String viewableMessage,String NewsTabMesg,String PhotoTabMesg,
				String denyMesg,String MembersTabMesg,String ForumsTabMesg,String LinkTabMesg)
		{
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Home_Tab()");
			// Timeout is in milliseconds: up to 50 seconds per tab.
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			protectedapp_messageAssertclass.pagetitlemessageAssert(viewableMessage);
			
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::News_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			// News, Photos and Forums compare the span inside the heading; Home, Videos, Members,
			// Links and Donate compare the whole heading.
			protectedapp_messageAssertclass.protectedapphomeAssert(NewsTabMesg);
			
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Photos_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			protectedapp_messageAssertclass.protectedapphomeAssert(PhotoTabMesg);
		
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Videos_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			protectedapp_messageAssertclass.pagetitlemessageAssert(denyMesg);
		
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Members_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
				protectedapp_messageAssertclass.pagetitlemessageAssert(MembersTabMesg);
		
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::DiscussionForum_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			protectedapp_messageAssertclass.protectedapphomeAssert(ForumsTabMesg);
		
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Links_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			// LinkTabMesg is compared with the full heading text, not the span as in the News and
			// Photos checks.
			protectedapp_messageAssertclass.pagetitlemessageAssert(LinkTabMesg);
		 
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Donate_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			protectedapp_messageAssertclass.pagetitlemessageAssert(viewableMessage);
			
			}

}
