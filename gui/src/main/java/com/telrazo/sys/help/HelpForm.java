package com.telrazo.sys.help;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Form Bean for the Help Action
 */
public class HelpForm extends ActionForm {

	/**
	 * Form for the help page; the only property is context, taken from the CONTEXT request
	 * parameter.
	 */
	private static final long serialVersionUID = 1L;

    private String context = null;

    public String getContext() {
        return context;
    }

    public void setContext(String value) {
        context = value;
    }

    /**
     * Reset bean properties to their default state, as needed.
     * This method is called before the properties are repopulated
     * by the controller.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // reset reads CONTEXT itself, so context is set even before population and is null when
        // the parameter is absent.
        setContext(request.getParameter("CONTEXT"));
    }

    /**
     * Perform any validation required by this bean
     */
    public ActionErrors validate(ActionMapping mapping, 
                                 HttpServletRequest request) {
        // No checks; an empty ActionErrors always lets the request through.
        ActionErrors errors = new ActionErrors();

        return errors;
    }
}
