package com.branelia.kingdoms.rewards;

public final class ImageUtil {
	private ImageUtil() {
	}

	/**
	 * Rich text that shows each character of the text as the image named prefix + character,
	 * e.g. ("12", "num") gives "#num1##num2#".
	 */
	public static String toImageText(String text, String prefix) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			sb.append('#').append(prefix).append(text.charAt(i)).append('#');
		}
		return sb.toString();
	}
}
