/*
 * Orders StructureSnapSchedule objects by the natural ordering of their schedule names, reducing
 * any comparison result to -1, 0 or 1.
 */
package com.telrazo.storage;

import java.util.Comparator;

public class SchedulesComparator implements Comparator<StructureSnapSchedule>{
	public int compare(StructureSnapSchedule s1, StructureSnapSchedule s2) {
	  int result = s1.getSchedName().compareTo(s2.getSchedName());
	  if(result>0)
		  return 1;
	  else if(result<0)
		  return -1;
	  else
		  return 0;
	}
}
