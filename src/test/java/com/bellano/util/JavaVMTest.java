/*
 * Checks JavaVM.isCompatible against a table, setting java.version for each row and restoring the
 * real value after each test.
 */
package com.bellano.util;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class JavaVMTest {
	private final String javaVersion = System.getProperty("java.version");

	@After
	public void restoreVersion() {
		System.setProperty("java.version", this.javaVersion);
	}

	private boolean isCompatible(String required, String current) {
		System.setProperty("java.version", current);
		return JavaVM.isCompatible(required);
	}

	@Test
	public void comparesEveryPartOfBothVersions() {
		// For example, 1.3.1 on 1.3.0_05 is false because the third part 0 is below 1, and 17.1 on
		// 17.0.15 is false at the second part. A part that is not a number, as in 1.x.1, also
		// gives false.
		String[][] rows = {
			// required, java.version, expected
			{"1.3.1", "1.4.2", "true"},
			{"1.3.1", "1.3.1", "true"},
			{"1.3.1", "1.2.2", "false"},
			{"1.3.1", "1.3.0", "false"},
			{"1.3", "1.2.2", "false"},
			{"17.1", "17.0.15", "false"},
			{"1.3.1", "17", "true"},
			{"1.3.1", "17.0.15", "true"},
			{"1.3.1", "1.3.1_02", "true"},
			{"1.3.1", "1.3.0_05", "false"},
			{"1.3.1", "1.x.1", "false"},
		};
		for (String[] row : rows) {
			// The message names the failing row.
			assertEquals(row[0] + " on " + row[1], Boolean.valueOf(row[2]), Boolean.valueOf(this.isCompatible(row[0], row[1])));
		}
	}

	@Test(expected = IllegalArgumentException.class)
	public void nullRequiredVersionThrows() {
		JavaVM.isCompatible(null);
	}
}
