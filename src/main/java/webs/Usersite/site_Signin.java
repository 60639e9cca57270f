/*
 * Signs in through the Home tab's form with the role's credentials from TestNG parameters, leaving
 * the shared session signed in for the tab tests that follow.
 */
package webs.Usersite;

import com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage;

import org.fest.swing.annotation.GUITest;
import org.testng.annotations.Parameters;
import org.testng.annotations.Test;

@GUITest
public class site_Signin 
{
	
	
	@Test
	@Parameters({"userRoleID" , "userRolepassword"})
	public void userlogin(String userRoleID,String userRolepassword)
	{
		
		ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Home_Tab()");
		ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("30000");
		ThreadSafeSeleniumSessionStorage.session().type("ui=Mysite::UserID()", userRoleID);
		ThreadSafeSeleniumSessionStorage.session().type("ui=Mysite::UserPassword()", userRolepassword);
		ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::UserSignInbutton()");
		
		// Waits up to 30 seconds after submitting so later tests start on the loaded post-sign-in
		// page.
		ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("30000");
		
	}

}
