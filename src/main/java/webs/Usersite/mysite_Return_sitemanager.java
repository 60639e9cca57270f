/*
 * Prints a progress marker, then passes selectWindow the string "null", which Selenium treats as
 * the browser's original main window.
 */
package webs.Usersite;

import com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage;

import org.fest.swing.annotation.GUITest;
import org.testng.annotations.Test;

@GUITest
public class mysite_Return_sitemanager 
{
	
@Test
public void Return_sitemanager()
{
	System.out.println("mysite_return_sitemanager");
	ThreadSafeSeleniumSessionStorage.session().selectWindow("null");
}
}
