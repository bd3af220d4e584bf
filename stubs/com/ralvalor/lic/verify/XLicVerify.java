/*
 * 替身：厂商License库com.ralvalor.lic.verify的替身，不是厂商的实现。
 * 未加载的License，不含任何字段：各字段的结果码均为NOT_LOADED。
 */
package com.ralvalor.lic.verify;

public class XLicVerify {
	/** 结果码：License未加载 */
	static final int NOT_LOADED = 1;

	public String getProductName() {
		return null;
	}

	public String getProductModel() {
		return null;
	}

	public String getProductOwner() {
		return null;
	}

	public String getProductOem() {
		return null;
	}

	public String getProductBroker() {
		return null;
	}

	public long getValidStart() {
		return 0;
	}

	public long getValidEnd() {
		return 0;
	}

	public long getSupportStart() {
		return 0;
	}

	public long getSupportEnd() {
		return 0;
	}

	public XLicPair<Integer, byte[]> getAnchorDevSn() {
		return new XLicPair<Integer, byte[]>(NOT_LOADED, null);
	}

	public XLicPair<Integer, byte[]> getAnchorMediaSn() {
		return new XLicPair<Integer, byte[]>(NOT_LOADED, null);
	}

	public XLicPair<Integer, byte[]> getAnchorUserId() {
		return new XLicPair<Integer, byte[]>(NOT_LOADED, null);
	}

	public XLicPair<Integer, byte[]> getAnchorCustomerId() {
		return new XLicPair<Integer, byte[]>(NOT_LOADED, null);
	}

	public XLicPair<Integer, byte[]> getAnchorRegId() {
		return new XLicPair<Integer, byte[]>(NOT_LOADED, null);
	}

	public XLicPair<Integer, String> getElstr(String name) {
		return new XLicPair<Integer, String>(NOT_LOADED, null);
	}

	public XLicPair<Integer, Long> getElu32(String name) {
		return new XLicPair<Integer, Long>(NOT_LOADED, null);
	}

	/**
	 * 释放License：替身未持有任何资源
	 */
	public void xlicFree() {
	}
}
