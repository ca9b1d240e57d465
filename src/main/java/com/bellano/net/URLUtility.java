package com.bellano.net;

public final class URLUtility {
	/**
	 * @param url URL string, or a part of one
	 * @return the same string with each space replaced by %20
	 */
	public static String escapeSpacesInURLFragment(String url) {
		return url.replace(" ", "%20");
	}
}
