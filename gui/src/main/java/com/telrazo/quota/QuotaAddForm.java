/*
 * Form bean for the add-quota page. On top of StructQuota it adds the action and submitAction
 * flags, the user search match and section, and paging values for the user list. reset clears the
 * flags, paging, user and limit fields on each request, except those carrying ACT=User or a
 * non-blank Outer parameter, so entered values survive the trip to the user browser and back.
 * validate returns an empty error set; the field checks are done in QuotaAddAction.
 */
package com.telrazo.quota;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class QuotaAddForm extends StructQuota
{
	   private String submitAction;
	   private String action;
	/**
	 * Returns at most the first seven characters of the action, e.g. "thePage3" gives "thePage";
	 * shorter actions come back unchanged.
	 */
	public String getThePageActionCut() {
		
		return getAction().length() > 7 ? getAction().substring(0, 7) :getAction();
	}
	/**
	 * Ceiling division of userTotal by userNumber, with a minimum of 1. For example, a total of 25
	 * with 10 per page gives 25%10=5, so 2+1=3; a total of 0 gives 0, which becomes 1.
	 */
	public int getUserPageTotal() {
       
		  int i = Integer.valueOf(this.getUserTotal()).intValue()%Integer.valueOf(this.getUserNumber()).intValue() == 0 ? Integer.valueOf(this.getUserTotal()).intValue()/Integer.valueOf(this.getUserNumber()).intValue() : Integer.valueOf(this.getUserTotal()).intValue()/Integer.valueOf(this.getUserNumber()).intValue()+1;
          return (i == 0?1:i);
       }
	/**
	 * These have no setters, so they can only be changed through the map and buffers the getters
	 * return.
	 */
	private HashMap<String,String>    sortOrder  = new HashMap<String, String>();
	private StringBuffer currentColumn=new StringBuffer();
	private StringBuffer currentOrder=new StringBuffer();
	
	
	
	public HashMap<String, String> getSortOrder() {
		return sortOrder;
	}
	
	
	public StringBuffer getCurrentColumn() {
		return currentColumn;
	}
	public StringBuffer getCurrentOrder() {
		return currentOrder;
	}
	private String match;
    public String getMatch() {
		return match;
	}

	public void setMatch(String match) {
		this.match = match;
	}

	public String getSubmitAction()
    {
        return submitAction;
    }

    public void setSubmitAction(String value)
    {
        submitAction = value;
    }

    public String getAction()
    {
        return action;
    }

    public void setAction(String value)
    {
        action = value;
    }
	private String userTotal;
    public void setUserTotal(String total){

    	userTotal = total;
    }

    public String getUserTotal(){
      return userTotal;	 
    }

	private String userSection;    
    public void setUserSection(String section)
    {
    	userSection = section;	
    }	
    
    public String getUserSection()
    {
    	return userSection;			
    }
    /**
     * Page size for the user list; getUserPageTotal divides userTotal by this value.
     */
    private String userNumber = "10";
	public String getUserNumber() {
		return userNumber;
	}
	

	private int listSize;
	public int getListSize() {
		return listSize;
	}
	public void setListSize(int listSize) {
		this.listSize = listSize;
	}
	
	private boolean showStatus;
	public void setShowStatus(boolean showStatus) {
		this.showStatus = showStatus;
	}

	public boolean getShowStatus() {
		return showStatus;
	}
	
	/**
     * Reset form contents.
     * 
     * @param mapping Action mapping
     * @param request Servlet request
     */
	@Override
    public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		// Set to true when the request comes back from the user selection; contents are then kept
		// as they are.
		boolean	pass		= false;
        // keep the form contents when coming back from the user selection
        String s_click = request.getParameter("ACT");
        if ("User".equals(s_click)) {
            pass = true;
        }
        String fromOuter =  request.getParameter("Outer");
        if(StringUtils.isNotBlank(fromOuter)){
            pass = true;
        }
        if (!pass) {
            resetButtons();

            setSubmitAction("");
            setAction("");
            // Resetting the section and total to "0" makes getUserPageTotal report a single page
            // until new totals are set.
            setUserSection("0");
            setUserTotal("0");
            setUserName(null);
            setUid(null);
            setSoftLimit(null);
            setHardLimit(null);
        }
        return;
	}


    /**
     * Validate form.
     * 
     * @param mapping Action mapping
     * @param request Servlet request
     * @return ActionErrors ActionErrors
     */
	@Override
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
        ActionErrors		errors		= new ActionErrors();
		return errors;
	}

}
