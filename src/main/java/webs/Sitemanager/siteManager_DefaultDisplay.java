package webs.Sitemanager;

import static com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage.session;

import com.thoughtworks.selenium.SeleneseTestCase;

import org.fest.swing.annotation.GUITest;
import com.thoughtworks.selenium.SeleniumException;
import org.testng.annotations.Test;

@GUITest

public class siteManager_DefaultDisplay extends SeleneseTestCase {
	@Test
	public void siteManagerDisplay() throws Exception {
		
		// Both waits allow 300000 ms, five minutes. A timeout, which RC reports as a
		// SeleniumException, is logged and the assert still runs.
		try
		{
			session().waitForPageToLoad("300000");
			session().waitForCondition("selenium.isElementPresent(\"//div[contains(@id,'blackbar_container')]\")", "300000");
			
			
		}
		catch(SeleniumException e)
		{
			System.out.println("Portal.example has performance issue, try to continue running test script!");
		}
		// The "@class" suffix reads the class attribute, which must equal exactly "active".
		assertEquals(session().getAttribute("//ul[contains(@id,'blackbar_navigation')]/descendant::*/a[contains(@title,'Site Manager')]@class"), "active");
	
	}

}
