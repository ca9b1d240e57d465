/*
 * Checks where the silent detection applet sends the browser. redirect gives the applet a
 * StartPage and a NotSupportedJavaVMPage through AppletHost, starts it and expects exactly one
 * showDocument call, whose URL it returns. The tests change java.version, os.name and the static
 * browser field of WebBrowser, so the @After method puts back the saved properties and sets the
 * field to -1, as WebBrowserTest does, before the next test runs.
 */
package com.bellano.javadetect;

import static org.junit.Assert.assertEquals;

import com.bellano.util.WebBrowser;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class JavaDetectSilentTest {
	/**
	 * JUnit builds a new instance for each test, so these hold the values from before that test's
	 * changes.
	 */
	private final String javaVersion = System.getProperty("java.version");
	private final String osName = System.getProperty("os.name");

	@After
	public void restore() throws Exception {
		System.setProperty("java.version", this.javaVersion);
		System.setProperty("os.name", this.osName);
		setBrowserType(-1);
	}

	/**
	 * The field is static, so setInt takes null as the instance; setAccessible allows the write
	 * from this package.
	 */
	private static void setBrowserType(int type) throws Exception {
		Field browser = WebBrowser.class.getDeclaredField("browser");
		browser.setAccessible(true);
		browser.setInt(null, type);
	}

	private String redirect(String documentBase, String startPage) {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("StartPage", startPage);
		parameters.put("NotSupportedJavaVMPage", "notsupported.html");
		JavaDetectSilent applet = new JavaDetectSilent();
		AppletHost host = new AppletHost(applet, documentBase, parameters);
		applet.start();
		// A missing redirect, or a second one, fails here.
		assertEquals(1, host.shown.size());
		return host.shown.get(0);
	}

	@Test
	public void java2VMGoesToStartPage() {
		// A relative StartPage resolves against the folder of the document base, while an absolute
		// one is used as is; the running VM is expected to count as Java 2, giving java2=true.
		assertEquals("http://host/dir/start.html?java2=true", this.redirect("http://host/dir/page.html", "start.html"));
		assertEquals("http://other/start.html?java2=true", this.redirect("http://host/dir/page.html", "http://other/start.html"));
	}

	@Test
	public void olderVMGoesToNotSupportedPageOrUnderIEToStartPage() throws Exception {
		// Version 1.1.8 is below Java 2: with no browser detected the applet goes to the
		// not-supported page, while IE on Windows still gets the start page with java2=false.
		System.setProperty("java.version", "1.1.8");
		assertEquals("http://host/dir/notsupported.html", this.redirect("http://host/dir/page.html", "start.html"));
		setBrowserType(WebBrowser.BROWSER_MSIE_WIN);
		assertEquals("http://host/dir/start.html?java2=false", this.redirect("http://host/dir/page.html", "start.html"));
	}

	@Test
	public void macFileBaseEscapesSpaces() {
		// With a Mac OS name, the space in the file document base comes out as %20 in the
		// redirect.
		System.setProperty("os.name", "Mac OS X");
		assertEquals("file:/Users/me/My%20Site/start.html?java2=true", this.redirect("file:/Users/me/My Site/index.html", "start.html"));
	}
}
