/*
 * Opens a Selenium session for a TestNG test and logs a user into the portal with it.
 * startSession, a @BeforeTest hook, must run first: it starts the session that user_Login's calls
 * use and registers a screenshot-on-failure listener on that same session. user_Login then opens
 * the URL, places and maximizes the window, and submits the credentials through UI-Element
 * locators.
 */
package webs.ScriptDriver;

import com.thoughtworks.selenium.Selenium;
import com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage;
import com.webs.selenium.testnglistener.ScreenshotOnFailureListener;

import java.io.File;

import org.fest.swing.annotation.GUITest;
import org.testng.ITestContext;
import org.testng.TestRunner;
import org.testng.annotations.BeforeTest;
import org.testng.annotations.Parameters;
import org.testng.annotations.Test;

@GUITest
public class newSession {
	 

		@Test
        @Parameters({"url","username","password"})
         public void user_Login(String url,String username, String password) throws Exception{
                System.out.println("testcase got connected");

				// opens the page
                ThreadSafeSeleniumSessionStorage.session().open(url);
				// Waits up to 30000 ms, that is 30 seconds, for the page to load.
				ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("30000");
				ThreadSafeSeleniumSessionStorage.session().getEval("window.moveTo(-1,-1);");
				ThreadSafeSeleniumSessionStorage.session().windowMaximize();
                // enters user name in user id field
                ThreadSafeSeleniumSessionStorage.session().type("ui=PortalPage::username()", username);

                // enters password in password field
                ThreadSafeSeleniumSessionStorage.session().type("ui=PortalPage::password()", password);

                //user clicks on login button

                ThreadSafeSeleniumSessionStorage.session().click("ui=PortalPage::loginButton()");

         }

         @BeforeTest
         @Parameters({"seleniumHost","seleniumPort","browser","webSite"})
         public void startSession(String seleniumHost,int seleniumPort,String browser,String webSite,ITestContext context) throws InterruptedException {
         		ThreadSafeSeleniumSessionStorage.startSeleniumSession(seleniumHost, seleniumPort, browser, webSite);
                // Makes 120000 ms, two minutes, the session's default command timeout.
                ThreadSafeSeleniumSessionStorage.session().setTimeout("120000");
                
 				Selenium screenshotTaker = ThreadSafeSeleniumSessionStorage.session();
 				// The cast reaches addListener, which ITestContext does not offer; screenshots go
 				// to this test's output directory.
 				TestRunner tr = (TestRunner) context;
 				File outputDirectory = new File(context.getOutputDirectory());
 				tr.addListener(new ScreenshotOnFailureListener(outputDirectory, screenshotTaker));
         }

}
