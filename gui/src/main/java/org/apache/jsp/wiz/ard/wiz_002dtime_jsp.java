/*
 * Renders the date and time step of a setup wizard as an HTML form posted to /WizardTime. The form
 * has a time zone list, a daylight-saving checkbox, manual date and hour, minute and second
 * fields, and an NTP checkbox with a server field. _jspService drives the page: it prepares the
 * page context and the htm and time_bean objects, stores three localized button image paths,
 * copies the NTPEN request parameter into time_bean, then writes the form inside a Tiles
 * definition. Each private helper runs one tag using a handler from a pool that _jspInit creates
 * and _jspDestroy releases. A helper returns true when the page must stop, and every caller passes
 * that straight up. The form bean's ntpen value decides which fields start disabled and, through a
 * script after the form, what showhidestart is called with.
 */
package org.apache.jsp.wiz.ard;

import com.telrazo.utils.HtmlPrimatives;
import com.telrazo.wiz.ard.WizardForm;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.PageContextImpl;

/**
 * The container calls _jspInit once, _jspService once per request and _jspDestroy at unload. The
 * tag pools held in the fields below are shared by all requests served by this instance.
 */
public final class wiz_002dtime_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    private static java.util.Map<String, Long> _jspx_dependants;

    /**
     * There is one pool per combination of tag and attributes used on the page, and the field name
     * spells out that tag and its attributes. A handler taken from a pool is only configured with
     * that same set of setters, so any leftover attribute value is always overwritten before use.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var;
    /**
     * Shared by every bean:message use on the page: the three button labels, the caption, the
     * field labels, the row colour and the button row alignment.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_tiles_insert_definition_flush;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_tiles_put_type_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_value_var_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_if_test;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_focus_action;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_value_property_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_tabindex_property_onfocus;
    /**
     * Pool for the c:forEach over the time zone list. It is the only handler on the page returned
     * to its pool from a finally block, so it goes back even when the loop body throws.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_forEach_var_items;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_choose;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_when_test;
    /**
     * Used by both branches of the time zone c:choose, the option built from tz and the option
     * built from the loop entry.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_option_value;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_out_value_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_otherwise;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_checkbox_tabindex_property_onfocus_nobody;
    /**
     * Shared by the date, hour, minute and second fields. All four set tabindex, property, size,
     * disabled and onfocus.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_text_tabindex_property_size_disabled_onfocus_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_checkbox_tabindex_property_onclick_onfocus_nobody;
    /**
     * Only the NTP server field uses this pool; it sets no size, which is why it is kept apart
     * from the four fields above.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_text_property_tabindex_onfocus_disabled_nobody;
    /**
     * Previous and next images. The exit image also sets styleId, so it takes its handlers from
     * the separate pool on the next line.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_image_tabindex_src_property_onclick_alt_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_image_tabindex_styleId_src_property_onclick_alt_nobody;

    /**
     * Hands the static dependants map to the JSP container.
     */
    public java.util.Map<String, Long> getDependants() {
        return _jspx_dependants;
    }

    /**
     * Creates every pool from this servlet's configuration. This must happen before the first
     * _jspService call, because each helper takes handlers from these fields without checking for
     * null.
     */
    public void _jspInit() {
        _jspx_tagPool_c_set_var = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_message_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_tiles_insert_definition_flush = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_tiles_put_type_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_set_value_var_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_if_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_form_focus_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_hidden_property_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_hidden_value_property_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_select_tabindex_property_onfocus = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_forEach_var_items = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_choose = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_when_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_option_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_out_value_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_otherwise = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_checkbox_tabindex_property_onfocus_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_text_tabindex_property_size_disabled_onfocus_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_checkbox_tabindex_property_onclick_onfocus_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_text_property_tabindex_onfocus_disabled_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_image_tabindex_src_property_onclick_alt_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_image_tabindex_styleId_src_property_onclick_alt_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by each pool when the servlet is unloaded. No request may use the
     * pools after this.
     */
    public void _jspDestroy() {
        _jspx_tagPool_c_set_var.release();
        _jspx_tagPool_bean_message_key_nobody.release();
        _jspx_tagPool_tiles_insert_definition_flush.release();
        _jspx_tagPool_tiles_put_type_name.release();
        _jspx_tagPool_c_set_value_var_nobody.release();
        _jspx_tagPool_c_if_test.release();
        _jspx_tagPool_html_form_focus_action.release();
        _jspx_tagPool_html_hidden_property_nobody.release();
        _jspx_tagPool_html_hidden_value_property_nobody.release();
        _jspx_tagPool_html_select_tabindex_property_onfocus.release();
        _jspx_tagPool_c_forEach_var_items.release();
        _jspx_tagPool_c_choose.release();
        _jspx_tagPool_c_when_test.release();
        _jspx_tagPool_html_option_value.release();
        _jspx_tagPool_c_out_value_nobody.release();
        _jspx_tagPool_c_otherwise.release();
        _jspx_tagPool_html_checkbox_tabindex_property_onfocus_nobody.release();
        _jspx_tagPool_html_text_tabindex_property_size_disabled_onfocus_nobody.release();
        _jspx_tagPool_html_checkbox_tabindex_property_onclick_onfocus_nobody.release();
        _jspx_tagPool_html_text_property_tabindex_onfocus_disabled_nobody.release();
        _jspx_tagPool_html_image_tabindex_src_property_onclick_alt_nobody.release();
        _jspx_tagPool_html_image_tabindex_styleId_src_property_onclick_alt_nobody.release();
    }

    /**
     * Builds the page for one request. It sets up the page context and implicit objects, the
     * no-cache headers and the two shared beans, then runs the button-path helpers and updates
     * time_bean from NTPEN. It writes the form inside a Tiles insert and ends with an inline
     * script. If any helper returns true, the method returns at once and writes nothing further.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        Object page = this;
        javax.servlet.jsp.JspWriter _jspx_out = null;
        javax.servlet.jsp.PageContext _jspx_page_context = null;


        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=UTF-8");
            // The page context names an error page relative to this page, requires a session, uses
            // an 8192-character buffer and has autoflush on. Errors caught at the bottom of this
            // method go to that error page through handlePageException.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"../../utils/utils/error.jsp", true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // These headers tell browsers and proxies not to store or reuse the page, so going
            // back to this step asks the server again and shows current values. Expires 0 is the
            // epoch, a date already past.
            response.setHeader("Cache-Control", "no-store");
            response.setHeader("Pragma", "no-cache");
            response.setDateHeader("Expires", 0);

            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
HtmlPrimatives htm = null;
        // Locking the request means two threads working on it cannot both see no htm and each
        // create one. The first object stored is the one every later lookup in this request finds.
        synchronized (request) {
            htm = (HtmlPrimatives) _jspx_page_context.getAttribute("htm", PageContext.REQUEST_SCOPE);
            if (htm == null){
                htm = new HtmlPrimatives();
                _jspx_page_context.setAttribute("htm", htm, PageContext.REQUEST_SCOPE);
            }
        }
out.write('\n');
// Session scope keeps one WizardForm for a user across requests. The session is never null here
// because the page context was created with a session required.
WizardForm time_bean = null;
        // Locking the session stops two concurrent requests from one user each creating a fresh
        // WizardForm, with the later one replacing the earlier one in the session.
        synchronized (session) {
            time_bean = (WizardForm) _jspx_page_context.getAttribute("time_bean", PageContext.SESSION_SCOPE);
            if (time_bean == null){
                time_bean = new WizardForm();
                _jspx_page_context.setAttribute("time_bean", time_bean, PageContext.SESSION_SCOPE);
            }
        }
out.write("\n\n\n\n\n\n\n");


    // A missing NTPEN parameter becomes an empty string. The EL test s_jsp_ntp_en ne '' in
    // ntpSetIf then treats absent and empty alike, and leaves time_bean unchanged in both cases.
    String s_jsp_ntp_en = request.getParameter("NTPEN");
    if (s_jsp_ntp_en == null) s_jsp_ntp_en = "";

out.write("\n\n");
// The three c:set helpers store the localized previous, next and exit image paths in page scope
// before any form markup. They must run first because the image tags read ${prevButton},
// ${nextButton} and ${exitButton} while they render.
if (prevButtonTag(_jspx_page_context))
		    return;
out.write(' ');
out.write('\n');
if (nextButtonTag(_jspx_page_context))
		    return;
out.write(' ');
out.write('\n');
if (exitButtonTag(_jspx_page_context))
		    return;
out.write(' ');
out.write("\n\n");
// Stores a help context name in the session on every request for other pages to read. It is set
// before any layout output is produced.
session.setAttribute("helpcontext", "WizStart.do");
out.write("\n\n");
// Tiles insert of the .wiz.ard.time definition with flush on. The definition decides where the
// body string built below is placed in the page.
org.apache.struts.tiles.taglib.InsertTag _jspx_th_tiles_insert_0 = (org.apache.struts.tiles.taglib.InsertTag) _jspx_tagPool_tiles_insert_definition_flush.get(org.apache.struts.tiles.taglib.InsertTag.class);
_jspx_th_tiles_insert_0.setPageContext(_jspx_page_context);
_jspx_th_tiles_insert_0.setParent(null);
_jspx_th_tiles_insert_0.setDefinition(".wiz.ard.time");
_jspx_th_tiles_insert_0.setFlush(true);
int _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag();
if (_jspx_eval_tiles_insert_0 != Tag.SKIP_BODY) {
do {
out.write("\n        ");
org.apache.struts.tiles.taglib.PutTag _jspx_th_tiles_put_0 = (org.apache.struts.tiles.taglib.PutTag) _jspx_tagPool_tiles_put_type_name.get(org.apache.struts.tiles.taglib.PutTag.class);
_jspx_th_tiles_put_0.setPageContext(_jspx_page_context);
_jspx_th_tiles_put_0.setParent(_jspx_th_tiles_insert_0);
_jspx_th_tiles_put_0.setName("body");
_jspx_th_tiles_put_0.setType("string");
int _jspx_eval_tiles_put_0 = _jspx_th_tiles_put_0.doStartTag();
if (_jspx_eval_tiles_put_0 != Tag.SKIP_BODY) {
// When the put tag asks for a buffered body, out is swapped for a new BodyContent. All the form
// markup written in the loop, including the htm.wizHelp output, is then captured as the put's
// string value named body instead of going straight to the response. popBody after the loop puts
// out back.
if (_jspx_eval_tiles_put_0 != BodyTag.EVAL_BODY_INCLUDE) {
out = _jspx_page_context.pushBody();
_jspx_th_tiles_put_0.setBodyContent((BodyContent) out);
_jspx_th_tiles_put_0.doInitBody();
}
do {
out.write("\n\n        ");
// Copies the Java local s_jsp_ntp_en into a page-scope attribute of the same name. The EL test and
// property expression in ntpSetIf can only see scoped attributes, not Java locals.
org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_0 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_value_var_nobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
_jspx_th_c_set_0.setPageContext(_jspx_page_context);
_jspx_th_c_set_0.setParent((Tag) _jspx_th_tiles_put_0);
_jspx_th_c_set_0.setVar("s_jsp_ntp_en");
_jspx_th_c_set_0.setValue(s_jsp_ntp_en);
int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
// doEndTag may ask to skip the rest of the page. The handler is still handed back to its pool
// before the early return.
if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
_jspx_tagPool_c_set_value_var_nobody.reuse(_jspx_th_c_set_0);
return;
}
_jspx_tagPool_c_set_value_var_nobody.reuse(_jspx_th_c_set_0);
out.write("\n        ");
// Must run after the c:set above, since its test and its value both read the page attribute that
// c:set just wrote.
if (ntpSetIf(_jspx_th_tiles_put_0, _jspx_page_context))
					return;
out.write("\n    \n    \n        ");
// Struts form tag posting to the /WizardTime action, with focus set to tz, the property of the
// time zone select written below.
org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_focus_action.get(org.apache.struts.taglib.html.FormTag.class);
_jspx_th_html_form_0.setPageContext(_jspx_page_context);
_jspx_th_html_form_0.setParent((Tag) _jspx_th_tiles_put_0);
_jspx_th_html_form_0.setAction("/WizardTime");
_jspx_th_html_form_0.setFocus("tz");
int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
do {
out.write(" \n            ");
// The hidden timeAction field is written first in the form. The previous, next and exit image
// buttons put 'previous', 'next', 'exit0' or 'exit' into it when clicked.
if (timeActionHidden(_jspx_th_html_form_0, _jspx_page_context))
							return;
out.write("\n            ");
if (curStepHidden(_jspx_th_html_form_0, _jspx_page_context))
							return;
out.write("\n            \n            <table class=\"wcaption\" width=\"86%\">\n                <tr>\n                    <td class=\"wmain-caption100\">\n                        <table class=\"wconpadd4100\" cellpadding=\"3\">\n                           <tr>\n                                <td><h1>");
// The heading text comes from the resource key rather than from markup, so it follows the
// request's locale.
if (captionMessage(_jspx_th_html_form_0, _jspx_page_context))
							return;
out.write("</h1></td>\n                            </tr>                            \n                          </table> \n                    </td>\n                </tr>\n                \n                <tr>\n                <td class=\"wcontent100\">\n                        <table class=\"wconpadd4100\" cellpadding=\"4\" border=\"0\">\n                            \n                            ");
out.write("\n                            ");
out.write("\n                            ");
out.write("\n\n                            <tr>\n                                <td nowrap=\"nowrap\"><img src=\"images/timezone19.gif\">&nbsp;");
if (timeZoneLabelMessage(_jspx_th_html_form_0, _jspx_page_context))
							return;
out.write("</td>\n                                <td>\n                                    ");
// The select and its options are written between the label cell and the help link; any change to
// the select's tabindex must keep the order 1 to 11 used by the later fields.
if (timeZoneSelect(_jspx_th_html_form_0, _jspx_page_context))
							return;
out.write("&nbsp;&nbsp;");
// Writes the help markup for the time zone row. The same number 169 is passed to changeHelper by
// the select's onfocus handler.
out.print(htm.wizHelp("169"));
out.write("\n                                </td>\n                            </tr>\n\n                            ");
out.write("\n                            ");
out.write("\n                            ");
out.write("\n                            <tr>\n                                <td colspan=\"2\"><img src=\"images/daylight16.gif\">&nbsp;");
if (dlsLabelMessage(_jspx_th_html_form_0, _jspx_page_context))
							return;
out.write(" \n                                &nbsp;&nbsp;");
// Daylight-saving checkbox, tab index 2. It is not disabled by the NTP state, unlike the date and
// time fields below.
if (dlsCheckbox(_jspx_th_html_form_0, _jspx_page_context))
							return;
out.write("&nbsp;&nbsp;");
// Help markup for the daylight-saving row. The number 123 matches the checkbox's onfocus
// changeHelper call.
out.print(htm.wizHelp("123"));
out.write("\n                                <input type=\"hidden\" name=\"dls\">\n                                </td>\n                                \n                            </tr>\n                            ");
out.write("\n                      \t\n                            <tr>\n                                <td  colspan=\"2\"  class=\"wsubcaption\">");
if (manualCaptionMessage(_jspx_th_html_form_0, _jspx_page_context))
							return;
out.write("</td>\n                            </tr>\n\n                            ");
out.write("\n                            ");
out.write("\n                            ");
out.write("\n                            ");
out.write("\n\n\n                            <tr>\n                                <td nowrap=\"nowrap\"><img src=\"images/calendar-year16.gif\">&nbsp;");
if (dateLabelMessage(_jspx_th_html_form_0, _jspx_page_context))
							return;
out.write("</td>\n                                <td>");
// The date field is disabled on the server side when the form bean's ntpen is on; see dateText.
if (dateText(_jspx_th_html_form_0, _jspx_page_context))
							return;
// The calendar link calls showCal('Calendar8'). The starshow label starts hidden with display:none
// and is shown or hidden only by page script.
out.write("&nbsp;<a href=\"javascript:showCal('Calendar8')\"><img border='0' src='images/calendar-year16.gif' alt='calendar assist'/></a>&nbsp;<label id=\"starshow\" name=\"starshow\" style=\"display:none\">*</label>&nbsp;");
// Help markup for the date row. Its 0 matches the date field's changeHelper(0).
out.print(htm.wizHelp("0"));
out.write("</td>\n\n                            </tr>\n                            <tr>\n                                <td nowrap=\"nowrap\"><img src=\"images/time16.gif\">&nbsp;");
if (timeLabelMessage(_jspx_th_html_form_0, _jspx_page_context))
							return;
out.write("</td>\n                                <td>\n                                ");
// Hour, minute and second fields are each followed by their own localized label. All three share
// the disabled rule of the date field.
if (hourText(_jspx_th_html_form_0, _jspx_page_context))
							return;
if (hourLabelMessage(_jspx_th_html_form_0, _jspx_page_context))
							return;
out.write("&nbsp;\n                                ");
if (minuteText(_jspx_th_html_form_0, _jspx_page_context))
							return;
if (minuteLabelMessage(_jspx_th_html_form_0, _jspx_page_context))
							return;
out.write("&nbsp;\n                                ");
if (secondText(_jspx_th_html_form_0, _jspx_page_context))
							return;
if (secondLabelMessage(_jspx_th_html_form_0, _jspx_page_context))
							return;
out.write("&nbsp;<label id=\"starshow\" name=\"starshow\" style=\"display:none\">*</label></td>\n                            </tr>\n\n                            <tr>\n                                <td  colspan=\"2\"  class=\"wsubcaption\">");
if (autoCaptionMessage(_jspx_th_html_form_0, _jspx_page_context))
							return;
out.write("</td>\n                            </tr>\n\n                            ");
out.write("\n                            ");
out.write("\n                            ");
out.write("\n                           \t<tr>\n                                    <td colspan=2 align=\"left\" valign=\"bottom\" bgcolor=\"");
// The message text is written as the row's bgcolor value, so the colour of the NTP row is taken
// from the resource bundle.
if (rowBgMessage(_jspx_th_html_form_0, _jspx_page_context))
							return;
out.write("\">\n                                       <table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\">\n                                         <tr>\n                                          <td><img src=\"images/ntp16.gif\">&nbsp;</td>\n                                          <td>");
// NTP checkbox. Its onclick flips the manual fields and the server field; see ntpCheckbox.
if (ntpCheckbox(_jspx_th_html_form_0, _jspx_page_context))
							return;
out.write("&nbsp;");
// Help markup for the NTP row. The 2 matches the NTP checkbox's changeHelper(2).
out.print(htm.wizHelp("2"));
out.write("</td>\n                                          <td>");
if (ntpLabelMessage(_jspx_th_html_form_0, _jspx_page_context))
							return;
out.write("</td>\n                                          <td>");
// NTP server field. It is disabled by the opposite condition to the manual fields, so exactly one
// group starts enabled.
if (ntpText(_jspx_th_html_form_0, _jspx_page_context))
							return;
out.write("&nbsp;<label id=\"starhidden\" name=\"starhidden\" style=\"display:none\">*</label></td>\n                                         </tr>\n                                       </table>\n                                    \t<input type=\"hidden\" name=\"ntpen\">\n                                    </td>\n                                 </tr>\n                           \n                        </table>\n                    </td>\n                </tr>\n                 <tr>\n                                <td colspan=2 align=\"");
// The location.button message text is used as the align value of the button row cell.
if (locationButtonMessage(_jspx_th_html_form_0, _jspx_page_context))
							return;
out.write("\" valign=\"bottom\">\n                                  <table>\n                                  <tr><td>\n                                    ");
// All three image buttons submit under the property name MySubmit. The action is told apart only
// by the value their onclick wrote into timeAction just before the form posts.
if (previousImage(_jspx_th_html_form_0, _jspx_page_context))
							return;
out.write("\n                                    </td><td>\n                                  ");
if (nextImage(_jspx_th_html_form_0, _jspx_page_context))
							return;
out.write("\n                                  </td><td>\n                                  ");
if (exitImage(_jspx_th_html_form_0, _jspx_page_context))
							return;
out.write("\n                                  </td></tr></table>\n                            </tr>\n            </table>\n \n        ");
// The form body is written once unless doAfterBody asks for EVAL_BODY_AGAIN.
int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
break;
} while (true);
}
// The form's end tag closes the form. A SKIP_PAGE result returns before the put, insert and script
// are finished.
if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
_jspx_tagPool_html_form_focus_action.reuse(_jspx_th_html_form_0);
return;
}
_jspx_tagPool_html_form_focus_action.reuse(_jspx_th_html_form_0);
out.write(" \n        \n        ");
int evalDoAfterBody = _jspx_th_tiles_put_0.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
break;
} while (true);
// popBody runs only if a body was pushed. With EVAL_BODY_INCLUDE, out was never replaced, and
// popping would drop the page's own writer.
if (_jspx_eval_tiles_put_0 != BodyTag.EVAL_BODY_INCLUDE) {
out = _jspx_page_context.popBody();
}
}
// The put's end tag hands the captured body to the enclosing insert as the attribute named body.
if (_jspx_th_tiles_put_0.doEndTag() == Tag.SKIP_PAGE) {
_jspx_tagPool_tiles_put_type_name.reuse(_jspx_th_tiles_put_0);
return;
}
_jspx_tagPool_tiles_put_type_name.reuse(_jspx_th_tiles_put_0);
out.write("\n        \n    ");
int evalDoAfterBody = _jspx_th_tiles_insert_0.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
break;
} while (true);
}
// The insert's end tag is where the Tiles definition is written out. SKIP_PAGE here also skips the
// trailing script.
if (_jspx_th_tiles_insert_0.doEndTag() == Tag.SKIP_PAGE) {
_jspx_tagPool_tiles_insert_definition_flush.reuse(_jspx_th_tiles_insert_0);
return;
}
_jspx_tagPool_tiles_insert_definition_flush.reuse(_jspx_th_tiles_insert_0);
// The script after the layout marks the Date/Time menu entry and sets the initial state of the
// star labels from the form's ntpen.
out.write("\n<script type=\"text/javascript\">\n<!--\nsetmenu(\"Date/Time\");\nvar v = '");
out.write(jsStringEscape((java.lang.String) PageContextImpl.proprietaryEvaluate("${WizardTimeForm.ntpen}", java.lang.String.class, (PageContext)_jspx_page_context, null)));
// Matches the NTP checkbox's onclick, which calls showhidestart(!this.checked). When ntpen is on,
// the call is showhidestart(false) both at load and after ticking the box.
out.write("';\nif(v==\"on\")\n{\n showhidestart(false);\n}\nelse\n{ \n  showhidestart(true);\n}\n \n//-->\n</script>\n");
} catch (Throwable t) {
// SkipPageException means a tag asked to end the page on purpose, so it is not treated as an
// error.
if (!(t instanceof SkipPageException)) {
// out may still point at a BodyContent pushed by a tag, so it is reset to the page's writer before
// the buffer is cleared.
out = _jspx_out;
// Only unflushed output is cleared. Anything autoflush has already sent stays with the client.
if (out != null && out.getBufferSize() != 0)
out.clearBuffer();
// Hands the throwable to the page context, which passes it to the error page named when the
// context was created.
if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
}
}
finally {
// Runs on every path, including errors and early returns, so the page context is always handed
// back to the factory.
if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
}
}

    /**
     * Runs a c:set for var prevButton whose body is the button.prev message. With no value
     * attribute, c:set stores its body content, trimmed, in page scope. prevButton therefore holds
     * the message text, which previousImage later uses as its image source. Returns true only when
     * a tag asked to skip the page.
     */
    private boolean prevButtonTag( PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_1 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_1.setPageContext(_jspx_page_context);
        _jspx_th_c_set_1.setParent(null);
        _jspx_th_c_set_1.setVar("prevButton");
        int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
        if (_jspx_eval_c_set_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_1 != BodyTag.EVAL_BODY_INCLUDE) {
                // Pushes a body so the message text goes into the c:set's buffer rather than into
                // the response.
                out = _jspx_page_context.pushBody();
                _jspx_th_c_set_1.setBodyContent((BodyContent) out);
                _jspx_th_c_set_1.doInitBody();
            }
            do {
                // A true result returns at once; the c:set handler is not reused on that path.
                if (prevButtonMessage(_jspx_th_c_set_1, _jspx_page_context))
                    return true;
                int evalDoAfterBody = _jspx_th_c_set_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_c_set_1 != BodyTag.EVAL_BODY_INCLUDE) {
                // Restores the outer writer after the message has been captured.
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
            return true;
        }
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
        return false;
    }

    /**
     * Writes the button.prev message into whatever writer the page context currently holds, which
     * inside prevButtonTag is the c:set's body buffer. It returns true only if the message tag
     * asks to skip the page.
     */
    private boolean prevButtonMessage( JspTag _jspx_th_c_set_1, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_1.setParent((Tag) _jspx_th_c_set_1);
        _jspx_th_fmt_message_1.setKey("button.prev");
        int _jspx_eval_fmt_message_1 = _jspx_th_fmt_message_1.doStartTag();
        if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_1);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_1);
        return false;
    }

    /**
     * Same sequence as prevButtonTag, storing the button.next message text as nextButton for
     * nextImage to use as its source.
     */
    private boolean nextButtonTag( PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_2 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_2.setPageContext(_jspx_page_context);
        _jspx_th_c_set_2.setParent(null);
        _jspx_th_c_set_2.setVar("nextButton");
        int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
        if (_jspx_eval_c_set_2 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_2 != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_c_set_2.setBodyContent((BodyContent) out);
                _jspx_th_c_set_2.doInitBody();
            }
            do {
                if (nextButtonMessage(_jspx_th_c_set_2, _jspx_page_context))
                    return true;
                int evalDoAfterBody = _jspx_th_c_set_2.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_c_set_2 != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
            return true;
        }
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
        return false;
    }

    /**
     * Writes the button.next message into the c:set body buffer pushed by nextButtonTag.
     */
    private boolean nextButtonMessage( JspTag _jspx_th_c_set_2, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_2.setParent((Tag) _jspx_th_c_set_2);
        _jspx_th_fmt_message_2.setKey("button.next");
        int _jspx_eval_fmt_message_2 = _jspx_th_fmt_message_2.doStartTag();
        if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_2);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_2);
        return false;
    }

    /**
     * Same sequence as prevButtonTag, storing the button.exitwizard message text as exitButton for
     * exitImage.
     */
    private boolean exitButtonTag( PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_3 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_3.setPageContext(_jspx_page_context);
        _jspx_th_c_set_3.setParent(null);
        _jspx_th_c_set_3.setVar("exitButton");
        int _jspx_eval_c_set_3 = _jspx_th_c_set_3.doStartTag();
        if (_jspx_eval_c_set_3 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_3 != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_c_set_3.setBodyContent((BodyContent) out);
                _jspx_th_c_set_3.doInitBody();
            }
            do {
                if (exitButtonMessage(_jspx_th_c_set_3, _jspx_page_context))
                    return true;
                int evalDoAfterBody = _jspx_th_c_set_3.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_c_set_3 != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_set_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
            return true;
        }
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
        return false;
    }

    /**
     * Writes the button.exitwizard message into the c:set body buffer pushed by exitButtonTag.
     */
    private boolean exitButtonMessage( JspTag _jspx_th_c_set_3, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_3.setParent((Tag) _jspx_th_c_set_3);
        _jspx_th_fmt_message_3.setKey("button.exitwizard");
        int _jspx_eval_fmt_message_3 = _jspx_th_fmt_message_3.doStartTag();
        if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_3);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_3);
        return false;
    }

    /**
     * When s_jsp_ntp_en is not empty, sets the ntpen property of the scoped time_bean to that
     * value through the JSP runtime's property setter. A posted NTPEN of on therefore updates the
     * session's WizardForm. An empty or missing parameter leaves the property as it was.
     */
    private boolean ntpSetIf( JspTag _jspx_th_tiles_put_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
      HttpServletRequest request = (HttpServletRequest)_jspx_page_context.getRequest();
        org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_1 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_1.setPageContext(_jspx_page_context);
        _jspx_th_c_if_1.setParent((Tag) _jspx_th_tiles_put_0);
        // The test is evaluated once, before doStartTag, from the page attribute set by the c:set
        // in _jspService.
        _jspx_th_c_if_1.setTest(((Boolean) PageContextImpl.proprietaryEvaluate("${s_jsp_ntp_en ne ''}", Boolean.class, (PageContext)_jspx_page_context, null)).booleanValue());
        int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
        if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
            do {
                out.write("\n            ");
                // findAttribute looks through page, request, session and application scope in that
                // order, so it finds the session bean stored in _jspService unless a page or
                // request attribute of the same name exists.
                JspRuntimeLibrary.handleSetPropertyExpression(_jspx_page_context.findAttribute("time_bean"), "ntpen", "${s_jsp_ntp_en}", _jspx_page_context, null);
                out.write("\n        ");
                int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
            return true;
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
        return false;
    }

    /**
     * Hidden field bound to the form bean's timeAction property and written with the bean's
     * current value. The image buttons overwrite it in the browser when clicked.
     */
    private boolean timeActionHidden( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
        _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
        _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_hidden_0.setProperty("timeAction");
        int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
        if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_0);
            return true;
        }
        _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_0);
        return false;
    }

    /**
     * Hidden curStep field with the fixed value 1. The explicit value is written instead of
     * whatever the bean's curStep holds.
     */
    private boolean curStepHidden( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_value_property_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
        _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
        _jspx_th_html_hidden_1.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_hidden_1.setProperty("curStep");
        _jspx_th_html_hidden_1.setValue("1");
        int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
        if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_hidden_value_property_nobody.reuse(_jspx_th_html_hidden_1);
            return true;
        }
        _jspx_tagPool_html_hidden_value_property_nobody.reuse(_jspx_th_html_hidden_1);
        return false;
    }

    /**
     * Writes the localized caption inside the h1 element.
     */
    private boolean captionMessage( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_4.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_4.setKey("Wiz.label.caption.datatime");
        int _jspx_eval_fmt_message_4 = _jspx_th_fmt_message_4.doStartTag();
        if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_4);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_4);
        return false;
    }

    /**
     * Label text for the time zone row, from the label.time.TZ key.
     */
    private boolean timeZoneLabelMessage( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_5 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_5.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_5.setKey("label.time.TZ");
        int _jspx_eval_fmt_message_5 = _jspx_th_fmt_message_5.doStartTag();
        if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_5);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_5);
        return false;
    }

    /**
     * Select bound to the tz property, with tab index 1. The Struts select tag keeps the bean's
     * current tz so nested html:option tags can mark the option whose value matches it as
     * selected. Its body is buffered when the tag asks for that and popped afterwards.
     */
    private boolean timeZoneSelect( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_1 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_tabindex_property_onfocus.get(org.apache.struts.taglib.html.SelectTag.class);
        _jspx_th_html_select_1.setPageContext(_jspx_page_context);
        _jspx_th_html_select_1.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_select_1.setTabindex("1");
        _jspx_th_html_select_1.setProperty("tz");
         _jspx_th_html_select_1.setOnfocus( "changeHelper(169);");
        int _jspx_eval_html_select_1 = _jspx_th_html_select_1.doStartTag();
        if (_jspx_eval_html_select_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_select_1 != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_html_select_1.setBodyContent((BodyContent) out);
                _jspx_th_html_select_1.doInitBody();
            }
            do {
                out.write("\n                                        ");
                // The loop writes all options inside the select's body. A true result from it
                // stops the page without finishing the select.
                if (timeZoneForEach(_jspx_th_html_select_1, _jspx_page_context))
                    return true;
                out.write("\n\n                                    ");
                int evalDoAfterBody = _jspx_th_html_select_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_html_select_1 != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_html_select_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_select_tabindex_property_onfocus.reuse(_jspx_th_html_select_1);
            return true;
        }
        _jspx_tagPool_html_select_tabindex_property_onfocus.reuse(_jspx_th_html_select_1);
        return false;
    }

    /**
     * Loops over ${a_tzs}, exposing each element as tzs, and runs the choose that writes one
     * option per element. If a_tzs is null, JSTL runs the loop zero times and the select is
     * written with no options. The counter array is passed down to every option tag in the loop.
     */
    private boolean timeZoneForEach( JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.rt.core.ForEachTag _jspx_th_c_forEach_1 = (org.apache.taglibs.standard.tag.rt.core.ForEachTag) _jspx_tagPool_c_forEach_var_items.get(org.apache.taglibs.standard.tag.rt.core.ForEachTag.class);
        _jspx_th_c_forEach_1.setPageContext(_jspx_page_context);
        _jspx_th_c_forEach_1.setParent((Tag) _jspx_th_html_select_1);
        _jspx_th_c_forEach_1.setVar("tzs");
        _jspx_th_c_forEach_1.setItems(PageContextImpl.proprietaryEvaluate("${a_tzs}", Object.class, (PageContext)_jspx_page_context, null));
        // Counts body pushes made by nested option tags and not yet popped. It is shared through
        // an array so the helpers can change the value this method reads in its catch block.
        int[] _jspx_push_body_count_c_forEach_1 = new int[] { 0 };
        try {
            int _jspx_eval_c_forEach_1 = _jspx_th_c_forEach_1.doStartTag();
            if (_jspx_eval_c_forEach_1 != Tag.SKIP_BODY) {
                do {
                    out.write("\n                                            ");
                    if (timeZoneChoose(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                        return true;
                    out.write("\n                                        ");
                    int evalDoAfterBody = _jspx_th_c_forEach_1.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // On SKIP_PAGE this returns true without calling reuse here; the finally block below
            // still returns the handler to the pool.
            if (_jspx_th_c_forEach_1.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } catch (Throwable _jspx_exception) {
            // Pops exactly the bodies left open by nested tags. For example, if selectedZoneOut
            // throws after selectedZoneOption pushed its body, the count is 1, one popBody runs
            // and out is back on the select's writer.
            while (_jspx_push_body_count_c_forEach_1[0]-- > 0)
                out = _jspx_page_context.popBody();
            // The exception is handed to the loop tag's doCatch once the writers are restored.
            _jspx_th_c_forEach_1.doCatch(_jspx_exception);
        } finally {
            // doFinally lets the loop tag clear its per-use state before the handler returns to
            // the pool.
            _jspx_th_c_forEach_1.doFinally();
            _jspx_tagPool_c_forEach_var_items.reuse(_jspx_th_c_forEach_1);
        }
        return false;
    }

    /**
     * Runs a c:choose whose when and otherwise children pick one of the two option forms for the
     * current loop entry. The choose tag lets the otherwise branch write only when the when test
     * was false.
     */
    private boolean timeZoneChoose( JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_choose_1 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) _jspx_tagPool_c_choose.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
        _jspx_th_c_choose_1.setPageContext(_jspx_page_context);
        _jspx_th_c_choose_1.setParent((Tag) _jspx_th_c_forEach_1);
        int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
        if (_jspx_eval_c_choose_1 != Tag.SKIP_BODY) {
            do {
                out.write("\n                                                ");
                if (timeZoneWhen(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                    return true;
                out.write("\n                                                ");
                if (timeZoneOtherwise(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                    return true;
                out.write("\n                                            ");
                int evalDoAfterBody = _jspx_th_c_choose_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_choose_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
            return true;
        }
        _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
        return false;
    }

    /**
     * Tests ${tz == tzs.tzEntry}, comparing the scoped tz with the current entry's tzEntry. When
     * they match, the option is built from tz; otherwise timeZoneOtherwise builds it from the
     * entry.
     */
    private boolean timeZoneWhen( JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.rt.core.WhenTag _jspx_th_c_when_1 = (org.apache.taglibs.standard.tag.rt.core.WhenTag) _jspx_tagPool_c_when_test.get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
        _jspx_th_c_when_1.setPageContext(_jspx_page_context);
        _jspx_th_c_when_1.setParent((Tag) _jspx_th_c_choose_1);
        _jspx_th_c_when_1.setTest(((Boolean) PageContextImpl.proprietaryEvaluate("${tz == tzs.tzEntry}", Boolean.class, (PageContext)_jspx_page_context, null)).booleanValue());
        int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
        if (_jspx_eval_c_when_1 != Tag.SKIP_BODY) {
            do {
                out.write("\n                                                    ");
                // The counter is passed through so a body pushed by the option below is known to
                // the loop's catch block.
                if (selectedZoneOption(_jspx_th_c_when_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                    return true;
                out.write("\n                                                ");
                int evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_when_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
            return true;
        }
        _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
        return false;
    }

    /**
     * Option whose value is ${tz}. The Struts option tag compares its value with the enclosing
     * select's current value and adds selected when they are equal. Its text is written by
     * selectedZoneOut into a pushed body.
     */
    private boolean selectedZoneOption( JspTag _jspx_th_c_when_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_1 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
        _jspx_th_html_option_1.setPageContext(_jspx_page_context);
        _jspx_th_html_option_1.setParent((Tag) _jspx_th_c_when_1);
        _jspx_th_html_option_1.setValue(((java.lang.String) PageContextImpl.proprietaryEvaluate("${tz}", java.lang.String.class, (PageContext)_jspx_page_context, null)));
        int _jspx_eval_html_option_1 = _jspx_th_html_option_1.doStartTag();
        if (_jspx_eval_html_option_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_option_1 != BodyTag.EVAL_BODY_INCLUDE) {
                BodyContent bc = pageContext.pushBody();
                // Counted straight after the push so the loop's catch can pop this body if
                // anything below throws before the matching pop.
                _jspx_push_body_count_c_forEach_1[0]++;
                _jspx_th_html_option_1.setBodyContent(bc);
                _jspx_th_html_option_1.doInitBody();
            }
            do {
                if (selectedZoneOut(_jspx_th_html_option_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                    return true;
                int evalDoAfterBody = _jspx_th_html_option_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_html_option_1 != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
                // Decremented together with the pop, so the counter again equals the number of
                // bodies still open.
                _jspx_push_body_count_c_forEach_1[0]--;
            }
        }
        if (_jspx_th_html_option_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
            return true;
        }
        _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
        return false;
    }

    /**
     * c:out writes ${tz} into the option's body, escaping XML characters by default, and that text
     * becomes the visible option label.
     */
    private boolean selectedZoneOut( JspTag _jspx_th_html_option_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_0 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_c_out_0.setPageContext(_jspx_page_context);
        _jspx_th_c_out_0.setParent((Tag) _jspx_th_html_option_1);
        _jspx_th_c_out_0.setValue(PageContextImpl.proprietaryEvaluate("${tz}", Object.class, (PageContext)_jspx_page_context, null));
        int _jspx_eval_c_out_0 = _jspx_th_c_out_0.doStartTag();
        if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
            return true;
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
        return false;
    }

    /**
     * Runs the otherwise branch for a loop entry that did not match tz, writing an option built
     * from the entry itself.
     */
    private boolean timeZoneOtherwise( JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_otherwise_1 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) _jspx_tagPool_c_otherwise.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
        _jspx_th_c_otherwise_1.setPageContext(_jspx_page_context);
        _jspx_th_c_otherwise_1.setParent((Tag) _jspx_th_c_choose_1);
        int _jspx_eval_c_otherwise_1 = _jspx_th_c_otherwise_1.doStartTag();
        if (_jspx_eval_c_otherwise_1 != Tag.SKIP_BODY) {
            do {
                out.write("\n                                                    ");
                if (zoneOption(_jspx_th_c_otherwise_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                    return true;
                out.write("\n                                                ");
                int evalDoAfterBody = _jspx_th_c_otherwise_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_otherwise_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
            return true;
        }
        _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
        return false;
    }

    /**
     * Option whose value is the current entry's tzEntry. Its label is written into a pushed body
     * that is counted and uncounted exactly as in selectedZoneOption.
     */
    private boolean zoneOption( JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_2 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
        _jspx_th_html_option_2.setPageContext(_jspx_page_context);
        _jspx_th_html_option_2.setParent((Tag) _jspx_th_c_otherwise_1);
        _jspx_th_html_option_2.setValue(((java.lang.String) PageContextImpl.proprietaryEvaluate("${tzs.tzEntry}", java.lang.String.class, (PageContext)_jspx_page_context, null)));
        int _jspx_eval_html_option_2 = _jspx_th_html_option_2.doStartTag();
        if (_jspx_eval_html_option_2 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_option_2 != BodyTag.EVAL_BODY_INCLUDE) {
                BodyContent bc = pageContext.pushBody();
                _jspx_push_body_count_c_forEach_1[0]++;
                _jspx_th_html_option_2.setBodyContent(bc);
                _jspx_th_html_option_2.doInitBody();
            }
            do {
                if (zoneOut(_jspx_th_html_option_2, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                    return true;
                int evalDoAfterBody = _jspx_th_html_option_2.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_html_option_2 != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
                _jspx_push_body_count_c_forEach_1[0]--;
            }
        }
        if (_jspx_th_html_option_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_2);
            return true;
        }
        _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_2);
        return false;
    }

    /**
     * c:out writes the entry's tzEntry, XML-escaped, as the text of the unselected option.
     */
    private boolean zoneOut( JspTag _jspx_th_html_option_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_1 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_c_out_1.setPageContext(_jspx_page_context);
        _jspx_th_c_out_1.setParent((Tag) _jspx_th_html_option_2);
        _jspx_th_c_out_1.setValue(PageContextImpl.proprietaryEvaluate("${tzs.tzEntry}", Object.class, (PageContext)_jspx_page_context, null));
        int _jspx_eval_c_out_1 = _jspx_th_c_out_1.doStartTag();
        if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
            return true;
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
        return false;
    }

    /**
     * Label text for the daylight-saving row, from the label.time.DLS key.
     */
    private boolean dlsLabelMessage( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_6 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_6.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_6.setKey("label.time.DLS");
        int _jspx_eval_fmt_message_6 = _jspx_th_fmt_message_6.doStartTag();
        if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_6);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_6);
        return false;
    }

    /**
     * Checkbox bound to the dls property of the form bean, with tab index 2. The onfocus number
     * 123 matches the help link written after it.
     */
    private boolean dlsCheckbox( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.html.CheckboxTag _jspx_th_html_checkbox_0 = (org.apache.struts.taglib.html.CheckboxTag) _jspx_tagPool_html_checkbox_tabindex_property_onfocus_nobody.get(org.apache.struts.taglib.html.CheckboxTag.class);
        _jspx_th_html_checkbox_0.setPageContext(_jspx_page_context);
        _jspx_th_html_checkbox_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_checkbox_0.setTabindex("2");
        _jspx_th_html_checkbox_0.setProperty("dls");
        _jspx_th_html_checkbox_0.setOnfocus("changeHelper(123);");
        int _jspx_eval_html_checkbox_0 = _jspx_th_html_checkbox_0.doStartTag();
        if (_jspx_th_html_checkbox_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_checkbox_tabindex_property_onfocus_nobody.reuse(_jspx_th_html_checkbox_0);
            return true;
        }
        _jspx_tagPool_html_checkbox_tabindex_property_onfocus_nobody.reuse(_jspx_th_html_checkbox_0);
        return false;
    }

    /**
     * Subheading above the manual date and time rows.
     */
    private boolean manualCaptionMessage( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_7 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_fmt_message_7.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_7.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_7.setKey("caption.time.manual");
        int _jspx_eval_fmt_message_7 = _jspx_th_fmt_message_7.doStartTag();
        if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_7);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_7);
        return false;
    }

    /**
     * Label text for the date row, from the label.time.DATE key.
     */
    private boolean dateLabelMessage( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_8 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_fmt_message_8.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_8.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_8.setKey("label.time.DATE");
        int _jspx_eval_fmt_message_8 = _jspx_th_fmt_message_8.doStartTag();
        if (_jspx_th_fmt_message_8.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_8);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_8);
        return false;
    }

    /**
     * Date field bound to the date property, 8 characters wide, tab index 3.
     */
    private boolean dateText( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.html.TextTag _jspx_th_html_text_0 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_tabindex_property_size_disabled_onfocus_nobody.get(org.apache.struts.taglib.html.TextTag.class);
        _jspx_th_html_text_0.setPageContext(_jspx_page_context);
        _jspx_th_html_text_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_text_0.setTabindex("3");
        _jspx_th_html_text_0.setProperty("date");
        _jspx_th_html_text_0.setOnfocus("changeHelper(0);");
        _jspx_th_html_text_0.setSize("8");
        // The EL yields the string 'true' or an empty string, and coercion to Boolean turns 'true'
        // into true and the empty string into false. With ntpen equal to on the field is disabled.
        // With ntpen null, off or anything else, the comparison is false, the result is empty and
        // the field is enabled.
        _jspx_th_html_text_0.setDisabled(((Boolean) PageContextImpl.proprietaryEvaluate("${WizardTimeForm.ntpen eq 'on'? 'true':''}", Boolean.class, (PageContext)_jspx_page_context, null)).booleanValue());
        int _jspx_eval_html_text_0 = _jspx_th_html_text_0.doStartTag();
        if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_text_tabindex_property_size_disabled_onfocus_nobody.reuse(_jspx_th_html_text_0);
            return true;
        }
        _jspx_tagPool_html_text_tabindex_property_size_disabled_onfocus_nobody.reuse(_jspx_th_html_text_0);
        return false;
    }

    /**
     * Label text for the time row, placed before the hour, minute and second fields.
     */
    private boolean timeLabelMessage( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_9 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_fmt_message_9.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_9.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_9.setKey("label.time.TIME");
        int _jspx_eval_fmt_message_9 = _jspx_th_fmt_message_9.doStartTag();
        if (_jspx_th_fmt_message_9.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_9);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_9);
        return false;
    }

    /**
     * Hour field bound to hh, 2 characters wide, tab index 4. It uses the same disabled rule as
     * the date field, and the minute and second fields share its changeHelper(254).
     */
    private boolean hourText( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.html.TextTag _jspx_th_html_text_1 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_tabindex_property_size_disabled_onfocus_nobody.get(org.apache.struts.taglib.html.TextTag.class);
        _jspx_th_html_text_1.setPageContext(_jspx_page_context);
        _jspx_th_html_text_1.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_text_1.setTabindex("4");
        _jspx_th_html_text_1.setProperty("hh");
        _jspx_th_html_text_1.setSize("2");
        _jspx_th_html_text_1.setDisabled(((Boolean) PageContextImpl.proprietaryEvaluate("${WizardTimeForm.ntpen eq 'on'? 'true':''}", Boolean.class, (PageContext)_jspx_page_context, null)).booleanValue());
        _jspx_th_html_text_1.setOnfocus("changeHelper(254);");
        int _jspx_eval_html_text_1 = _jspx_th_html_text_1.doStartTag();
        if (_jspx_th_html_text_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_text_tabindex_property_size_disabled_onfocus_nobody.reuse(_jspx_th_html_text_1);
            return true;
        }
        _jspx_tagPool_html_text_tabindex_property_size_disabled_onfocus_nobody.reuse(_jspx_th_html_text_1);
        return false;
    }

    /**
     * Unit label written straight after the hour field.
     */
    private boolean hourLabelMessage( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_10 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_fmt_message_10.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_10.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_10.setKey("label.time.hour");
        int _jspx_eval_fmt_message_10 = _jspx_th_fmt_message_10.doStartTag();
        if (_jspx_th_fmt_message_10.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_10);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_10);
        return false;
    }

    /**
     * Minute field bound to mm, tab index 5, with the same width, disabled rule and onfocus as the
     * hour field.
     */
    private boolean minuteText( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.html.TextTag _jspx_th_html_text_2 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_tabindex_property_size_disabled_onfocus_nobody.get(org.apache.struts.taglib.html.TextTag.class);
        _jspx_th_html_text_2.setPageContext(_jspx_page_context);
        _jspx_th_html_text_2.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_text_2.setTabindex("5");
        _jspx_th_html_text_2.setProperty("mm");
        _jspx_th_html_text_2.setSize("2");
        _jspx_th_html_text_2.setDisabled(((Boolean) PageContextImpl.proprietaryEvaluate("${WizardTimeForm.ntpen eq 'on'? 'true':''}", Boolean.class, (PageContext)_jspx_page_context, null)).booleanValue());
        _jspx_th_html_text_2.setOnfocus("changeHelper(254);");
        int _jspx_eval_html_text_2 = _jspx_th_html_text_2.doStartTag();
        if (_jspx_th_html_text_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_text_tabindex_property_size_disabled_onfocus_nobody.reuse(_jspx_th_html_text_2);
            return true;
        }
        _jspx_tagPool_html_text_tabindex_property_size_disabled_onfocus_nobody.reuse(_jspx_th_html_text_2);
        return false;
    }

    /**
     * Unit label written straight after the minute field.
     */
    private boolean minuteLabelMessage( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_11 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_fmt_message_11.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_11.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_11.setKey("label.time.minute");
        int _jspx_eval_fmt_message_11 = _jspx_th_fmt_message_11.doStartTag();
        if (_jspx_th_fmt_message_11.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_11);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_11);
        return false;
    }

    /**
     * Second field bound to ss, tab index 6, with the same width, disabled rule and onfocus as the
     * hour field.
     */
    private boolean secondText( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.html.TextTag _jspx_th_html_text_3 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_tabindex_property_size_disabled_onfocus_nobody.get(org.apache.struts.taglib.html.TextTag.class);
        _jspx_th_html_text_3.setPageContext(_jspx_page_context);
        _jspx_th_html_text_3.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_text_3.setTabindex("6");
        _jspx_th_html_text_3.setProperty("ss");
        _jspx_th_html_text_3.setSize("2");
        _jspx_th_html_text_3.setDisabled(((Boolean) PageContextImpl.proprietaryEvaluate("${WizardTimeForm.ntpen eq 'on'? 'true':''}", Boolean.class, (PageContext)_jspx_page_context, null)).booleanValue());
        _jspx_th_html_text_3.setOnfocus("changeHelper(254);");
        int _jspx_eval_html_text_3 = _jspx_th_html_text_3.doStartTag();
        if (_jspx_th_html_text_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_text_tabindex_property_size_disabled_onfocus_nobody.reuse(_jspx_th_html_text_3);
            return true;
        }
        _jspx_tagPool_html_text_tabindex_property_size_disabled_onfocus_nobody.reuse(_jspx_th_html_text_3);
        return false;
    }

    /**
     * Unit label written straight after the second field.
     */
    private boolean secondLabelMessage( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_12 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_fmt_message_12.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_12.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_12.setKey("label.time.second");
        int _jspx_eval_fmt_message_12 = _jspx_th_fmt_message_12.doStartTag();
        if (_jspx_th_fmt_message_12.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_12);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_12);
        return false;
    }

    /**
     * Subheading above the NTP row, which the page presents as the automatic alternative to the
     * manual fields.
     */
    private boolean autoCaptionMessage( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_13 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_fmt_message_13.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_13.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_13.setKey("caption.time.auto");
        int _jspx_eval_fmt_message_13 = _jspx_th_fmt_message_13.doStartTag();
        if (_jspx_th_fmt_message_13.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_13);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_13);
        return false;
    }

    /**
     * Writes the resource text for colour.table.row.bg, which the page uses as a bgcolor attribute
     * value.
     */
    private boolean rowBgMessage( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_14 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_fmt_message_14.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_14.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_14.setKey("colour.table.row.bg");
        int _jspx_eval_fmt_message_14 = _jspx_th_fmt_message_14.doStartTag();
        if (_jspx_th_fmt_message_14.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_14);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_14);
        return false;
    }

    /**
     * Checkbox bound to ntpen, with tab index 7. Its value is what the server-side disabled rules
     * and the trailing script read from WizardTimeForm.
     */
    private boolean ntpCheckbox( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.html.CheckboxTag _jspx_th_html_checkbox_1 = (org.apache.struts.taglib.html.CheckboxTag) _jspx_tagPool_html_checkbox_tabindex_property_onclick_onfocus_nobody.get(org.apache.struts.taglib.html.CheckboxTag.class);
        _jspx_th_html_checkbox_1.setPageContext(_jspx_page_context);
        _jspx_th_html_checkbox_1.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_checkbox_1.setTabindex("7");
        _jspx_th_html_checkbox_1.setProperty("ntpen");
        // On click, changestate is called for ntp, date, hh, mm and ss, the same five fields whose
        // disabled state the server sets from ntpen. The onclick then calls showhidestart with the
        // inverse of the new checked state.
        _jspx_th_html_checkbox_1.setOnclick("changestate('ntp');changestate('date');changestate('hh');changestate('mm');changestate('ss');showhidestart(!this.checked)");
        _jspx_th_html_checkbox_1.setOnfocus("changeHelper(2);");
        int _jspx_eval_html_checkbox_1 = _jspx_th_html_checkbox_1.doStartTag();
        if (_jspx_th_html_checkbox_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_checkbox_tabindex_property_onclick_onfocus_nobody.reuse(_jspx_th_html_checkbox_1);
            return true;
        }
        _jspx_tagPool_html_checkbox_tabindex_property_onclick_onfocus_nobody.reuse(_jspx_th_html_checkbox_1);
        return false;
    }

    /**
     * Label text for the NTP row, written between the checkbox and the server field.
     */
    private boolean ntpLabelMessage( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_15 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_fmt_message_15.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_15.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_15.setKey("label.time.NTP");
        int _jspx_eval_fmt_message_15 = _jspx_th_fmt_message_15.doStartTag();
        if (_jspx_th_fmt_message_15.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_15);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_15);
        return false;
    }

    /**
     * NTP server field bound to ntp, tab index 8. It has no size attribute, hence its own pool.
     */
    private boolean ntpText( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.html.TextTag _jspx_th_html_text_4 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_property_tabindex_onfocus_disabled_nobody.get(org.apache.struts.taglib.html.TextTag.class);
        _jspx_th_html_text_4.setPageContext(_jspx_page_context);
        _jspx_th_html_text_4.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_text_4.setProperty("ntp");
        _jspx_th_html_text_4.setTabindex("8");
        _jspx_th_html_text_4.setOnfocus("changeHelper(1);");
        // This is the inverse of the manual fields' rule. With ntpen equal to on, the expression
        // yields '' and the field is enabled while date, hh, mm and ss are disabled. With any
        // other value, this field is disabled and the manual fields are enabled.
        _jspx_th_html_text_4.setDisabled(((Boolean) PageContextImpl.proprietaryEvaluate("${WizardTimeForm.ntpen ne 'on'? 'true':''}", Boolean.class, (PageContext)_jspx_page_context, null)).booleanValue());
        int _jspx_eval_html_text_4 = _jspx_th_html_text_4.doStartTag();
        if (_jspx_th_html_text_4.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_text_property_tabindex_onfocus_disabled_nobody.reuse(_jspx_th_html_text_4);
            return true;
        }
        _jspx_tagPool_html_text_property_tabindex_onfocus_disabled_nobody.reuse(_jspx_th_html_text_4);
        return false;
    }

    /**
     * Writes the location.button resource text, which the page uses as the align value of the cell
     * holding the three image buttons.
     */
    private boolean locationButtonMessage( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_16 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_fmt_message_16.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_16.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_16.setKey("location.button");
        int _jspx_eval_fmt_message_16 = _jspx_th_fmt_message_16.doStartTag();
        if (_jspx_th_fmt_message_16.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_16);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_fmt_message_16);
        return false;
    }

    /**
     * Image submit button named MySubmit, tab index 9. Its onclick writes previous into
     * timeAction, and its source is the prevButton text stored by prevButtonTag. If prevButton was
     * never set, EL coerces the missing value to an empty string.
     */
    private boolean previousImage( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.html.ImageTag _jspx_th_html_img_0 = (org.apache.struts.taglib.html.ImageTag) _jspx_tagPool_html_image_tabindex_src_property_onclick_alt_nobody.get(org.apache.struts.taglib.html.ImageTag.class);
        _jspx_th_html_img_0.setPageContext(_jspx_page_context);
        _jspx_th_html_img_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_img_0.setTabindex("9");
        _jspx_th_html_img_0.setProperty("MySubmit");
        _jspx_th_html_img_0.setOnclick("this.form.timeAction.value='previous'");
        _jspx_th_html_img_0.setSrc(((java.lang.String) PageContextImpl.proprietaryEvaluate("${prevButton}", java.lang.String.class, (PageContext)_jspx_page_context, null)));
        _jspx_th_html_img_0.setAlt("Previous");
        int _jspx_eval_html_img_0 = _jspx_th_html_img_0.doStartTag();
        if (_jspx_th_html_img_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_image_tabindex_src_property_onclick_alt_nobody.reuse(_jspx_th_html_img_0);
            return true;
        }
        _jspx_tagPool_html_image_tabindex_src_property_onclick_alt_nobody.reuse(_jspx_th_html_img_0);
        return false;
    }

    /**
     * Image submit button named MySubmit, tab index 10. Its onclick writes next into timeAction,
     * and its source is the nextButton text stored by nextButtonTag.
     */
    private boolean nextImage( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.html.ImageTag _jspx_th_html_img_1 = (org.apache.struts.taglib.html.ImageTag) _jspx_tagPool_html_image_tabindex_src_property_onclick_alt_nobody.get(org.apache.struts.taglib.html.ImageTag.class);
        _jspx_th_html_img_1.setPageContext(_jspx_page_context);
        _jspx_th_html_img_1.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_img_1.setTabindex("10");
        _jspx_th_html_img_1.setProperty("MySubmit");
        _jspx_th_html_img_1.setOnclick("this.form.timeAction.value='next'");
        _jspx_th_html_img_1.setSrc(((java.lang.String) PageContextImpl.proprietaryEvaluate("${nextButton}", java.lang.String.class, (PageContext)_jspx_page_context, null)));
        _jspx_th_html_img_1.setAlt("Next");
        int _jspx_eval_html_img_1 = _jspx_th_html_img_1.doStartTag();
        if (_jspx_th_html_img_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_image_tabindex_src_property_onclick_alt_nobody.reuse(_jspx_th_html_img_1);
            return true;
        }
        _jspx_tagPool_html_image_tabindex_src_property_onclick_alt_nobody.reuse(_jspx_th_html_img_1);
        return false;
    }

    /**
     * Image submit button named MySubmit, tab index 11, with element id exbut. Its source is the
     * exitButton text stored by exitButtonTag.
     */
    private boolean exitImage( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
       PageContext pageContext = _jspx_page_context;
       JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.html.ImageTag _jspx_th_html_img_2 = (org.apache.struts.taglib.html.ImageTag) _jspx_tagPool_html_image_tabindex_styleId_src_property_onclick_alt_nobody.get(org.apache.struts.taglib.html.ImageTag.class);
        _jspx_th_html_img_2.setPageContext(_jspx_page_context);
        _jspx_th_html_img_2.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_img_2.setTabindex("11");
        _jspx_th_html_img_2.setStyleId("exbut");
        _jspx_th_html_img_2.setProperty("MySubmit");
        // If showexitwizardwarning() returns 1, or timeAction already holds exit0, timeAction
        // becomes exit; otherwise it becomes exit0. For example, a first click where the warning
        // returns 0 and timeAction is empty sets exit0. A second click then sees exit0 and sets
        // exit.
        _jspx_th_html_img_2.setOnclick("if(showexitwizardwarning()==1 ||this.form.timeAction.value=='exit0' ){this.form.timeAction.value='exit';}else{this.form.timeAction.value='exit0';}");
        _jspx_th_html_img_2.setSrc(((java.lang.String) PageContextImpl.proprietaryEvaluate("${exitButton}", java.lang.String.class, (PageContext)_jspx_page_context, null)));
        _jspx_th_html_img_2.setAlt("Exit");
        int _jspx_eval_html_img_2 = _jspx_th_html_img_2.doStartTag();
        if (_jspx_th_html_img_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_image_tabindex_styleId_src_property_onclick_alt_nobody.reuse(_jspx_th_html_img_2);
            return true;
        }
        _jspx_tagPool_html_image_tabindex_styleId_src_property_onclick_alt_nobody.reuse(_jspx_th_html_img_2);
        return false;
    }

    private static String jsStringEscape(String s) {
        if (s == null) return "";
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == ' ') sb.append(c);
            else sb.append(String.format("\\u%04x", (int) c));
        }
        return sb.toString();
    }
}
