/*
 * Walks the domain purchase flow in the shared Selenium session. It starts from the get-domain
 * button and passes the plan option page. It then fills the registrant contact form with fixed
 * sample values, submits it and ticks the terms checkbox. Each page change waits for a load, the
 * first two for up to 100 seconds each.
 */
package webs.Domain;

import static com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage.session;

import org.fest.swing.annotation.GUITest;
import org.testng.annotations.Test;

@GUITest
public class domain_Purchase  {
	
	
	@Test
	public void domainpurchase() {
		
		session().click("ui=EditSiteTab::SiteSettings_getdomain()");
		session().waitForPageToLoad("100000");
		session().click("ui=EditSiteTab::SiteSettings_Planoptionnextbutton()");
		session().waitForPageToLoad("100000");
		session().type("//input[@name='RegistrantFirstName']", "automation");
		session().type("//input[@name='RegistrantLastName']", "test");
		session().type("//input[@name='RegistrantAddress1']", "100 sample street");
		session().type("//input[@name='RegistrantAddress2']", "suite100");
		session().type("//input[@name='RegistrantCity']", "sampletown");
		
		session().select("RegistrantStateProvince", "label=Maryland");
		
		
		session().type("//input[@name='RegistrantPostalCode']", "20000");
		session().type("//input[@name='RegistrantEmailAddress']", "qa.tester@mail.example");
		session().type("//input[@name='RegistrantPhone']", "5550100123");
		session().click("ui=EditSiteTab::SiteSettings_AccountRegNextbutton()");
		session().waitForPageToLoad("30000");
		// The flow ends with ticking the terms box, and nothing after it is clicked here.
		session().click("ui=EditSiteTab::SiteSettings_AgreeTermsCheckbox()");
		
		
	}
		
}
