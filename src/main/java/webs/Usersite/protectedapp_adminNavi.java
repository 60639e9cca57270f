/*
 * Checks what a signed-in user sees on the protected site by clicking each navigation tab in the
 * shared Selenium session and comparing the page heading with a TestNG parameter. The assertions
 * throw on the first mismatch, so later tabs are not visited. Sign-in comes from an earlier test
 * in the same session, such as site_Signin.
 */
package webs.Usersite;

import com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage;

import org.testng.annotations.Parameters;
import org.testng.annotations.Test;

public class protectedapp_adminNavi 
{
	
		@Test
		 @Parameters({"viewableMessage" , "NewsTabMesg","PhotoTabMesg","denyMesg",
			"MembersTabMesg","ForumsTabMesg","LinkTabMesg","VideoTabMesg"})
		public void appadminNavi(String viewableMessage,String NewsTabMesg,String PhotoTabMesg,
				String denyMesg,String MembersTabMesg,String ForumsTabMesg,String LinkTabMesg,String VideoTabMesg)
		{
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Home_Tab()");
			// The timeout is in milliseconds, so each tab gets up to 50 seconds to load before
			// Selenium raises an error.
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			protectedapp_messageAssertclass.pagetitlemessageAssert(viewableMessage);
			
			
			// News, Photos, Videos, Forums and Links check only the span inside the heading; Home,
			// Members and Donate compare the whole heading.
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
