/*
 * Asserts that the upload tools label reads exactly "Upload Tools" on whatever page the session
 * currently shows, without waiting or navigating first.
 */
package webs.Sitemanager;

import static com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage.session;

import com.thoughtworks.selenium.SeleneseTestCase;

import org.fest.swing.annotation.GUITest;
import org.testng.annotations.Test;

@GUITest
public class siteManager_FilemanagerAdusr extends SeleneseTestCase{
	
	@Test
	public void FilemanagerAdusrAssert()
	{
	 
	 assertEquals(session().getText("ui=ManageSite::UploadToollabel()"), "Upload Tools");

	}

}
