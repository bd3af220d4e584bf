/*
 * Reads this machine's hardware through VerifyLicenseUtils and prints it, then checks the license
 * file named by the first argument in two ways and prints the product name and minimum server
 * configuration it carries. HardwareInfo and MinServerConfigInfo each have their own nested
 * CpuInfo, MemoryInfo, DiskInfo and NetInfo classes, so the two are read separately here and never
 * compared.
 */
import com.ralvalor.yyzc.license.verify.HardwareInfo;
import com.ralvalor.yyzc.license.verify.LicenseBean;
import com.ralvalor.yyzc.license.verify.MinServerConfigInfo;
import com.ralvalor.yyzc.license.verify.VerifyLicenseUtils;

/**
 * 示例：读取本机硬件信息，并效验传入的License文件
 */
public class LicenseExample {
	public static void main(String[] args) {
		// With no argument this throws ArrayIndexOutOfBoundsException before anything is printed.
		String licensePath = args[0];
		// Each part of the result is dereferenced below with no null check, so getHardwareInfo has
		// to fill all four parts.
		HardwareInfo hardware = VerifyLicenseUtils.getHardwareInfo();
		System.out.println("CPU核数: " + hardware.getCpuInfo().getCoreCount());
		System.out.println("CPU主频(GHz): " + hardware.getCpuInfo().getGHz());
		System.out.println("CPU序列号: " + hardware.getCpuInfo().getSn());
		System.out.println("内存(GB): " + hardware.getMemoryInfo().getTotal());
		System.out.println("网卡个数: " + hardware.getNetInfo().getTotal());
		System.out.println("磁盘(GB): " + hardware.getDiskInfo().getTotal());
		System.out.println("磁盘文件系统: " + hardware.getDiskInfo().getModel());
		System.out.println("磁盘序列号: " + hardware.getDiskInfo().getSn());

		System.out.println("verifyLicenseSimple: " + VerifyLicenseUtils.verifyLicenseSimple(licensePath));
		System.out.println("verifyLicenseWithCpuSn: " + VerifyLicenseUtils.verifyLicenseWithCpuSn(licensePath));
		// Gives null for a blank, missing or refused path (see VerifyLicenseUtilsTest), so the
		// early return below covers all three cases.
		LicenseBean license = VerifyLicenseUtils.getLicenseInfo(licensePath);
		if (null == license) {
			System.out.println("getLicenseInfo: null");
			return;
		}
		System.out.println("产品名称: " + license.getProductName());
		MinServerConfigInfo config = license.getMinServerConfig();
		if (null != config) {
			System.out.println("最小服务器配置: " + config.getCpuInfo().getCoreCount() + "核/"
					+ config.getCpuInfo().getGHz() + "GHz, 内存" + config.getMemoryInfo().getTotal() + "GB, 磁盘"
					+ config.getDiskInfo().getTotal() + "GB, 网卡" + config.getNetInfo().getTotal() + "个");
		}
	}
}
