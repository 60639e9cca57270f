/*
 * Stand-in for Selenium Grid 1's tools class of the same name, which no registry here serves.
 * It holds only the members the scripts call: one DefaultSelenium session a thread, started on
 * the given Selenium RC server, handed out by session() and stopped by closeSeleniumSession().
 */
package com.thoughtworks.selenium.grid.tools;

import com.thoughtworks.selenium.DefaultSelenium;
import com.thoughtworks.selenium.Selenium;

public class ThreadSafeSeleniumSessionStorage {

	private static final ThreadLocal<Selenium> SESSION = new ThreadLocal<Selenium>();

	public static void startSeleniumSession(String seleniumHost, int seleniumPort, String browser, String webSite) {
		Selenium selenium = new DefaultSelenium(seleniumHost, seleniumPort, browser, webSite);
		selenium.start();
		SESSION.set(selenium);
	}

	public static Selenium session() {
		return SESSION.get();
	}

	public static void closeSeleniumSession() {
		Selenium selenium = SESSION.get();
		SESSION.remove();
		if (selenium != null) {
			selenium.stop();
		}
	}
}
