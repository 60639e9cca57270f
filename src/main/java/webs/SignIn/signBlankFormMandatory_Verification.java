/*
 * Clicks the terms checkbox and register on the free sign-up form without filling any field, then
 * checks the error display. It opens no session itself, so one must already be on the sign-up
 * page. It expects the fixed error-pool and template messages and the errorlabel class on each
 * mandatory field's label.
 */
package webs.SignIn;

import com.thoughtworks.selenium.SeleneseTestCase;
import com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage;

import org.fest.swing.annotation.GUITest;
import org.testng.annotations.Parameters;
import org.testng.annotations.Test;

@GUITest
public class signBlankFormMandatory_Verification extends SeleneseTestCase{

	@Parameters( {"errorlabel"})

    @Test
	// Function To reverify free sign up page mandatory fields Verification
    public void Emptyfield_submit(String errorlabel){
          
           // Fails at once if the form's hidden csrf input has an empty value.
           assertFalse(ThreadSafeSeleniumSessionStorage.session().getAttribute("//form[@id='createWebsID']/input[@id='csrf']@value").isEmpty());
          ThreadSafeSeleniumSessionStorage.session().click("//input[@id='agreeToTheTerms']");
          ThreadSafeSeleniumSessionStorage.session().click("//input[@id='register']");
          assertEquals(ThreadSafeSeleniumSessionStorage.session().getText("//div[@id='error_pool']/p"),"Check over the fields highlighted in red below.");
          assertEquals(ThreadSafeSeleniumSessionStorage.session().getAttribute("//label[@id='websID_label']@class"),errorlabel);
          assertEquals(ThreadSafeSeleniumSessionStorage.session().getAttribute("//label[@id='password_label']@class"),errorlabel);
          // The name and birthdate labels are checked only when the Hidequestionlist element is
          // absent, the same case in which the filled-form test types into those fields.
          if(!ThreadSafeSeleniumSessionStorage.session().isElementPresent("ui=NewSiteSignup::Hidequestionlist()")) {

        	  assertEquals(ThreadSafeSeleniumSessionStorage.session().getAttribute("//label[@id='display_name_label']@class"),errorlabel);
              assertEquals(ThreadSafeSeleniumSessionStorage.session().getAttribute("//label[@id='birthdate_label']@class"),errorlabel);
          }
         
          assertEquals(ThreadSafeSeleniumSessionStorage.session().getAttribute("//label[@id='siteAddress_label']@class"),errorlabel);
          assertEquals(ThreadSafeSeleniumSessionStorage.session().getAttribute("//label[@id='siteName_label']@class"),errorlabel);
          assertEquals(ThreadSafeSeleniumSessionStorage.session().getText("//p[@id='template_error']"),"Please select a Template!");
          assertEquals(ThreadSafeSeleniumSessionStorage.session().getAttribute("//label[@id='termsLabel']@class"),errorlabel);

   }
    

 }
