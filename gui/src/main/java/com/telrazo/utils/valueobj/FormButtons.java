package com.telrazo.utils.valueobj;

import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.struts.action.ActionForm;

/**
 * This class defines all buttons on the form.
 */
public class FormButtons extends ActionForm {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Hashtable rejects null names and null buttons. Its key order is unspecified.
	 */
	private Hashtable<String, ImageButton> buttons = new Hashtable<String, ImageButton>();
			
	/**
	 * Creates default buttons object.
	 */
	public FormButtons(){
	}
	
	/**
	 * reset FormButtons
	 */
	public void resetButtons() {
		buttons.clear();		
	}
	
	/**
	 * Returns the button.
	 * @param name the name of the button
	 */
	public ImageButton getButton(String name) {
		return buttons.get(name);
	}
	
	/**
	 * Sets the button to specified value.
	 * @param name the name of the button
	 * @param button the value of the property
	 */	
	public void setButton(String name, ImageButton button){
		buttons.put(name, button);
	}
	
	/**
	 * Returns the selected button.
	 * @return the name of selected button
	 */
	public String getSelectedButton(){
		// If several buttons are selected, which name comes back is not fixed. Returns "" rather
		// than null when none is selected.
		Enumeration ib = buttons.keys();
		while(ib.hasMoreElements()){
			String d = (String)ib.nextElement();
			ImageButton b = buttons.get(d);
			if(b != null) {
				if(b.isSelected()) return d;
			}
		}
		return "";
	}



}
