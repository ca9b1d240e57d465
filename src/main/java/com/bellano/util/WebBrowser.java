package com.bellano.util;

/**
 * The WebBrowser class will be able to find out what web browser the applet is running in,
 * if the browser is not a recent version, it cannot be determined and the type will be
 * UNKNOWN. This means all methods are not guaranteed to return the wanted return value
 * in case of older browser types.
 */
public class WebBrowser {
  /**
   * Undetermined browser
   */
  public static final int BROWSER_UNKNOWN = 0;
   /**
   * Microsoft Windows Internet Explorer
   */
	public static final int BROWSER_MSIE_WIN = 1;
  /**
	 * Microsoft Macintosh Internet Explorer bundled with MRJ for Mac OS
	 */
	public static final int BROWSER_MSIE_MRJ = 2;
  /**
   * Netscape Browser
   */
	public static final int BROWSER_NETSCAPE = 3;

	/**
	 * The browser type detected variable used by the getBrowserType method to determine
	 * whether it is already called during the apllet execution.
	 */
	protected static int browser = -1;

	/**
   * Detects which web browser running the applet and returns with the corresponding type identifier.
	 * @return int type identifier 
   */
	public static int getBrowserType() {
		// -1 means not yet detected. The first call probes, and every later call returns the
		// cached type.
		if (browser == -1) {
			try {
				try {
					// Probes run in this order and the first class found decides. Class.forName
					// throws rather than returning null, so reaching the assignment means the
					// class exists.
					if (Class.forName("com.ms.security.PolicyEngine") != null) {
						browser = WebBrowser.BROWSER_MSIE_WIN;
						return browser;
					}
				} catch (ClassNotFoundException e) {
				}
				try {
					if (Class.forName("netscape.security.PrivilegeManager") != null) {
						browser = WebBrowser.BROWSER_NETSCAPE;
						return browser;
					}
				} catch (ClassNotFoundException e) {
				}
				try {
					if (Class.forName("com.apple.mrj.MRJApplicationUtils") != null) {
						browser = WebBrowser.BROWSER_MSIE_MRJ;
						return browser;
					}
				} catch (ClassNotFoundException e) {
				}
				browser = WebBrowser.BROWSER_UNKNOWN;
			} catch (Exception e) {
				browser = WebBrowser.BROWSER_UNKNOWN;
			}
		}
		return browser;
	}

  /**
   * Detects if the web browser of Windows version of Internet Explorer
   * @return the truth value of the previous statement
   */
  public static boolean isIEWin() {
		return (WebBrowser.getBrowserType() == WebBrowser.BROWSER_MSIE_WIN);
	}

  /**
   * Detects if the web browser of Macintosh version of Internet Explorer
   * @return the truth value of the previous statement
   */
	public static boolean isIEMRJ() {
		// Judged from java.vendor alone, so any Apple VM answers true whatever getBrowserType
		// reports.
		return (System.getProperty("java.vendor").indexOf("Apple") != -1);
	}

  /**
   * Detects if the web browser of Netscape
   * @return the truth value of the previous statement
   */
  public static boolean isNetscape() {
		return (WebBrowser.getBrowserType() == WebBrowser.BROWSER_NETSCAPE);
	}

  /**
   * Detects if the current Java security policy is configured as trusted applet
   * @return the truth value of the previous statement
   */
	public static boolean isTrustedApplet() {
		try {
			// Netscape counts as trusted without asking the security manager. Elsewhere, being
			// allowed to create a class loader is the test.
			if (WebBrowser.isNetscape()) {
				return true;
			}
			System.getSecurityManager().checkCreateClassLoader();
		} catch (SecurityException e) {
			return false;
		}
		return true;
	}
}
