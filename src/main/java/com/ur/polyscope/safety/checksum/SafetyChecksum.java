package com.ur.polyscope.safety.checksum;

import com.ur.util.swing.HTML;

import java.awt.Color;

/**
 * <i>SafetyChecksum</i> represents a safety checksum, e.g. ABCD.
 */
public interface SafetyChecksum {

	/**
	 * Alpha 0, so nothing is painted behind the letters.
	 */
	public static final Color TRANSPARENT_COLOR = new Color(0f,0f,0f,0f);

	/**
	 * Placeholder checksum: four '?' in red on a transparent background. Every position-based
	 * method ignores its argument.
	 */
	public static final SafetyChecksum NULL = new SafetyChecksum() {

		@Override
		public String getString() {
			return "????";
		}

		@Override
		public int getLength() {
			// Matches the four characters returned by getString.
			return 4;
		}

		@Override
		public char getLetter(int position) {
			return '?';
		}

		@Override
		public Color getLetterColor(int position) {
			return Color.RED;
		}

		@Override
		public Color getBackgroundColor(int position) {
			return TRANSPARENT_COLOR;
		}

		@Override
		public String toHTML() {
			// The HTML uses a darker red than the Color.RED that getLetterColor returns.
			return HTML.html(HTML.fontColor("#B02020", getString()));
		}
		
	};

	/**
	 * This method returns the checksum as a string.
	 *
	 * @return the checksum as a string.
	 */
	public String getString();

	/**
	 * This method returns the length of the checksum.
	 *
	 * @return the length of the checksum.
	 */
	public int getLength();

	/**
	 * This method returns the letter at a given position.
	 *
	 * @param position the position of the letter
	 * @return the letter at the given position
	 */
	public char getLetter(int position);

	/**
	 * Get the letter color at the given position
	 * @param position the position of the letter
	 * @return the color of the letter
	 */
	public Color getLetterColor(int position);

	/**
	 * Get the background color at the given position
	 * @param position the position of the letter
	 * @return the background color behind the letter
	 */
	public Color getBackgroundColor(int position);

	/**
	 * returns the checksum as an html string
	 * @return the html string
	 */
	public String toHTML();
}
