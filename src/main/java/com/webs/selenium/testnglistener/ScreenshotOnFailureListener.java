package com.webs.selenium.testnglistener;

import com.thoughtworks.selenium.Selenium;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Base64;

import org.testng.ITestResult;
import org.testng.TestListenerAdapter;

/**
 * Saves a PNG of the session's screen into outputDirectory when a test fails, named after the
 * test class and method.
 */
public class ScreenshotOnFailureListener extends TestListenerAdapter {

	private final File outputDirectory;
	private final Selenium screenshotTaker;

	public ScreenshotOnFailureListener(File outputDirectory, Selenium screenshotTaker) {
		this.outputDirectory = outputDirectory;
		this.screenshotTaker = screenshotTaker;
	}

	@Override
	public void onTestFailure(ITestResult result) {
		File png = new File(outputDirectory, result.getTestClass().getRealClass().getSimpleName() + "_" + result.getMethod().getMethodName() + ".png");
		try {
			// captureEntirePageScreenshotToString works in Firefox only; this one takes the
			// RC server's display.
			byte[] image = Base64.getMimeDecoder().decode(screenshotTaker.captureScreenshotToString());
			outputDirectory.mkdirs();
			try (OutputStream out = new FileOutputStream(png)) {
				out.write(image);
			}
			System.out.println("Screenshot saved: " + png.getPath());
		} catch (IOException | RuntimeException e) {
			System.out.println("Screenshot not saved: " + e);
		}
	}
}
