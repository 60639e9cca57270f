/*
 * Drives the domain search on the site settings page in the shared Selenium session. It first
 * searches the given name and checks that the result is reported unavailable with the expected
 * message. It then searches a randomly numbered name and checks that this one is reported
 * available. Each check waits up to 10 seconds for its result text before comparing the search
 * info element.
 */
package webs.Domain;

import static com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage.session;

import java.util.Random;

import org.fest.swing.annotation.GUITest;
import org.testng.Assert;
import org.testng.annotations.Parameters;
import org.testng.annotations.Test;

@GUITest
public class domain_Check{

	@Parameters({"SearchStringNeg","SearchUnavailableMessage"})
	@Test
	public void domainavailibity(String SearchStringNeg, String SearchUnavailableMessage) {
		
		session().type("ui=EditSiteTab::SiteSettings_domaininput()",SearchStringNeg);
		session().click("ui=EditSiteTab::SiteSettings_domaincheckbutton()");
		session().waitForCondition("selenium.isTextPresent(\"is unavailable. Search Again!\");", "10000");
		     Assert.assertEquals(session().getText("ui=EditSiteTab::SiteSettings_domainsearchajaxinfo()"), SearchUnavailableMessage);
		    
			 Random generator = new Random(); 
			 int  r= generator.nextInt();
		    String SearchStringPos="www.automationdomaincheck"+r+".com";
		    String SearchavailableMessage="automationdomaincheck"+r+".com is available! Click here to get this Domain Name or Search again!";
		    System.out.println(SearchStringPos);
		    System.out.println(SearchavailableMessage);
		    // The search-again link brings the input back before the second query is typed.
		    session().click("//a[@id='search_domains_again']");
		    session().type("ui=EditSiteTab::SiteSettings_domaininput()",SearchStringPos);
			session().click("ui=EditSiteTab::SiteSettings_domaincheckbutton()");
			session().waitForCondition("selenium.isTextPresent(\"Click here to get this Domain Name or Search again!\");", "10000");
			Assert.assertEquals(session().getText("ui=EditSiteTab::SiteSettings_domainsearchajaxinfo()"), SearchavailableMessage);
		
	}

}
