/*
 * Ends a signed-in portal run: the test clicks the logout control in the shared Selenium session,
 * then an after-class hook closes that session.
 */
package webs.ScriptDriver;

import com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage;

import org.fest.swing.annotation.GUITest;
import org.testng.annotations.AfterClass;
import org.testng.annotations.Test;

@GUITest
@Test
public class endSession {
	 
	 @Test
     public void Logout() throws Throwable{
		 	System.out.println("logoutclass");
		 	
		 	//user logout
		 	ThreadSafeSeleniumSessionStorage.session().click("ui=PortalPage::logoutButton()");
			}
         
         /**
          * alwaysRun=true lets TestNG close the session even when earlier methods failed.
          */
         @AfterClass(alwaysRun=true)
 		 protected void closeSession() throws Exception {
         	
 			ThreadSafeSeleniumSessionStorage.closeSeleniumSession();
 			System.out.println("closewindow");
 		}
}
