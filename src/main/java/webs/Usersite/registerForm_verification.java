/*
 * Opens the sign-up page, checks three link texts, then reads the form's row labels and compares
 * them with a fixed list of seven.
 */
package webs.Usersite;

import com.thoughtworks.selenium.SeleneseTestCase;
import com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage;

import java.util.Arrays;

import org.fest.swing.annotation.GUITest;
import org.testng.annotations.Parameters;
import org.testng.annotations.Test;

@GUITest
public class registerForm_verification extends SeleneseTestCase 
{
	
	/**
	 * Number of rows after the form table's first row, as counted by getXpathCount.
	 */
	int formfield;
	String formelement[];
	
	
	@Parameters({"contextSignUp","contextTerm","contextWebs"})
		@Test
		public void registerFormverification(String contextSignUp,String contextTerm,String contextWebs) throws Throwable
		{
			System.out.println("registerForm_verification_mySite");
			
			ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::registerlink()");
			// Allows up to 100 seconds, in milliseconds, for the sign-up page.
			ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("100000");
			// verifyEquals records a mismatch and carries on, so all three links are checked
			// before any failure.
			verifyEquals(ThreadSafeSeleniumSessionStorage.session().getText("ui=Mysite::SignUplink()"),contextSignUp);
			verifyEquals(ThreadSafeSeleniumSessionStorage.session().getText("ui=Mysite::termsOfService()"),contextTerm);
			verifyEquals(ThreadSafeSeleniumSessionStorage.session().getText("ui=Mysite::aboutWebsID()"),contextWebs);
			
			formfield=ThreadSafeSeleniumSessionStorage.session().getXpathCount("//div[@id='apps-auth-container']/descendant::*/table/tbody/tr[1]/following-sibling::*").intValue();
			System.out.println(formfield);
					
		    // When no row follows the first, formfield is 0 and this allocation throws
		    // NegativeArraySizeException.
		    formelement=new String[formfield-1];
		    

			      String[] expectElement={"Email Address","Password","Retype Password","Display Name","Birthday","Location","Gender"};
			      // Reads rows 1 to formfield-1; with nine table rows formfield is 8, seven labels
			      // are read and all seven expected labels can match.
			      for(int i=1;i<formfield;i++)
			      {
				  formelement[i-1]=ThreadSafeSeleniumSessionStorage.session().getText("//div[@id='apps-auth-container']/descendant::*/table/tbody/tr["+i+"]/td[1]");
				  System.out.println(formelement[i-1]);
			      }
		
			      // Arrays.equals compares position by position, so labels in a different order do
			      // not match.
			      // A mismatch fails the test, as does any link text that verifyEquals recorded above.
			      if(Arrays.equals(formelement, expectElement))
			    	   System.out.println("Sign Up page displayed properly with the corresponding fields 'Email Address', 'Password', 'Retype Password', 'Display Name', 'Birth Day', 'Location', Gender', 'Sign Up' button, 'Terms of service','Powered by Webs ID' and 'Sign In here' links.");
			      else
			    	  fail("Form field did not display as expected");
			      // Reached only when the labels match, because fail throws first.
			      checkForVerificationErrors();
			
			
		
}
}
