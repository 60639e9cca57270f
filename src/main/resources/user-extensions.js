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
