package webs.Sitemanager;

import static com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage.session;

import org.fest.swing.annotation.GUITest;
import com.thoughtworks.selenium.SeleniumException;
import org.testng.annotations.Test;

@GUITest
public class settingTab_Click {
	
	
	
	@Test
	public void settingclick(){
		// A timeout from this first wait, which RC reports as a SeleniumException, is only logged,
		// so the Settings click still runs.
		try
		{
			session().waitForPageToLoad("30000");
		}
		catch(SeleniumException e)
		{
			System.out.println("Portal.example has performance issue, try to continue running test script!");
		}
		session().click("ui=EditSiteTab::Settings_Tab()");
		// This wait has no catch, so a timeout here fails the test.
		session().waitForPageToLoad("30000");
		
	}

}
