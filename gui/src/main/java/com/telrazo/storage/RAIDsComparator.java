/*
 * Orders StructureRAID objects by the natural ordering of their raid device values, reducing any
 * comparison result to -1, 0 or 1.
 */
package com.telrazo.storage;

import java.util.Comparator;

public class RAIDsComparator implements Comparator<StructureRAID>{
	public int compare(StructureRAID r1, StructureRAID r2) {
	  int result = r1.getRaidDevice().compareTo(r2.getRaidDevice());
	  if(result>0)
		  return 1;
	  else if(result<0)
		  return -1;
	  else
		  return 0;
	}
}
