package com.telrazo.utils.tools;

import java.util.Comparator;

/**
 * ReverseComparator takes an existing Comparator and reverses the comparissons it
 * makes. This is different than merely reversing the order of a list or array of
 * items to sort.
 */
public class ReverseCompactor implements Comparator {
	
	/**
	 * Comparator that this class reverses.
	 */
	private Comparator original;

    // sets the comparator to reverse
    public void ReverseComparator(Comparator someComparator) {
        // This is an ordinary method, not a constructor. Until it is called, compare falls back to
        // natural ordering.
        if(someComparator == null) {
            throw new IllegalArgumentException("Comparator to use for sorting can't be null");
        }

        original = someComparator;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = 0;

        if(original != null) {
            // Swapping the arguments reverses the order: when a sorts before b, the result is
            // positive.
            result = original.compare(b, a);
        }
        else {
            // Since no Comparator was supplied, all A & B are assumed 
            // to be Comparables and sorted in default ascending order, 
            // but our result code is going to be reversed
            Comparable compA = (Comparable) a;
            // Both elements must then implement Comparable, or the cast throws ClassCastException.
            Comparable compB = (Comparable) b;
            result = compB.compareTo(compA);
        }

        return result;
    }
}
