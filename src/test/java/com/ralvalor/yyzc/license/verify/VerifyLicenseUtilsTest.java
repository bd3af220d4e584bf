/*
 * JUnit 4 tests for VerifyLicenseUtils. They check that blank, missing and empty license paths are
 * refused, giving null or false, and that hardware readings of the running machine are positive.
 * They also check how the non-public parseMinServerConfig turns a configuration string into a
 * MinServerConfigInfo, calling it through reflection.
 */
package com.ralvalor.yyzc.license.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Method;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VerifyLicenseUtilsTest {
	/**
	 * TemporaryFolder makes a new directory for each test and deletes it afterwards, so each test
	 * can create its own my.lic without clashing.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void getLicenseInfoGivesNullForBlankMissingAndRefusedLicence() throws Exception {
		// newFile creates an empty file, so the third assert covers a path that exists but holds
		// no valid license.
		File lic = folder.newFile("my.lic");
		assertNull(VerifyLicenseUtils.getLicenseInfo(" "));
		assertNull(VerifyLicenseUtils.getLicenseInfo(new File(folder.getRoot(), "none.lic").getPath()));
		assertNull(VerifyLicenseUtils.getLicenseInfo(lic.getPath()));
	}

	@Test
	public void verifyLicenseSimpleGivesFalseForBlankMissingAndRefusedLicence() throws Exception {
		File lic = folder.newFile("my.lic");
		// Null here, while getLicenseInfo is given a blank " ", so both kinds of empty path are
		// covered between the two tests.
		assertFalse(VerifyLicenseUtils.verifyLicenseSimple(null));
		assertFalse(VerifyLicenseUtils.verifyLicenseSimple(new File(folder.getRoot(), "none.lic").getPath()));
		assertFalse(VerifyLicenseUtils.verifyLicenseSimple(lic.getPath()));
	}

	@Test
	public void verifyLicenseWithCpuSnGivesFalseForRefusedLicence() throws Exception {
		File lic = folder.newFile("my.lic");
		assertFalse(VerifyLicenseUtils.verifyLicenseWithCpuSn(null));
		assertFalse(VerifyLicenseUtils.verifyLicenseWithCpuSn(lic.getPath()));
	}

	@Test
	public void getHardwareInfoReadsThisMachine() {
		HardwareInfo info = VerifyLicenseUtils.getHardwareInfo();
		// These values come from the real machine, so the test passes only where the hardware can
		// be read and at least one network card is present.
		assertTrue(info.getCpuInfo().getCoreCount() > 0);
		assertTrue(info.getMemoryInfo().getTotal() > 0);
		assertTrue(info.getNetInfo().getTotal() >= 1);
	}

	@Test
	public void parseMinServerConfigReadsEveryPart() throws Exception {
		MinServerConfigInfo tb = parse("8core/2.4GHz,mem:16GB/DDR4-2666MHz,disk:2TB/SSD,net:2个/1000M");
		assertEquals(8, tb.getCpuInfo().getCoreCount());
		assertEquals(2.4, tb.getCpuInfo().getGHz(), 0);
		assertEquals(16, tb.getMemoryInfo().getTotal(), 0);
		assertEquals("DDR4", tb.getMemoryInfo().getModel());
		assertEquals(2666, tb.getMemoryInfo().getMHz(), 0);
		// "2TB" gives 2048, so a terabyte size is multiplied by 1024 and stored in GB.
		assertEquals(2048, tb.getDiskInfo().getTotal(), 0);
		assertEquals("SSD", tb.getDiskInfo().getModel());
		assertEquals(2, tb.getNetInfo().getTotal());
		assertEquals("1000M", tb.getNetInfo().getUnit());

		MinServerConfigInfo gb = parse("4core/3.0GHz,mem:8GB/DDR3-1600MHz,disk:500GB/HDD,net:1个/100M");
		assertEquals(500, gb.getDiskInfo().getTotal(), 0);
		assertEquals("HDD", gb.getDiskInfo().getModel());

		// Blank input gives null, not an empty configuration.
		assertNull(parse(" "));
	}

	private static MinServerConfigInfo parse(String minServerConfig) throws Exception {
		// Found by name and parameter type at run time, so renaming the method or changing its
		// String parameter fails only when this runs, with NoSuchMethodException.
		Method method = VerifyLicenseUtils.class.getDeclaredMethod("parseMinServerConfig", String.class);
		method.setAccessible(true);
		// A null target works because the method is static.
		return (MinServerConfigInfo) method.invoke(null, minServerConfig);
	}
}
