/*
 * Signs each of five accounts in and out of a site through a Selenium session: TestNG feeds every
 * ID/password pair from the data provider into one test run, and all steps go through the session
 * that ThreadSafeSeleniumSessionStorage holds for the current thread.
 */
package webs.Usersite;

import com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage;

import org.fest.swing.annotation.GUITest;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

@GUITest
public class user_SignInOut {
    
    @DataProvider(name = "userRoleDataSet")
       public Object [][] createData1() throws Exception {
  // Each row's two values fill the test's two parameters in order (ID, then password), so the test
  // runs five times.
  Object[][] retObjArr = {{ "admin.user@mail.example", "<ADMIN_PASSWORD>" }, { "member.user@mail.example", "<MEMBER_PASSWORD>" }, { "limited.member@mail.example", "<LIMITED_MEMBER_PASSWORD>" }, { "moderator.user@mail.example", "<MODERATOR_PASSWORD>" }, { "automation.user@mail.example", "<AUTOMATION_PASSWORD>" }};
  return retObjArr;
    }

    @Test (dataProvider="userRoleDataSet")
  public void userloginout(String userRoleID, String userRolepassword) {
         ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::SignInlink()");
         // Waits up to 100000 milliseconds for the page a click loads before the next step looks
         // up its element.
         ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("100000");
         ThreadSafeSeleniumSessionStorage.session().type("ui=Mysite::UserID()",userRoleID);
         ThreadSafeSeleniumSessionStorage.session().type("ui=Mysite::UserPassword()",userRolepassword);
         ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::UserSignInbutton()");
         ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("100000");
         // Signing out and returning home ends each run where the next row's sign-in click begins.
         ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::UserSignOutbutton()");
         ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("100000");
         ThreadSafeSeleniumSessionStorage.session().click("ui=Mysite::Home_Tab()");
         ThreadSafeSeleniumSessionStorage.session().waitForPageToLoad("100000");
    
    }

    
    
}
