/*
 * 替身：厂商License库com.ralvalor.lic.verify的替身，不是厂商的实现。
 * 它无法校验厂商的签名，因此拒绝所有License文件；实际部署时以厂商的库替换。
 */
package com.ralvalor.lic.verify;

public class XlicLoad {
	/**
	 * 加载License文件：替身一律拒绝，返回键不为0的结果
	 * @param licensePath 授权文件地址
	 */
	public static XLicPair<Integer, XLicVerify> loadLicFromFile(String licensePath) {
		return new XLicPair<Integer, XLicVerify>(XLicVerify.NOT_LOADED, new XLicVerify());
	}
}
