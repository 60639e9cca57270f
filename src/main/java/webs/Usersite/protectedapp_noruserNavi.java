/*
 * Checks that each protected tab shows the sign-in form, which holds only while the shared
 * Selenium session is not signed in. Each tab is clicked, given up to 50 seconds to load, and then
 * the sign-in form must be present.
 */
package webs.Usersite;

import com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage;

import org.fest.swing.annotation.GUITest;
import org.testng.annotations.Test;

@GUITest
public class protectedapp_noruserNavi 
{
	
	
		/**
		 * Takes no parameters, since every tab has the same expected outcome.
		 */
		@Test
		public void appnoruserNavi()
		{
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Home_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			// assertTrue throws at the first tab lacking the form, so later tabs are skipped.
			protectedapp_messageAssertclass.mysiteAssertSignInwindow();
			
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::News_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			protectedapp_messageAssertclass.mysiteAssertSignInwindow();
			
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Photos_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			protectedapp_messageAssertclass.mysiteAssertSignInwindow();
		
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Videos_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			protectedapp_messageAssertclass.mysiteAssertSignInwindow();
		
			
			// The Members tab is not visited here, unlike the signed-in walks.
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::DiscussionForum_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			protectedapp_messageAssertclass.mysiteAssertSignInwindow();
		
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Links_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			protectedapp_messageAssertclass.mysiteAssertSignInwindow();
		 
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Donate_Tab()");
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("50000");
		
			protectedapp_messageAssertclass.mysiteAssertSignInwindow();
			
			}

}
