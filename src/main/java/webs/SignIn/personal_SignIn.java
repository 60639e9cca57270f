/*
 * Checks that the get-started button on the portal leads to the free sign-up page. startSession, a
 * @BeforeClass hook, opens a session with a 120-second timeout before SignIn runs; SignIn opens
 * the URL, maximizes the window, clicks get started, waits for the next page and compares its
 * sign-up title with FreeSignuptitle.
 */
package webs.SignIn;

import com.thoughtworks.selenium.SeleneseTestCase;
import com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage;

import org.fest.swing.annotation.GUITest;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Parameters;
import org.testng.annotations.Test;

@GUITest
public class personal_SignIn extends SeleneseTestCase {

	
	@Parameters( { "url","FreeSignuptitle"})

	@Test
	//To verify default page is personal_SignIn if user click the get started button.
	public void SignIn(String url, String FreeSignuptitle) throws Throwable{
		
		ThreadSafeSeleniumSessionStorage.session().open(url);
		
		ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("30000");
		ThreadSafeSeleniumSessionStorage.session().getEval("window.moveTo(-0,-1);");
		ThreadSafeSeleniumSessionStorage.session().windowMaximize();

		
		ThreadSafeSeleniumSessionStorage.session().click("ui=PortalPage::getStart()");
		
		ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("30000");
		// verifyEquals records a mismatch without stopping; checkForVerificationErrors then fails
		// the test if any verify failed.
		verifyEquals(FreeSignuptitle,ThreadSafeSeleniumSessionStorage.session().getText("ui=NewSiteSignup::Signuptitle()"));
		checkForVerificationErrors();
	
	}
	@BeforeClass
    @Parameters({"seleniumHost","seleniumPort","browser","webSite"})
    public void startSession(String seleniumHost, int seleniumPort, String browser, String webSite) throws InterruptedException {
          ThreadSafeSeleniumSessionStorage.startSeleniumSession(seleniumHost, seleniumPort, browser,webSite);
          ThreadSafeSeleniumSessionStorage.session().setTimeout("120000");                
    }
}
