/*
 * Prints the Site Manager link's href, waits up to 30000 ms for a page load, then asserts that the
 * link's text is exactly "Site Manager".
 */
package webs.Sitemanager;

import static com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage.session;

import org.fest.swing.annotation.GUITest;
import org.testng.Assert;
import org.testng.annotations.Test;

@GUITest
public class sitemanager_Display {

	@Test
	public void sitemanager() throws Exception {
		
		System.out.println("Sitemanager_display");
		System.out.println(session().getAttribute("//a[contains(text(),'Site Manager')]@href"));
		session().waitForPageToLoad("30000");
		Assert.assertEquals(session().getText("link=Site Manager"), "Site Manager");
	}

}
