/*
 * Waits for the current page to load, clicks the premium upgrade control and waits up to 30
 * seconds for the next page.
 */
package webs.Premium;

import static com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage.session;

import org.fest.swing.annotation.GUITest;
import org.testng.annotations.Test;

@GUITest
public class premiumupgrade_Click {
	
	@Test
	public void premium_click(){
		session().waitForPageToLoad("30000");	
		session().click("ui=PremiumTab::premiumUpgrade()");
        session().waitForPageToLoad("30000");	

	}
		

}
