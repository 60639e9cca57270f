/*
 * Starts a Selenium session and opens the Mysite page without logging in. startSession runs before
 * the tests, takes its base site from Mysite_url and registers a failure-screenshot listener on
 * the same session. user_Login then opens that URL, waits up to 30 seconds for it to load, moves
 * the window to (-30,-30) and maximizes it.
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
public class newSession_mysite {
	 

		@Test
        @Parameters({"Mysite_url"})
         public void user_Login(String Mysite_url) throws Exception{
                System.out.println("testcase got connected");

				// opens the page
                ThreadSafeSeleniumSessionStorage.session().open(Mysite_url);
				ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("30000");
				ThreadSafeSeleniumSessionStorage.session().getEval("window.moveTo(-30,-30);");
				ThreadSafeSeleniumSessionStorage.session().windowMaximize();
         }

         @BeforeTest
         @Parameters({"seleniumHost","seleniumPort","browser","Mysite_url"})
         public void startSession(String seleniumHost,int seleniumPort,String browser,String webSite,ITestContext context) throws InterruptedException {
         		ThreadSafeSeleniumSessionStorage.startSeleniumSession(seleniumHost, seleniumPort, browser, webSite);
                ThreadSafeSeleniumSessionStorage.session().setTimeout("120000");
                
 				Selenium screenshotTaker = ThreadSafeSeleniumSessionStorage.session();
 				TestRunner tr = (TestRunner) context;
 				File outputDirectory = new File(context.getOutputDirectory());
 				tr.addListener(new ScreenshotOnFailureListener(outputDirectory, screenshotTaker));
         }

}
