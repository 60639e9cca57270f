package webs.ScriptDriver;

import java.io.File;
import java.util.Collections;

import org.testng.Assert;
import org.testng.TestListenerAdapter;
import org.testng.TestNG;
import org.testng.annotations.Test;
import org.testng.xml.Parser;
import org.testng.xml.XmlSuite;

public class newSessionTest {

	/**
	 * Runs the portal suite's first test with a wrong password: the visitor stays signed out on
	 * the portal, so dashboard_Display fails and leaves its screenshot.
	 */
	@Test
	public void wrongPasswordFailsTheNextScriptWithAScreenshot() throws Exception {
		XmlSuite suite = new Parser("suites/portal.xml").parseToList().get(0);
		suite.getParameters().put("password", "wrong password");
		suite.getTests().subList(1, suite.getTests().size()).clear();
		File output = new File("target/wrong-password");
		TestListenerAdapter results = new TestListenerAdapter();
		TestNG testng = new TestNG(false);
		testng.setXmlSuites(Collections.singletonList(suite));
		testng.setOutputDirectory(output.getPath());
		testng.addListener(results);
		testng.run();
		Assert.assertEquals(results.getPassedTests().get(0).getName(), "user_Login");
		Assert.assertEquals(results.getFailedTests().get(0).getName(), "dashboardshowup");
		Assert.assertTrue(new File(output, "portal/dashboard_Display_dashboardshowup.png").length() > 0);
	}
}
