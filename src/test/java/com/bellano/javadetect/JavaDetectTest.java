/*
 * Checks the visible detection applet. After init and start, it must hold exactly three components
 * in a fixed order and a read-only message area, with label texts from the JavaDetect bundle and
 * values from system properties. The second test attaches AppletHost and checks that showDocument
 * resolves a relative name against the document folder and passes the target on.
 */
package com.bellano.javadetect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Component;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class JavaDetectTest {
	@Test
	public void screenShowsBundleTextsAndCurrentProperties() {
		JavaDetect applet = new JavaDetect();
		// Called in the same order a browser uses, init before start.
		applet.init();
		applet.start();
		assertArrayEquals(new Component[] {applet.messageArea, applet.javaPanel, applet.infoPanel}, applet.getComponents());
		assertFalse(applet.messageArea.isEditable());
		assertEquals("The rows below show the OS and the Java VM that run this page.", applet.messageArea.getText());
		assertEquals(Arrays.asList("OS name", "OS architecture", "OS version", "Java vendor", "Java version", "Info"), Arrays.asList(
			applet.osNameLabel.getText(), applet.osArchitectureLabel.getText(), applet.osVersionLabel.getText(),
			applet.javaVendorLabel.getText(), applet.javaVersionLabel.getText(), applet.infoLabel.getText()));
		// The expected values come from the live properties, so the test passes on any OS and VM.
		assertEquals(Arrays.asList(System.getProperty("os.name"), System.getProperty("os.arch"), System.getProperty("os.version"),
			System.getProperty("java.vendor"), System.getProperty("java.version")), Arrays.asList(
			applet.osName.getText(), applet.osArchitecture.getText(), applet.osVersion.getText(),
			applet.javaVendor.getText(), applet.javaVersion.getText()));
	}

	@Test
	public void showDocumentResolvesAgainstDocumentFolder() {
		JavaDetect applet = new JavaDetect();
		// No parameters are needed for showDocument, so an empty map serves.
		AppletHost host = new AppletHost(applet, "http://host/dir/page.html", Collections.<String, String>emptyMap());
		applet.showDocument("other.html", "_blank");
		// AppletHost records a call with a target as "url target".
		assertEquals(Arrays.asList("http://host/dir/other.html _blank"), host.shown);
	}
}
