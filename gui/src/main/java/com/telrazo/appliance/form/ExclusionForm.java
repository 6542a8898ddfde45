/*
 * Form bean for editing an archive's exclusion list. It carries the chosen action, the archive
 * name and uuid, the entered item with its type, the item being removed or edited, and the
 * exclusion list itself. The recursive checkboxes are mapped onto that list through setRecursives
 * and getRecursives, so exclusionList must be set before Struts populates the form or the page
 * reads them.
 */
package com.telrazo.appliance.form;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.struts.action.ActionForm;

public class ExclusionForm  extends ActionForm {

	private String action; /*AddAction, ReadAction, WriteAction, DeleteAction*/
	private String archiveName;
	private String uuid;
	private ArrayList <StructExclusion> exclusionList;
	private String input;
	private String inputType;
	private String removeItem;
	private String editItem;
	private int editIndex;
	private String from; /*action from where the MoreBoxes page is get redirected*/
	private boolean cancelConfirm; /*the flag is used to indicate the cancel has been confirmed*/
	private String[] recursives;
	
	public void setFrom(String arg) {from = arg;}
	
	public String getFrom() {return from;}
	
	public void setAction(String arg) {action = arg;}
	
	public String getAction() {return action;}
	
	public void setArchiveName(String arg) {archiveName = arg;}
	
	public String getArchiveName() {return archiveName;}
	
	public void setUuid(String arg) {uuid = arg;}
	
	public String getUuid() {return uuid;}
	
	public void setInput(String arg) {input = arg;}
	
	public String getInput() {return input;}
	
	public void setInputType(String arg) {inputType = arg;}
	
	public String getInputType() {return inputType;}
	
	public void setRemoveItem(String arg) {removeItem = arg;}
	
	public String getRemoveItem() {return removeItem;}
	
	public void setEditItem(String arg) {editItem = arg;}
	
	public String getEditItem() {return editItem;}
	
	public void setEditIndex(int arg) {editIndex = arg;}
	
	public int getEditIndex() {return editIndex;}
	
	/**
	 * Each posted value is an exclusion index, and every entry carrying that index is flagged
	 * recursive. Entries that were not posted keep their current flag, and a non-numeric value
	 * throws NumberFormatException.
	 */
	public void setRecursives(String[] vals) { 
		
		recursives = vals;
		int length = vals.length;
		
		for ( int i=0 ; i < length ; i++ ) {
			
			int val = Integer.valueOf(vals[i]); 
			
			Iterator<StructExclusion> iter = exclusionList.iterator();
			while (iter.hasNext()) {
				StructExclusion struct = iter.next();
				if (struct.getIndex() == val)
					struct.setIsRecursive(true);
			}
			
		}
		
	}
	
	/**
	 * Builds one slot per list position, holding the entry's index when it is recursive and "0"
	 * otherwise; indices 4, 5, 6 with only 5 recursive give {"0", "5", "0"}.
	 */
	public String[] getRecursives() { 
		
		int length = exclusionList.size();
		recursives = new String [length];
		
		for ( int i=0 ; i < length ; i++ ) {
			
			if ( exclusionList.get(i).getIsRecursive() )
				recursives[i] = Integer.toString(exclusionList.get(i).getIndex());
			else
				recursives[i] = "0";
			
		}
		
		return recursives;
	
	}
	
	public void setExclusionList(ArrayList <StructExclusion> arg) {exclusionList = arg;}
	
	public ArrayList <StructExclusion> getExclusionList() {return exclusionList;}
	
	public void setCancelConfirm(boolean arg) {cancelConfirm = arg;}
	
	public boolean getCancelConfirm() {return cancelConfirm;}
	
	/**
	 * Clears only the per-request input and the cancel confirmation; the list, archive name and
	 * edit state survive.
	 */
	public void init() {
		
		action = null;
		input = null;
		inputType = null;
		cancelConfirm = false;

	}
}
