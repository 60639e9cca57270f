package webs.Dashboard;

import com.thoughtworks.selenium.SeleneseTestCase;
import static com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage.session;

import org.fest.swing.annotation.GUITest;
import com.thoughtworks.selenium.SeleniumException;
import org.testng.annotations.Test;

@GUITest
public class dashboard_Click_usrsite extends SeleneseTestCase {
	

	@Test
	public void site_Click() throws Throwable {	
		System.out.println("site_Click_dashboard");
	
	// A timeout from either wait, which RC reports as a SeleniumException, is only logged so the
	// test goes on; if the actions heading never appears, the getText below fails instead.
	try {
		session().waitForPageToLoad("30000");
		session().waitForCondition("selenium.isElementPresent(\"//h3[@id='mySite_actions']\")", "10000");
		}
		 catch(SeleniumException e){
		System.out.println("Webs.com has performance issue, try to continue running test script!");
		
		}
		String SiteUrl= session().getText("ui=Dashboard::usersite()");		
		session().openWindow(SiteUrl, "Mysite");
		session().waitForPopUp("Mysite", "30000");
		// Later commands act on the "Mysite" window only after this switch.
		session().selectWindow("Mysite");
		
	
		
	
		}
	}
