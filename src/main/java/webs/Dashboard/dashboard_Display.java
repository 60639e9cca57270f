/*
 * Waits up to 30 seconds for the shared Selenium session's page to load, then asserts that the
 * dashboard title element shows the expected heading text.
 */
package webs.Dashboard;

import static com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage.session;

import org.fest.swing.annotation.GUITest;
import org.testng.Assert;
import org.testng.annotations.Test;

@GUITest
public class dashboard_Display {

	@Test
	public void dashboardshowup(){
		session().waitForPageToLoad("30000");
		Assert.assertEquals(session().getText("ui=Dashboard::dashboardtitle()"), "Dashboard: Manage Your Sites");
	}
	
}
