package com.telrazo.storage;

import java.util.Comparator;

/**
 * Sorts by volume name, case-sensitive; a null name throws NullPointerException.
 */
public class VolumesComparator implements Comparator<StructureVolume>{

	@Override
	public int compare(StructureVolume o1, StructureVolume o2)  
	{  
		StructureVolume s1 = o1;  
		StructureVolume s2 = o2;
		return s1.getVolumeName().compareTo(s2.getVolumeName());
	}  
}
