package com.telrazo.appliance.util;

import java.util.ArrayList;

import org.apache.commons.lang.WordUtils;

/**
 * @file   Utilities class with helper functions for string lists
 *
 */
public class Utilities
{

	/**
	 * @brief		swaps two elements of the list
	 *
	 * @param		list of strings and the two positions to swap
	 */
	private static void swap(ArrayList<String> list, int x, int y)
	{
		// set returns the element it replaced, so no separate read of x is needed.
		String tempStr = list.set(x, list.get(y));
		list.set(y, tempStr);
	}


	/*
	 * @brief reverse order of Strings supplied as parameter
	 *
	 * @param list of strings to be reversed
	 */

	public static void reverse(ArrayList<String> list)
	{
		int x = 0, y = list.size()-1;
		// Runs size/2 times. The middle element of an odd-length list stays put. Empty and
		// single-element lists are left unchanged.
		while(x < list.size()/2)
		{
			Utilities.swap(list, x, y);
			x++;
			y--;
		}
	}

        public static void wrapString(ArrayList<String> list, String lineSep, int wrapLen)
        {
            // A null list is a no-op. Each entry is replaced in place.
            for (int i = 0; (list != null) && (i < list.size()); i++)
            {
                String str = list.get(i);
                // With true, words longer than wrapLen are also split.
                str = WordUtils.wrap(str, wrapLen, lineSep, true);
                list.set(i, str);
            }
        }

}
