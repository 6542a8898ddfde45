package com.telrazo.utils;

/**
* 
* This class is used to render html form elements.
* The class includes helper methods to render one of the 
* available NETArchive screen layouts.
* 
*/

public class HtmlPrimatives {

	/**
	* Renders a html text box field. 
	* If the form is refiled with data this is shown in the text box. 
	* 
	* @param n the form id of the text box
	* @param v form data to be shown in text box (refill)
	* @return html string
	*/     
    public String text(String n, String v) {
        if( v == null || v.length() <= 0 || v.matches("null") ) {
        	return "<input type=text name=\"" + n + "\" class=\"form\">" ;
        } else {
            return "<input type=text name=\"" + n + "\" value=\"" + escapeAttr(v) + "\" class=\"form\">" ;
        }   
    }

	/**
	* Encodes a plain text value for use inside a double quoted html attribute.
	* 
	* @param v plain text value
	* @return encoded value
	*/
    private static String escapeAttr(String v) {
        StringBuffer sb = new StringBuffer(v.length());
        for( int i = 0; i < v.length(); i++ ) {
            char c = v.charAt(i);
            switch( c ) {
                case '&':  sb.append("&amp;");  break;
                case '<':  sb.append("&lt;");   break;
                case '>':  sb.append("&gt;");   break;
                case '"':  sb.append("&quot;"); break;
                case '\'': sb.append("&#39;");  break;
                default:   sb.append(c);
            }
        }
        return sb.toString();
    }

	/**
	* Renders a html text box field. 
	* If the form is refiled with data this is shown in the text box. 
	* 
	* @param n the form id of the text box
	* @param v form data to be shown in text box (refill)
	* @param size size of text box
	* @return html string
	*/    
    public String text(String n, String v, String size) {
    	
        String s = "";
        
        if( v != null ) {
        	s += " value=\"" + escapeAttr(v) + "\"";
        }

		if( size != null ) {
            	s += " size=\"" + size + "\"";
		}

        return "<input type=text name=\"" + n + "\" " + s + " class=\"form\">" ;
    }

	/**
	* Renders a html hidden field. 
	* 
	* @param n the form id of the text box
	* @param v form data to be used as refill value for this hidden field
	* @return html string
	*/ 
    public String hidden(String n, String v) {
        return "<input type=hidden name=\"" + n + "\" value=\"" + (v == null ? v : escapeAttr(v)) + "\">" ;
    }

	/**
	* Renders a html radion button field. 
	* 
	* @param n the form id of the text box
	* @param va the radio button option names
	* @param sel the checked option
	* @param suffix text appended after each option label
	* @return html string
	*/
    public String radio(String n, String va[], String sel, String suffix) {
    	
        String s = "";

        for( int i = 0; va != null && i < va.length; i++ ) {
            if( va[i].equalsIgnoreCase(sel) ) {
                s += "<input type=\"radio\" name=\""+ n +"\" value=\""+ va[i] +"\" checked>" + va[i] + suffix;
            } else {
                s += "<input type=\"radio\" name=\""+ n +"\" value=\""+ va[i] +"\">"         + va[i] + suffix;
            }
        }
        return s ;
    }

	/**
	* Renders a html file button field. 
	* 
	* @param n the form id of the text box
	* @return html string
	*/
    public String file(String n) {
        return "<input type=file name=\"" + n + "\">" ;
    }

	/**
	* Renders a html password field.
	* If the form is refiled with data this is shown in the password box. 
	* 
	* @param n the form id of the text box
	* @param v form data to be used as refill value for password box
	* @return html string
	*/
    public String password(String n, String v) {

        if( v != null && v.length() > 0 ) {
            return "<input type=password name=\"" + n + "\" value=\"" + escapeAttr(v) + "\" class=\"form\">" ;
        } else {
            return "<input type=password name=\"" + n + "\" class=\"form\">" ;
        }
    }

	/**
	* Renders a html password field. 
	* 
	* @param n the form id of the text box
	* @return html string
	*/
    public String password(String n) {
    	
        return "<input type=password name=\"" + n + "\" class=\"form\">" ;
    }

	/**
	* Renders a html submit button field. 
	* 
	* @param v form data to be shown on button
	* @return html string
	*/
    public String submitsubmit(String v) {
        return "<input type=submit name=\"SUBMIT\" value=\"" + v + "\" class=\"subm-but\">" ;
    }
    
	/**
	* Renders a html submit button field. 
	* 
	* @param n form name for the submit button
	* @param v form data to be shown on button
	* @return html string
	*/
    public String submit(String n, String v) {
    
        if( v != null && v.length() > 0 ) {
            return "<input type=submit name=\"" + n + "\" value=\"" + v + "\" class=\"subm-but\">" ;
        } else {
            return "<input type=submit name=\"" + n + "\" class=\"submit\">" ;
        }
    }
    
	/**
	* Renders a html submit button field. 
	* 
	* @param n form name for the submit button
	* @param v the form name/text that is shown on the button
	* @param oc onclick javascript event action
	* @return html string
	*/
    public String submit(String n, String v, String oc) {
    	
        String s = "";

        if( oc != null && oc.length()> 0 ) {
            s += " onclick=" + "\"" + oc + "\" " ;
        }
        if( v != null && v.length()> 0 ) {
            s += " value=" + "\"" + v + "\" " ;
        }

        return "<input type=submit name=\"" + n + "\"" + s + " class=\"subm-but\">" ;
    }
    
    /**
	* Renders a html submit button field. 
	* 
	* @param n form name for the submit button
	* @param v the form name/text that is shown on the button
	* @param oc onclick javascript event action
	* @param help help text is ignored...
	* @return html string
	*/
    public String submit(String n, String v, String oc, String help) {
    
        String s = "";
        
        if( oc != null && oc.length()> 0 ) {
            s += " onclick=" + "\"" + oc + "\" " ;
        }
        if( v != null && v.length()> 0 ) {
            s += " value=" + "\"" + v + "\" " ;
    	}
    	
        return "<input type=submit name=\"" + n + "\"" + s + " class=\"subm-but\">" ;
    }
    
	/**
	* Renders a html check box field. 
	* 
	* @param n form name for the checkbox
	* @param c if c is set the check box is checked
	* @return html string
	*/
    public String checkbox(String n, String c) {
        if( c != null && c.length() > 0 && !c.matches("null") ) {
            return "<input type=checkbox checked name=\"" + n + "\">" ;
        } else {
            return "<input type=checkbox name=\"" + n + "\">" ;
    	}
        
    }
    
	/**
	* Renders a html check box field. 
	* 
	* @param n form name for the checkbox
	* @return html string
	*/
    public String checkbox(String n) {
    
        return "<input type=checkbox name=\"" + n + "\">" ;
    }
    
	/**
	* Renders a html select list combo box. 
	* 
	* @param n form name for the select list
	* @param va list of options
	* @param sel id of the selected option
	* @return html string
	*/
    public String select(String n, String va[], String sel) {
    	
        String s = null;
        boolean bSelected = false;
        
		if( va == null ) {
    		s = "<select name=\"" + n + "\" class=\"form\">";
    		s +=  "</select>";
    		
    		return s;
    	} else {
			s = "<select name=\"" + n + "\" class=\"form\">";
		}
    		    	
        for( int i = 0; va != null && i < va.length; i++ ) {
            String ss = va[i];
            if( ss.indexOf("=") != -1 ) {
                String sa[] = ss.split("=");

                if( sel != null && sel.length() > 0 && sel.equals(sa[0]) && !bSelected ) {
                    bSelected = true;
                    s += "<option value=" + "\"" + sa[0] + "\"" + " selected>" + sa[0];
                } else {
                    s += "<option value=" + "\"" + sa[0] + "\"" + ">" + sa[0];
                }
            } else {
                if( sel != null && sel.length() > 0 && sel.equals(va[i])  && !bSelected ) {
                    bSelected = true;
                    s += "<option value=" + "\"" + va[i] + "\"" + " selected>" + va[i];
                } else {
                    s += "<option value=" + "\"" + va[i] + "\"" + ">" + va[i];
                }
            }
        }
        s += "</select>" ;
        
        return s ;
    }
    
    /**
	* Looks up the value belonging to a tag in a list of "tag=value" items.
	*
	* @param va list of "tag=value" items
	* @param sel tag to look up
	* @return the value for the tag, or null if not found
	*/
    public String saTag2Value(String va[], String sel) {
    	
        String s = null;
        
        for( int i = 0; va != null && i < va.length; i++ ) {
            String ss = va[i];
            if( ss.indexOf("=") != -1 ) {
                String sa[] = ss.split("=", -1);
                
                if( sel != null && sel.length() > 0 && sel.equals(sa[0]) ) {
                	return sa[1] ;
                } 
            }
        }
        return s ;
    }
    
    /**
	* Renders a html help button.
	* 
	* @param s id of the selected help text
	* @return html string
	*/
    public String help(String s) { 
    
        String msg = s;
        try {
            Integer.valueOf(s);
        } catch( Exception e ) {
        	msg = "\\'"+ Sess.getMessage(s) + "\\'" ;
        }   
        
        String ret;
        if( Sess.isNETArchive() ) {
            ret = "<script language=\"JavaScript\">" +
                "if (navigator.appName == 'Microsoft Internet Explorer')" +
                "{" +
                    "document.write('<a href=\\\"#\\\" onmouseover=\\\"doTooltipNET(event," + msg + ")\\\" " +
                    "onmouseout=\\\"hideTip()\\\" tabindex=\\\"-1\\\">" +
                    "<img src=\\\"images/qmark.gif\\\" border=\\\"0\\\"  ></a>')" +
                "}" +
                "else" +
                "{" +
                    "document.write(" +
                    "'<a href=\\\"#\\\" onmouseover=\\\"doTooltipNET(event," + msg + ")\\\" " +
                    "onmouseout=\\\"hideTip()\\\" tabindex=\\\"32766\\\">" +
                    "<img src=\\\"images/qmark.gif\\\" border=\\\"0\\\"  ></a>')" +
                "}" +
                "</script>";
        } else {
            ret = "<script language=\"JavaScript\">" +
                "if (navigator.appName == 'Microsoft Internet Explorer')" +
                "{" +
                    "document.write('<a href=\\\"#\\\" onmouseover=\\\"doTooltip(event," + msg + ")\\\" " +
                    "onmouseout=\\\"hideTip()\\\" tabindex=\\\"-1\\\">" +
                    "<img src=\\\"images/qmark.gif\\\" border=\\\"0\\\"  ></a>')" +
                "}" +
                "else" +
                "{" +
                    "document.write(" +
                    "'<a href=\\\"#\\\" onmouseover=\\\"doTooltip(event," + msg + ")\\\" " +
                    "onmouseout=\\\"hideTip()\\\" tabindex=\\\"32766\\\">" +
                    "<img src=\\\"images/qmark.gif\\\" border=\\\"0\\\"  ></a>')" +
                "}" +
                "</script>";
        }
        return ret;
    }

	/**
	* Renders a html wizard help button.
	* 
	* @param s id of the selected help text
	* @return html string
	*/
    public String wizHelp(String s) {   
    
        String ret = 
            "<script language=\"JavaScript\">" +
            "document.write('<img src=\\\"images/qmark.gif\\\" border=\\\"0\\\" " + 
            "onmouseover=\\\"formouseover("+ s + ");\\\" onmouseout=\\\"formouseout();\\\" style=\\\"cursor:pointer\\\" >');" +
            "</script>";
        
        return ret;
    }
}
