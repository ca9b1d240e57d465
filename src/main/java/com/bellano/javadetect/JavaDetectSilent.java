/*
 * Prints the operating system and Java runtime properties to standard output on start, then sends
 * the browser to a page chosen by Java version and browser type. Page names come from the
 * StartPage and NotSupportedJavaVMPage applet parameters. Relative names are resolved against the
 * hosting page's directory, with special cases for file URLs under Internet Explorer on Windows
 * and on Mac OS X.
 */
package com.bellano.javadetect;

import com.bellano.net.URLUtility;
import com.bellano.util.JavaVM;
import com.bellano.util.WebBrowser;

import java.applet.Applet;
import java.net.MalformedURLException;
import java.net.URL;

public class JavaDetectSilent extends Applet {
	public JavaDetectSilent() {
		super();
	}

	public void start() {
		System.out.println("OS name : " + System.getProperty("os.name"));
		System.out.println("OS architecture : " + System.getProperty("os.arch"));
		System.out.println("OS version : " + System.getProperty("os.version"));
		System.out.println("Java vendor : " + System.getProperty("java.vendor"));
		System.out.println("Java version : " + System.getProperty("java.version"));
		// A version 1.3.1 or later gets java2=true; for example 1.4.2 passes because 4 beats 3 in
		// the second part, while 1.3.0 fails at the third part. An older version gets java2=false
		// only under Internet Explorer on Windows, and any other case goes to the not-supported
		// page.
		if (JavaVM.isCompatible("1.3.1")) {
			showDocument(this.getParameter("StartPage") + "?java2=true");
		} else {
			if (WebBrowser.isIEWin()) {
				showDocument(this.getParameter("StartPage") + "?java2=false");
			} else {
				showDocument(this.getParameter("NotSupportedJavaVMPage"));
			}
		}
	}

	protected URL getDocBase() {
		try {
			String doc = this.getDocumentBase().toExternalForm();
			if (WebBrowser.isIEWin()) {
				URL docBase = this.getDocumentBase();
				if (docBase.getProtocol().equalsIgnoreCase("file")) {
					int pos = docBase.getFile().indexOf("\\");
					if (pos != -1) {
						doc = "file://" + docBase.getFile().substring(pos);
					}
				}
			}
			return new URL(doc.substring(0, doc.lastIndexOf('/') + 1));
		} catch (MalformedURLException e) {
			return this.getCodeBase();
		}
	}

	protected void showDocument(String url, String target) {
		try {
			try {
				// The url is tried as an absolute URL first, and only if that is malformed is it
				// resolved against the document directory.
				this.getAppletContext().showDocument(new URL(url), target);
			} catch (MalformedURLException e) {
				this.getAppletContext().showDocument(new URL(this.getDocBase(), url), target);
			}
		} catch (MalformedURLException e) {
			// Incorrect URL
		}
	}

	/**
	 * Same fallback as the two-argument form, but it lets the applet context choose the target.
	 */
	protected void showDocument(String url) {
		try {
			try {
				this.getAppletContext().showDocument(new URL(url));
			} catch (MalformedURLException e) {
				// On Mac OS X with a file document base, the escaped base string and url are
				// concatenated instead of resolved.
				if ((System.getProperty("os.name").indexOf("Mac OS X")) != -1 && (this.getDocBase().getProtocol().equalsIgnoreCase("file"))) {
					this.getAppletContext().showDocument(new URL(URLUtility.escapeSpacesInURLFragment(this.getDocBase().toString()) + url));
				} else {
					this.getAppletContext().showDocument(new URL(this.getDocBase(), url));
				}
			}
		} catch (MalformedURLException e) {
			// Incorrect URL
		}
	}
}
