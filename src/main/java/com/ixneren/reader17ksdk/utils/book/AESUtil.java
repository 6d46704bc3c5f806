/*
 * Symmetric AES helpers with hex conversion. Callers encrypt or decrypt bytes with a 16-character
 * key string, and can turn the resulting bytes into an upper-case hex string and back. The key is
 * the UTF-8 encoding of the string. The cipher is requested by the bare name AES, so mode and
 * padding are the provider's defaults. encrypt lets cipher exceptions propagate, while decrypt
 * logs every failure and returns null.
 */
package com.ixneren.reader17ksdk.utils.book;

import com.ixneren.reader17ksdk.utils.LogUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

	/**
	 * 将二进制转换成16进制
	 */
	public static String parseByte2HexStr(byte buf[]) {
		String sb = "";
		for (int i = 0; i < buf.length; i++) {
			// Masking with 0xFF stops negative bytes from sign-extending into eight hex digits. A
			// single digit is padded so that each byte is exactly two characters, e.g. 0x0A
			// becomes 0A.
			String hex = Integer.toHexString(buf[i] & 0xFF);
			if (hex.length() == 1) {
				hex = '0' + hex;
			}
			sb= sb+hex;
		}
		return sb.toUpperCase();
	}

	/**
	 * 将16进制转换为二进制
	 */
	public static byte[] parseHexStr2Byte(String hexStr) {
		if (hexStr == null) {
			return null;
		}
		// An odd length cannot pair into bytes, so null is returned. A non-hex pair makes
		// Integer.parseInt throw NumberFormatException.
		if (hexStr.length() % 2 == 1) {
			return null;
		}
		byte[] buf = new byte[hexStr.length() / 2];
		for (int i = 0; i < buf.length; i++) {
			int start = i * 2;
			buf[i] = (byte) Integer.parseInt(hexStr.substring(start, start + 2), 16);
		}
		return buf;
	}

	/**
	 * 加密
	 * 
	 * @param content
	 *            需要加密的内容
	 * @param password
	 *            加密密码
	 */
	public static byte[] encrypt(byte[] content, String password)
			throws Exception {
		if (password == null) {
			LogUtils.d("Key为空null");
			return null;
		}
		// The length check counts characters, while the key bytes are the UTF-8 encoding of those
		// characters.
		if (password.length() != 16) {
			LogUtils.d("Key长度不是16位");
			return null;
		}
		byte[] enCodeFormat = password.getBytes("UTF-8");
		SecretKeySpec key = new SecretKeySpec(enCodeFormat, "AES");
		Cipher cipher = Cipher.getInstance("AES");// 创建密码器
		cipher.init(Cipher.ENCRYPT_MODE, key);// 初始化
		byte[] result = cipher.doFinal(content);
		return result; // 加密
	}

	/**
	 * 解密
	 * 
	 * @param content
	 *            待解密内容
	 * @param password
	 *            解密密钥
	 */
	public static byte[] decrypt(byte[] content, String password) {
		try {
			if (password == null) {
				LogUtils.d("Key为空null");
				return null;
			}
			if (password.length() != 16) {
				LogUtils.d("Key长度不是16位");
				return null;
			}
			byte[] enCodeFormat = password.getBytes("UTF-8");
			SecretKeySpec key = new SecretKeySpec(enCodeFormat, "AES");
			Cipher cipher = Cipher.getInstance("AES");// 创建密码器
			cipher.init(Cipher.DECRYPT_MODE, key);// 初始化
			byte[] result = null;
			// If doFinal fails, the exception is logged and result stays null, so callers get null
			// for both a wrong key and damaged content.
			try {
				result = cipher.doFinal(content);
			} catch (Exception e) {
				LogUtils.d(e.toString());
			}
			return result; // 解密
		} catch (Exception e) {
			LogUtils.d(e.toString());
		}
		return null;
	}
}
