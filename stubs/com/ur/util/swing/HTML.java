// Stand-in for the larger program's com.ur.util swing library.
package com.ur.util.swing;

public class HTML {
	public static String html(String body) {
		return "<html>" + body + "</html>";
	}

	public static String fontColor(String color, String text) {
		return "<font color=\"" + color + "\">" + text + "</font>";
	}
}
