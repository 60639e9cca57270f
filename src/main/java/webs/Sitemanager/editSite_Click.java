/*
 * Waits up to 30000 ms for the page to load, then clicks the site manager's Edit Site control.
 */
package webs.Sitemanager;

import static com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage.session;

import org.fest.swing.annotation.GUITest;
import org.testng.annotations.Test;

@GUITest
public class editSite_Click {
	
	
	@Test
	public void editsiteclick()
	{
		session().waitForPageToLoad("30000");
		session().click("ui=ManageSite::Editsite()");
		
	}

}
