/*
 * Opens the domain page from the premium tab's navigation drop-down in the shared Selenium
 * session. After waiting up to 30 seconds for the load, it asserts that the title element equals
 * the Domainpagetitle parameter.
 */
package webs.Domain;

import static com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage.session;

import org.fest.swing.annotation.GUITest;
import org.testng.Assert;
import org.testng.annotations.Parameters;
import org.testng.annotations.Test;

@GUITest
public class domain_verification {
	@Test	
	@Parameters({"Domainpagetitle"})
	public void domainpagever(String Domainpagetitle){
		
		session().click("ui=PremiumTab::DomaintabNaviDrop()");
		
		session().waitForPageToLoad("30000");
			
		Assert.assertEquals(session().getText("ui=PremiumTab::Domainpgtitle()"), Domainpagetitle);
		
	}
}
