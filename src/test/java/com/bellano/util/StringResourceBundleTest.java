/*
 * Checks StringResourceBundle. loadStringResourceBundle reads a classpath file by name and returns
 * the same object on a second call. It returns null when no file exists and refuses an empty name.
 * getStringResourceBundle works with and without a locale, and getFormattedString fills
 * placeholders.
 */
package com.bellano.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Locale;

import org.junit.Test;

public class StringResourceBundleTest {
	private static final String JAVA_DETECT = "com.bellano.javadetect.resource.JavaDetect";

	@Test
	public void loadReadsClasspathFileAndCachesIt() {
		StringResourceBundle srb = StringResourceBundle.loadStringResourceBundle(JAVA_DETECT);
		assertEquals("OS name", srb.getString("JD-1"));
		assertEquals(Locale.getDefault(), srb.getLocale());
		// assertSame shows the second load returns the cached bundle rather than a new one.
		assertSame(srb, StringResourceBundle.loadStringResourceBundle(JAVA_DETECT));
		assertNull(StringResourceBundle.loadStringResourceBundle("com.bellano.NoSuchBundle"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void loadRefusesEmptyName() {
		StringResourceBundle.loadStringResourceBundle("");
	}

	@Test
	public void getLoadsThroughResourceBundle() {
		assertEquals("Java version", StringResourceBundle.getStringResourceBundle(JAVA_DETECT).getString("JD-5"));
		// A French request still yields the same English text the default bundle gives.
		assertEquals("OS version", StringResourceBundle.getStringResourceBundle(JAVA_DETECT, Locale.FRENCH).getString("JD-3"));
	}

	@Test
	public void formattedStringFillsPlaceholders() {
		StringResourceBundle srb = StringResourceBundle.loadStringResourceBundle("com.bellano.util.Format");
		// The pair entry takes two arguments in order, giving "1.4 and 17".
		assertEquals("1.4 and 17", srb.getFormattedString("pair", "1.4", "17"));
	}
}
