/*
 * Checks WebBrowser detection by writing its static browser field directly. reset sets the field
 * back to -1 and restores java.vendor after each test.
 */
package com.bellano.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class WebBrowserTest {
	private final String javaVendor = System.getProperty("java.vendor");

	@After
	public void reset() {
		WebBrowser.browser = -1;
		System.setProperty("java.vendor", this.javaVendor);
	}

	@Test
	public void plainVMIsUnknownBrowser() {
		// A plain test VM reports no browser, so both browser checks are false.
		assertEquals(WebBrowser.BROWSER_UNKNOWN, WebBrowser.getBrowserType());
		assertFalse(WebBrowser.isIEWin());
		assertFalse(WebBrowser.isNetscape());
	}

	@Test
	public void netscapeIsTrustedWithoutSecurityManager() {
		WebBrowser.browser = WebBrowser.BROWSER_NETSCAPE;
		// Setting the Netscape type alone is enough for isTrustedApplet to return true here.
		assertTrue(WebBrowser.isTrustedApplet());
	}

	@Test
	public void macIEFollowsJavaVendor() {
		// isIEMRJ follows java.vendor: this vendor string gives true, Debian gives false.
		System.setProperty("java.vendor", "Apple Computer, Inc.");
		assertTrue(WebBrowser.isIEMRJ());
		System.setProperty("java.vendor", "Debian");
		assertFalse(WebBrowser.isIEMRJ());
	}
}
