/*
 * Waits for the current page to load, then clicks the EditSiteTab Settings tab and waits again, up
 * to 30 seconds each time.
 */
package webs.Usersite;

import com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage;

import org.fest.swing.annotation.GUITest;
import org.testng.annotations.Test;

@GUITest
public class sitesettingtab_Click 
{
	
	
@Test
public void settingtablClick()
{
	ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("30000");
	
	ThreadSafeSeleniumSessionStorage.session().click("ui=EditSiteTab::Settings_Tab()");
	ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("30000");
	
	
}
}
