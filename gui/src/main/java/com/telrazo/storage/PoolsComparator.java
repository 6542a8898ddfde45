/*
 * Orders storage pools by name with String.compareTo, a case-sensitive lexicographic comparison.
 */
package com.telrazo.storage;

import java.util.Comparator;

public class PoolsComparator implements Comparator<StructurePool>
{
    @Override
    public int compare(StructurePool o1, StructurePool o2)
    {
        return o1.getPoolName().compareTo(o2.getPoolName());
    }

}
