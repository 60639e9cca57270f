// UI-Element map of the site under test: the pagesets and elements that the scripts name as
// "ui=Pageset::element()". The Selenium RC server loads it with -userExtensions.
var map = new UIMap();

function addPageset(name, description, locators) {
	map.addPageset({ name: name, description: description, pathRegexp: '.*' });
	for (var element in locators) {
		map.addElement(name, { name: element, description: element + ' on the ' + description, locator: locators[element] });
	}
}

addPageset('PortalPage', 'portal page', {
	username: "//input[@id='username']",
	password: "//input[@id='password']",
	loginButton: "//input[@id='loginButton']",
	logoutButton: "//a[@id='logoutButton']",
	getStart: "//a[@id='getStart']"
});

addPageset('Dashboard', 'dashboard', {
	dashboardtitle: "//h1[@id='dashboardtitle']",
	usersite: "//a[@id='usersite']"
});

addPageset('ManageSite', 'site manager', {
	UploadToollabel: "//h4[@id='uploadToolLabel']",
	Editsite: "//a[@id='editSite']"
});

addPageset('EditSiteTab', 'site editor and its settings', {
	Settings_Tab: "//a[@id='settingsTab']",
	SiteSettings_domaininput: "//input[@id='domainInput']",
	SiteSettings_domaincheckbutton: "//input[@id='domainCheck']",
	SiteSettings_domainsearchajaxinfo: "//div[@id='domainSearchInfo']",
	SiteSettings_getdomain: "//a[@id='getDomain']",
	SiteSettings_Planoptionnextbutton: "//input[@id='planNext']",
	SiteSettings_AccountRegNextbutton: "//input[@id='accountNext']",
	SiteSettings_AgreeTermsCheckbox: "//input[@id='agreeTerms']"
});

addPageset('PremiumTab', 'premium packages', {
	premiumUpgrade: "//a[@id='premiumUpgrade']",
	starterPackagelink: "//a[@id='starterPackage']",
	enhanPackagelink: "//a[@id='enhancedPackage']",
	proPackagelink: "//a[@id='proPackage']",
	packageName: "//h1[@id='packageName']",
	premiutabNaviDrop: "//a[@id='premiumTabNav']",
	DomaintabNaviDrop: "//a[@id='domainTabNav']",
	Domainpgtitle: "//h1[@id='domainPageTitle']"
});

addPageset('NewSiteSignup', 'sign-up page', {
	Signuptitle: "//h1[@id='signuptitle']",
	SignInLink: "//a[@id='signInLink']",
	SignInfo: "//h2[@id='signInfo']",
	frameClose: "//a[@id='frameClose']",
	Hidequestionlist: "//div[@id='questionList' and contains(@class,'hidden')]",
	EmailAddress: "//input[@id='email']",
	EmailAddressajax: "//p[@id='email_hint']",
	Password: "//input[@id='password']",
	Pwdajax: "//p[@id='password_hint']",
	YourName: "//input[@id='display_name']",
	YrNameajax: "//p[@id='display_name_hint']",
	BirthDateMon: "//select[@id='birth_month']",
	BirthDateDay: "//select[@id='birth_day']",
	BirthDateYear: "//select[@id='birth_year']",
	GenderRadio: "//input[@id='gender_male']",
	SiteName: "//input[@id='siteAddress']",
	SiteNameajax: "//p[@id='siteAddress_hint']",
	SiteTitle: "//input[@id='siteName']",
	SiteTitleajax: "//p[@id='siteName_hint']",
	ReferalLab: "//label[@id='referral_label']",
	ReferalOption: "//select[@id='referral']",
	TempSearchbox: "//input[@id='tp_searchbox']",
	TempSearchbutton: "//a[@id='tp_searchbutton']",
	Register: "//input[@id='register']",
	CreateSite: "//a[@id='createSite']",
	AdsSiteNo1: "//a[@id='adsNo1']",
	AdsSiteNo2: "//a[@id='adsNo2']"
});

addPageset('SiteBuilder', 'site builder', {
	topSiteLogo: "//div[@id='topSiteLogo']"
});

addPageset('Mysite', "member's own site", {
	registerlink: "//a[@id='registerlink']",
	SignUplink: "//h2[@id='signUpTitle']",
	termsOfService: "//a[@id='termsOfService']",
	aboutWebsID: "//a[@id='aboutWebsID']",
	SignInlink: "//a[@id='signInLink']",
	SignInform_Main: "//form[@id='signInForm_main']",
	UserID: "//input[@id='userID']",
	UserPassword: "//input[@id='userPassword']",
	UserSignInbutton: "//input[@id='userSignIn']",
	UserSignOutbutton: "//a[@id='signOutButton']",
	Home_Tab: "//a[@id='home_tab']",
	News_Tab: "//a[@id='news_tab']",
	Photos_Tab: "//a[@id='photos_tab']",
	Videos_Tab: "//a[@id='videos_tab']",
	Members_Tab: "//a[@id='members_tab']",
	DiscussionForum_Tab: "//a[@id='forums_tab']",
	Links_Tab: "//a[@id='links_tab']",
	Donate_Tab: "//a[@id='donate_tab']"
});
