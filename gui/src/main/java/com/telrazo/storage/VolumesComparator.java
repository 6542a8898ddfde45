/*
 * Orders volumes alphabetically by name using case-sensitive String.compareTo.
 */
package com.telrazo.storage;

import java.util.Comparator;

public class VolumesComparator implements Comparator<StructureVolume>{

	@Override
	public int compare(StructureVolume o1, StructureVolume o2)  
	{  
		return o1.getVolumeName().compareTo(o2.getVolumeName());
	}  
}
