/*
 * Clicks the Sign In link and switches into the sign-in iframe, then verifies its info text
 * against the iFramestring suite parameter and checks that the sign-in button is present. It then
 * returns to the top window and closes the overlay.
 */
package webs.SignIn;

import static com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage.session;

import com.thoughtworks.selenium.SeleneseTestCase;

import org.fest.swing.annotation.GUITest;
import org.testng.annotations.Parameters;
import org.testng.annotations.Test;

@GUITest

public class signin_Iframe extends SeleneseTestCase {
	@Parameters({"iFramestring"})
	@Test
	public void SignInIframe(String iFramestring) throws Throwable {
		session().click("ui=NewSiteSignup::SignInLink()");
		session().selectFrame("xpath=//iframe[@id='websover_iframe']");
		session().waitForFrameToLoad("xpath=//iframe[@id='websover_iframe']", "30000");
		verifyEquals(session().getText("ui=NewSiteSignup::SignInfo()"), iFramestring);
		verifyTrue(session().isElementPresent("signInButton"));
		// Passing "null" selects the main window again, which is needed before the close control
		// outside the frame can be clicked.
		session().selectWindow("null");
		session().click("ui=NewSiteSignup::frameClose()");
		// Fails the test with any mismatch that the verify calls above recorded.
		checkForVerificationErrors();
	}
}
