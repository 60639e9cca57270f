/*
 * Shared static checks for the tab tests; SeleneseTestCase supplies the assert methods, which
 * throw on failure.
 */
package webs.Usersite;

import com.thoughtworks.selenium.SeleneseTestCase;
import com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage;

public class protectedapp_messageAssertclass extends SeleneseTestCase
{
	
		public static void mysiteAssertSignInwindow()
		{
		
			assertTrue(ThreadSafeSeleniumSessionStorage.session().isElementPresent("ui=Mysite::SignInform_Main()"));
			
		
		}
		
		public static void pagetitlemessageAssert(String pagetitleMessage)
		{
		
			
		// Matches the first h3 with "title" in its class under the fw-bigcontain div; its text
		// includes any nested span.
		assertEquals(ThreadSafeSeleniumSessionStorage.session().getText("//div[@id='fw-bigcontain']/descendant::*/h3[contains(@class,'title')]"), pagetitleMessage);
			
		}
		
		public static void protectedapphomeAssert(String tabMessage)
		{

		// Compares only the nested span's text.
		assertEquals(ThreadSafeSeleniumSessionStorage.session().getText("//div[@id='fw-bigcontain']/descendant::*/h3[contains(@class,'title')]/span"), tabMessage);
			
		}
}
