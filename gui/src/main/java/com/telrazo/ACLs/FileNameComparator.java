/*
 * Orders file-listing entries, cast to File, by the column named in sortColumn: "name", "size" or
 * "owner", with any other value sorting by time. For each entry it reads the file-specific getter
 * when isFile() is true and the general one otherwise, so files and folders share one ordering. A
 * sortOrder of true sorts ascending and false sorts descending; a null sortColumn throws.
 */
package com.telrazo.ACLs;

import com.telrazo.utils.valueobj.File;

import java.util.Comparator;

class FileNameComparator implements Comparator{
	boolean sortOrder;
	String sortColumn;
	FileNameComparator(boolean sortOrder, String sortColumn){
		this.sortOrder = sortOrder;
		this.sortColumn = sortColumn;
	}
	@Override
	public int compare(Object a, Object b){
		File fileA = (File) a;
		File fileB = (File) b;
		if(sortColumn.equals("name")){
			String AName = fileA.isFile()?fileA.getFileName():fileA.getName();
			String BName = fileB.isFile()?fileB.getFileName():fileB.getName();
			// A null value is ranked after any non-null value regardless of sortOrder.
			if (AName == null || BName == null) return AName == BName ? 0 : (AName == null ? 1 : -1);
		
			return sortOrder? AName.compareTo(BName):BName.compareTo(AName);
		}else if(sortColumn.equals("size")){
				long asize = fileA.isFile()?fileA.getFileSize():fileA.getSize();
				long bsize = fileB.isFile()?fileB.getFileSize():fileB.getSize();
				return sortOrder? Long.compare(asize, bsize):Long.compare(bsize, asize);
		}else if(sortColumn.equals("owner")){
			String AName = fileA.isFile()?fileA.getFileOwner():fileA.getOwner();
			String BName = fileB.isFile()?fileB.getFileOwner():fileB.getOwner();
			if (AName == null || BName == null) return AName == BName ? 0 : (AName == null ? 1 : -1);
		
			return sortOrder? AName.compareTo(BName):BName.compareTo(AName);

		}else{
			// Times are compared as strings, so the order is lexicographic and matches
			// chronological order only if the string format sorts that way.
			String AName = fileA.isFile()?fileA.getFileTime():fileA.getTime();
			String BName = fileB.isFile()?fileB.getFileTime():fileB.getTime();
			if (AName == null || BName == null) return AName == BName ? 0 : (AName == null ? 1 : -1);
		
			return sortOrder? AName.compareTo(BName):BName.compareTo(AName);
		}

	}
}
