package com.telrazo.utils.valueobj;

import org.apache.struts.util.ImageButtonBean;

/**
 * One image button of a form (see Buttons and FormButtons). Struts fills its x and y from the
 * request parameters "xxxButton.x" and "xxxButton.y", and isSelected() tells whether it was the
 * one clicked.
 */
public class ImageButton extends ImageButtonBean {

	private static final long serialVersionUID = 1L;

	public ImageButton() {
		super();
	}
}
