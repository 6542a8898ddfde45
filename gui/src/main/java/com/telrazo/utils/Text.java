package com.telrazo.utils;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.omg.CORBA.IntHolder;

/**
 * Utility class for String operations.
 */
public class Text
{
	private static final Log log = LogFactory.getLog(Text.class);

	/**
	 * PRODUCT_KEY_LENGTH must equal PRODUCT_KEY_BLOCK_SIZE times PRODUCT_KEY_BLOCKS (4 * 5 = 20),
	 * or convertProductKey would overrun the key or leave characters behind.
	 */
	public static final int PRODUCT_KEY_LENGTH = 20;
	public static final int PRODUCT_KEY_BLOCK_SIZE = 4;
	public static final int PRODUCT_KEY_BLOCKS = 5;

	/**
	 * Removes all occurrences of a character from a String.
	 *
	 * @param s
	 *  the String from which the chars shall be removed
	 * @param c
	 *  the char that shall be removed from s
	 *
	 * @return
	 *  s without any occurrence of the defined character
	 */
	public static String removeChar(String s,char c)
	{
		String output="";
		
		// s must not be null. Concatenating in a loop makes this quadratic in the length of s.
		for(int i=0;i<s.length();i++)
		{
			if(s.charAt(i)!=c)
			{
				output += s.charAt(i);
			}
		}
		return output;
	}

	/**
	 * @param aText
	 *  the text to be tested for content
	 *
	 * @return
	 *  false: input String is null or blank <br>
	 *  true: else
	 */
	public static boolean hasContent(String aText)
	{
		// trim drops leading and trailing characters up to and including space, so a string of
		// only spaces or tabs has no content.
		return aText != null && aText.trim().length() > 0;
	}



	/**
	 * Tests if the given product key is valid.
	 *
	 * Currently the only test is to check, if the product key have
	 * the correct length (see PRODUCT_KEY_LENGTH).
	 *
	 * @param productKey
	 *  The given product key.
	 *
	 * @return
	 *  true: input product key is valid<br>
	 *  false: input product key isn't valid<br>
	 */
	public static boolean isProductKeyValid(String productKey)
	{
		// Let's not forget to consider null values and the
		// situation, that the product key is empty
		if (StringUtils.isBlank(productKey))
		{
			log.error("Product key invalid: empty");
			return false;
		}

		// Only the length is checked, so any 20 characters that are not all whitespace pass.
		if (productKey.length() != PRODUCT_KEY_LENGTH)
		{
			log.error("Product key invalid length: " + productKey.length());
			return false;
		}

		return true;
	}

	/**
	 * Formats a product key into the form "xxxx-xxxx-xxxx-xxxx-xxxx".
	 *
	 * @param productKey
	 *  the product key without any "-"
	 *
	 * @return
	 *  the product key with its blocks separated by "-", or null
	 *  if the product key is not valid
	 */
	public static String convertProductKey(String productKey)
	{
		if(!isProductKeyValid(productKey))
		{
			return null;
		}
		String key = "";
		int beginIndex=0;
		int endIndex=0;
		// Example: ABCDEFGHIJKLMNOPQRST becomes ABCD-EFGH-IJKL-MNOP-QRST, with a dash after every
		// block except the last.
		for(int i=0; i < PRODUCT_KEY_BLOCKS; i++)
		{
			endIndex = beginIndex + PRODUCT_KEY_BLOCK_SIZE;
			key += productKey.substring(beginIndex, endIndex);
			if(i!=PRODUCT_KEY_BLOCKS-1)
			{
				key += "-";
			}
			beginIndex += PRODUCT_KEY_BLOCK_SIZE;
		}

		return key;
	}

	/**
	 * Formats a license key into the form "xxxx-xxxx-xxxx-xxxx-xxxx".
	 *
	 * @param licenseKey
	 *  the license key without any "-"
	 *
	 * @return
	 *  the license key with its blocks separated by "-". Returns null if the line
	 * is not a correct license.
	 */
	public static String convertLicenseKey(String licenseKey)
	{
		return convertProductKey(licenseKey);
	}

	/**
	 * Removes empty element from the list.
	 *
	 * @param list
	 *            list to remove empties from
	 * @return shorter list
	 */
	public static ArrayList<String> removeEmptyElements(ArrayList<String> list)
	{
		// list must not be null. Null, empty and whitespace-only elements are dropped, order is
		// kept, and the input list is not changed.
		ArrayList<String> newList = new ArrayList<String>();

		for (Iterator<String> it = list.iterator(); it.hasNext();)
		{
			String element = it.next();
			if( !StringUtils.isBlank(element) )
			{
				newList.add(element);
			}
		}

		return newList;
	}

	/**
	 * Test if a string contains the "null" characters
	 * 
	 * @param text to test
	 * @return true if contents of string is null
	 */
	public static boolean isStringNull(String text)
	{
		if( text == null )
		{
			return true;
		}

		// The comparison ignores case, so NULL and Null also count.
		if( text.equalsIgnoreCase(C.STR_NULL) )
		{
			return true;
		}

		return false;
	}

	/**
	 * Test if a string contains the "null" characters
	 *
	 * @param text to test
	 * @return true if contents of string is null or is empty or blank.
	 */
	public static boolean isStringNullOrEmpty(String text)
	{
		if( StringUtils.isBlank(text) )
		{
			return true;
		}

		if( text.equalsIgnoreCase(C.STR_NULL) )
		{
			return true;
		}

		return false;
	}

	/**
	 * Deliver description for empty and null strings
	 * 
	 * @param text string to report on
	 * @return <code>String</code> that has correct null output
	 */
	public static String reportString(String text)
	{
		if( text == null )
		{
			return "null";
		}

		if( text.length() == 0 )
		{
			return "empty";
		}

		// This check is case-sensitive, unlike isStringNull, so NULL is returned as it is.
		if( text.equals(C.STR_NULL) )
		{
			return "null as content";
		}

		return text;
	}

	/**
	 * Test if an integer is parseable from a String
	 * 
	 * @param text to parse
	 * @return whether the string holds an integer
	 */
	public static boolean isInteger(String text)
	{
		try
		{
			// Null input and values outside the int range both throw NumberFormatException, so
			// they give false.
			Integer.parseInt(text);
			return true;
		}
		catch( NumberFormatException e )
		{
			return false;
		}
	}

	/**
	 * Test if an integer is parseable from a String
	 * 
	 * @param text to parse
	 * @param intHolder to tell what var to put new integer to
	 * @return did string contain integer
	 */
	public static boolean strToInt(String text, IntHolder intHolder)
	{
		try
		{
			// On failure intHolder keeps its old value. A null intHolder throws
			// NullPointerException, which is not caught.
			intHolder.value = Integer.parseInt(text);
			return true;
		}
		catch( NumberFormatException e )
		{
			return false;
		}
	}

	/**
	 * Tests identity of two strings
	 * 
	 * @param s1 string to check
	 * @param s2 string to check
	 * @return are they identical
	 */
	public static boolean isIdentical( String s1, String s2 )
	{
		// Null, blank and "null" text all count as equal to one another. Any other comparison is
		// exact and case-sensitive.
		if( isStringNullOrEmpty(s1) )
		{
			if( isStringNullOrEmpty(s2) )
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
			return s1.equals(s2);
	}
}
