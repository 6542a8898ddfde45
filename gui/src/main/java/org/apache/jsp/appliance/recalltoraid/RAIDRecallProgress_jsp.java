/*
 * Renders the progress page for a recall-to-RAID job as an HTML fragment placed into a Tiles
 * layout. Each request sets no-cache headers, makes sure a request-scoped HtmlPrimatives exists,
 * and stores a help page name in the session. It then opens a Tiles insert whose "body" attribute
 * is captured from a Struts form of hidden status tables, links and image buttons, and whose
 * "footer" attribute names a footer page. Each helper method drives one pooled tag handler and
 * returns true when that tag asks to skip the rest of the page, which makes the caller return at
 * once. Pools are created in _jspInit and released in _jspDestroy, so init must precede any
 * request.
 */
package org.apache.jsp.appliance.recalltoraid;

import com.telrazo.utils.HtmlPrimatives;
import com.telrazo.utils.Sess;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.ImageTag;
import org.apache.struts.taglib.html.LinkTag;
import org.apache.struts.tiles.taglib.InsertTag;
import org.apache.struts.tiles.taglib.PutTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;

/**
 * Servlet for the page: the container calls _jspInit once, _jspService for every request (possibly
 * on several threads at once), and _jspDestroy on unload. The tag pools are instance fields shared
 * by all concurrent requests, while per-request state lives only in locals and the PageContext.
 */
public final class RAIDRecallProgress_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Static, so one map is shared by every instance of the page; getDependants hands out this
     * reference as is.
     */
    private static java.util.Map<String, Long> _jspx_dependants;

    /**
     * One pool per tag class and attribute set; every handler taken with get is handed back with
     * reuse after its doEndTag, on both the normal and the skip-page path, so it can serve the
     * next use with the same attributes.
     */
    private TagHandlerPool _jspx_tagPool_tiles_insert_flush_definition;
    private TagHandlerPool _jspx_tagPool_tiles_put_type_name;
    private TagHandlerPool _jspx_tagPool_c_set_var;
    private TagHandlerPool _jspx_tagPool_html_form_action;
    private TagHandlerPool _jspx_tagPool_html_hidden_property_nobody;
    private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
    private TagHandlerPool _jspx_tagPool_html_link_href;
    private TagHandlerPool _jspx_tagPool_html_image_srcKey_property_onclick_alt_nobody;
    /**
     * Kept apart from the pool above because this image tag also sets an accesskey, and handlers
     * are only shared between uses with identical attribute sets.
     */
    private TagHandlerPool _jspx_tagPool_html_image_srcKey_property_onclick_alt_accesskey_nobody;
    private TagHandlerPool _jspx_tagPool_tiles_put_value_name_nobody;

    /**
     * Reports the static dependency map; the value is whatever the static field holds at call
     * time.
     */
    public java.util.Map<String, Long> getDependants() {
        return _jspx_dependants;
    }

    /**
     * Builds every pool from this servlet's config before any request is served; each helper
     * dereferences its pool without a null check, so a request arriving before this runs would
     * fail.
     */
    public void _jspInit() {
        _jspx_tagPool_tiles_insert_flush_definition = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_tiles_put_type_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_set_var = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_form_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_hidden_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_link_href = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_image_srcKey_property_onclick_alt_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_image_srcKey_property_onclick_alt_accesskey_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_tiles_put_value_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the pooled handlers when the page is unloaded; after this call no pool may be used
     * again, so no request may still be running.
     */
    public void _jspDestroy() {
        _jspx_tagPool_tiles_insert_flush_definition.release();
        _jspx_tagPool_tiles_put_type_name.release();
        _jspx_tagPool_c_set_var.release();
        _jspx_tagPool_html_form_action.release();
        _jspx_tagPool_html_hidden_property_nobody.release();
        _jspx_tagPool_bean_message_key_nobody.release();
        _jspx_tagPool_html_link_href.release();
        _jspx_tagPool_html_image_srcKey_property_onclick_alt_nobody.release();
        _jspx_tagPool_html_image_srcKey_property_onclick_alt_accesskey_nobody.release();
        _jspx_tagPool_tiles_put_value_name_nobody.release();
    }

    /**
     * Writes the whole page for one request into the page writer, delegating each tag to a helper;
     * any helper returning true means a tag asked to skip the page, and the method returns without
     * writing more.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {

        // All page objects start as null so the catch and finally blocks can tell how far setup
        // got before a failure.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context and its writer are created, so the UTF-8 charset applies
            // to everything written afterwards.
            response.setContentType("text/html;charset=UTF-8");
            // Arguments name the relative error page, ask for a session (created if absent), an
            // 8192-byte buffer and autoflush; with autoflush, output past 8192 bytes is sent to
            // the client instead of raising an overflow error.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"../../utils/utils/error.jsp", true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            // Never null here, because the page context was asked to create a session when none
            // exists.
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the response writer, since out is later swapped for body buffers by pushBody;
            // the catch block needs the original to clear pending output.
            _jspx_out = out;

out.write('\n');
if (true) {
	response.setHeader("Cache-Control","no-store"); //HTTP 1.1
	response.setHeader("Pragma","no-cache"); //HTTP 1.0
	// A date header of 0 sends the epoch as the expiry, a time already past, so any stored copy
	// counts as stale immediately.
	response.setDateHeader ("Expires", 0);
}
out.write('\n');
out.write('\n');
out.write("\n\n\n\n\n\n\n\n\n");
;
	////////////////////////////////////////////////////////////////////////////////
	// <P> Create HtmlPrimatives object to provide unified HTML generation 
	//	   routines for this page
	////////////////////////////////////////////////////////////////////////////////
	HtmlPrimatives htm = null;
	// Locking the request makes the lookup and the store one step, so two pieces of code sharing
	// this request cannot each create an instance; whichever is stored first is what later lookups
	// in the same request receive.
	synchronized( request ) 
	{
		// Request scope means the object lives only until this request finishes; the lookup yields
		// null on first use within a request.
		htm = (HtmlPrimatives) _jspx_page_context.getAttribute("htm", PageContext.REQUEST_SCOPE);
		if( htm == null ) 
		{
			htm = new HtmlPrimatives();
			_jspx_page_context.setAttribute("htm", htm, PageContext.REQUEST_SCOPE );
		}
	} // synchronized

// After the template's blank lines, the block below stores a help page name under helpcontext in
// the session, where it outlives this request; only the middle test changes the value, as the
// other two cases both store BackgroundRecallMedia.do.
out.write("\n\n\n\n\n\n\n\n");

// choose the help page for this product
	if (Sess.isAAExpress(request))
		session.setAttribute("helpcontext", "BackgroundRecallMedia.do");
	else if(Sess.isSony())
		session.setAttribute("helpcontext", "BackgroundRecallMediaSony.do");
	else
		session.setAttribute("helpcontext", "BackgroundRecallMedia.do");

out.write('\n');
out.write('\n');
//  tiles:insert
InsertTag _jspx_th_tiles_insert_0 = (InsertTag) _jspx_tagPool_tiles_insert_flush_definition.get(InsertTag.class);
// A null parent marks this insert as the outermost tag, so the put tags nested below find it as
// their enclosing insert.
_jspx_th_tiles_insert_0.setPageContext(_jspx_page_context);
_jspx_th_tiles_insert_0.setParent(null);
// The definition name selects the layout; that layout decides where the body and footer attributes
// set below end up.
_jspx_th_tiles_insert_0.setDefinition(".appliance.recalltoraid.RecallToRAIDProgress");
// With flush set, the tag flushes the writer before including the layout; once bytes are flushed
// the error path can no longer discard them.
_jspx_th_tiles_insert_0.setFlush(true);
// Starting the insert only lets its body run so nested put tags can register their attributes; the
// layout itself is included later, in doEndTag.
int _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag();
// The body runs once and repeats only while doAfterBody returns EVAL_BODY_AGAIN, the usual
// contract for iterating tags.
if (_jspx_eval_tiles_insert_0 != Tag.SKIP_BODY) {
  do {
out.write('\n');
out.write('\t');
out.write('\n');
out.write('\t');
//  tiles:put
PutTag _jspx_th_tiles_put_0 = (PutTag) _jspx_tagPool_tiles_put_type_name.get(PutTag.class);
_jspx_th_tiles_put_0.setPageContext(_jspx_page_context);
// The put tag hands its value to its parent, so the parent must be the insert above or the
// attribute would have no owner.
_jspx_th_tiles_put_0.setParent(_jspx_th_tiles_insert_0);
_jspx_th_tiles_put_0.setName("body");
// Type string makes the captured body text itself the attribute value, rather than a path to
// include.
_jspx_th_tiles_put_0.setType("string");
int _jspx_eval_tiles_put_0 = _jspx_th_tiles_put_0.doStartTag();
if (_jspx_eval_tiles_put_0 != Tag.SKIP_BODY) {
  // Unless the tag asks for direct inclusion, pushBody swaps out for a BodyContent; everything
  // written until the matching popBody goes into this put tag's buffer instead of the response.
  if (_jspx_eval_tiles_put_0 != Tag.EVAL_BODY_INCLUDE) {
    out = _jspx_page_context.pushBody();
    _jspx_th_tiles_put_0.setBodyContent((BodyContent) out);
    _jspx_th_tiles_put_0.doInitBody();
  }
  do {
out.write("\n\n\t\t");
// Loads the DWR interface script for the progress service together with the DWR engine and util
// scripts, all written into the captured body text.
out.write("\n\t\t<script type='text/javascript'\n\t\t\tsrc='dwr/interface/RAIDRecallProgress.js'></script>\n\t\t<script type='text/javascript' src='dwr/engine.js'></script>\n\t\t<script type='text/javascript' src='dwr/util.js'></script>\n\t\n\t\t");
// The inline InitializeTimer call works only because the script element just before it has already
// been loaded, as browsers run script elements in document order.
out.write("\n\t\t<script type=\"text/javascript\" src=\"js/appliance/RAIDRecallProgress.js\"></script>\n\t\t<script language=\"JavaScript\" type=\"text/javascript\">\n\t\t<!--\n\t\t\t// Timer to trigger updates using AJAX in client browser\n\t   \t\tInitializeTimer();\n\t   \t//-->\n\t\t</script>\n\t\n\t\t");
// The three c:set calls must run before any ${tableWidth} or ${promptWidth} below is evaluated;
// otherwise those expressions would find no variable and produce an empty width.
if (_jspx_meth_c_set_0(_jspx_th_tiles_put_0, _jspx_page_context))
	return;
out.write("\n  \t\t");
// Sets tableWidth, used by every table on the page.
if (_jspx_meth_c_set_1(_jspx_th_tiles_put_0, _jspx_page_context))
	return;
out.write('\n');
out.write('\t');
out.write('\t');
// Sets promptWidth, used by the left-hand label cells.
if (_jspx_meth_c_set_2(_jspx_th_tiles_put_0, _jspx_page_context))
	return;
out.write("\n\t\t\t\t\n\t\t");
//  html:form
FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_action.get(FormTag.class);
_jspx_th_html_form_0.setPageContext(_jspx_page_context);
// The form lies inside the put tag, so its markup lands in the captured body rather than in the
// response.
_jspx_th_html_form_0.setParent(_jspx_th_tiles_put_0);
// FormTag resolves this path against the Struts action mappings and looks up the matching form
// bean, which the hidden field nested in the form reads its value from.
_jspx_th_html_form_0.setAction("/BackgroundRecall");
int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
  do {
out.write("\n\t\t\t");
// Renders the hidden buttonAction field; the image buttons' onclick handlers set it before the
// form submits, so the request carries which button was pressed.
if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
	return;
out.write("\t\n\t\n\t\t\t<table name=\"tableZ\" class=\"normal\" width=\"");
// The expression is searched through page, request, session and application scopes and finds the
// page variable set above; for example tableWidth evaluates to 500px and the output becomes
// width="500px". An unset variable would coerce to an empty string.
out.write((String)PageContextImpl.proprietaryEvaluate("${tableWidth}", String.class, _jspx_page_context, null));
out.write("\" cellpadding=\"4\" id=\"mainCaption\">\n\t\t\t\t<tr>\n\t\t\t\t\t<td class=\"main-caption\">\n\t\t\t\t\t<h1>&nbsp;");
if (_jspx_meth_bean_message_0(_jspx_th_html_form_0, _jspx_page_context))
	return;
// The status row starts hidden with display:none; its span stays empty unless script on the page
// fills it and changes the style.
out.write("</h1>\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t<tr id=\"titleStatusTextSection\"  style=\"display:none\">\n\t\t\t\t\t<td class=\"subcaption\" align='center' colspan=\"2\">\n\t\t\t\t\t\t<span id=\"titleStatusText\"></span>\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t</table>\n\t\t\t\n\t\t\t");
out.write("\n\t\t\t");
out.write("\n\t\t\t");
out.write("\t\t\t\n\t\t\t<table class=\"normal\" width=\"");
out.write((String)PageContextImpl.proprietaryEvaluate("${tableWidth}", String.class, _jspx_page_context, null));
// The initialization table starts hidden as well; its label cell takes promptWidth, 40%, and the
// second cell holds the initProgress span.
out.write("\" cellpadding=\"4\" id=\"tableInit\" style=\"display: none\">\n\t\t\t\t<tr>\n\t\t\t\t\t<td class=\"subcaption\" width=\"");
out.write((String)PageContextImpl.proprietaryEvaluate("${promptWidth}", String.class, _jspx_page_context, null));
out.write("\">\n\t\t\t\t\t\t<strong>");
if (_jspx_meth_bean_message_1(_jspx_th_html_form_0, _jspx_page_context))
	return;
// The "Amount to recall" label is literal English in the markup, unlike the other labels, which
// come from message resources.
out.write("</strong>\n\t\t\t\t\t</td>\n\t\t\t\t\t<td class=\"subcaption\" align='center'>\n\t\t\t\t\t\t<span id=\"initProgress\"></span>\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t\t\t\t\t\n\t\t\t\t<tr id=\"initTextSection\" style=\"display: none\">\n\t\t\t\t\t<td class=\"content\" align='right'>\n\t\t\t\t\t\t<span>Amount to recall:</span>\n\t\t\t\t\t</td>\n\t\t\t\t\t<td class=\"content\" align='left'>\n\t\t\t\t\t\t<span id=\"initText\"></span>\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\t\n\t\t\t\t\t\t\n\t\t\t</table>\n\t\n\t\t\t");
out.write("\n\t\t\t");
out.write("\n\t\t\t");
out.write("\t\n\t\t\t<table class=\"normal\" width=\"");
out.write((String)PageContextImpl.proprietaryEvaluate("${tableWidth}", String.class, _jspx_page_context, null));
// The recall progress table follows the same layout as the initialization table: a label cell at
// promptWidth beside a status span.
out.write("\" cellpadding=\"4\" id=\"tableProgress\" style=\"display: none\">\n\t\t\t\t<tr>\n\t\t\t\t\t<td class=\"subcaption\" width=\"");
out.write((String)PageContextImpl.proprietaryEvaluate("${promptWidth}", String.class, _jspx_page_context, null));
out.write("\">\n\t\t\t\t\t\t<strong>");
if (_jspx_meth_bean_message_2(_jspx_th_html_form_0, _jspx_page_context))
	return;
out.write("</strong>\n\t\t\t\t\t</td>\n\t\t\t\t\t<td class=\"subcaption\" align='center' colspan=\"2\">\n\t\t\t\t\t\t<span id=\"recallProgress\"></span>\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\t\n\t\t\t\t\t\t\n\t\t\t\t<tr id=\"recallPercentCompleteDisplay\" style=\"display: none\">\n\t\t\t\t\t<td class=\"content\" width=\"");
out.write((String)PageContextImpl.proprietaryEvaluate("${promptWidth}", String.class, _jspx_page_context, null));
out.write("\">\n\t\t\t\t\t\t");
// Label for the percent-complete row, looked up under a message key shared with the recovery
// pages.
if (_jspx_meth_bean_message_3(_jspx_th_html_form_0, _jspx_page_context))
	return;
// The progress bar starts showing 0% with the mask 200px wide; the indicator's z-index of 10 keeps
// the text above the gradient and mask layers.
out.write("\n\t\t\t\t\t</td>\t\t\t\t\n\t\t\t\t\t<td class=\"content\" colspan=\"2\" align=\"center\">\n\t\t\t\t\t\t<div id=\"mContainer\">\n\t\t\t\t\t\t\t<div id=\"gradient\"></div>\n\t\t\t\t\t\t\t<div style=\"left: 0px; width: 200px;\" id=\"mask\"></div>\n\t\t\t\t\t\t\t<div style=\"z-index: 10;\" id=\"progressIndicator\">0%</div>\n\t\t\t\t\t\t</div>\n\t\t\t\t\t</td>\t\t\t\n\t\t\t\t</tr>\t\t\t\t\n\t\t\t\t\t\t\n\t\t\t\t<!-- media status display -->\n\t\t\t\t<tr id=\"onlineLine\" style=\"display: none\">\n\t\t\t\t\t<td class=\"content\" width=\"");
out.write((String)PageContextImpl.proprietaryEvaluate("${promptWidth}", String.class, _jspx_page_context, null));
out.write("\">\n\t\t\t\t\t\t<strong>");
if (_jspx_meth_bean_message_4(_jspx_th_html_form_0, _jspx_page_context))
	return;
out.write("</strong>\n\t\t\t\t\t</td>\n\t\t\t\t\t<td class=\"content\" align='center' colspan=\"2\">\n\t\t\t\t\t\t");
// The reserved-media count sits inside a link to the online media list, so the number doubles as
// the way to open that list.
if (_jspx_meth_html_link_0(_jspx_th_html_form_0, _jspx_page_context))
	return;
out.write("\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\t\n\t\t\t\t<tr id=\"offlineLine\" style=\"display: none\">\n\t\t\t\t\t<td class=\"content\" width=\"");
out.write((String)PageContextImpl.proprietaryEvaluate("${promptWidth}", String.class, _jspx_page_context, null));
out.write("\">\n\t\t\t\t\t\t<strong>");
if (_jspx_meth_bean_message_5(_jspx_th_html_form_0, _jspx_page_context))
	return;
out.write("</strong>\n\t\t\t\t\t</td>\n\t\t\t\t\t<td class=\"content\" align='center' colspan=\"2\">\n\t\t\t\t\t\t");
// Same pattern for offline media, linking to the offline mode of the media list.
if (_jspx_meth_html_link_1(_jspx_th_html_form_0, _jspx_page_context))
	return;
out.write("\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\t\n\t\t\t\t<tr id=\"completedLine\" style=\"display: none\">\n\t\t\t\t\t<td class=\"content\" width=\"");
out.write((String)PageContextImpl.proprietaryEvaluate("${promptWidth}", String.class, _jspx_page_context, null));
out.write("\">\n\t\t\t\t\t\t<strong>");
if (_jspx_meth_bean_message_6(_jspx_th_html_form_0, _jspx_page_context))
	return;
out.write("</strong>\n\t\t\t\t\t</td>\n\t\t\t\t\t<td class=\"content\" align='center' colspan=\"2\">\n\t\t\t\t\t\t");
// Same pattern for completed media, linking to the completed mode.
if (_jspx_meth_html_link_2(_jspx_th_html_form_0, _jspx_page_context))
	return;
out.write("\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\t\n\t\t\t\t<tr id=\"errorLine\" style=\"display: none\">\n\t\t\t\t\t<td class=\"content\" width=\"");
out.write((String)PageContextImpl.proprietaryEvaluate("${promptWidth}", String.class, _jspx_page_context, null));
out.write("\">\n\t\t\t\t\t\t<strong>");
if (_jspx_meth_bean_message_7(_jspx_th_html_form_0, _jspx_page_context))
	return;
out.write("</strong>\n\t\t\t\t\t</td>\n\t\t\t\t\t<td class=\"content\" align='center' colspan=\"2\">\n\t\t\t\t\t\t");
// The error count links to the recall log rather than to a media list, and its text is shown in
// red.
if (_jspx_meth_html_link_3(_jspx_th_html_form_0, _jspx_page_context))
	return;
out.write("\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\t\n\t\t\t\t<!-- Summary -->\n\t\t\t\t<tr id=\"restoreFlashingTextSection\" style=\"display: none\">\n\t\t\t\t\t<td colspan=\"3\" class=\"content\" align='center'>\n\t\t\t\t\t\t");
// The summary row spans all three columns and links to the same log as the error count.
if (_jspx_meth_html_link_4(_jspx_th_html_form_0, _jspx_page_context))
	return;
out.write("\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\t\n\t\t\t</table>\t\t\t\n\t\t");
out.write('\n');
out.write('\t');
out.write('\t');
out.write('\n');
out.write('\t');
out.write('\t');
out.write('\n');
out.write('\t');
out.write('\t');
out.write("\t\n\t\t<table class=\"normal\" width=\"");
out.write((String)PageContextImpl.proprietaryEvaluate("${tableWidth}", String.class, _jspx_page_context, null));
// All five button cells share one row and start hidden, so none appears until script on the page
// changes its style.
out.write("\" cellpadding=\"4\">\t\n\t\t\t\t<tr id=\"buttonsRow\">\t\t\t\t\t\n\t\t\t\t\t<td id=\"pauseButton\" style=\"display: none\" colspan=\"3\" class=\"button\">\n\t\t\t\t\t\t");
// The flag key passed to showButton decides whether the button and its shortcut are written at
// all; when it is false the cell stays empty.
if (Sess.showButton(request, "PG_PROGRESS_CONTINUE")) {
out.write("\n       \t\t\t\t\t");
// Writes the Pause image button.
if (_jspx_meth_html_image_0(_jspx_th_html_form_0, _jspx_page_context))
	return;
// The shortcut finds the button by name, so MySubmit4 here must match the property set in the
// matching image helper or the key press will find nothing.
out.write("\n\t \t\t\t\t\t\t<script language=\"javascript\">\n\t\t\t\t\t\t\t<!--\n\t\t\t\t\t\t\t//add shortcut \n\t\t\t\t\t\t\tshortcut(\"Ctrl+Alt+4\",function() {\n\t\t\t\t\t\t\t\tdocument.getElementsByName(\"MySubmit4\")[0].click();\n\t\t\t\t\t\t\t});\t\t\t\n\t\t\t\t\t\t\t//-->\n\t\t\t\t\t\t\t</script>\t\n                        ");
}
out.write("\t\t\t\t\t\t\t\t\t\t\t\t\n\t\t\t\t\t</td>\t\t\t\t\t\n\t\t\t\t\t<td id=\"continueButton\" style=\"display: none\" colspan=\"3\" class=\"button\">\n\t\t\t\t\t\t");
// The Continue cell is checked with the same flag key as the Pause cell above.
if (Sess.showButton(request, "PG_PROGRESS_CONTINUE")) {
out.write("\n       \t\t\t\t\t");
if (_jspx_meth_html_image_1(_jspx_th_html_form_0, _jspx_page_context))
	return;
// Ctrl+Alt+5 clicks the first element named MySubmit5, the Continue button's property.
out.write("\n\t \t\t\t\t\t\t<script language=\"javascript\">\n\t\t\t\t\t\t\t<!--\n\t\t\t\t\t\t\t//add shortcut \n\t\t\t\t\t\t\tshortcut(\"Ctrl+Alt+5\",function() {\n\t\t\t\t\t\t\tdocument.getElementsByName(\"MySubmit5\")[0].click();\n\t\t\t\t\t\t\t});\t\t\t\n\t\t\t\t\t\t\t//-->\n\t\t\t\t\t\t\t</script>\t\n                        ");
}
out.write("\t\t\t\t\t\t\t\t\t\t\t\t\n\t\t\t\t\t</td>\t\t\t\t\t\n\t\t\t\t\t<td id=\"finishButton\" style=\"display: none\" colspan=\"3\" class=\"button\">\n\t\t\t\t\t\t");
// The Finish button has its own flag key.
if (Sess.showButton(request, "PG_PROGRESS_FINISH")) {
out.write("\n       \t\t\t\t\t");
if (_jspx_meth_html_image_2(_jspx_th_html_form_0, _jspx_page_context))
	return;
// Ctrl+Alt+8 clicks MySubmit8, the Finish button.
out.write("\n\t \t\t\t\t\t\t<script language=\"javascript\">\n\t\t\t\t\t\t\t<!--\n\t\t\t\t\t\t\t//add shortcut \n\t\t\t\t\t\t\tshortcut(\"Ctrl+Alt+8\",function() {\n\t\t\t\t\t\t\t\tdocument.getElementsByName(\"MySubmit8\")[0].click();\n\t\t\t\t\t\t\t});\t\t\t\n\t\t\t\t\t\t\t//-->\n\t\t\t\t\t\t\t</script>\t\n                        ");
}
out.write("\t\t\t\t\t\t\t\t\t\t\t\n\t\t\t\t\t</td>\n\t\t\t\t\t\n\t\t\t\t\t<td id=\"cancelButton\" style=\"display: none\" colspan=\"3\" class=\"button\">\n\t\t\t\t\t\t");
// The Cancel button is gated by its own key.
if (Sess.showButton(request, "PG_PROGRESS_CANCEL")) {
out.write("\n    \t\t\t\t\t");
if (_jspx_meth_html_image_3(_jspx_th_html_form_0, _jspx_page_context))
	return;
// Ctrl+Alt+6 clicks MySubmit6, the Cancel button.
out.write("\n\t \t\t\t\t\t\t<script language=\"javascript\">\n\t\t\t\t\t\t\t<!--\n\t\t\t\t\t\t\t//add shortcut \n\t\t\t\t\t\t\tshortcut(\"Ctrl+Alt+6\",function() {\n\t\t\t\t\t\t\t\tdocument.getElementsByName(\"MySubmit6\")[0].click();\n\t\t\t\t\t\t\t});\t\t\t\n\t\t\t\t\t\t\t//-->\n\t\t\t\t\t\t\t</script>\t\n                        ");
}
out.write("\t\t\t\t\t\t\t\t\t\t\t\t\n\t\t\t\t\t</td>\n\t\t\t\t\t\n\t\t\t\t\t<td id=\"abortButton\" style=\"display: none\" colspan=\"3\" class=\"button\">\n\t\t\t\t\t   ");
// The Abort button is gated by its own key and, unlike the others, also carries an access key.
if (Sess.showButton(request, "PG_PROGRESS_ABORT")) {
out.write("\n\t\t\t\t\t          ");
if (_jspx_meth_html_image_4(_jspx_th_html_form_0, _jspx_page_context))
	return;
// Ctrl+Alt+7 clicks MySubmit7, the Abort button.
out.write("\n\t\t\t\t\t\t <script language=\"javascript\">\n\t\t\t\t\t\t\t\t<!--\n\t\t\t\t\t\t\t\t//add shortcut \n\t\t\t\t\t\t\t\tshortcut(\"Ctrl+Alt+7\",function() {\n\t\t\t\t\t\t\t\t\tdocument.getElementsByName(\"MySubmit7\")[0].click();\n\t\t\t\t\t\t\t\t});\t\t\t\n\t\t\t\t\t\t\t\t//-->\n\t\t\t\t\t\t\t</script>\t\n\t\t\t\t\t                        ");
}
out.write("\t\t\n\t\t\t\t\t\t\t\t\t\t\t\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t</table>\n\t\t");
    // The form body runs once; FormTag does not ask to repeat it.
    int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
      break;
  } while (true);
}
// doEndTag writes the closing form markup; on SKIP_PAGE the handler still goes back to its pool
// before the method returns, so no handler is lost.
if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
	_jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
	return;
}
_jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
out.write('\n');
out.write('\n');
out.write('\t');
    // End of the put body; the captured text now holds the entire form and its scripts.
    int evalDoAfterBody = _jspx_th_tiles_put_0.doAfterBody();
    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
      break;
  } while (true);
  // popBody must pair exactly with the earlier pushBody; without it the footer put and everything
  // after would keep writing into the put tag's buffer.
  if (_jspx_eval_tiles_put_0 != Tag.EVAL_BODY_INCLUDE)
    out = _jspx_page_context.popBody();
}
// doEndTag passes the captured string to the enclosing insert as its body attribute.
if (_jspx_th_tiles_put_0.doEndTag() == Tag.SKIP_PAGE) {
	_jspx_tagPool_tiles_put_type_name.reuse(_jspx_th_tiles_put_0);
	return;
}
_jspx_tagPool_tiles_put_type_name.reuse(_jspx_th_tiles_put_0);
out.write('\n');
out.write('\t');
// Registers the footer attribute on the insert before the insert's own end tag includes the
// layout.
if (_jspx_meth_tiles_put_1(_jspx_th_tiles_insert_0, _jspx_page_context))
	return;
out.write('\n');
out.write('\n');
    int evalDoAfterBody = _jspx_th_tiles_insert_0.doAfterBody();
    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
      break;
  } while (true);
}
// Here the layout named by the definition is included, with the body and footer attributes
// registered above.
if (_jspx_th_tiles_insert_0.doEndTag() == Tag.SKIP_PAGE) {
	_jspx_tagPool_tiles_insert_flush_definition.reuse(_jspx_th_tiles_insert_0);
	return;
}
_jspx_tagPool_tiles_insert_flush_definition.reuse(_jspx_th_tiles_insert_0);
out.write('\n');
        } catch (Throwable t) {
            // SkipPageException means a tag deliberately stopped the page, so it is not treated as
            // an error.
            if (!(t instanceof SkipPageException)){
                // An exception thrown inside a tag body may leave out pointing at a BodyContent,
                // so the response writer kept earlier is restored first.
                out = _jspx_out;
                // Discards unflushed output so the error page starts clean; bytes already sent by
                // autoflush or by the insert's flush cannot be withdrawn.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // Hands the error to the page context, which forwards to the error page named at
                // setup.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every path, including errors and early returns, so the page context always
            // goes back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

  /**
   * Sets the page variable cycleTest to the text "false" from the tag's body; returns true only if
   * the tag asks to skip the rest of the page.
   */
  private boolean _jspx_meth_c_set_0(JspTag _jspx_th_tiles_put_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // The current writer here is the put tag's buffer, because this helper runs between that tag's
    // pushBody and popBody.
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_0.setParent((Tag) _jspx_th_tiles_put_0);
      _jspx_th_c_set_0.setVar("cycleTest");
    // With no value attribute, the set tag takes its value from its body, so it asks for the body
    // to be buffered.
    int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
    if (_jspx_eval_c_set_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE) {
        // Nested pushBody: a fresh buffer stacked on the put tag's buffer, so the text written
        // next becomes the variable's value rather than page output.
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_0.setBodyContent((BodyContent) out);
        _jspx_th_c_set_0.doInitBody();
      }
      do {
        // Only the text written into the buffer counts, so the value is the string "false", not a
        // boolean.
        out.write("false");
        int evalDoAfterBody = _jspx_th_c_set_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the put tag's buffer as the current writer before the tag ends.
      if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // doEndTag stores the buffered text as the variable, in page scope, since no scope is given.
    if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
    return false;
  }

  /**
   * Sets tableWidth from its body text, so later ${tableWidth} expressions in the page produce
   * 500px.
   */
  private boolean _jspx_meth_c_set_1(JspTag _jspx_th_tiles_put_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_1 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_1.setPageContext(_jspx_page_context);
    _jspx_th_c_set_1.setParent((Tag) _jspx_th_tiles_put_0);
      _jspx_th_c_set_1.setVar("tableWidth");
    int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
    if (_jspx_eval_c_set_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_1.setBodyContent((BodyContent) out);
        _jspx_th_c_set_1.doInitBody();
      }
      do {
        // A change here resizes every table on the page at once, since each one reads the same
        // variable.
        out.write("500px");
        int evalDoAfterBody = _jspx_th_c_set_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_1 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
    return false;
  }

  /**
   * Sets promptWidth for the label cells; the same buffering steps as the other set helpers apply.
   */
  private boolean _jspx_meth_c_set_2(JspTag _jspx_th_tiles_put_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_2 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_2.setPageContext(_jspx_page_context);
    _jspx_th_c_set_2.setParent((Tag) _jspx_th_tiles_put_0);
      _jspx_th_c_set_2.setVar("promptWidth");
    int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
    if (_jspx_eval_c_set_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_2 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_2.setBodyContent((BodyContent) out);
        _jspx_th_c_set_2.doInitBody();
      }
      do {
        // The three single-character writes build the value 40%, which later appears as
        // width="40%" in each label cell.
        out.write('4');
        out.write('0');
        out.write('%');
        int evalDoAfterBody = _jspx_th_c_set_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_2 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
    return false;
  }

  /**
   * Renders the hidden buttonAction input inside the form; a tag without a body needs no buffer,
   * so only start and end are called.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_property_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_html_hidden_0.setProperty("buttonAction");
    // The start result is not examined, because this tag has no body to evaluate.
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_0);
      return true;
    }
    _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Writes the localized page title into the h1 of the caption table.
   */
  private boolean _jspx_meth_bean_message_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_bean_message_0.setKey("title.appliance.recalltoraidprogress");
    // MessageTag writes the text for its key straight into the current writer, here the put
    // buffer; a key missing from the resources makes the tag throw, which ends in the error-page
    // path.
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Writes the label for the initialization table.
   */
  private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_bean_message_1.setKey("appliance.recalltoraid.init");
    int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Writes the label for the recall progress table.
   */
  private boolean _jspx_meth_bean_message_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_bean_message_2.setKey("appliance.recalltoraid.recall");
    int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Writes the label beside the percent-complete bar.
   */
  private boolean _jspx_meth_bean_message_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_3 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_bean_message_3.setKey("appliance.recovery.Progress.percentcom");
    int _jspx_eval_bean_message_3 = _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Writes the label for the reserved-media row.
   */
  private boolean _jspx_meth_bean_message_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_4 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_bean_message_4.setKey("appliance.recalltoraid.reservedmedia");
    int _jspx_eval_bean_message_4 = _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Wraps the onlinemedia span in a link to the media list in online mode; the span's "..." is
   * placeholder text shown until something replaces it.
   */
  private boolean _jspx_meth_html_link_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:link
    LinkTag _jspx_th_html_link_0 = (LinkTag) _jspx_tagPool_html_link_href.get(LinkTag.class);
    _jspx_th_html_link_0.setPageContext(_jspx_page_context);
    _jspx_th_html_link_0.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_html_link_0.setHref("BackgroundRecallMedia.do?mode=online&from=BackgroundRecall");
    int _jspx_eval_html_link_0 = _jspx_th_html_link_0.doStartTag();
    if (_jspx_eval_html_link_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_link_0 != Tag.EVAL_BODY_INCLUDE) {
        // The link body is buffered so LinkTag can place the captured text inside the anchor it
        // writes.
        out = _jspx_page_context.pushBody();
        _jspx_th_html_link_0.setBodyContent((BodyContent) out);
        _jspx_th_html_link_0.doInitBody();
      }
      do {
        out.write("<span id=\"onlinemedia\">...</span>");
        int evalDoAfterBody = _jspx_th_html_link_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_link_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_link_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_link_href.reuse(_jspx_th_html_link_0);
      return true;
    }
    _jspx_tagPool_html_link_href.reuse(_jspx_th_html_link_0);
    return false;
  }

  /**
   * Writes the label for the offline-media row.
   */
  private boolean _jspx_meth_bean_message_5(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_5 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_bean_message_5.setKey("appliance.recalltoraid.offlinemedia");
    int _jspx_eval_bean_message_5 = _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Same as the online link but with mode=offline and the offlinemedia span.
   */
  private boolean _jspx_meth_html_link_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:link
    LinkTag _jspx_th_html_link_1 = (LinkTag) _jspx_tagPool_html_link_href.get(LinkTag.class);
    _jspx_th_html_link_1.setPageContext(_jspx_page_context);
    _jspx_th_html_link_1.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_html_link_1.setHref("BackgroundRecallMedia.do?mode=offline&from=BackgroundRecall");
    int _jspx_eval_html_link_1 = _jspx_th_html_link_1.doStartTag();
    if (_jspx_eval_html_link_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_link_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_link_1.setBodyContent((BodyContent) out);
        _jspx_th_html_link_1.doInitBody();
      }
      do {
        out.write("<span id=\"offlinemedia\">...</span>");
        int evalDoAfterBody = _jspx_th_html_link_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_link_1 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_link_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_link_href.reuse(_jspx_th_html_link_1);
      return true;
    }
    _jspx_tagPool_html_link_href.reuse(_jspx_th_html_link_1);
    return false;
  }

  /**
   * Writes the label for the completed-media row.
   */
  private boolean _jspx_meth_bean_message_6(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_6 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_bean_message_6.setKey("appliance.recalltoraid.completed");
    int _jspx_eval_bean_message_6 = _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Same pattern with mode=completed and the completedmedia span.
   */
  private boolean _jspx_meth_html_link_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:link
    LinkTag _jspx_th_html_link_2 = (LinkTag) _jspx_tagPool_html_link_href.get(LinkTag.class);
    _jspx_th_html_link_2.setPageContext(_jspx_page_context);
    _jspx_th_html_link_2.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_html_link_2.setHref("BackgroundRecallMedia.do?mode=completed&from=BackgroundRecall");
    int _jspx_eval_html_link_2 = _jspx_th_html_link_2.doStartTag();
    if (_jspx_eval_html_link_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_link_2 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_link_2.setBodyContent((BodyContent) out);
        _jspx_th_html_link_2.doInitBody();
      }
      do {
        out.write("<span id=\"completedmedia\">...</span>");
        int evalDoAfterBody = _jspx_th_html_link_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_link_2 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_link_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_link_href.reuse(_jspx_th_html_link_2);
      return true;
    }
    _jspx_tagPool_html_link_href.reuse(_jspx_th_html_link_2);
    return false;
  }

  /**
   * Writes the label for the error-count row.
   */
  private boolean _jspx_meth_bean_message_7(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_7 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_bean_message_7.setKey("appliance.recalltoraid.errorcnt");
    int _jspx_eval_bean_message_7 = _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Links the red error-count span to the recall log via action=showLog; the span starts empty.
   */
  private boolean _jspx_meth_html_link_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:link
    LinkTag _jspx_th_html_link_3 = (LinkTag) _jspx_tagPool_html_link_href.get(LinkTag.class);
    _jspx_th_html_link_3.setPageContext(_jspx_page_context);
    _jspx_th_html_link_3.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_html_link_3.setHref("BackgroundRecall.do?action=showLog");
    int _jspx_eval_html_link_3 = _jspx_th_html_link_3.doStartTag();
    if (_jspx_eval_html_link_3 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_link_3 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_link_3.setBodyContent((BodyContent) out);
        _jspx_th_html_link_3.doInitBody();
      }
      do {
        out.write("<font color=\"red\"><span id=\"errorcnt\"></span></font>");
        int evalDoAfterBody = _jspx_th_html_link_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_link_3 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_link_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_link_href.reuse(_jspx_th_html_link_3);
      return true;
    }
    _jspx_tagPool_html_link_href.reuse(_jspx_th_html_link_3);
    return false;
  }

  /**
   * Links the flashing summary span to the same log page; the span starts empty.
   */
  private boolean _jspx_meth_html_link_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:link
    LinkTag _jspx_th_html_link_4 = (LinkTag) _jspx_tagPool_html_link_href.get(LinkTag.class);
    _jspx_th_html_link_4.setPageContext(_jspx_page_context);
    _jspx_th_html_link_4.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_html_link_4.setHref("BackgroundRecall.do?action=showLog");
    int _jspx_eval_html_link_4 = _jspx_th_html_link_4.doStartTag();
    if (_jspx_eval_html_link_4 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_link_4 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_link_4.setBodyContent((BodyContent) out);
        _jspx_th_html_link_4.doInitBody();
      }
      do {
        out.write("<span id=\"recallFlashingText\"></span>");
        int evalDoAfterBody = _jspx_th_html_link_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_link_4 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_link_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_link_href.reuse(_jspx_th_html_link_4);
      return true;
    }
    _jspx_tagPool_html_link_href.reuse(_jspx_th_html_link_4);
    return false;
  }

  /**
   * Writes an image input named MySubmit4 whose click first stores 'pause' in buttonAction and
   * then submits the form, as an image input does.
   */
  private boolean _jspx_meth_html_image_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:image
    ImageTag _jspx_th_html_image_0 = (ImageTag) _jspx_tagPool_html_image_srcKey_property_onclick_alt_nobody.get(ImageTag.class);
    _jspx_th_html_image_0.setPageContext(_jspx_page_context);
    _jspx_th_html_image_0.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_html_image_0.setProperty("MySubmit4");
      _jspx_th_html_image_0.setAlt("Pause");
      _jspx_th_html_image_0.setOnclick("this.form.buttonAction.value='pause'");
      // srcKey names a message resource key that resolves to the image path, rather than giving
      // the path directly.
      _jspx_th_html_image_0.setSrcKey("button.pause");
    int _jspx_eval_html_image_0 = _jspx_th_html_image_0.doStartTag();
    if (_jspx_th_html_image_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_image_srcKey_property_onclick_alt_nobody.reuse(_jspx_th_html_image_0);
      return true;
    }
    _jspx_tagPool_html_image_srcKey_property_onclick_alt_nobody.reuse(_jspx_th_html_image_0);
    return false;
  }

  /**
   * Continue button: property MySubmit5, stores 'continue' in buttonAction before submitting.
   */
  private boolean _jspx_meth_html_image_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:image
    ImageTag _jspx_th_html_image_1 = (ImageTag) _jspx_tagPool_html_image_srcKey_property_onclick_alt_nobody.get(ImageTag.class);
    _jspx_th_html_image_1.setPageContext(_jspx_page_context);
    _jspx_th_html_image_1.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_html_image_1.setProperty("MySubmit5");
      _jspx_th_html_image_1.setAlt("Continue");
      _jspx_th_html_image_1.setOnclick("this.form.buttonAction.value='continue'");
      _jspx_th_html_image_1.setSrcKey("button.continue");
    int _jspx_eval_html_image_1 = _jspx_th_html_image_1.doStartTag();
    if (_jspx_th_html_image_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_image_srcKey_property_onclick_alt_nobody.reuse(_jspx_th_html_image_1);
      return true;
    }
    _jspx_tagPool_html_image_srcKey_property_onclick_alt_nobody.reuse(_jspx_th_html_image_1);
    return false;
  }

  /**
   * Finish button: property MySubmit8, stores 'endRecall' in buttonAction.
   */
  private boolean _jspx_meth_html_image_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:image
    ImageTag _jspx_th_html_image_2 = (ImageTag) _jspx_tagPool_html_image_srcKey_property_onclick_alt_nobody.get(ImageTag.class);
    _jspx_th_html_image_2.setPageContext(_jspx_page_context);
    _jspx_th_html_image_2.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_html_image_2.setProperty("MySubmit8");
      _jspx_th_html_image_2.setAlt("Finish");
      _jspx_th_html_image_2.setOnclick("this.form.buttonAction.value='endRecall'");
      _jspx_th_html_image_2.setSrcKey("button.finish");
    int _jspx_eval_html_image_2 = _jspx_th_html_image_2.doStartTag();
    if (_jspx_th_html_image_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_image_srcKey_property_onclick_alt_nobody.reuse(_jspx_th_html_image_2);
      return true;
    }
    _jspx_tagPool_html_image_srcKey_property_onclick_alt_nobody.reuse(_jspx_th_html_image_2);
    return false;
  }

  /**
   * Cancel button: property MySubmit6, stores 'cancelRecall' in buttonAction.
   */
  private boolean _jspx_meth_html_image_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:image
    ImageTag _jspx_th_html_image_3 = (ImageTag) _jspx_tagPool_html_image_srcKey_property_onclick_alt_nobody.get(ImageTag.class);
    _jspx_th_html_image_3.setPageContext(_jspx_page_context);
    _jspx_th_html_image_3.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_html_image_3.setProperty("MySubmit6");
      _jspx_th_html_image_3.setAlt("Cancel");
      _jspx_th_html_image_3.setOnclick("this.form.buttonAction.value='cancelRecall'");
      _jspx_th_html_image_3.setSrcKey("button.cancel");
    int _jspx_eval_html_image_3 = _jspx_th_html_image_3.doStartTag();
    if (_jspx_th_html_image_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_image_srcKey_property_onclick_alt_nobody.reuse(_jspx_th_html_image_3);
      return true;
    }
    _jspx_tagPool_html_image_srcKey_property_onclick_alt_nobody.reuse(_jspx_th_html_image_3);
    return false;
  }

  /**
   * Abort button: property MySubmit7, stores 'cancelRecall' in buttonAction, the same value as the
   * Cancel button.
   */
  private boolean _jspx_meth_html_image_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:image
    ImageTag _jspx_th_html_image_4 = (ImageTag) _jspx_tagPool_html_image_srcKey_property_onclick_alt_accesskey_nobody.get(ImageTag.class);
    _jspx_th_html_image_4.setPageContext(_jspx_page_context);
    _jspx_th_html_image_4.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_html_image_4.setProperty("MySubmit7");
      _jspx_th_html_image_4.setAlt("Abort");
      _jspx_th_html_image_4.setOnclick("this.form.buttonAction.value='cancelRecall'");
      _jspx_th_html_image_4.setSrcKey("button.abort");
      // Access key 7 gives the browser's own shortcut to this button, in addition to the scripted
      // Ctrl+Alt+7.
      _jspx_th_html_image_4.setAccesskey("7");
    int _jspx_eval_html_image_4 = _jspx_th_html_image_4.doStartTag();
    if (_jspx_th_html_image_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_image_srcKey_property_onclick_alt_accesskey_nobody.reuse(_jspx_th_html_image_4);
      return true;
    }
    _jspx_tagPool_html_image_srcKey_property_onclick_alt_accesskey_nobody.reuse(_jspx_th_html_image_4);
    return false;
  }

  /**
   * Registers the footer attribute on the enclosing insert, pointing at the footer page path; with
   * no body, nothing is buffered or written here.
   */
  private boolean _jspx_meth_tiles_put_1(JspTag _jspx_th_tiles_insert_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  tiles:put
    PutTag _jspx_th_tiles_put_1 = (PutTag) _jspx_tagPool_tiles_put_value_name_nobody.get(PutTag.class);
    _jspx_th_tiles_put_1.setPageContext(_jspx_page_context);
    // The parent must be the insert tag, because a put tag stores its attribute on its enclosing
    // insert.
    _jspx_th_tiles_put_1.setParent((Tag) _jspx_th_tiles_insert_0);
      _jspx_th_tiles_put_1.setName("footer");
      _jspx_th_tiles_put_1.setValue("/tiles/tiles-footer.jsp");
    int _jspx_eval_tiles_put_1 = _jspx_th_tiles_put_1.doStartTag();
    if (_jspx_th_tiles_put_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_tiles_put_value_name_nobody.reuse(_jspx_th_tiles_put_1);
      return true;
    }
    _jspx_tagPool_tiles_put_value_name_nobody.reuse(_jspx_th_tiles_put_1);
    return false;
  }
}
