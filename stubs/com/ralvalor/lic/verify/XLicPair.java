/*
 * 替身：厂商License库com.ralvalor.lic.verify的替身，不是厂商的实现。
 * 键值对，键为结果码（0为成功），值为结果。
 */
package com.ralvalor.lic.verify;

public class XLicPair<K, V> {
	private final K key;
	private final V value;

	public XLicPair(K key, V value) {
		this.key = key;
		this.value = value;
	}

	public K getKey() {
		return key;
	}

	public V getValue() {
		return value;
	}
}
