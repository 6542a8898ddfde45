package com.telrazo.utils.tools;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.apache.log4j.Logger;

/**
 * Conversions between the values the sysman daemon sends (byte counts, "1"/"0" flags, escaped
 * XML text) and what the forms and pages show. Sizes step by 1024 (Metrics.DATA_BASIS).
 */
public class Helper {

	private static Logger logger = Logger.getLogger(Helper.class.getName());

	private static final BigDecimal MB = BigDecimal.valueOf(Metrics.DATA_BASIS * Metrics.DATA_BASIS);
	private static final BigDecimal GB = MB.multiply(BigDecimal.valueOf(Metrics.DATA_BASIS));

	private Helper() {}

	/**
	 * Formats with a dot as decimal separator whatever the default locale, so the text parses back
	 * with Double.parseDouble and passes Val.isNumeric3.
	 */
	private static String format(String pattern, BigDecimal value) {
		return new DecimalFormat(pattern, new DecimalFormatSymbols(Locale.US)).format(value);
	}

	private static BigDecimal toBytes(String bytes) {
		if (bytes == null) return null;
		try {
			return new BigDecimal(bytes.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * Byte count as GB with two decimals, e.g. "1610612736" gives "1.50 GB". A null or
	 * non-numeric value is returned as given.
	 */
	public static String bytes2Gb(String bytes) {
		BigDecimal b = toBytes(bytes);
		if (b == null) return bytes;
		return format("#0.00", b.divide(GB, 2, RoundingMode.HALF_UP)) + " GB";
	}

	public static String bytes2Gb(long bytes) {
		return bytes2Gb(String.valueOf(bytes));
	}

	/**
	 * The unit bytes2GbNoUnit uses: "MB" below 1 GB, otherwise "GB" (also for 0 and for a null or
	 * non-numeric value).
	 */
	public static String bytes2Unit(String bytes) {
		BigDecimal b = toBytes(bytes);
		if (b != null && b.signum() > 0 && b.compareTo(GB) < 0) return "MB";
		return "GB";
	}

	/**
	 * The byte count in the unit of bytes2Unit, without the unit: "1610612736" gives "1.5" and
	 * "524288000" gives "500". DoubleGbMb2bytes turns that pair back into bytes. A null or
	 * non-numeric value is returned as given.
	 */
	public static String bytes2GbNoUnit(String bytes) {
		BigDecimal b = toBytes(bytes);
		if (b == null) return bytes;
		BigDecimal unit = "MB".equals(bytes2Unit(bytes)) ? MB : GB;
		return format("#0.##", b.divide(unit, 2, RoundingMode.HALF_UP));
	}

	/**
	 * A size and its unit (B, KB, MB, GB, TB, PB or EB; anything else counts as GB) as a whole
	 * byte count, e.g. ("1.5", "GB") gives "1610612736". A null or non-numeric size gives null.
	 */
	public static String DoubleGbMb2bytes(String value, String unit) {
		BigDecimal v = toBytes(value);
		if (v == null) return null;
		String u = (unit == null) ? "" : unit.trim().toUpperCase();
		int power;
		if (u.equals("B")) power = 0;
		else if (u.equals("KB")) power = 1;
		else if (u.equals("MB")) power = 2;
		else if (u.equals("TB")) power = 4;
		else if (u.equals("PB")) power = 5;
		else if (u.equals("EB")) power = 6;
		else power = 3;
		BigDecimal factor = BigDecimal.valueOf(Metrics.DATA_BASIS).pow(power);
		return v.multiply(factor).setScale(0, RoundingMode.HALF_UP).toPlainString();
	}

	/**
	 * "1", "on", "true" and "yes" (any case) are true; everything else, null included, is false.
	 */
	public static boolean string2boolean(String s) {
		if (s == null) return false;
		s = s.trim();
		return s.equals("1") || s.equalsIgnoreCase("on") || s.equalsIgnoreCase("true") || s.equalsIgnoreCase("yes");
	}

	/**
	 * True gives "on", so a checkbox shows it checked and string2boolean reads it back; false gives
	 * "0", the daemon's value.
	 */
	public static String boolean2string(boolean b) {
		return b ? "on" : "0";
	}

	/**
	 * A flag as checkbox value: "on" when string2boolean holds, otherwise "off".
	 */
	public static String string2checkbox(String s) {
		return string2boolean(s) ? "on" : "off";
	}

	/**
	 * A flag or checkbox value as the daemon's "1" or "0".
	 */
	public static String string2onezero(String s) {
		return string2boolean(s) ? "1" : "0";
	}

	/**
	 * Inverted string2onezero, for flags the page shows the other way round (hide and visible):
	 * "0" when string2boolean holds, otherwise "1".
	 */
	public static String string2onezeroOp(String s) {
		return string2boolean(s) ? "0" : "1";
	}

	/**
	 * Escapes text for an XML element or attribute value. Null gives an empty string.
	 */
	public static String plain2xml(String s) {
		if (s == null) return "";
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&apos;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Undoes plain2xml, and also decodes numeric references such as &#34; or &#x22;. Null stays
	 * null.
	 */
	public static String xml2plain(String s) {
		if (s == null || s.indexOf('&') < 0) return s;
		StringBuilder sb = new StringBuilder(s.length());
		int i = 0;
		while (i < s.length()) {
			char c = s.charAt(i);
			int end = (c == '&') ? s.indexOf(';', i) : -1;
			if (end > i + 1) {
				String ent = s.substring(i + 1, end);
				String rep = null;
				if (ent.equals("amp")) rep = "&";
				else if (ent.equals("lt")) rep = "<";
				else if (ent.equals("gt")) rep = ">";
				else if (ent.equals("quot")) rep = "\"";
				else if (ent.equals("apos")) rep = "'";
				else if (ent.startsWith("#")) {
					try {
						int cp = (ent.startsWith("#x") || ent.startsWith("#X"))
								? Integer.parseInt(ent.substring(2), 16) : Integer.parseInt(ent.substring(1));
						rep = new String(Character.toChars(cp));
					} catch (IllegalArgumentException e) {
						rep = null;
					}
				}
				if (rep != null) {
					sb.append(rep);
					i = end + 1;
					continue;
				}
			}
			sb.append(c);
			i++;
		}
		return sb.toString();
	}

	/**
	 * URL-encodes as UTF-8 (space becomes '+'). Null stays null.
	 */
	public static String urlEncoder(String s) {
		if (s == null) return null;
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			logger.error(e.getMessage(), e);
			return s;
		}
	}

	/**
	 * Decodes a UTF-8 URL-encoded value, the reverse of urlEncoder. Null stays null, and a value
	 * that is not validly encoded (a stray '%') is returned as given.
	 */
	public static String unescape(String s) {
		if (s == null) return null;
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			logger.error(e.getMessage(), e);
			return s;
		} catch (IllegalArgumentException e) {
			return s;
		}
	}

	/**
	 * A host list as typed (blanks, new lines or commas between the hosts) as one comma-separated
	 * list, e.g. " 10.0.0.1  host2,\nhost3 " gives "10.0.0.1,host2,host3". Null stays null.
	 */
	public static String replaceSpace(String s) {
		if (s == null) return null;
		return s.trim().replaceAll("[\\s,]+", ",").replaceAll("^,|,$", "");
	}

	/**
	 * The domain part of a Windows-style "DOMAIN\\name", or an empty string when there is none.
	 */
	public static String getDomainName(String fullName) {
		int i = fullName.lastIndexOf('\\');
		return (i < 0) ? "" : fullName.substring(0, i);
	}

	/**
	 * The bare user or group name of a Windows-style "DOMAIN\\name"; a name without a domain is
	 * returned as given.
	 */
	public static String getUserOrGroup(String fullName) {
		int i = fullName.lastIndexOf('\\');
		return (i < 0) ? fullName : fullName.substring(i + 1);
	}
}
