/*
 * Reads the CPU serial and the first disk serial by running the dmidecode and lsblk commands and
 * taking the first matching line of their output. A command that cannot be started or finds
 * nothing leaves null in the map instead of throwing.
 */
package com.ralvalor.yyzc.license.verify;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * 本机序列号工具
 *
 */
public class SerialNumberUtil {
	/**
	 * 获取本机序列号：cpuid为CPU序列号（dmidecode），diskid为第一块磁盘的序列号（lsblk），取不到时为null
	 */
	public static Map<String, String> getAllSn() {
		Map<String, String> snsMap = new HashMap<String, String>();
		String cpuId = readFirst("ID:", "dmidecode", "-t", "processor");
		// Spaces are removed and letters upper-cased, so "ID: a5 06" becomes "A506".
		snsMap.put("cpuid", null == cpuId ? null : cpuId.replace(" ", "").toUpperCase());
		// An empty prefix matches any non-blank line, so this is the first non-empty line lsblk
		// prints.
		snsMap.put("diskid", readFirst("", "lsblk", "-dno", "SERIAL"));
		return snsMap;
	}

	/**
	 * 执行命令，返回输出中第一行以prefix开头且其后非空的内容，取不到时为null
	 */
	private static String readFirst(String prefix, String... command) {
		try {
			// If the command cannot be started, for example because it is not installed, start()
			// throws IOException and the method gives null.
			Process process = new ProcessBuilder(command).start();
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					process.getInputStream(), "UTF-8"));
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					line = line.trim();
					// The length check skips a line that is only the prefix, such as a bare "ID:",
					// so a value with nothing after it is never returned.
					if (line.startsWith(prefix)
							&& line.length() > prefix.length()) {
						// Returning here still runs the finally block, which closes the reader
						// before the value leaves.
						return line.substring(prefix.length()).trim();
					}
				}
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			System.out.println("执行命令失败：" + command[0]);
		}
		return null;
	}
}
