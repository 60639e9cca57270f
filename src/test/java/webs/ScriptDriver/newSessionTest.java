package webs.ScriptDriver;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.testng.Assert;
import org.testng.TestListenerAdapter;
import org.testng.TestNG;
import org.testng.annotations.Test;
import org.testng.xml.Parser;
import org.testng.xml.XmlClass;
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
		TestListenerAdapter results = run(suite, "target/wrong-password");
		Assert.assertEquals(results.getPassedTests().get(0).getName(), "user_Login");
		Assert.assertEquals(results.getFailedTests().get(0).getName(), "dashboardshowup");
		Assert.assertTrue(new File("target/wrong-password/portal/dashboard_Display_dashboardshowup.png").length() > 0);
	}

	/**
	 * A text that verifyEquals finds different from its parameter fails the script: the sign-in
	 * overlay's heading on the sign-up page, and a link on the member site's sign-up form.
	 */
	@Test
	public void verifyMismatchesFailTheScript() throws Exception {
		XmlSuite signup = new Parser("suites/signup.xml").parseToList().get(0);
		signup.getParameters().put("iFramestring", "Sign in to another account");
		List<XmlClass> classes = signup.getTests().get(0).getXmlClasses();
		classes.subList(2, classes.size()).clear();
		classes.add(new XmlClass("webs.ScriptDriver.endSessionnologout", 2));
		TestListenerAdapter results = run(signup, "target/verify-mismatch");
		Assert.assertEquals(results.getPassedTests().get(0).getMethod().getMethodName(), "SignIn");
		Assert.assertEquals(results.getFailedTests().get(0).getMethod().getMethodName(), "SignInIframe");

		XmlSuite mysite = new Parser("suites/mysite.xml").parseToList().get(0);
		mysite.getParameters().put("contextTerm", "Terms of Use");
		mysite.getTests().subList(1, mysite.getTests().size()).clear();
		results = run(mysite, "target/verify-mismatch");
		Assert.assertEquals(results.getFailedTests().get(0).getMethod().getMethodName(), "registerFormverification");
	}

	static TestListenerAdapter run(XmlSuite suite, String output) {
		TestListenerAdapter results = new TestListenerAdapter();
		TestNG testng = new TestNG(false);
		testng.setXmlSuites(Collections.singletonList(suite));
		testng.setOutputDirectory(output);
		testng.addListener(results);
		testng.run();
		return results;
	}
}
