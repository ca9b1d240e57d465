package com.bellano.util;

public final class JavaVM {
	/**
	 * @param requiredVersion Required Java VM version (x.y[.z])
	 * @return true if the current Java VM version is equal or greater then the required one
	 */
	public static boolean isCompatible(String requiredVersion) {
		if (requiredVersion == null) {
			throw new IllegalArgumentException("Invalid required version.");
		}
		// A closing dot ends the last part, and an update suffix such as 1.3.1_02 counts as one
		// more part.
		String version1 = requiredVersion + ".";
		String version2 = System.getProperty("java.version").replace('_', '.') + ".";

		// Each pass compares the next dot-terminated component of both strings, e.g. "1.3.1"
		// against "1.4.2": 1 equals 1, then 3 below 4 gives true.
		while (true) {
			int pos1 = version1.indexOf('.');
			int pos2 = version2.indexOf('.');

			// Every required part is matched, so the current version is equal or greater.
			if (pos1 == -1) {
				return true;
			}

			// If the current version runs out of dotted parts first, it counts as incompatible.
			if (pos2 == -1) {
				return false;
			}

			int versionNumber1;
			try {
				versionNumber1 = Integer.parseInt(version1.substring(0, pos1));
				version1 = version1.substring(pos1 + 1);
			} catch (NumberFormatException e) {
				return false;
			}

			int versionNumber2;
			try {
				versionNumber2 = Integer.parseInt(version2.substring(0, pos2));
				version2 = version2.substring(pos2 + 1);
			} catch (NumberFormatException e) {
				return false;
			}

			if (versionNumber1 != versionNumber2) {
				if (versionNumber1 < versionNumber2) {
					return true;
				} else {
					return false;
				}
			}
		}
	}
}
