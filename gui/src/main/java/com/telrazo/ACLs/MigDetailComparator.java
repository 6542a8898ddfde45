/*
 * Orders MigDetail rows by the column named in sortColumn, with sortOrder choosing ascending or
 * descending. The genno and id columns compare numbers, while copy, barcode, side, gentype and
 * date delegate to the getter result's compareTo. When comparing throws, the catch falls back to
 * nullKey, which checks the same column's field.
 */
package com.telrazo.ACLs;

import com.telrazo.FILEs.MigDetail;

import java.util.Comparator;

/**
 * Orders MigDetail rows by one column; sortOrder true is ascending, false descending.
 */
class MigDetailComparator implements Comparator{
	boolean sortOrder;
	String sortColumn;
	MigDetailComparator(boolean sortOrder, String sortColumn){
		this.sortOrder = sortOrder;
		this.sortColumn = sortColumn;
	}
	@Override
	public int compare(Object a, Object b){
		// The casts sit outside the try, so an argument that is not a MigDetail throws
		// ClassCastException to the caller instead of reaching the fallback.
		MigDetail migA = (MigDetail) a;
		MigDetail migB = (MigDetail) b;
		try{
		// "genno" sorts by genIndex, then copyIndex, then splitIndex. Each later key only decides
		// when the earlier ones are equal.
		if(sortColumn.equals("genno")){
			// Example, ascending: genIndex 2 vs 2 ties, copyIndex 1 vs 3 returns 1 - 3 = -2, so A
			// sorts first and splitIndex is never read.
			if(sortOrder){
				if(migA.genIndex != migB.genIndex)return migA.genIndex - migB.genIndex;
				if(migA.copyIndex != migB.copyIndex)return migA.copyIndex - migB.copyIndex;
				return migA.splitIndex - migB.splitIndex;
			}else{
				if(migA.genIndex != migB.genIndex)return migB.genIndex - migA.genIndex;
				if(migA.copyIndex != migB.copyIndex)return migB.copyIndex - migA.copyIndex;
				return migB.splitIndex - migA.splitIndex;
			}
		}else if(sortColumn.equals("copy")){
			return sortOrder? migA.getCopy().compareTo(migB.getCopy()):migB.getCopy().compareTo(migA.getCopy());
		}else if(sortColumn.equals("barcode")){
			return sortOrder? migA.getBarcode().compareTo(migB.getBarcode()):migB.getBarcode().compareTo(migA.getBarcode());
		}else if(sortColumn.equals("side")){
			return sortOrder? migA.getSide().compareTo(migB.getSide()):migB.getSide().compareTo(migA.getSide());
		}else if(sortColumn.equals("gentype")){
			return sortOrder? migA.getGenType().compareTo(migB.getGenType()):migB.getGenType().compareTo(migA.getGenType());
		}else if(sortColumn.equals("date")){
			return sortOrder? migA.getMigDate().compareTo(migB.getMigDate()):migB.getMigDate().compareTo(migA.getMigDate());
		}else if(sortColumn.equals("id")){
			if(sortOrder) {
				// Long.compare gives -1, 0 or 1; equal ids skip both checks and reach the final
				// return, whose difference is 0.
				if(migA.getMigID() != migB.getMigID()) return Long.compare(migA.getMigID(), migB.getMigID());
				if(migA.getMigID() != migB.getMigID()) return (int) (migA.getMigID() - migB.getMigID());
				return (int) (migA.getMigID() - migB.getMigID());
			}else {
				if(migA.getMigID() != migB.getMigID()) return Long.compare(migB.getMigID(), migA.getMigID());
				if(migA.getMigID() != migB.getMigID()) return (int)(migB.getMigID() - migA.getMigID());
				return (int)(migB.getMigID() - migA.getMigID());
			}
			
		}else return 1;
		}catch (Exception e){
			// Any exception thrown while comparing, such as a null field getter result, ranks
			// rows with a null sort field after the others.
			return Boolean.compare(nullKey(migA), nullKey(migB));
		}
	}
	/**
	 * True for a null row or a null field in the current column; genno, id and unknown columns
	 * give false. Since Boolean.compare ranks true above false, null-field rows go last in both
	 * directions, and two null-field rows compare as 0.
	 */
	private boolean nullKey(MigDetail m){
		if(m == null) return true;
		if("copy".equals(sortColumn)) return m.getCopy() == null;
		if("barcode".equals(sortColumn)) return m.getBarcode() == null;
		if("side".equals(sortColumn)) return m.getSide() == null;
		if("gentype".equals(sortColumn)) return m.getGenType() == null;
		if("date".equals(sortColumn)) return m.getMigDate() == null;
		return false;
	}
}
