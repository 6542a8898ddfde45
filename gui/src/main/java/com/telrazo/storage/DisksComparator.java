/*
 * Orders disks by the string order of their device names, so "sdb" sorts after "sdaa", and returns
 * only -1, 0 or 1.
 */
package com.telrazo.storage;

import java.util.Comparator;

/**
 * To simpliy the usage of "Collections.sort()"
 */
public class DisksComparator implements Comparator<StructureDisk>
{
	public int compare(StructureDisk disk1, StructureDisk disk2) {

        if(disk1.getDiskDevice().compareTo(disk2.getDiskDevice())>0){
            return 1;
        }else if(disk1.getDiskDevice().compareTo(disk2.getDiskDevice())<0){
            return -1;
        }else
	    return 0;
	}
}
