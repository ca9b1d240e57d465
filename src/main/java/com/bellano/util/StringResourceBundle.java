package com.bellano.util;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Wraps a ResourceBundle. Bundles from loadStringResourceBundle are cached by name for the life of
 * the class.
 */
public class StringResourceBundle {
	private ResourceBundle bundle;
	private Locale locale;
	private static Hashtable bundleCache = new Hashtable();

	private StringResourceBundle(ResourceBundle bundle) {
		super();
		if (bundle == null) {
			throw new IllegalArgumentException("Invalid resource bundle.");
		}
		this.bundle = bundle;
	}

	private StringResourceBundle(ResourceBundle bundle, Locale locale) {
		super();
		if (bundle == null) {
			throw new IllegalArgumentException("Invalid resource bundle.");
		}
		if (locale == null) {
			throw new IllegalArgumentException("Invalid locale.");
		}
		this.bundle = bundle;
		this.locale = locale;
	}

	public Locale getLocale() {
		// A PropertyResourceBundle built from a stream reports no locale, so loaded bundles answer
		// with the stored default locale.
		return bundle.getLocale() != null ? bundle.getLocale() : locale;
	}

	public String getString(String key) {
		return this.bundle.getString(key);
	}

	public String getFormattedString(String key, Object[] arguments) {
		// Arguments fill the {0}, {1} placeholders, e.g. "Version {0}" with "1.4" gives "Version
		// 1.4".
		return MessageFormat.format(this.bundle.getString(key), arguments);
	}

	public String getFormattedString(String key, String arg1) {
		return this.getFormattedString(key, new Object[] {arg1});
	}

	public String getFormattedString(String key, String arg1, String arg2) {
		return this.getFormattedString(key, new Object[] {arg1, arg2});
	}

	/**
	 * Load the specified resource bundle using the value of the given string
	 * and the default locale.
	 * @param baseName Resource name
	 * @return string resource bundle
	 */
	public static StringResourceBundle getStringResourceBundle(String baseName) {
		return new StringResourceBundle(ResourceBundle.getBundle(baseName));
	}

	/**
	 * Load the specified resource bundle using the value of the given string
	 * and locale.
	 * @param baseName File name
	 * @param locale Language locale
	 * @return string resource bundle
	 */
	public static StringResourceBundle getStringResourceBundle(String baseName, Locale locale) {
		return new StringResourceBundle(ResourceBundle.getBundle(baseName, locale));
	}

	/**
	 * Load the specified resource bundle using the value of the given string.
	 * @param name Full class name
	 * @return string resource bundle
	 */
	public static StringResourceBundle loadStringResourceBundle(String name) {
		if ((name == null) || (name.length() == 0)) {
			throw new IllegalArgumentException("Invalid bundle name.");
		}

		InputStream is;
		StringResourceBundle srb;

		if (bundleCache.containsKey(name)) {
			srb = (StringResourceBundle) bundleCache.get(name);
		} else {
			// Dots become slashes and the leading slash anchors the path at the classpath root,
			// e.g. a.b.C reads /a/b/C.properties.
			if ((is = (new Helper()).getClass().getResourceAsStream("/" + name.replace('.', '/') + ".properties")) != null) {
				try {
					srb = new StringResourceBundle(new PropertyResourceBundle(is), Locale.getDefault());
				} catch (Exception e1) {
					throw new MissingResourceException("Failed to load the specified property resource bundle.", name, "");
				} finally {
					try {
						is.close();
					} catch (IOException e2) {
						// Already read
					}
				}
				bundleCache.put(name, srb);
			} else {
				// A missing file yields null and is not cached, so a later call looks again.
				srb = null;
			}
		}
		return srb;
	}

	private final static class Helper {}
}
