/*
 * Static helpers that load a license file through XlicLoad and treat a zero status key as success.
 * Each use runs in the order load, check key, read values, then xlicFree, and no value may be read
 * after the free. getLicenseInfo copies every readable field into a LicenseBean and decodes the
 * minimum-server-config string. The two verify methods return only a boolean. getHardwareInfo
 * gathers local CPU, memory, network and disk figures through Sigar and SerialNumberUtil.
 */
package com.ralvalor.yyzc.license.verify;

import com.ralvalor.lic.verify.XLicPair;
import com.ralvalor.lic.verify.XLicVerify;
import com.ralvalor.lic.verify.XlicLoad;

import java.io.File;
import java.util.Map;

import org.hyperic.sigar.CpuInfo;
import org.hyperic.sigar.FileSystem;
import org.hyperic.sigar.FileSystemUsage;
import org.hyperic.sigar.Mem;
import org.hyperic.sigar.Sigar;
import org.hyperic.sigar.SigarException;

/**
 * License效验工具
 *
 */
public class VerifyLicenseUtils {
	/**
	 * 获取授权文件信息
	 * @param licensePath	 授权文件地址
	 */
	public static LicenseBean getLicenseInfo(String licensePath) {
		// A null path, or one made only of whitespace, returns null before the filesystem is
		// touched. Failures here are reported on stdout, not thrown.
		if (VerifyLicenseUtils.isBlank(licensePath)) {
			System.out.println("License文件地址不能为空");
			return null;
		}
		File file = new File(licensePath);
		// Directories and missing paths both fail isFile and end with null.
		if (!file.isFile() || !file.exists()) {
			System.out.println("License文件不存在");
			return null;
		}

		// The pair's key is a status code. Any non-zero value makes this method return null, and
		// the value is never read.
		XLicPair<Integer, XLicVerify> verifyXLicPair = XlicLoad
				.loadLicFromFile(licensePath);
		Integer key = verifyXLicPair.getKey();
		if (0 != key) {
			System.out.println("加载License文件失败");
			return null;
		}
		XLicVerify xLicVerify = verifyXLicPair.getValue();
		LicenseBean license = new LicenseBean();
		license.setProductName(xLicVerify.getProductName());
		license.setProductModel(xLicVerify.getProductModel());
		license.setProductOwner(xLicVerify.getProductOwner());
		license.setProductOem(xLicVerify.getProductOem());
		license.setProductBroker(xLicVerify.getProductBroker());
		license.setValidStart(xLicVerify.getValidStart());
		license.setValidEnd(xLicVerify.getValidEnd());
		license.setSupportStart(xLicVerify.getSupportStart());
		license.setSupportEnd(xLicVerify.getSupportEnd());

		// Each anchor is copied only when its pair is non-null and has key 0. The byte array is
		// decoded in full with the platform default charset.
		XLicPair<Integer, byte[]> anchorDevSn = xLicVerify.getAnchorDevSn();
		if (null != anchorDevSn
				&& 0 == anchorDevSn.getKey()) {
			license.setAnchorDevSn(new String(anchorDevSn.getValue(), 0,
					anchorDevSn.getValue().length));
		}
		XLicPair<Integer, byte[]> anchorMediaSn = xLicVerify.getAnchorMediaSn();
		if (null != anchorMediaSn
				&& 0 == anchorMediaSn.getKey()) {
			license.setAnchorMediaSn(new String(anchorMediaSn.getValue(), 0,
					anchorMediaSn.getValue().length));
		}
		XLicPair<Integer, byte[]> anchorUserId = xLicVerify.getAnchorUserId();
		if (null != anchorUserId
				&& 0 == anchorUserId.getKey()) {
			license.setAnchorUserId(new String(anchorUserId.getValue(), 0,
					anchorUserId.getValue().length));
		}
		XLicPair<Integer, byte[]> anchorCustomerId = xLicVerify
				.getAnchorCustomerId();
		if (null != anchorCustomerId
				&& 0 == anchorCustomerId.getKey()) {
			license.setAnchorCustomerId(new String(anchorCustomerId.getValue(),
					0, anchorCustomerId.getValue().length));
		}
		XLicPair<Integer, byte[]> anchorRegId = xLicVerify.getAnchorRegId();
		if (null != anchorRegId
				&& 0 == anchorRegId.getKey()) {
			license.setAnchorRegId(new String(anchorRegId.getValue(), 0,
					anchorRegId.getValue().length));
		}
		// The named elements are looked up by string key, so these names must match the ones
		// written into the license exactly.
		XLicPair<Integer, String> elstr = xLicVerify
				.getElstr("availableFuncRange");
		if (null != elstr && 0 == elstr.getKey()) {
			license.setAvailableFuncRange(elstr.getValue());
		}
		XLicPair<Integer, String> extendedField1 = xLicVerify
				.getElstr("extendedField1");
		if (null != extendedField1
				&& 0 == extendedField1.getKey()) {
			license.setExtendedField1(extendedField1.getValue());
		}
		XLicPair<Integer, String> extendedField2 = xLicVerify
				.getElstr("extendedField2");
		if (null != extendedField2
				&& 0 == extendedField2.getKey()) {
			license.setExtendedField2(extendedField2.getValue());
		}
		XLicPair<Integer, String> maxInstalledSets = xLicVerify
				.getElstr("maxInstalledSets");
		if (null != maxInstalledSets
				&& 0 == maxInstalledSets.getKey()) {
			license.setMaxInstalledSets(maxInstalledSets.getValue());
		}
		XLicPair<Integer, Long> maxServiceNumber = xLicVerify
				.getElu32("maxServiceNumber");
		if (null != maxServiceNumber
				&& 0 == maxServiceNumber.getKey()) {
			license.setMaxServiceNumber(maxServiceNumber.getValue());
		}
		XLicPair<Integer, String> maxServiceTraffic = xLicVerify
				.getElstr("maxServiceTraffic");
		if (null != maxServiceTraffic
				&& 0 == maxServiceTraffic.getKey()) {
			license.setMaxServiceTraffic(maxServiceTraffic.getValue());
		}
		XLicPair<Integer, String> minServerConfig = xLicVerify
				.getElstr("minServerConfig");
		if (null != minServerConfig
				&& 0 == minServerConfig.getKey()) {
			// A malformed entry makes the parser throw a runtime exception, which leaves this
			// method without returning a bean.
			MinServerConfigInfo minServerConfigInfo = parseMinServerConfig(minServerConfig.getValue());
			license.setMinServerConfig(minServerConfigInfo);
		}
		// Every read from xLicVerify must come before this call, which releases the loaded
		// license.
		xLicVerify.xlicFree();
		return license;
	}

	/**
	 * 字符串是否为空
	 */
	private static boolean isBlank(String str) {
		// trim() removes leading and trailing characters up to U+0020, so "  " counts as blank.
		if (str == null || str.trim().length() <= 0) {
			return true;
		}
		return false;
	}
	/**
	 * 字符串是否非空
	 */
	private static boolean isNoneBlank(String str){
		return !isBlank(str);
	}

	/**
	 * 简单的授权效验【只校验授权文件能否加载】
	 * @param licensePath 授权文件地址
	 */
	public static boolean verifyLicenseSimple(String licensePath) {
		if (VerifyLicenseUtils.isBlank(licensePath)) {
			System.out.println("License文件地址不能为空");
			return false;
		}
		File file = new File(licensePath);
		if (!file.isFile() || !file.exists()) {
			System.out.println("License文件不存在");
			return false;
		}
		// The pair is declared outside the try so that the finally block can free it.
		XLicPair<Integer, XLicVerify> xLicPair = null;
		try {
			xLicPair = XlicLoad.loadLicFromFile(licensePath);
			// Only the load status is checked; no field of the license is inspected.
			if (xLicPair.getKey().intValue() == 0) {
				return true;
			} else {
				System.out.println("不是合法的License文件");
				return false;
			}
		} catch (Throwable e) {
			e.printStackTrace();
			System.out.println("License解析失败");
			return false;
		} finally {
			// This block runs after either return and also after the catch.
			if (null != xLicPair) {
				XLicVerify xLicVerify = xLicPair.getValue();
				xLicVerify.xlicFree();
			}
		}
	}

	/**
	 * 授权效验【本机CPU序列号和授权文件中设备sn的比对效验】
	 * @param licensePath 授权文件地址
	 */
	public static boolean verifyLicenseWithCpuSn(String licensePath) {
		// The path goes straight to the loader without the blank and existence checks used above,
		// so the load status alone decides the first failure.
		XLicPair<Integer, XLicVerify> xLicPair = XlicLoad
				.loadLicFromFile(licensePath);
		if (xLicPair.getKey().intValue() != 0) {
			System.out.println("License文件加载失败");
			return false;
		}
		XLicVerify xLicVerify = xLicPair.getValue();
		XLicPair<Integer, byte[]> anchorDevSn = xLicVerify.getAnchorDevSn();
		if (null != anchorDevSn
				&& 0 == anchorDevSn.getKey()) {
			String devSn = new String(anchorDevSn.getValue(), 0,
					anchorDevSn.getValue().length);
			// The upper-cased devSn only has to contain the local cpuid. For example, "abc123;x9"
			// becomes "ABC123;X9" and matches a cpuid of "ABC123", so cpuid must already be upper
			// case to match.
			Map<String, String> snsMap = SerialNumberUtil.getAllSn();
			String cpuId = snsMap.get("cpuid");
			if (isNoneBlank(devSn) && devSn.toUpperCase().contains(cpuId)) {
				// The license is freed on the success path here and on the failure path below.
				xLicVerify.xlicFree();
				return true;
			}
		}
		System.out.println("License文件验证失败");
		xLicVerify.xlicFree();
		return false;
	}

	/**
	 * 解析最小服务器配置，依次为以逗号分隔的CPU、内存、磁盘、网卡配置
	 */
	private static MinServerConfigInfo parseMinServerConfig(String minServerConfig){
		// Example: "4core/2.4GHz,MEM:16GB/DDR4-2666MHz,DISK:2TB/SSD,NET:2个/1000M" gives 4 cores
		// and 2.4 GHz; 16 GB of DDR4 at 2666 MHz; 2048 GB of SSD; and 2 network interfaces of unit
		// "1000M".
		if(isBlank(minServerConfig)){
			return null;
		}
		// The string needs at least four comma-separated parts. A missing part or a non-numeric
		// field throws ArrayIndexOutOfBoundsException or NumberFormatException.
		String[] serverConfigSplit = minServerConfig.split(",");
		String cpuCfg = serverConfigSplit[0];
		String[] cpuInfoSplit = cpuCfg.split("/");
		MinServerConfigInfo minServerConfigInfo = new MinServerConfigInfo();
		MinServerConfigInfo.CpuInfo cpuInfo = new MinServerConfigInfo.CpuInfo();
		// "4core" has "core" removed and parses to 4.
		cpuInfo.setCoreCount(Integer.parseInt(cpuInfoSplit[0].replace("core", "")));
		cpuInfo.setGHz(Double.parseDouble(cpuInfoSplit[1].replace("GHz", "")));
		minServerConfigInfo.setCpuInfo(cpuInfo);
		String memoryCfg = serverConfigSplit[1];
		// The first four characters of the memory part are dropped as a fixed-length prefix before
		// the value is split.
		memoryCfg = memoryCfg.substring(4);
		String[] memoryCfgSplit = memoryCfg.split("/");
		MinServerConfigInfo.MemoryInfo memoryInfo = new MinServerConfigInfo.MemoryInfo();
		memoryInfo.setTotal(Double.parseDouble(memoryCfgSplit[0].replace("GB", "")));
		String[] memoryModelSplit = memoryCfgSplit[1].split("-");
		memoryInfo.setModel(memoryModelSplit[0]);
		memoryInfo.setMHz(Double.parseDouble(memoryModelSplit[1].replace("MHz","")));
		minServerConfigInfo.setMemoryInfo(memoryInfo);

		// The disk part drops a fixed five-character prefix.
		String diskCfg = serverConfigSplit[2].substring(5);
		String[] diskCfgSplit =diskCfg.split("/");
		MinServerConfigInfo.DiskInfo diskInfo = new MinServerConfigInfo.DiskInfo();
		// Disk totals are stored in GB. Any value not ending in "GB" is treated as TB and
		// multiplied by 1024, so "2TB" becomes 2048.0 and "500MB" throws.
		if(diskCfgSplit[0].endsWith("GB")){
			diskInfo.setTotal(Double.parseDouble(diskCfgSplit[0].replace("GB","")));
		}else{
			double total = Double.parseDouble(diskCfgSplit[0].replace("TB",""))*1024;
			diskInfo.setTotal(total);
		}
		diskInfo.setModel(diskCfgSplit[1]);
		minServerConfigInfo.setDiskInfo(diskInfo);
		String netCfg = serverConfigSplit[3];
		String[] netCfgSplit =netCfg.split("/");
		MinServerConfigInfo.NetInfo netInfo = new MinServerConfigInfo.NetInfo();
		// The count is the text after ':' with "个" removed, so "NET:2个" gives 2.
		netInfo.setTotal(Integer.parseInt(netCfgSplit[0].split(":")[1].replace("个","")));
		netInfo.setUnit(netCfgSplit[1]);
		minServerConfigInfo.setNetInfo(netInfo);
		return minServerConfigInfo;
	}

	/**
	 * 获取本机CPU、内存、网卡、磁盘信息
	 */
	public static HardwareInfo getHardwareInfo() {
		// A SigarException is printed, and the object filled so far is returned. Exceptions of any
		// other type propagate.
		HardwareInfo hardwareInfo = null;
		Sigar sigar = new Sigar();
		try {
			Map<String, String> snsMap = SerialNumberUtil.getAllSn();
			hardwareInfo = new HardwareInfo();
			CpuInfo[] cpuInfos = sigar.getCpuInfoList();
			HardwareInfo.CpuInfo cpuInfo = new HardwareInfo.CpuInfo();
			// The core count is the number of entries Sigar lists. The speed comes from the first
			// entry only.
			cpuInfo.setCoreCount(cpuInfos.length);
			if(cpuInfos.length >0){
				// MHz is divided by 1024, so 2400 MHz is stored as about 2.34.
				cpuInfo.setGHz(cpuInfos[0].getMhz()/1024.0);
			}
			cpuInfo.setSn(snsMap.get("cpuid"));
			hardwareInfo.setCpuInfo(cpuInfo);
			Mem mem = sigar.getMem();
			HardwareInfo.MemoryInfo memoryInfo = new HardwareInfo.MemoryInfo();
			// Bytes are divided by 1024³: 17179869184 bytes gives 16.0.
			memoryInfo.setTotal(mem.getTotal() / (1024 * 1024 * 1024.0));
			hardwareInfo.setMemoryInfo(memoryInfo);
			String[] networks = sigar.getNetInterfaceList();
			HardwareInfo.NetInfo netInfo = new HardwareInfo.NetInfo();
			netInfo.setTotal(networks.length);
			hardwareInfo.setNetInfo(netInfo);
			FileSystem fslist[] = sigar.getFileSystemList();
			HardwareInfo.DiskInfo diskInfo = new HardwareInfo.DiskInfo();
			long total = 0;
			for (FileSystem fs : fslist) {
				// Only local-disk filesystems are summed. Model and sn are overwritten on each
				// match, so the last local disk wins.
				if (fs.getType() == FileSystem.TYPE_LOCAL_DISK) {
					FileSystemUsage usage = sigar.getFileSystemUsage(fs
							.getDirName());
					total += usage.getTotal();
					diskInfo.setModel(fs.getSysTypeName());
					diskInfo.setSn(snsMap.get("diskid"));
				}
			}
			// Sigar reports filesystem totals in kilobytes, so two divisions by 1024 give GB:
			// 524288000 KB gives 500.0.
			diskInfo.setTotal(total / 1024d / 1024d);
			hardwareInfo.setDiskInfo(diskInfo);

		} catch (SigarException e) {
			e.printStackTrace();
		}
		return hardwareInfo;
	}

}
