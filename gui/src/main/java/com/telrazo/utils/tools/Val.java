package com.telrazo.utils.tools;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Class to perform validation on user input
 */
public class Val {
        private static Logger logger = Logger.getLogger(Val.class.getName());
	/**
	 * Test if the string is a valid host name.  Only checks that
	 * the name is not blank.
	 *
	 * @param s_check The string to check
	 * @return True if it is OK, false if not
	 */
	public static boolean isHost(String s_check) {
		// Delegates with a placeholder prefix; only whether the returned message is empty matters
		// here.
		if (Val.isHost(s_check,"DUMMY").length()>0) {
			return false;
		} else { 
			return true;
		}
	}
	/**
	 * Returns an empty string when the name is not null or empty, otherwise the prefix followed by
	 * the looked-up message. No other host syntax is checked.
	 */
	public static String isHost(String s_check,String s_prefix) {
		Debug.d("isHost="+s_check);
		if(s_check==null || s_check.length() < 1) {
			return s_prefix+" "+Sess.getMessage("val.check.message.blank");
		}
		return "";
	}
	/**
	 * Test if the string is a valid domain name.
	 * Only checks that the name is not blank.
	 *
	 * @param s_check The string to check
	 * @return True if it is OK, false if not
	 */
	public static boolean isHostDomain(String s_check) {
		if (Val.isHostDomain(s_check,"DUMMY").length()>0) {
			return false;
		} else { 
			return true;
		}
	}
	/**
	 * Test if the string is a valid domain name.
	 * Only checks that the name is not blank.
	 *
	 * @param s_check The string to check
	 * @param s_prefix Prefix for error message
	 * @return Empty string if it is OK, otherwise a message
	 *         to indicate an error
	 */
	public static String isHostDomain(String s_check,String s_prefix) {
		Debug.d("isHostDomain="+s_check);
		if(s_check==null || s_check.length() < 1) {
			return s_prefix+" "+Sess.getMessage("val.check.message.blank");
		}
		return "";
	}
	/**
	 * Test if the string name is in the list, separated by delimiters
	 * Two delimiters so we can have something like:
	 * user1/wheel,user2/staff
	 * We can search for 'user2' and it will return true
	 *
	 * @param sName The pattern to look for
	 * @param sList The list to search
	 * @param sDelimiter1 Delimiter between elements
	 * @param sDelimiter2 Delimiter between sub-elements
	 * @return True if the name matches the first sub-element
	 *         of an element, false if not
	 */

	 public static boolean isInList(String sName,String sList,String sDelimiter1,String sDelimiter2) {
		String[] sa;
		String[] sa1;
		 // sList must not be null. An empty list always gives false.
		 if(sList.length() >0 ) {
			// Split up the elements separated by first delimiter:
			sa=sList.split(sDelimiter1);
			// Both delimiters and sName are used as regular expressions. sName must match the
			// whole first sub-element. For example, "user1/wheel,user2/staff" with "," and "/"
			// gives first sub-elements "user1" and "user2", so "user2" matches but "user" does
			// not.
			for(int j=0;j<sa.length;j++) {
				// Split up the sub-elements seperated by second delimiter:
				sa1=sa[j].split(sDelimiter2);
				// Return true if we find a match:
				if(sa1[0].matches(sName)) {
					return true;
				}
			}
		 }
		return false;
	 }
	/**
	 * Test if an IP address is in the correct format.  The format
	 * consists of 4 numbers of between 0 and 255
	 *
	 * @param s_check The string to check
	 * @return True if it is OK, false if not
	 */
	public static boolean isIPaddress(String s_check) {
		if (Val.isIPaddress(s_check,"DUMMY").length()>0) {
			return false;
		} else { 
			return true;
		}
	}
	/**
	 * Test if an IP address is in the correct format.  The format
	 * consists of 4 numbers of between 0 and 255
	 *
	 * @param s_check The string to check
	 * @param s_prefix Prefix for error message
	 * @return Empty string if it is OK, otherwise a message
	 *         to indicate an error
	 */
	public static String isIPaddress(String s_check,String s_prefix) {
		String sa[];

		Debug.d("isIpaddress="+s_check);
		// A null address is accepted and gives no message.
		if( s_check == null )
			return "";
		// After this match the split always yields exactly four all-digit parts. A part too long
		// for an int makes parseInt throw NumberFormatException instead of returning a message.
		if (!s_check.matches("\\d+\\.\\d+\\.\\d+\\.\\d+")) 
			return s_prefix+" "+Sess.getMessage("val.check.message.wrongIp5");
		// Check each item:
		sa=s_check.split("\\.");
		// The first part above 255 is reported. The ??? marks its position, and the message
		// argument is the 1-based part number (i+1).
		for(int i=0;i<sa.length;i++) {
			if(Integer.parseInt(sa[i])>255) {
				if (i==0) {
					return s_prefix+" ???.nnn.nnn.nnn  "+Sess.getMessage("val.check.message.wrongIp",1);
				}
				if (i==1) {
					return s_prefix+" nnn.???.nnn.nnn  "+Sess.getMessage("val.check.message.wrongIp",2);
				}
				if (i==2) {
					return s_prefix+" nnn.nnn.???.nnn  "+Sess.getMessage("val.check.message.wrongIp",3);
				}
				if (i==3) {
					return s_prefix+" nnn.nnn.nnn.???  "+Sess.getMessage("val.check.message.wrongIp",4);
				}
			}
		}
		if (Integer.parseInt(sa[0])==0 && Integer.parseInt(sa[1])==0 && Integer.parseInt(sa[2])==0 && Integer.parseInt(sa[3])==0) {
			return s_prefix+" "+Sess.getMessage("val.check.message.wrongIp1");
		}
		if(Integer.parseInt(sa[0])==0) {
			return s_prefix+" "+Sess.getMessage("val.check.message.wrongIp2");
		}
		if(Integer.parseInt(sa[3])==0) {
			return s_prefix+" "+Sess.getMessage("val.check.message.wrongIp3");
		}
		if(Integer.parseInt(sa[0])>239) {
			return s_prefix+" "+Sess.getMessage("val.check.message.wrongIp4")+Integer.parseInt(sa[0]);
		}
		return "";
	}
	/**
	 * Test if just alphanumeric
	 *
	 * @param s_check The string to check
	 * @return True if the string is alphanumeric, false if not
	 */
	public static boolean isAlphaNumeric(String s_check) {
		if(s_check==null){
			return false;
		}
		// The whole string must match, and "+" needs at least one character, so "" gives false.
		return s_check.matches("[a-zA-Z0-9]+");
	}
	/**
	 * Test if just alphabetic
	 *
	 * @param s_check The string to check
	 * @return True if the string is alphabetic, false if not
	 */
	public static boolean isAlpha(String s_check) {
		if(s_check==null){
			return false;
		}
		return s_check.matches("[a-zA-Z]+");
	}
	/**
	 * Test if string is a number 
	 *
	 * @param s_check The string to check
	 * @return True the string is a number
	 *         False if not
	 */
	public static boolean isNumeric(String s_check){
		if (Val.isNumeric(s_check, "DUMMY").length() > 0) {
			return false;
		} else {
			return true;
		}
	}
	/**
	 * Test if string is a number 
	 *
	 * @param s_check The string to check
	 * @param s_prefix Prefix for error message
	 * @return Empty string if it is OK, otherwise a message
	 *         to indicate an error
	 */
	public static String isNumeric(String s_check,String s_prefix){
		// Null gets a fixed English text rather than a looked-up message.
		if (s_check == null) {
                        return s_prefix+" is blank";
                }
		// Only unsigned digits are accepted. Signs, decimal points and the empty string all fail.
		if (!s_check.matches("[0-9]+")) {
                        return s_prefix+" "+Sess.getMessage("val.check.message.notNum");
                }
		return "";
	}
        /**
         * Test if string is a non-negative number, optionally
         * with a decimal part
	 *
         * @param s_check The string to check
         * @return True if the string is a number
         *         False if not
         */
	public static boolean isNumeric2(String s_check) {
       		// Digits, optionally followed by a decimal part
		if(!s_check.matches("\\d+(\\.\\d+)?")){
			return false;
		}
		return true;
	}
	public static boolean isNumeric3(String tocheck) {
		// tocheck must not be null. Accepts "0", "0.5" and "12.30", but not "012" or ".5", because
		// a leading zero is only allowed before a decimal part.
		if (tocheck.matches("0|^0{1}+(\\.[0-9]+)?$|^[1-9]+[0-9]*+(\\.[0-9]+)?$")) {
        		return true;
    		}
		return false;

	}

    	/**
    	 * Accepts "0" or an integer with no leading zero, such as "42" but not "042". Used through
    	 * useRegExp.
    	 */
    	public static String REGEXP1="0|^[1-9]+[0-9]*+([0-9]+)?$";

	/**
	 * The whole of tocheck must match. tocheck must not be null.
	 */
	public static boolean useRegExp(String tocheck, String regexp) {
		return tocheck.matches(regexp);
	}

        /**
         * Test if string is a number and that is less than
	 *
         * @param s_check The string to check
         * @param i number to compare to s_check
         * @return True if the string is a number and
         *         is less than the specified value
         *         False if not
         */
	public static boolean isNumericLessThan(String s_check, int i) {
		if (s_check == null) {
			return false;
		}
	 	// Only digit strings reach parseLong. More than 19 digits can exceed long and throw. The
	 	// comparison is done as long.
	 	if (isNumeric(s_check)) {
			return (Long.parseLong(s_check) < i );
		} else {
			return false;
		}
	}
        /**
         * Test if string is a number and that is less than
	 *
         * @param s_check The string to check
         * @param i number to compare to s_check
         * @return null if it is OK, otherwise a message
         *         to indicate an error
         */
	public static String isNumericLessThan(String s_check, int i, String s_prefix) {
		if (s_check == null) {
			return s_prefix+" "+Sess.getMessage("val.check.message.notNum");
		}
	 	if (isNumeric(s_check)) {
			if(Long.parseLong(s_check) >= i ) {
				return s_prefix+" "+Sess.getMessage("val.check.message.greater")+" "+i;
			} else {
				// Success returns null, not "" as the other two-argument checks do. Callers must
				// test for null.
				return null;
			}
		} else {
			return s_prefix+" "+Sess.getMessage("val.check.message.notNum");
		}
	}
        /**
         * Test if string is a number and that is between two range
         *
         * @param s_check The string to check
         * @param min lowest number to compare to s_check
         * @param max highest number to compare to s_check
         * @return True if the string is a number and
         *         is within the range
         *         False if not
         */
	public static boolean isNumericInRange(String s_check, int min, int max) {
		if (s_check == null) {
			return false;
		}
	 	if (isNumeric(s_check)) {
			// Both bounds are inclusive. For example, "5" is in the range 5..5.
			return (Long.parseLong(s_check) <= max ) && (Long.parseLong(s_check) >= min);
		} else {
			return false;
		}
	}
        /**
         * Test if string is a number and that is between two range
         *
         * @param s_check The string to check
         * @param min lowest number to compare to s_check
         * @param max highest number to compare to s_check
         * @return null if it is OK, otherwise a message
         *         to indicate an error
         */
	public static String isNumericInRange(String s_check, int min, int max, String s_prefix) {
		if (s_check == null) {
			return s_prefix+" "+Sess.getMessage("val.check.message.notNum");
		}
	 	if (isNumeric(s_check)) {
			// max is tested before min, so if min > max, a value above max is reported as too
			// large.
			if(Long.parseLong(s_check) > max){
				return s_prefix+" "+Sess.getMessage("val.check.message.greater")+" "+max;
			} else if(Long.parseLong(s_check) < min){
				return s_prefix+" "+Sess.getMessage("val.check.message.smaller")+" "+min;
			} else {
				return null;
			}
		} else {
			return s_prefix+" "+Sess.getMessage("val.check.message.notNum");
		}
	}
        /**
         * Test if password is OK
	 *
         * @param s_pass The password to try
         * @return true if it is OK, false if not
         */
	public static boolean isPassword(String s_pass) {
		if (Val.isPassword(s_pass,"DUMMY").length()>0) {
			Debug.d("password failed");
			return false;
		} else { 
			Debug.d("password ok");
			return true;
		}
	}
        /**
         * Test if password is OK
	 *
         * @param s_pass The password to try
         * @param s_prefix Prefix for error message
         * @return Empty string if it is OK, otherwise a message
         *         to indicate an error
         */
	public static String isPassword(String s_pass,String s_prefix) {
		Debug.d("isPassword");
		// Any non-empty password is accepted.
		if(s_pass==null || s_pass.length() < 1) {
			return s_prefix+" "+Sess.getMessage("val.check.message.blank");
		}
		return "";
	}
        /**
         * Test if string is a valid Linux login/user id
         *
         * @param s_check The string to check
         * @return True if the string is valid login id
         *         or False if not
         */
	public static boolean isLinuxLoginId(String s_check){
		if (Val.isLinuxLoginId(s_check, "DUMMY").length() > 0) {
			return false;
		} else {
			return true;
		}
	}
        /**
         * Test if string is a valid SMTP address
         *
         * @param s_check The string to check
         * @return True if the string is valid email address
         *         or false if not
         */
	public static boolean isSmtp(String s_check){
		if (Val.isSmtp(s_check, "DUMMY").length() > 0) {
			return false;
		} else {
			return true;
		}
	}
        /**
         * Test if string is a valid SMTP address
         *
         * @param s_check The string to check
         * @param s_prefix Prefix for error message
         * @return Empty string if it is OK, otherwise a message
         *         to indicate an error
         */
	public static String isSmtp(String s_check,String s_prefix){
		String[] sa;
		String userpart=null;

		if (s_check == null) {
			return s_prefix+" "+Sess.getMessage("val.check.message.blank");
		}
		// "a@b@c" splits into 3 parts and is rejected. "user@" loses its trailing empty part and
		// gives 1 part. "@host" gives ["", "host"] and fails on the blank user part.
		sa=s_check.split("@");
		if (sa.length != 2) {
			return s_prefix+" "+Sess.getMessage("val.check.message.wrongEmail");
		}  else {
			userpart=sa[0];
			if (userpart.indexOf(".") != -1) {
				String[] sa2;

				// "a..b" yields an empty middle piece and gets the blank message. "a." yields only
				// ["a"] because trailing empty pieces are dropped, so it passes.
				sa2 = userpart.split("\\.");
				for (int i=0 ; i < sa2.length;i++) {
					if (Val.isLinuxLoginId(sa2[i], s_prefix).length() > 0) {
						return Val.isLinuxLoginId(sa2[i], s_prefix);
					}
				}
			} else if (Val.isLinuxLoginId(sa[0], s_prefix).length() > 0) {
				return Val.isLinuxLoginId(sa[0], s_prefix);
			}
			if (Val.isHostDomain(sa[1], s_prefix).length() > 0) {
				return Val.isHostDomain(sa[1], s_prefix);
			}
		}
		return "";
	}
        /**
         * Test if string is a valid Linux login/user id
         *
         * @param s_check The string to check
         * @param s_prefix Prefix for error message
         * @return Empty string if it is OK, otherwise a message
         *         to indicate an error
         */
	public static String isLinuxLoginId(String s_check,String s_prefix){
		if(s_check==null || s_check.length() < 1) {
			return s_prefix+" "+Sess.getMessage("val.check.message.blank");
		}
		return "";
	}
        /**
         * Test if string is a valid group name/groupid
         *
         * @param s_check The string to check
         * @return True if the string is a group name
         *         False if not
         */
	public static boolean isGroup(String s_check) {
			if (Val.isGroup(s_check, "DUMMY").length() > 0) {
				return false;
			} else {
				return true;
		}
	}
        /**
         * Test if string is a valid group name/groupid
         *
         * @param s_check The string to check
         * @param s_prefix Prefix for error message
         * @return Empty string if it is OK, otherwise a message
         *         to indicate an error
         */
	public static String isGroup(String s_check,String s_prefix){
		if(s_check==null || s_check.length() < 1) {
			return s_prefix+" "+Sess.getMessage("val.check.message.blank");
		}
		return "";
	}
        /**
         * Test if string is a valid Netmask
         *
         * @param s_check The string to check
         * @return True if the string is a netmask
         * or False if not
         */
	public static boolean isNetmask(String s_check){
		if (Val.isNetmask(s_check, "DUMMY").length() > 0) {
			return false;
		} else {
			return true;
		}
	}
        /**
         * Test if string is a valid Netmask
         *
         * @param s_check The string to check
         * @param s_prefix Prefix for error message
         * @return Empty string if it is OK, otherwise a message
         *         to indicate an error
         */
	public static String isNetmask(String s_check,String s_prefix){
		String sa[];

		if( s_check == null )
			return s_prefix+" "+Sess.getMessage("val.check.message.blank");
		// Only the dotted-quad form and the 0..255 range are checked, so any four such numbers
		// pass, for example 255.0.255.0.
		if (s_check.matches("\\d+\\.\\d+\\.\\d+\\.\\d+")) {
			// Check each item
			sa=s_check.split("\\.");
			for(int i=0;i<sa.length;i++) {
				if(Integer.parseInt(sa[i])>255) {
					// The message argument here is the 0-based part index. isIPaddress passes a
					// 1-based one.
					return s_prefix+" "+Sess.getMessage("val.check.message.wrongDigit",i);
				}
			}
		} else {
			return s_prefix+" "+Sess.getMessage("val.check.message.wrongFormat");
		}
		return "";
	}
	/**
	 * Test if string is a valid volume
	 * 
	 * @param s_check Volume name
	 * @return True if valid.
	 */
	public static boolean isVolume(String s_check){
		if (Val.isVolume(s_check, "DUMMY").length() > 0) {
			return false;
		} else {
			return true;
		}
	}
	/**
	 * Test if string is a valid volume
	 * 
	 * @param s_check Volume name
	 * @param s_prefix Prefix to describe what was being checked (used for messages)
	 * @return Error message or empty string.
	 */
	public static String isVolume(String s_check,String s_prefix){
		if (s_check == null)
			return s_prefix+" "+Sess.getMessage("val.check.message.blank");
		// Rejects a string containing any character other than digits, letters, "-" or "_". The
		// empty string contains none, so it passes.
		if (s_check.matches(".*[^\\da-zA-Z\\-_].*")) {
			return s_prefix+" "+Sess.getMessage("val.check.message.alphanumeric");
		}
		return "";
	}
	/**
	 * Test if the date is between acceptable values
	 * 
	 * @return Empty string if it is OK, otherwise a message
	 *         to indicate an error
	 */
	public static String isDateYYYYMMDD(String d,String s_prefix) {
		String[] sa;

		if (d==null) {
			return s_prefix+" "+Sess.getMessage("val.check.message.wrongFormat1");
		}
		// After this match each part is all digits, so the isNumericLessThan calls below never see
		// null or non-digits.
		if(!d.matches("[0-9][0-9][0-9][0-9]/[0-9]{1,2}/[0-9]{1,2}")) {
			return s_prefix+" "+Sess.getMessage("val.check.message.wrongFormat2");
		}
		// Split
		sa=d.split("/");
		// Now we can check the range:
		// min: 1904
		// max: 2037
		if (!isNumericLessThan(sa[0], 2038)) {
			// The upper bound is tested before the lower one. A year of 2038 or later is rejected
			// here.
			return s_prefix+", "+Sess.getMessage("val.check.message.wrongDate1");
		}
		if (Val.isNumericLessThan(sa[0], 1904)) {
			return s_prefix+", "+Sess.getMessage("val.check.message.wrongDate2");
		}
		// MM YYYY/MM/DD
		if (isNumericLessThan(sa[1], 1)) {
			return s_prefix+", "+Sess.getMessage("val.check.message.wrongDate3");
		}
		if (!isNumericLessThan(sa[1], 13)) {
			return s_prefix+", "+Sess.getMessage("val.check.message.wrongDate4");
		}
		// DD
		if (isNumericLessThan(sa[2], 1)) {
			return s_prefix+", "+Sess.getMessage("val.check.message.wrongDate5");
		}
		if (!isNumericLessThan(sa[2], 32)) {
			return s_prefix+", "+Sess.getMessage("val.check.message.wrongDate6");
		}
		return "";
	}
	/**
	 * Test the date string. 
	 * 
	 * @param d Date string to parse. Format YYYY/MM/DD
	 * @return True if it is ok, false if not
	 */
	public static boolean isDateYYYYMMDD(String d) {
		if (Val.isDateYYYYMMDD(d, "DUMMY").length() > 0) {
			return false;
		} else {
			return true;
		}
	}
	/**
	 * Check the format of the date: YYYY/MM/DD
	 * 
	 * @param d Date to check
	 * @return True if format is OK
	 */
	public static boolean checkDateFormat(String d) {
		// Checks the format only, not the ranges that isDateYYYYMMDD applies.
		if (d==null) return false;
		if(!d.matches("[0-9][0-9][0-9][0-9]/[0-9]{1,2}/[0-9]{1,2}")) {
			return false;
		}
		return true;
	}
	/**
	 * Compares colon-separated ids part by part as decimal numbers, so "0:01" equals "0:1".
	 * StringUtils.split drops empty tokens.
	 */
	public static boolean isSameSCSI(String ScsiID1, String ScsiID2) {
		int temp1;
		int temp2;
		String ids_1[] = null;
		String ids_2[] = null;
		
		logger.info("Checking if SCSI " + ScsiID1 + " is equal to " + ScsiID2);
		if (StringUtils.isBlank(ScsiID1)) {
			return false;
		}
		if (StringUtils.isBlank(ScsiID2)) {
			return false;
		}
		ids_1 = StringUtils.split(ScsiID1, ':');
		ids_2 = StringUtils.split(ScsiID2, ':');
		// Ids with different numbers of parts are not equal, and a non-numeric part throws
		// NumberFormatException.
		if (ids_1.length != ids_2.length) {
			return false;
		}
		for (int i=0;i<ids_2.length;i++) {
			temp1 = Integer.valueOf(ids_1[i], 10);
			temp2 = Integer.valueOf(ids_2[i], 10);
			if (temp1 != temp2) {
				return false;
			}
		}
		return true;
	}
}
