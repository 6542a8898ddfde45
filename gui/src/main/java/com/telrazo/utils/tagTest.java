/*
 * JSP tag handler that prints the fixed text hello into the page and skips any body between its
 * tags.
 */
package com.telrazo.utils;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class tagTest extends TagSupport {
	private static final long serialVersionUID = 1L;
	/**
	 * Holds the tagTest attribute value; it is null until settagTest is called.
	 */
	private String tagTestString1;
	
	public tagTest(){
		tagTestString1=null;
	}

	public void settagTest(String tagTestStringIn)
	{
		tagTestString1=tagTestStringIn;
	}
	
	public String gettagTest()
	{
		return tagTestString1;
	}

	public int doStartTag() throws JspException			//called when the tag is processed
    {
        try
        {
            JspWriter jw = pageContext.getOut();
            jw.print("hello");
            return SKIP_BODY;
        }
        catch(Exception e)
        {
                // Any failure while printing is rethrown as a JspException that carries only the
                // original message.
                throw new JspException(e.getMessage());
        }

    }

}
