package com.bellano.javadetect;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Test host for an applet: answers its parameters and document base, and records each
 * showDocument call of its applet context as "url" or "url target".
 */
class AppletHost {
	final List<String> shown = new ArrayList<String>();

	AppletHost(Applet applet, final String documentBase, final Map<String, String> parameters) {
		final AppletContext context = (AppletContext) Proxy.newProxyInstance(this.getClass().getClassLoader(), new Class<?>[] {AppletContext.class}, (proxy, method, args) -> {
			if (method.getName().equals("showDocument")) {
				this.shown.add(args.length == 1 ? args[0].toString() : args[0] + " " + args[1]);
			}
			return null;
		});
		applet.setStub((AppletStub) Proxy.newProxyInstance(this.getClass().getClassLoader(), new Class<?>[] {AppletStub.class}, (proxy, method, args) -> {
			switch (method.getName()) {
			case "getParameter":
				return parameters.get(args[0]);
			case "getDocumentBase":
				return new URL(documentBase);
			case "getAppletContext":
				return context;
			default:
				return null;
			}
		}));
	}
}
