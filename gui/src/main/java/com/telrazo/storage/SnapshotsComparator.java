/*
 * Orders snapshots by name with String.compareTo, reducing the result to -1, 0 or 1. It is used to
 * sort the flat snapshot lists.
 */
package com.telrazo.storage;

import java.util.Comparator;

public class SnapshotsComparator  implements Comparator <StructureSnapshot> {
	
	@Override
	public int compare(StructureSnapshot o1, StructureSnapshot o2) {
		int result = 0;
		
		int cmp = o1.getSnapName().compareTo(o2.getSnapName());
		if ( cmp > 0 ) {
			result = 1;
		} else if ( cmp < 0 ) {
			result = -1;
		}
		
		return result;
	}

}
