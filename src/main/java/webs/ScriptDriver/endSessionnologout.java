/*
 * Closes the shared Selenium session as an ordinary test method, without logging out first.
 */
package webs.ScriptDriver;

import com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage;

import org.fest.swing.annotation.GUITest;
import org.testng.annotations.Test;

@GUITest
public class endSessionnologout {
	 
	 @Test
    public void closeSession() {
			ThreadSafeSeleniumSessionStorage.closeSeleniumSession();
}
}
