/*
 * Checks ChecksumVersion parsing and ordering, which checksum each SafetyFeatureSupport value
 * allows and whether it has the 3-position switch, CRCCheck comparison, VersionComponent's
 * handling of blank CRCs and how SafetyChecksum.NULL is displayed.
 */
package com.ur.polyscope.safety.checksum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Optional;

import org.junit.Test;

public class ChecksumTest {
	@Test
	public void versionsParseAndCompareByMajorThenMinor() {
		// "5.10" parses as major 5, minor 10; it is not read as 5.1.
		assertEquals(ChecksumVersion.VERSION_5_10, ChecksumVersion.fromString("5.10"));
		assertEquals(ChecksumVersion.VERSION_3_2, ChecksumVersion.fromString(ChecksumVersion.VERSION_3_2.toString()));
		assertEquals(Optional.of(ChecksumVersion.VERSION_5_2), ChecksumVersion.fromMajorMinor(5, 2));
		// A pair with no matching constant, such as 4.0, gives an empty Optional.
		assertFalse(ChecksumVersion.fromMajorMinor(4, 0).isPresent());

		assertTrue(ChecksumVersion.VERSION_5_0.atLeast(ChecksumVersion.VERSION_3_2));
		assertFalse(ChecksumVersion.VERSION_3_1.atLeast(ChecksumVersion.VERSION_3_2));
		// Minors compare as numbers: 2 comes before 10, although "5.10" sorts before "5.2" as a
		// string.
		assertTrue(ChecksumVersion.VERSION_5_2.before(ChecksumVersion.VERSION_5_10));
		// before is strict, so a version is not before itself.
		assertFalse(ChecksumVersion.VERSION_3_2.before(ChecksumVersion.VERSION_3_2));
		// Major is compared first: 5.0 is after 3.2.
		assertFalse(ChecksumVersion.VERSION_5_0.before(ChecksumVersion.VERSION_3_2));
	}

	@Test
	public void featureSupportGivesLatestChecksumAndSwitchSupport() {
		assertEquals(ChecksumVersion.VERSION_3_1, SafetyFeatureSupport.UNKNOWN.latestChecksum());
		assertEquals(ChecksumVersion.VERSION_3_2, SafetyFeatureSupport.WITH_3_POSITION_SWITCH.latestChecksum());
		assertTrue(SafetyFeatureSupport.WITH_3_POSITION_SWITCH.supportsThreePositionSwitch());
		assertFalse(SafetyFeatureSupport.UNKNOWN.supportsThreePositionSwitch());
		// This static overload decides switch support from a checksum version: 5.0 supports the
		// switch, and 3.1 does not.
		assertTrue(SafetyFeatureSupport.supportsThreePositionSwitch(ChecksumVersion.VERSION_5_0));
		assertFalse(SafetyFeatureSupport.supportsThreePositionSwitch(ChecksumVersion.VERSION_3_1));
	}

	@Test
	public void crcCheckComparesWithGeneratedChecksum() {
		assertTrue(new CRCCheck("ABCD").equalTo("ABCD"));
		assertFalse(new CRCCheck("ABCD").equalTo("ABCE"));
	}

	@Test
	public void versionComponentStoresBlankCrcAsEmpty() {
		VersionComponent component = new VersionComponent(ChecksumVersion.VERSION_3_2, false);
		// A CRC of only whitespace is stored as an empty string.
		component.setCRCValue(" \t");
		assertEquals("", component.getLoadedCRCValue());
		component.setCRCValue("1234");
		assertEquals("1234", component.getLoadedCRCValue());
	}

	@Test
	public void nullChecksumShowsQuestionMarksInRed() {
		assertEquals("????", SafetyChecksum.NULL.getString());
		// NULL renders as four question marks inside a colored font tag.
		assertEquals("<html><font color=\"#B02020\">????</font></html>", SafetyChecksum.NULL.toHTML());
	}
}
