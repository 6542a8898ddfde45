package com.telrazo.appliance.form;

import com.telrazo.appliance.ssm.i_MigExclusion_t;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.appliance.ssmif.SsmIfConst;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

/**
 * StructExclusion is a tool class to wrap exclusion rules.
 * <p>
 * Items are created from an ExclusionForm or read from the archive's
 * exclusion list.
 */
public class StructExclusion {
	private int index;

	private String pattern;

	private String parent;

	private boolean isFile;

	private boolean isRecursive;

	private String partitionUUID;
	
	private String input;
	
	private int tag;
	
	/**
	 * Set index.
	 * 
	 * @param i
	 *            int
	 */
	public  void setIndex(int i) {
		index = i;
	}

	/**
	 * Get index from this object.
	 * 
	 * @return int
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * Set pattern (relative path and filename).
	 * 
	 * @param s
	 *            String
	 */
	public void setPattern(String s) {
		pattern = s;
	}

	/**
	 * Get pattern from this object.
	 * 
	 * @return String
	 */
	public String getPattern() {
		return pattern;
	}
	
	/**
	 * Set parent dir
	 * 
	 * @param s
	 *             String
	 */
	public void setParent(String s) {
		parent = s;
	}
	
	/**
	 * Get parent dir from this object.
	 * 
	 * @return String
	 */
	public String getParent() {
		return parent;
	}
	
	/**
	 * Set if exclusion is a file
	 * 
	 * @param b
	 */
	public void setIsFile(boolean b) {
		isFile = b;
	}
	
	/**
	 * Get if exclusion is a file
	 * 
	 * @return boolean
	 */
	public boolean getIsFile() {
		return isFile;
	}
	
	/**
	 * Set if exclusion is recursive
	 * 
	 * @param b
	 */
	public void setIsRecursive(boolean b) {
		isRecursive = b;
	}
	
	/**
	 * Get if exclusion is recursive
	 * 
	 * @return boolean
	 */
	public boolean getIsRecursive() {
		return isRecursive;
	}
	
	/**
	 * Set partition UUID
	 * 
	 * @param s
	 */
	public void setPartitionUUID(String s) {
		partitionUUID = s;
	}
	
	/**
	 * Get partition UUID
	 * 
	 * @return String
	 */
	public String getPartitionUUID() {
		return partitionUUID;
	}
	
	
	/**
	 * Set input 
	 * 
	 * @param s
	 */
	public void setInput(String s) {
		input = s;
	}
	
	/**
	 * Get input
	 * 
	 * @return String
	 */
	public String getInput() {
		return input;
	}
	
	/**
	 * Set tag
	 * 
	 * @param i
	 */
	public void setTag(int i) {
		tag = i;
	}
	
	/**
	 * Get tag
	 * 
	 * @return int
	 */
	public int getTag() {
		return tag;
	}
	
	/**
	 * Input is parent plus pattern with a leading "/" ensured. For directories one trailing "/" is
	 * also removed, so parent "a/b/" with pattern "c/" gives "/a/b/c". Tag 0 marks items read from
	 * the archive; createItem sets 1.
	 */
	public static ArrayList<StructExclusion> getExclusionList(String archiveName) throws Exception {
		
		ArrayList<StructExclusion> miglist = new ArrayList<StructExclusion>();
		
		try {
			/* 
			 * Select all exclusions in this archive
			 */
			i_MigExclusion_t migs[] = SSMCorba.getMif().SelectMigExclusionByPartition(archiveName);
			for(i_MigExclusion_t mig:migs) {
				StructExclusion exclusion = new StructExclusion();
				
				exclusion.setIndex(mig.idx);				
				exclusion.setIsFile(mig.isFile);				
				exclusion.setIsRecursive(mig.isRecursive);				
				exclusion.setPattern(SsmIfConst.SSMToGUI(mig.pattern));				
				exclusion.setParent(SsmIfConst.SSMToGUI(mig.parent));
				exclusion.setPartitionUUID(mig.partitionUUID);				
				
				String s = SsmIfConst.SSMToGUI(mig.parent) + SsmIfConst.SSMToGUI(mig.pattern);
				
				if (mig.isFile) {
					exclusion.setInput((s.startsWith("/")? s : "/" + s));
				}
				else {
					if(s.endsWith("/")) {
						s = s.substring(0, s.length() - 1);
					}
					exclusion.setInput((s.startsWith("/")? s : "/" + s));
				}
				
				exclusion.setTag(0);
				
				miglist.add(exclusion);
			}
			
			return miglist;
		}
		catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Always builds a non-recursive item. Any input type other than "dir", including null, makes a
	 * file exclusion.
	 */
	public static StructExclusion createItem(ExclusionForm x_form) {
		StructExclusion exclusion = new StructExclusion();
		
		exclusion.setPartitionUUID(x_form.getUuid());
		
		exclusion.setIsFile(!"dir".equals(x_form.getInputType()));
		
		String noname = x_form.getInput();
		
		// With archive "arch", "/arch/x/y" becomes "/x/y", keeping its leading slash. Input not
		// under "/arch/" is used unchanged.
		if ( x_form.getInput().startsWith("/" + x_form.getArchiveName() + "/")) {
			
			noname = removeArchiveName(x_form.getInput(), x_form.getArchiveName());
		}
		
		if(exclusion.getIsFile()) {			
			exclusion.setIsRecursive(false);
			
			// "/x/y.txt" gives pattern "y.txt" and parent "/x/", so input is "/x/y.txt".
			exclusion.setPattern(getFileName(noname));
			
			exclusion.setParent(getParent4File(noname));
		}
		else {			
			exclusion.setIsRecursive(false);
			
			exclusion.setPattern(getPattern4Dir(noname));
			
			if(noname.endsWith("/")) {
				exclusion.setParent(getParent4Dir(noname));
			}
			else if(noname.endsWith("/*")) {
				exclusion.setParent(getParent4Dir(noname));				
			}
			else {
				exclusion.setParent(getParent4Dir(noname));		
			}
		}
		
		if(exclusion.getIsFile()) {
			String s = exclusion.getParent() + exclusion.getPattern();
			
			exclusion.setInput((s.startsWith("/")? s : "/" + s));			
		}
		else {
			String s = exclusion.getParent() + exclusion.getPattern();
			if(s.endsWith("/")) {
				s = s.substring(0, s.length() - 1);
			}
			
			exclusion.setInput((s.startsWith("/")? s : "/" + s));
		}
		
		exclusion.setTag(1);
		
		return exclusion;
	}
	
	/**
	 * Get the parent dir of the specified path. The path is given as /dir1/dir2/filename
	 * or /dir1/dir2/filename/
	 * 
	 * @param path
	 *            String
	 * @return String
	 */
	private static String getParent4File(String path) {
		// Keeps the trailing slash: "/dir1/dir2/filename" gives "/dir1/dir2/". A path without a
		// slash gives "", as does a blank path.
		if (StringUtils.isNotBlank(path)) {
			int i = path.lastIndexOf("/");
			return path.substring(0, i + 1);
		} else {
			return ""; //$NON-NLS-1$
		}
	}
	
	/**
	 * Get the path string of a specified file, which is given by inputpath (e.g./a/b/c/d, or /a/b/c/d/),
	 * and format it as d
	 * 
	 * @param path
	 *            String
	 * @return String
	 */
	private static String getPattern4Dir(String path) {
		// Only one trailing slash is removed. A path without any slash is returned whole, and "/"
		// gives "".
		if (StringUtils.isNotBlank(path)) {
			if (path.endsWith("/")) {
			    path = path.substring(0, path.length() - 1);
			}
	
			int i = path.lastIndexOf("/");
			return path.substring(i + 1);
		} else {
			return ""; //$NON-NLS-1$
		}
	}
	
	/**
	 * Get the parent dir of the specified path. The path is given as /dir1/dir2/filename, /dir1/dir2,
	 * /dir1/dir2/, /* or /dir1/dir2/*
	 * 
	 * @param path
	 *            String
	 * @return String
	 */
	private static String getParent4Dir(String path) {
		if (StringUtils.isNotBlank(path)) {
			if (path.endsWith("/")) {
				path = path.substring(0, path.length() - 1);
			}
	
			int i = path.lastIndexOf("/");			
			return path.substring(0, i + 1);
	
		} else {
			return ""; //$NON-NLS-1$
		}
	}
	
	private static String removeArchiveName(String str, String aname) {
	
		// Assumes str starts with "/" + aname and drops that many characters, so "/arch/x" with
		// "arch" leaves "/x". A blank remainder becomes "/".
		String s = str.substring(aname.length() + 1);
	
		if (StringUtils.isBlank(s) ) {
			s = "/";
		}
	
		return s;
	}
	
	/**
	 * Get the filename of the specified path. The path is given as /dir1/dir2/filename
	 * 
	 * @param path
	 *            String
	 * @return String
	 */
	private static String getFileName(String path) {
		// A path ending in "/" gives "".
		if (StringUtils.isNotBlank(path) ) {
			
			int i = path.lastIndexOf("/");
			return path.substring(i + 1);
		} else {
			return "";
		}
	}
}
