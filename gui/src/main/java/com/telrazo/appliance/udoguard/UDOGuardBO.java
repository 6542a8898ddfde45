/*
 * Reversibly scrambles key strings into byte arrays and back, one at a time or as lists. encrypt
 * encodes text as UTF-32 and adds to each byte an offset derived from the ENCRYPTION_KEY byte at
 * that position modulo the key length. decrypt subtracts the same offsets with byte wrap-around
 * and decodes UTF-32, so decrypt(encrypt(s)) yields s.
 */
package com.telrazo.appliance.udoguard;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.apache.log4j.Logger;

public class UDOGuardBO {

	private static Logger logger = Logger.getLogger(UDOGuardBO.class
			.getSimpleName());

	private static final byte ASCII_A = 0x41;

	private static final String ENCRYPTION_KEY = "dslhv";

	/**
	 * Null or empty input gives an empty list, and each element is a byte array from
	 * encrypt(String).
	 */
	public static List encrypt(String[] keys) {

		List encKeys = new ArrayList();

		if (!ArrayUtils.isEmpty(keys)) {
			for (int i = 0; i < keys.length; i++) {
				encKeys.add(encrypt(keys[i]));
			}
		}

		return encKeys;
	}

	/**
	 * Each list element must be a byte array or the cast throws ClassCastException; null or empty
	 * input gives an empty array.
	 */
	public static String[] decrypt(List keys) {

		String[] decKeys = new String[0];

		if (keys != null && keys.size() > 0) {
			decKeys = new String[keys.size()];
			for (int i = 0; i < keys.size(); i++) {
				decKeys[i] = decrypt((byte[]) keys.get(i));
			}
		}

		return decKeys;
	}

	public static byte[] encrypt(String text) {

		byte[] resultBytes = new byte[0];

		try {

			byte[] textBytes = text.getBytes("UTF-32");
			byte[] keyBytes = ENCRYPTION_KEY.getBytes();

			// UTF-32 uses 4 bytes per character, so a 2-character text gives 8 bytes, offset by
			// key positions 0 to 4 and then 0 to 2. A null text throws NullPointerException, which
			// is not caught.
			byte newKeyBytes[] = new byte[textBytes.length];
			resultBytes = new byte[textBytes.length];
			int i = 0;
			for (i = 0; i < textBytes.length; i++) {
				int j = i % ENCRYPTION_KEY.length();
				newKeyBytes[i] = (byte) (keyBytes[j] - ASCII_A - (byte) 32);
			}

			for (i = 0; i < textBytes.length; i++) {
				int convertedCharValue = textBytes[i] + newKeyBytes[i];
				resultBytes[i] = (byte) convertedCharValue;
			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return resultBytes;
	}

	public static String decrypt(byte[] textBytes) {

		byte[] keyBytes = ENCRYPTION_KEY.getBytes();

		byte newKeyBytes[] = new byte[textBytes.length];
		byte[] resultBytes = new byte[textBytes.length];
		String decodedString = "";
		int i = 0;

		for (i = 0; i < textBytes.length; i++) {
			int j = i % ENCRYPTION_KEY.length();
			newKeyBytes[i] = (byte) (keyBytes[j] - ASCII_A - (byte) 32);
		}

		for (i = 0; i < textBytes.length; i++) {
			int convertedCharValue = textBytes[i] - newKeyBytes[i];
			resultBytes[i] = (byte) convertedCharValue;
		}

		try {
			decodedString = new String(resultBytes, "UTF-32");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return decodedString;
	}

}
