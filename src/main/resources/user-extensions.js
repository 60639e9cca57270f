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
