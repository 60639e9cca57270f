/*
 * Checks the live hint messages on the new-site signup form, field by field, through the thread's
 * Selenium session, which must already be on that page. Each data provider returns rows that pair
 * an input with the exact message expected for it, and TestNG runs the matching test once per row.
 * Each such test types the input into its field and then asserts that the field's message element
 * holds exactly that text. The name and birth date tests act only when the hide-question-list
 * element is absent. The search test takes its term from a suite parameter and checks every result
 * it finds.
 */
package webs.SignIn;

import static com.thoughtworks.selenium.grid.tools.ThreadSafeSeleniumSessionStorage.session;

import com.thoughtworks.selenium.SeleneseTestCase;
import com.thoughtworks.selenium.Wait;

import org.fest.swing.annotation.GUITest;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Parameters;
import org.testng.annotations.Test;

@GUITest
public class signFormfield_Verification extends SeleneseTestCase {

	/**
	 * Six rows for the email field. The empty row expects the neutral prompt rather than an error,
	 * and only the last two rows expect the accepted message.
	 */
	@DataProvider(name="UsernameDataSet")
	public Object[][] createData1() throws Exception
	{
		Object[][] retObjArr=
		{
				//Invalid data
			{"","Your email address will serve as your login. Don't worry, we don't spam."},
			{" ","Please enter a valid email address. We require verified email addresses for full access to our system."},
			{"invailddata","Please enter a valid email address. We require verified email addresses for full access to our system."},
			{"ashdgh halikfa","Please enter a valid email address. We require verified email addresses for full access to our system."},
				//Valid data
			{"qa.signup@company.example","Thanks! Don't worry, we don't spam."},
			{"sample.user@mail.example","Thanks! Don't worry, we don't spam."}
		};
		return(retObjArr);
	}
	
	@Test(dataProvider="UsernameDataSet")
	public void userName_Verify(String Username,String MessageUsername)
	{
		session().type("ui=NewSiteSignup::EmailAddress()", Username);
		new Wait("ajax in Email address display timeout!"){
			public boolean until(){
				session().focus("ui=NewSiteSignup::Password()");
				session().focus("ui=NewSiteSignup::EmailAddress()");
				return session().isTextPresent(MessageUsername);}
			};
			// The whole text of the email message element is compared, so any change in wording,
			// even in punctuation, fails that row.
			assertEquals (MessageUsername,session().getText("ui=NewSiteSignup::EmailAddressajax()"));
			
	}
	
	/**
	 * The rows sit on the length limit. "345" has three characters and expects the length error,
	 * while "test" has four and expects the accepted message.
	 */
	@DataProvider(name="passwordDataSet")
	public Object[][] createData2() throws Exception
	{
		Object[][] retObjArr=
		{
			{"","Choose a password for your account. It must be at least 4 characters."},
			{"345","Your password must be at least 4 characters in length."},
			{"test","Thanks! Be sure to store your password in a safe place."},
			{"password","Thanks! Be sure to store your password in a safe place."}
		};
		return(retObjArr);
		}
		@Test(dataProvider="passwordDataSet")
		public void password_Verify(String password,String MessagePassword) throws Throwable
		{
			
			session().type("ui=NewSiteSignup::Password()", password);
			new Wait("ajax in password field display timeout!"){
				public boolean until(){
					session().focus("ui=NewSiteSignup::EmailAddress()");
					session().focus("ui=NewSiteSignup::Password()");
					return session().isTextPresent(MessagePassword);}
			};
		assertEquals(MessagePassword,session().getText("ui=NewSiteSignup::Pwdajax()"));	
		
		}
		
		/**
		 * Two rows for the name field: an empty value, which expects the prompt, and a non-empty
		 * value, which expects the thank-you message.
		 */
		@DataProvider(name="YourNameDataSet")
		public Object[][] createData3() throws Exception
		{
			Object[][] retObjArr=
			{
				{"","You can enter your full name, first name, or just an alias. Whatever you'd prefer others to see on your site owner profile."},
				{"test","Thank you! This will be your WebsID and will be used to login to Webs in the future."}
			};
			return(retObjArr);
			}
			@Test(dataProvider="YourNameDataSet")
			public void yourName_Verify(String yourname,String Messageyourname) throws Throwable
			{	
			// The name field is typed into and checked only when the hide-question-list element is
			// absent. Otherwise the row just prints a line and passes without any check.
			if(!(session().isElementPresent("ui=NewSiteSignup::Hidequestionlist()"))){
				session().type("ui=NewSiteSignup::YourName()", yourname);
				new Wait("ajax in your name field display timeout!"){
					public boolean until(){
						session().focus("ui=NewSiteSignup::EmailAddress()");
						session().focus("ui=NewSiteSignup::YourName()");
						return session().isTextPresent(Messageyourname);}
				};
			assertEquals(Messageyourname,session().getText("ui=NewSiteSignup::YrNameajax()"));
			}else {
				System.out.println("Hide question list not display in this run");
				
			}
			}
				/**
				 * Uses no data provider. It selects two sets of month, day and year labels in turn
				 * and asserts nothing afterwards, so it passes whenever every select call
				 * succeeds.
				 */
				@Test
				public void BirthDate_Verify() throws Throwable
				{
			if(!(session().isElementPresent("ui=NewSiteSignup::Hidequestionlist()"))){
					session().select("ui=NewSiteSignup::BirthDateMon()", "label=January");
					session().select("ui=NewSiteSignup::BirthDateDay()", "label=1");
					session().select("ui=NewSiteSignup::BirthDateYear()", "label=1932");
					session().select("ui=NewSiteSignup::BirthDateMon()", "label=December");
					session().select("ui=NewSiteSignup::BirthDateDay()", "label=31");
					session().select("ui=NewSiteSignup::BirthDateYear()", "label=1997");
				}else {
					System.out.println("Hide question list not display in this run");
				}
				}
				
				/**
				 * The expected messages depend on which addresses are already taken on the server,
				 * so the taken and free rows hold only while that state stays the same.
				 */
				@DataProvider(name="SiteAddress")
				public Object[][] createData4() throws Exception
				{
					Object[][] retObjArr={
						{"","Choose a site address for your website. After creating your site, you can also register a custom domain name such as www.yourname.com."},
						{"technicallog","Sorry, that site address is not available. Please try another one."},
						{"testsite","Sorry, that site address is not available. Please try another one."},
						{"automationtestsitedonotoccupymakeitlongenough","This Address is available!"}
					};
				return (retObjArr);
				}
					@Test(dataProvider="SiteAddress")
					public void siteaddress_Verification(String SiteName,String MessageSiteName) throws Throwable
					{
						
						session().type("ui=NewSiteSignup::SiteName()", SiteName);
						new Wait("ajax in SiteAddress field display timeout!"){
							public boolean until(){
								session().focus("ui=NewSiteSignup::EmailAddress()");
								session().focus("ui=NewSiteSignup::SiteName()");
								return session().isTextPresent(MessageSiteName);
							}
						};
						assertEquals(MessageSiteName,session().getText("ui=NewSiteSignup::SiteNameajax()"));
					}
					/**
					 * The rows straddle the three-character minimum. "1" and "12" expect the
					 * length error, while "123" and "newsite" expect the accepted message.
					 */
					@DataProvider(name="SiteTitle")
					public Object[][] createData5() throws Exception
					{
					Object[][] retObjArr={
						{"","Title your website so people know what it's about. This title will appear at the top of your site and can be changed at any time."},
						{"1","Site title must be at least 3 characters"},
						{"12","Site title must be at least 3 characters"},
						{"123","Nice! Now that you've named your site, select the type of site you'd like to create below."},
						{"newsite","Nice! Now that you've named your site, select the type of site you'd like to create below."}
					};
					return (retObjArr);
					}
					@Test(dataProvider="SiteTitle")
					public void SiteTitle_Verification(String SiteTitle,String MessageSiteTitle) throws Throwable			{
						session().type("ui=NewSiteSignup::SiteTitle()", SiteTitle);
						new Wait("ajax in SiteAddress field display timeout!"){
							public boolean until(){
								session().focus("ui=NewSiteSignup::EmailAddress()");
								session().focus("ui=NewSiteSignup::SiteTitle()");
								return session().isTextPresent(MessageSiteTitle);
							}
						};
						assertEquals(MessageSiteTitle,session().getText("ui=NewSiteSignup::SiteTitleajax()"));
				}
					/**
					 * searchPara is supplied by the TestNG suite parameter of that name, not by a
					 * data provider.
					 */
					@Parameters({"searchPara"})
					@Test
					public void Searchfunction_Verification(String searchPara) throws Throwable
					{
						session().type("ui=NewSiteSignup::TempSearchbox()",searchPara);
						session().click("ui=NewSiteSignup::TempSearchbutton()");
						// Waits up to 30000 ms for a first result link to appear before the
						// results are counted.
						session().waitForCondition("selenium.isElementPresent(\"//li[1]/div/a\")", "30000");
						
					// Counts every li element under the container whose id contains tp_container,
					// and that count sets how many results are read.
					int xpathnode=session().getXpathCount("//div[contains(@id,'tp_container')]/descendant::li").intValue();
					System.out.println(xpathnode);
					// XPath positions start at 1, so slot 0 is never used. For example, 3 results
					// give an array of length 4 and the loop reads positions 1 to 3, while 0
					// results leave the loop unrun and the test passes.
					String searchtemp[]=new String[xpathnode+1];
					for(int i=1;i<xpathnode+1;i++)
					{
						searchtemp[i]=session().getText("//div[contains(@id,'tp_container')]/descendant::li["+i+"]/div/div");
						System.out.println(searchtemp[i]);
						// searchPara is used as a regular expression, so its metacharacters are
						// not literal, and the match is case-sensitive. verifyTrue records a
						// failure and keeps looping; the check after the loop fails the test.
						verifyTrue(searchtemp[i].matches(".*?"+searchPara+".*?"));
						
					}
					checkForVerificationErrors();
					}		
}
