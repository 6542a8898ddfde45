/*
 * Orders UserOrGroup entries for the browser page by one of four service flags or, by default, by
 * name, ascending when sortOrder is true and descending otherwise.
 */
package com.telrazo.browse.users;

import com.telrazo.utils.valueobj.UserOrGroup;

import java.util.Comparator;

/**
 * user defined comparator
 * 
 */
@SuppressWarnings("unchecked")
class MyComparator implements Comparator {
	boolean sortOrder;

	String sortColumn;

	MyComparator(boolean sortOrder, String sortColumn) {
		this.sortOrder = sortOrder;
		this.sortColumn = sortColumn;

	}

	@Override
	public int compare(Object o1, Object o2) {
		// Flags hold "0" or "1" as BrowseUserCtrl sets them, so ascending puts entries without the
		// service first; descending just swaps the operands.
		UserOrGroup first = (UserOrGroup) o1;
		UserOrGroup second = (UserOrGroup) o2;

		/*
		 * If set sortOrder as true it means sort in "asc", set it as false
		 * means sort it "desc". sortColumn means sort by which item.
		 */

		if ("smb".equals(sortColumn)) {
			if (sortOrder) {
				return (first.getSmbType().compareTo(second.getSmbType()));
			} else {
				return (second.getSmbType().compareTo(first.getSmbType()));
			}
		} else if ("rep".equals(sortColumn)) {
			if (sortOrder) {
				return (first.getRepType().compareTo(second.getRepType()));
			} else {
				return (second.getRepType().compareTo(first.getRepType()));
			}
		} else if ("ssh".equals(sortColumn)) {
			if (sortOrder) {
				return (first.getSshType().compareTo(second.getSshType()));
			} else {
				return (second.getSshType().compareTo(first.getSshType()));
			}
		} else if ("ftp".equals(sortColumn)) {
			if (sortOrder) {
				return (first.getFtpType().compareTo(second.getFtpType()));
			} else {
				return (second.getFtpType().compareTo(first.getFtpType()));
			}
		}

		// Any other sortColumn, empty or null included, falls back to name; String order is
		// case-sensitive, so uppercase names sort before lowercase ones.
		if (sortOrder) {
			return (first.getName().compareTo(second.getName()));
		} else {
			return (second.getName().compareTo(first.getName()));
		}
	}
}
