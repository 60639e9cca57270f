/*
 * Checks three premium package pages in the shared Selenium session. Each check clicks a package
 * link and asserts that the page's package name contains the expected text from a TestNG
 * parameter. TestNG runs the starter check before each test method and the pro check after it, so
 * each test goes starter, enhanced, pro. The enhanced and pro checks first go back through the
 * premium tab drop-down, while the starter check clicks its link on whatever page is current.
 */
package webs.Premium;

import static com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage.session;

import org.fest.swing.annotation.GUITest;
import org.testng.Assert;
import org.testng.annotations.AfterMethod;
import org.testng.annotations.BeforeMethod;
import org.testng.annotations.Parameters;
import org.testng.annotations.Test;

@GUITest
public class premium3package_Verification {
	
	@Parameters({"startpackage"})
	@BeforeMethod
	public void premium_starter(String startpackage){
		System.out.println("test1");
		session().click("ui=PremiumTab::starterPackagelink()");
		session().waitForPageToLoad("30000");	
		Assert.assertTrue((session().getText("ui=PremiumTab::packageName()")).contains(startpackage));
	}
	@Parameters({"enhanpackage"})
	@Test
	public void premium_enhanced(String enhanpackage){
		System.out.println("test2");
		session().click("ui=PremiumTab::premiutabNaviDrop()");
		session().waitForPageToLoad("30000");	
		session().click("ui=PremiumTab::enhanPackagelink()");
		session().waitForPageToLoad("30000");	
		Assert.assertTrue(session().getText("ui=PremiumTab::packageName()").contains(enhanpackage));
	}
	@Parameters({"propackage"})
	@AfterMethod
	public void premium_pro(String propackage){
		System.out.println("test3");
		session().click("ui=PremiumTab::premiutabNaviDrop()");
		session().waitForPageToLoad("30000");	
		session().click("ui=PremiumTab::proPackagelink()");
		session().waitForPageToLoad("30000");	
		Assert.assertTrue(session().getText("ui=PremiumTab::packageName()").contains(propackage));
	}
}
