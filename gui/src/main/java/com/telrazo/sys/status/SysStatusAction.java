package com.telrazo.sys.status;

import com.telrazo.appliance.ssm.i_CloudProvider_t;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.utils.Sess;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.output.XMLOutputter;

/**
 * System Status Action
 *
 */
public class SysStatusAction extends Action {

	private static Logger logger = Logger.getLogger(SysStatusAction.class.getName());
	/**
	 * Method execute
	 * 
	 * @param ActionMapping
	 *            mapping
	 * @param ActionForm
	 *            form
	 * @param HttpServletRequest
	 *            request
	 * @param HttpServletResponse
	 *            response
	 * @return ActionForward
	 * @throws IOException
	 * @throws ServletException
	 */
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException,
			ServletException {
		Sess sess = new Sess();
		
		SysStatusForm x_form = (SysStatusForm) form;
		x_form.initAlarmStatus(request);
		request.setAttribute("x_status", x_form);
		String action = x_form.getButtonAction();
		if (action != null && sess.check(request)) {
			x_form.performAction(request, action);
		}
		String target = new String("success");
		
		MessageResources messages = getResources(request);
		Locale locale = getLocale(request);
		if (!sess.check(request)) {
			target = new String("nosession");
		} else {
			// definition start
			int startflag = 0;
			// get start para
			String start = request.getParameter("start");
			if (start != null) {
				startflag = Integer.parseInt(start);
			}
			logger.debug(">>>>>>startflag>>>>>>>"+startflag);
			response.setCharacterEncoding("UTF-8");
			PrintWriter out = response.getWriter();
			switch (startflag) {
				case 1:
					// get Messages
					x_form.callCommandToGetMessages(request);
					// Send back to the client completely displayed
					// page output the result
					response.setHeader("Cache-Control", "no-cache");
					
					response.setContentType("application/xml");
					
					new XMLOutputter().output(x_form.getWaringResponseXml(request), out);
					out.flush();
					return null;
				case 2:
					// get Activity Information
					x_form.callCommandToGetActivity(request);
					// Send back to the client completely displayed
					// page output the result
					response.setHeader("Cache-Control", "no-cache");
					
					response.setContentType("application/xml");
					
					new XMLOutputter().output(x_form.getActivityResponseXml(request,messages, locale), out);
					out.flush();
					return null;
				case 3:
					// get HardWare Information
					x_form.callCommandToGetHardware(request);
					// Send back to the client completely displayed
					// page output the result
					response.setHeader("Cache-Control", "no-cache");
					
					response.setContentType("application/xml");
					
					new XMLOutputter().output(x_form.getHardWareResponseXml(request,messages, locale), out);
					out.flush();
					return null;
				case 4:
					// get icons Information
					// Send back to the client completely displayed
					// page output the result
					response.setHeader("Cache-Control", "no-cache");
					
					response.setContentType("application/xml");
					
					new XMLOutputter().output(x_form.getIconsResponseXml(request,messages, locale), out);
					out.flush();
					return null;
				case 5:
					x_form.callCommandToGetMediaEvents(request);
					// Send back to the client completely displayed
					// page output the result
					response.setHeader("Cache-Control", "no-cache");
					
					response.setContentType("application/xml");
					
					new XMLOutputter().output(x_form.getMediaResponseXml(request,messages, locale), out);
					out.flush();
					return null;
				default:
					// get and set Product name and brand
					x_form.getAndSetProductName(request);
					x_form.getAndSetProductBrand(request);
					
					// parse SysStatusConfig xml
					x_form.parseSysStatusConfig(request);
					x_form.setCloudStatus(Sess.getCloudStatus());
					try {
						  i_ResourceManager rm = RM.getORBInterface();
						  i_CloudProvider_t providers[] = rm.SelectAllCloudProviders();

						  if (providers == null || providers.length == 0) {
								x_form.setNoOfProviders("0");
							} else {
								int numAccts = 0;
								for(i_CloudProvider_t p : providers)
								{
									if(p.vendorid != 0)
										numAccts++;
								}
								x_form.setNoOfProviders(Integer.toString(numAccts));
							}
					} catch (Exception e) {
						x_form.setNoOfProviders("0");
					}
					
					//if there is any error and success message, display it.
					if( x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0 )
					{
						saveMessages(request, x_form.getErrorMessages());
					}
					break;
			}
		}
		return (mapping.findForward(target));
	}
}
