/*
 * JSP tag handler that writes the string given in its table attribute directly into the page
 * output and skips any body between its tags.
 */
package com.telrazo.utils;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class tableCreateTagHandler extends TagSupport
{

	private static final long serialVersionUID = 1L;
	private String sTable;
	
	public tableCreateTagHandler()
	{
		// Starts empty, so a tag used without the table attribute prints nothing.
		sTable = "";
	}
	
	public void setTable(String sTableIn)
	{
		sTable = sTableIn;
	}
	
	public int doStartTag() throws JspException
	{
    	try
    	{
        			JspWriter out = pageContext.getOut(); 
        			out.print(sTable);
    	} 
    	catch (IOException ioException) 
    	{ 
    		throw new JspException(ioException.getMessage()); 
		} 

		return SKIP_BODY; 		
	}
	
}
