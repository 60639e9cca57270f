/*
 * Fills the free sign-up form with unique data, picks a template, registers, creates a site and
 * checks that the site builder opens. It starts no session, so one must already be on the sign-up
 * page. Optional question fields, the referral option and the ads choice are handled only when
 * their elements are present. Each step waits on a page load or condition before the next, so the
 * order of calls matters.
 */
package webs.SignIn;

import com.thoughtworks.selenium.SeleneseTestCase;
import com.thoughtworks.selenium.Wait;
import com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage;

import java.util.Calendar;
import java.util.Random;
import java.util.StringTokenizer;

import org.fest.swing.annotation.GUITest;
import org.testng.annotations.Parameters;
import org.testng.annotations.Test;

@GUITest
public class signFormMandatory_Verification extends SeleneseTestCase {
    @Parameters( {"searchPara"})
    
    @Test
	// Function To reverify free sign up page mandatory fields Verification
    public void mandatoryfield_submit(String searchPara) throws InterruptedException{

          Calendar cal = Calendar.getInstance();
          Random generator = new Random();
          int r = generator.nextInt();
          String RandomuserID = "tst"+r+"@gmail.com";
          System.out.println(RandomuserID);
          // Date.toString separates words with spaces and puts colons in the time; stripping both,
          // as "a b:c d" becomes "ab:cd" then "abcd", leaves one unbroken string after the test
          // prefix.
          String Randomname = "test"+removeColons(removeSpaces((cal.getTime()).toString()));
          System.out.println(ThreadSafeSeleniumSessionStorage.session().getAttribute("//form[@id='createWebsID']/input[@id='csrf']@value"));
          assertFalse(ThreadSafeSeleniumSessionStorage.session().getAttribute("//form[@id='createWebsID']/input[@id='csrf']@value").isEmpty());
          ThreadSafeSeleniumSessionStorage.session().type("ui=NewSiteSignup::EmailAddress()",RandomuserID);
          ThreadSafeSeleniumSessionStorage.session().type("ui=NewSiteSignup::Password()","validpassword");
          
          // Name, birthdate and gender are filled only when Hidequestionlist is absent; otherwise
          // a note is printed and they are skipped.
          if (!ThreadSafeSeleniumSessionStorage.session().isElementPresent("ui=NewSiteSignup::Hidequestionlist()"))
          {
        	  ThreadSafeSeleniumSessionStorage.session().type("ui=NewSiteSignup::YourName()","automationtestername");
              ThreadSafeSeleniumSessionStorage.session().select("ui=NewSiteSignup::BirthDateMon()","label=January");
              ThreadSafeSeleniumSessionStorage.session().select("ui=NewSiteSignup::BirthDateDay()","label=1");
              ThreadSafeSeleniumSessionStorage.session().select("ui=NewSiteSignup::BirthDateYear()","label=1983");
              ThreadSafeSeleniumSessionStorage.session().click("ui=NewSiteSignup::GenderRadio()");
          }
          else
          {
            System.out.println("Hide question list not display in this run");
          }
          ThreadSafeSeleniumSessionStorage.session().type("ui=NewSiteSignup::SiteName()",Randomname);
          ThreadSafeSeleniumSessionStorage.session().type("ui=NewSiteSignup::SiteTitle()",Randomname);
          if (ThreadSafeSeleniumSessionStorage.session().isElementPresent("ui=NewSiteSignup::ReferalLab()"))
          {
            ThreadSafeSeleniumSessionStorage.session().select("ui=NewSiteSignup::ReferalOption()","Other");
          }

          ThreadSafeSeleniumSessionStorage.session().click("//ul[@id='subCategories_241']/li[1]/a");
          ThreadSafeSeleniumSessionStorage.session().type("//input[@id='tp_searchbox']",searchPara);
          ThreadSafeSeleniumSessionStorage.session().click("//a[@id='tp_searchbutton']");
          // Waits up to 300000 ms, five minutes, for the first search result link, which is
          // clicked next.
          ThreadSafeSeleniumSessionStorage.session().waitForCondition("selenium.isElementPresent(\"//li[1]/div/a\")","300000");
          ThreadSafeSeleniumSessionStorage.session().click("//li[1]/div/a");
          // Focus moves through the typed fields in turn before register is clicked.
          ThreadSafeSeleniumSessionStorage.session().focus("ui=NewSiteSignup::Password()");
          ThreadSafeSeleniumSessionStorage.session().focus("ui=NewSiteSignup::EmailAddress()");
          ThreadSafeSeleniumSessionStorage.session().focus("ui=NewSiteSignup::SiteName()");
          ThreadSafeSeleniumSessionStorage.session().focus("ui=NewSiteSignup::SiteTitle()");
          ThreadSafeSeleniumSessionStorage.session().click("ui=NewSiteSignup::Register()");
          ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("200000");
          // Constructing this Wait with a message starts polling until() at once and fails with
          // that message if the create-site button never appears within Wait's default timeout.
          new Wait("createSite button display timeout!") {
              public boolean until(){
                return ThreadSafeSeleniumSessionStorage.session().isElementPresent("ui=NewSiteSignup::CreateSite()");
         }};
         ThreadSafeSeleniumSessionStorage.session().click("ui=NewSiteSignup::CreateSite()");
         ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("120000");
         // Clicks the first ads choice if present, else the second; if neither exists the flow
         // goes on without a click.
         if (ThreadSafeSeleniumSessionStorage.session().isElementPresent("ui=NewSiteSignup::AdsSiteNo1()"))
         {
           ThreadSafeSeleniumSessionStorage.session().click("ui=NewSiteSignup::AdsSiteNo1()");
         }
         else if (ThreadSafeSeleniumSessionStorage.session().isElementPresent("ui=NewSiteSignup::AdsSiteNo2()"))
         {
            ThreadSafeSeleniumSessionStorage.session().click("ui=NewSiteSignup::AdsSiteNo2()");
         }
         
         ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("120000");
         // The condition is the lookup itself: null while twobar_wrapper is missing, the element
         // once it exists, checked for up to 10 seconds.
         ThreadSafeSeleniumSessionStorage.session().waitForCondition("selenium.browserbot.getCurrentWindow().document.getElementById('twobar_wrapper')", "10000");
          assertEquals(ThreadSafeSeleniumSessionStorage.session().getText("ui=SiteBuilder::topSiteLogo()"),"Site Builder");
    }
    /**
     * Rebuilds s from its space-separated tokens; StringTokenizer drops the delimiters and yields
     * no empty tokens, so runs of spaces vanish.
     */
    private String removeSpaces( String s ) {
      StringTokenizer st = new StringTokenizer( s," ",false );
      String t = "";
      while ( st.hasMoreElements() ) t += st.nextElement();
      return t;
  }
    private String removeColons( String s ) {
        StringTokenizer st = new StringTokenizer( s,":",false );
        String t = "";
        while ( st.hasMoreElements() ) t += st.nextElement();
        return t;
    }

 }
