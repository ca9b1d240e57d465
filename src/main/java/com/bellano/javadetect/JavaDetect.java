/*
 * Shows the operating system and Java runtime properties in an applet laid out as three equal
 * rows: a read-only message area, a panel of caption and value label pairs, and an info panel with
 * a caption above a text area. init builds the panels and adds them once, while start fills the
 * value labels from system properties. All caption texts come from one string bundle shared by the
 * class. getDocBase and showDocument resolve relative links against the directory of the hosting
 * page.
 */
package com.bellano.javadetect;

import com.bellano.util.StringResourceBundle;

import java.applet.Applet;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.TextArea;
import java.net.MalformedURLException;
import java.net.URL;

public class JavaDetect extends Applet {
	/**
	 * The properties resource must be present, because loadStringResourceBundle returns null when
	 * it is absent and the field initializers below call getString on this bundle.
	 */
	private static StringResourceBundle srb = StringResourceBundle.loadStringResourceBundle(
		"com.bellano.javadetect.resource.JavaDetect"
	);
	protected TextArea messageArea = new TextArea(srb.getString("JD-0"));
	protected Label osNameLabel = new Label(srb.getString("JD-1"), Label.CENTER);
	/**
	 * Value labels start empty and get their text only when start runs.
	 */
	protected Label osName = new Label("", Label.LEFT);
	protected Label osArchitectureLabel = new Label(srb.getString("JD-2"), Label.CENTER);
	protected Label osArchitecture = new Label("", Label.LEFT);
	protected Label osVersionLabel = new Label(srb.getString("JD-3"), Label.CENTER);
	protected Label osVersion = new Label("", Label.LEFT);
	protected Label javaVendorLabel = new Label(srb.getString("JD-4"), Label.CENTER);
	protected Label javaVendor = new Label("", Label.LEFT);
	protected Label javaVersionLabel = new Label(srb.getString("JD-5"), Label.CENTER);
	protected Label javaVersion = new Label("", Label.LEFT);
	protected Label infoLabel = new Label(srb.getString("JD-6"), Label.LEFT);
	protected TextArea info = new TextArea();
	protected Panel javaPanel = new Panel();
	protected Panel infoPanel = new Panel();

	public JavaDetect() {
		super();
	}

	/**
	 * Each panel is filled before it is added, and the add order below fixes the row order:
	 * messages first, then the property pairs, then the info panel.
	 */
	public void init() {
		super.init();
		this.setBackground(SystemColor.control);
		this.setForeground(SystemColor.controlText);
		this.createMessageArea();
		this.createJavaPanel();
		this.createInfoPanel();
		// Three rows in one column with 2-pixel gaps, so each of the three parts gets the same
		// height.
		this.setLayout(new GridLayout(3, 1, 2, 2));
		this.add(this.messageArea);
		this.add(this.javaPanel);
		this.add(this.infoPanel);
		// Lays out the children now that all three parts have been added.
		this.validate();
	}

	/**
	 * Runs each time the applet starts, so the labels are refreshed on every start rather than
	 * once in init.
	 */
	public void start() {
		this.osName.setText(System.getProperty("os.name"));
		this.osArchitecture.setText(System.getProperty("os.arch"));
		this.osVersion.setText(System.getProperty("os.version"));
		this.javaVendor.setText(System.getProperty("java.vendor"));
		this.javaVersion.setText(System.getProperty("java.version"));
	}

	protected void createMessageArea() {
		this.messageArea.setEditable(false);
	}

	/**
	 * Each pair uses RELATIVE for the caption, making it the next-to-last cell, and REMAINDER for
	 * the value, ending the row, so every pair becomes one row. setConstraints takes the
	 * constraints when it is called, which lets one object be changed and reused for every
	 * component; weightx is set only twice, so every component after the first caption keeps 6.
	 */
	protected void createJavaPanel() {
		GridBagLayout grid = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.BOTH;
		this.javaPanel.setLayout(grid);
		constraints.weightx = 4D;
		constraints.gridwidth = GridBagConstraints.RELATIVE;
		grid.setConstraints(this.osNameLabel, constraints);
		this.javaPanel.add(this.osNameLabel);
		constraints.weightx = 6D;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		grid.setConstraints(this.osName, constraints);
		this.javaPanel.add(this.osName);
		constraints.gridwidth = GridBagConstraints.RELATIVE;
		grid.setConstraints(this.osArchitectureLabel, constraints);
		this.javaPanel.add(this.osArchitectureLabel);
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		grid.setConstraints(this.osArchitecture, constraints);
		this.javaPanel.add(this.osArchitecture);
		constraints.gridwidth = GridBagConstraints.RELATIVE;
		grid.setConstraints(this.osVersionLabel, constraints);
		this.javaPanel.add(this.osVersionLabel);
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		grid.setConstraints(this.osVersion, constraints);
		this.javaPanel.add(this.osVersion);
		constraints.gridwidth = GridBagConstraints.RELATIVE;
		grid.setConstraints(this.javaVendorLabel, constraints);
		this.javaPanel.add(this.javaVendorLabel);
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		grid.setConstraints(this.javaVendor, constraints);
		this.javaPanel.add(this.javaVendor);
		constraints.gridwidth = GridBagConstraints.RELATIVE;
		grid.setConstraints(this.javaVersionLabel, constraints);
		this.javaPanel.add(this.javaVersionLabel);
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		grid.setConstraints(this.javaVersion, constraints);
		this.javaPanel.add(this.javaVersion);
	}

	/**
	 * Both components use REMAINDER, so each sits on its own row, and since each row holds one
	 * component, extra height is split 1 to 4 between the caption and the text area.
	 */
	protected void createInfoPanel() {
		GridBagLayout grid = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		this.infoPanel.setLayout(grid);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weighty = 1D;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		grid.setConstraints(this.infoLabel, constraints);
		this.infoPanel.add(this.infoLabel);
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weighty = 4D;
		grid.setConstraints(this.info, constraints);
		this.infoPanel.add(this.info);
	}

	protected URL getDocBase() {
		try {
			String doc = this.getDocumentBase().toExternalForm();
			return new URL(doc.substring(0, doc.lastIndexOf('/') + 1));
		} catch (MalformedURLException e) {
			return this.getCodeBase();
		}
	}

	/**
	 * Resolves url against the document directory and shows it in the given target. A malformed
	 * URL shows nothing.
	 */
	protected void showDocument(String url, String target) {
		try {
			// The two-argument URL constructor resolves a relative url against the directory; an
			// absolute url ignores it.
			this.getAppletContext().showDocument(new URL(this.getDocBase(), url), target);
		} catch (MalformedURLException e) {
			// Incorrect URL
		}
	}
}
