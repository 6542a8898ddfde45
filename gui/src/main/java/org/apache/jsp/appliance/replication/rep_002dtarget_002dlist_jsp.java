/*
 * Renders the paged list of replication targets as HTML inside a Tiles layout. _jspService sets
 * no-cache headers, stores two button-image values in page variables and records a help context in
 * the session. It then inserts a Tiles definition whose "body" attribute is the buffered output of
 * a Struts form. Each tag comes from a TagHandlerPool field through a private helper, which
 * configures the tag, runs its start, body and end steps, returns it to the pool and returns true
 * only when the page must stop; every caller then returns at once. The form bean RepTargetListForm
 * drives paging: section, sectionNum, sectionTotal and targetNum choose which slice of targetList
 * becomes rows and which arrows appear.
 */
package org.apache.jsp.appliance.replication;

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
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Runs under HttpJspBase, which calls _jspInit once, _jspService for each request and _jspDestroy
 * when the page is taken out of service. Implementing JspSourceDependent lets the container ask
 * getDependants for the resources this page depends on.
 */
public final class rep_002dtarget_002dlist_jsp extends HttpJspBase
	implements JspSourceDependent {

  /**
   * Static, so one map is shared by every instance of this page; getDependants hands it out
   * unchanged.
   */
  private static java.util.Map<String, Long> _jspx_dependants;

  /**
   * Holds SetTag handlers given only a var and a body (backButton, addButton). SetTag handlers
   * given both var and value come from _jspx_setValuePool instead, so a handler put back in either
   * pool is only ever reconfigured with the same set of attributes.
   */
  private TagHandlerPool _jspx_setVarPool;

  /**
   * Holds MessageTag handlers configured with a key alone. The one message that also takes arg0 to
   * arg2 draws from _jspx_messageArgsPool, keeping the two attribute sets apart.
   */
  private TagHandlerPool _jspx_messagePool;

  /**
   * Holds the Tiles InsertTag that wraps the whole page in the layout definition.
   */
  private TagHandlerPool _jspx_insertPool;

  /**
   * Holds the Tiles PutTag that hands the buffered form markup to the layout under the name
   * "body".
   */
  private TagHandlerPool _jspx_putPool;

  /**
   * Holds the Struts FormTag; every form-level helper receives that tag as its parent.
   */
  private TagHandlerPool _jspx_formPool;

  /**
   * Holds the HiddenTag handlers for the "action" and "section" fields, which the paging arrows
   * and image buttons depend on.
   */
  private TagHandlerPool _jspx_hiddenPool;

  /**
   * Shared by the choose that sets last_page and by the choose around each row's status cell.
   */
  private TagHandlerPool _jspx_choosePool;

  /**
   * Shared by the targetNum == 0 test and the per-row status test.
   */
  private TagHandlerPool _jspx_whenPool;

  /**
   * Holds SetTag handlers that get both var and value; used only for the two last_page
   * assignments.
   */
  private TagHandlerPool _jspx_setValuePool;

  /**
   * Shared by the fallback branch for last_page and the fallback status cell in each row.
   */
  private TagHandlerPool _jspx_otherwisePool;

  /**
   * Holds only the MessageTag that fills label.list.account with its three arguments.
   */
  private TagHandlerPool _jspx_messageArgsPool;

  /**
   * Holds the IfTag handlers that decide whether the previous and next arrows are written.
   */
  private TagHandlerPool _jspx_ifPool;

  /**
   * Holds the ForEachTag that writes one table row for each target in the current section.
   */
  private TagHandlerPool _jspx_forEachPool;

  /**
   * Holds the UrlTag that builds each row's edit link.
   */
  private TagHandlerPool _jspx_urlPool;

  /**
   * Holds the ParamTag that adds REP_NAME to the edit link.
   */
  private TagHandlerPool _jspx_paramPool;

  /**
   * Holds the OutTag handlers that print each target's name, source, status text and access text.
   */
  private TagHandlerPool _jspx_outPool;

  /**
   * Holds the ImageTag handlers for the Add and Back submit buttons.
   */
  private TagHandlerPool _jspx_imagePool;

  /**
   * Returns the shared static map as it is, without copying it.
   */
  public java.util.Map<String, Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates one pool per tag kind from this servlet's config. This must run before any request,
   * because every helper calls get on these fields; each pool created here needs a matching
   * release in _jspDestroy.
   */
  public void _jspInit() {
    _jspx_setVarPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_messagePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_insertPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_putPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_formPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_hiddenPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_choosePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_whenPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_setValuePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_otherwisePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_messageArgsPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_ifPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_forEachPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_urlPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_paramPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_outPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_imagePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each of the seventeen pools created in _jspInit. A pool field added later needs a
   * line both here and in _jspInit.
   */
  public void _jspDestroy() {
    _jspx_setVarPool.release();
    _jspx_messagePool.release();
    _jspx_insertPool.release();
    _jspx_putPool.release();
    _jspx_formPool.release();
    _jspx_hiddenPool.release();
    _jspx_choosePool.release();
    _jspx_whenPool.release();
    _jspx_setValuePool.release();
    _jspx_otherwisePool.release();
    _jspx_messageArgsPool.release();
    _jspx_ifPool.release();
    _jspx_forEachPool.release();
    _jspx_urlPool.release();
    _jspx_paramPool.release();
    _jspx_outPool.release();
    _jspx_imagePool.release();
  }

  /**
   * Writes the page for one request in a fixed order: headers, the backButton and addButton
   * variables, the request-scoped htm object, the session help context, then the Tiles insert/put
   * pair around the form. Any helper that returns true ends the method at once. Any Throwable
   * other than SkipPageException is passed to the error page by the catch block.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
  	throws IOException, ServletException {

    // Declared before the try so that the catch and finally blocks can see how far setup got.
    // _jspx_out keeps the first writer because out is reassigned while the put tag's body is being
    // buffered.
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
      response.setContentType("text/html;charset=UTF-8");
      // Creates the page context with the error page "../../utils/utils/error.jsp", session
      // support on, an 8192-character buffer and autoflush on. Because output is buffered, the
      // catch block can still discard a half-written page before forwarding, provided nothing has
      // been flushed yet.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"../../utils/utils/error.jsp", true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Session support was requested above, so a session exists here and the helpcontext
      // attribute can be written to it directly.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      // These headers are set before any body is written, while the response is still uncommitted.
      // Together they keep browsers and proxies from reusing a stored copy, so each visit requests
      // the list again.
      response.setHeader("Cache-Control","no-store"); //HTTP 1.1
      response.setHeader("Pragma","no-cache"); //HTTP 1.0
      response.setDateHeader ("Expires", 0); //prevents caching at the proxy server

      // These writes add whitespace before the markup; removing them changes only the HTML text.
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      // backButton and addButton must be defined here, before the form, because the Back and Add
      // image tags near the end of the form read ${backButton} and ${addButton} as their image
      // sources. A true result means a tag asked to skip the rest of the page.
      if (_jspx_meth_set_0(_jspx_page_context))
        return;
      out.write('\n');
      if (_jspx_meth_set_1(_jspx_page_context))
        return;
      out.write('\n');
      out.write('\n');
      out.write('\n');
 
	// Finds the one HtmlPrimatives stored under "htm" in request scope and creates and stores it
	// only when it is absent. The lookup and the store sit in one block synchronized on the
	// request, so two threads sharing this request cannot each create and store their own
	// instance.
	HtmlPrimatives htm = null; 
	synchronized(request) {
		htm = (HtmlPrimatives)_jspx_page_context.getAttribute("htm",PageContext.REQUEST_SCOPE); 
		if (htm == null) { 
			htm = new HtmlPrimatives(); 
			_jspx_page_context.setAttribute("htm", htm, PageContext.REQUEST_SCOPE); 
		} 
	} 

      out.write('\n');
      // Sess chooses which of two help-context targets goes into the session attribute
      // "helpcontext". Because it is a session value, it stays until another page overwrites it.
      if(Sess.isSony()){
		  session.setAttribute("helpcontext", "RepTargetListSony.do");
	  }else{
		  session.setAttribute("helpcontext", "RepTargetList.do");
	  }
      out.write('\n');
      out.write('\n');
      //  tiles:insert
      org.apache.struts.tiles.taglib.InsertTag _jspx_th_tiles_insert_0 = (org.apache.struts.tiles.taglib.InsertTag) _jspx_insertPool.get(org.apache.struts.tiles.taglib.InsertTag.class);
      _jspx_th_tiles_insert_0.setPageContext(_jspx_page_context);
      _jspx_th_tiles_insert_0.setParent(null);
      _jspx_th_tiles_insert_0.setDefinition(".appliance.replication.rep-target-list");
      _jspx_th_tiles_insert_0.setFlush(true);
      int _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag();
      // The body runs only when doStartTag does not return SKIP_BODY. The do/while repeats only
      // while doAfterBody returns EVAL_BODY_AGAIN; the same pattern appears around every tag below
      // that has a body.
      if (_jspx_eval_tiles_insert_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n    ");
          out.write("\n    ");
          //  tiles:put
          org.apache.struts.tiles.taglib.PutTag _jspx_th_tiles_put_0 = (org.apache.struts.tiles.taglib.PutTag) _jspx_putPool.get(org.apache.struts.tiles.taglib.PutTag.class);
          _jspx_th_tiles_put_0.setPageContext(_jspx_page_context);
          _jspx_th_tiles_put_0.setParent((Tag) _jspx_th_tiles_insert_0);
          _jspx_th_tiles_put_0.setName("body");
          _jspx_th_tiles_put_0.setType("string");
          int _jspx_eval_tiles_put_0 = _jspx_th_tiles_put_0.doStartTag();
          if (_jspx_eval_tiles_put_0 != Tag.SKIP_BODY) {
            // Unless the put tag asks for its body to be included directly, out becomes a new
            // BodyContent from pushBody, so everything the form writes is captured for the tag
            // instead of going to the response. The popBody after the loop restores the outer
            // writer; without it, later writes would stay in the buffer.
            if (_jspx_eval_tiles_put_0 != BodyTag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_tiles_put_0.setBodyContent((BodyContent) out);
              _jspx_th_tiles_put_0.doInitBody();
            }
            do {
              out.write('\n');
              out.write('\n');
              //  html:form
              org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_formPool.get(org.apache.struts.taglib.html.FormTag.class);
              _jspx_th_html_form_0.setPageContext(_jspx_page_context);
              _jspx_th_html_form_0.setParent((Tag) _jspx_th_tiles_put_0);
              _jspx_th_html_form_0.setAction("/RepTargetList");
              _jspx_th_html_form_0.setStyleId("RepTargetList");
              int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
              if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
                do {
                  out.write("\n    ");
                  // The hidden action and section fields carry state on each post. The arrows and
                  // image buttons write into action before submitting, and section sends the form
                  // bean's current section back with the request.
                  if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\n    ");
                  if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  // The navigation row has two tabs, each framed by left, middle and right images
                  // whose paths come from message resources. The gray tab links to
                  // RepSourceList.do; the plain tab has no link.
                  out.write("\n\n                <!-- =================================\n                SET NAVIGATION TABS\n                ================================== -->\n                \n                <table id=\"tableX\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"70%\">\n                    <tr align=\"right\">\n                        <td>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</td>\n                        <td align=\"right\" width=\"1%\"><img src=\"");
                  if (_jspx_meth_bean_message_2(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\"></td>\n                        <td align=\"center\" background=\"");
                  if (_jspx_meth_bean_message_3(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\" colspan=\"1\"><font color=\"\"><b><a href='RepSourceList.do'>");
                  if (_jspx_meth_bean_message_4(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("</a></b></font></td>\n                        <td align=\"left\" width=\"1%\"><img src=\"");
                  if (_jspx_meth_bean_message_5(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\"></td>\n                        <td align=\"right\" width=\"1%\"><img src=\"");
                  if (_jspx_meth_bean_message_6(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\"></td>\n                        <td align=\"center\" background=\"");
                  if (_jspx_meth_bean_message_7(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\" colspan=\"1\"><font color=\"white\"><b>");
                  if (_jspx_meth_bean_message_8(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("</b></font></td>\n                        <td align=\"left\" width=\"1%\"><img src=\"");
                  if (_jspx_meth_bean_message_9(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\"></td>\n                    </tr>\n                </table>\n\n\n<table id=\"tableY\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"70%\">\n <script type=\"text/javascript\">\n\t<!--\n\t\t autoResize(");
                  // The width passed to the browser-side autoResize comes from a message key and
                  // is written into the script as it is, so changing that key changes the table
                  // width.
                  if (_jspx_meth_bean_message_10(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write(", TreeWidth);\n\t//-->\t\n</script>\n\t<tr><td><table align=\"center\" border=\"0\" cellspacing=\"0\" cellpadding=\"4\" width=\"100%\">\n    <tr bgcolor=\"");
                  if (_jspx_meth_bean_message_11(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\">\n        <td nowrap><h1>");
                  if (_jspx_meth_bean_message_12(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("</h1></td>\n    </tr>\n    <tr>\n\t\t<td align=\"right\" bgcolor=\"");
                  if (_jspx_meth_bean_message_13(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\" nowrap>\n             ");
                  out.write("\n\t\t\t");
                  // The choose must run before bean_message_14, because it sets last_page, which
                  // that message reads as its third argument.
                  if(_jspx_meth_c_choose_0(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\n             ");
                  if (_jspx_meth_bean_message_14(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("&nbsp;\n             ");
                  // The previous arrow is written here and the next arrow just after, each only
                  // when its own test passes.
                  if(_jspx_meth_c_if_0(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\n             ");
                  if(_jspx_meth_c_if_1(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\n        </td>\n    </tr>\n\t</table></td></tr>\n\t\n\t<tr><td colspan=\"2\"><table align=\"center\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">\n    <tr height=\"");
                  if (_jspx_meth_bean_message_15(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\" valign=\"");
                  if (_jspx_meth_bean_message_16(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\" bgcolor=\"");
                  if (_jspx_meth_bean_message_17(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\">\n        <td class=\"caption\">");
                  if (_jspx_meth_bean_message_18(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("</td>\n        <td class=\"caption\" nowrap>&nbsp;</td>\n        <td class=\"caption\" nowrap>");
                  if (_jspx_meth_bean_message_19(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("</td>\n        <td class=\"caption\" nowrap>");
                  if (_jspx_meth_bean_message_20(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("</td>\n        <td class=\"caption\" nowrap>");
                  if (_jspx_meth_bean_message_21(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("</td>\n        <td class=\"caption\" nowrap>");
                  if (_jspx_meth_bean_message_22(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("</td>\n    </tr>\n\t");
                  // The forEach writes each target row between the header row above and the button
                  // row below.
                  if (_jspx_meth_c_forEach_0(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\n\n    <tr height=\"");
                  if (_jspx_meth_bean_message_30(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\" valign=\"");
                  if (_jspx_meth_bean_message_31(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\"><td colspan=\"7\" align=\"");
                  if (_jspx_meth_bean_message_32(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\" valign=\"bottom\">\n   ");
                  // Sess.showButton is checked for "PG_REPTARGETLIST_ADD" on each request. When it
                  // returns false, neither the Add image nor its Ctrl+Alt+1 script is written, so
                  // the shortcut never refers to a button that is not on the page.
                  if (Sess.showButton(request, "PG_REPTARGETLIST_ADD")) {
                  out.write("\n         ");
                  if (_jspx_meth_html_image_0(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  // The shortcut finds the button by the name "MySubmit", which is the property
                  // set in _jspx_meth_html_image_0. Renaming either one breaks Ctrl+Alt+1.
                  out.write("&nbsp;\n          <script language=\"javascript\">\n\t\t\t<!--\n\t\t\t//add shortcut \n\t\t\tshortcut(\"Ctrl+Alt+1\",function() {\n\t\t\t\tdocument.getElementsByName(\"MySubmit\")[0].click();\n\t\t\t});\t\t\t\n\t\t\t//-->\n\t\t</script>\t\n                        ");
                  }
                  out.write("    \n   ");
                  // The same check for "PG_REPTARGETLIST_BACK" gates the Back image and its
                  // Ctrl+Alt+2 script, which clicks the element named "MySubmit2" set in
                  // _jspx_meth_html_image_1.
                  if (Sess.showButton(request, "PG_REPTARGETLIST_BACK")) {
                  out.write("\n             ");
                  if (_jspx_meth_html_image_1(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\n       <script language=\"javascript\">\n\t\t\t<!--\n\t\t\t//add shortcut \n\t\t\tshortcut(\"Ctrl+Alt+2\",function() {\n\t\t\t\tdocument.getElementsByName(\"MySubmit2\")[0].click();\n\t\t\t});\t\t\t\n\t\t\t//-->\n\t\t</script>\t\n                        ");
                  }
                  out.write("                               \n   </td></tr>\n\t</table></td></tr>\n</table>\n\n\n");
                  int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              // On SKIP_PAGE the form handler is still put back in its pool before the method
              // returns, so the pool keeps the handler on that path as well.
              if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_formPool.reuse(_jspx_th_html_form_0);
                return;
              }
              _jspx_formPool.reuse(_jspx_th_html_form_0);
              out.write("\n    \n    ");
              int evalDoAfterBody = _jspx_th_tiles_put_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // This pops the BodyContent pushed for the put tag. It must mirror the pushBody
            // condition exactly, or out would refer to the wrong writer.
            if (_jspx_eval_tiles_put_0 != BodyTag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          if (_jspx_th_tiles_put_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_putPool.reuse(_jspx_th_tiles_put_0);
            return;
          }
          _jspx_putPool.reuse(_jspx_th_tiles_put_0);
          out.write("  \n    ");
          out.write('\n');
          int evalDoAfterBody = _jspx_th_tiles_insert_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_tiles_insert_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_insertPool.reuse(_jspx_th_tiles_insert_0);
        return;
      }
      _jspx_insertPool.reuse(_jspx_th_tiles_insert_0);
      out.write("        \n");
    } catch (Throwable t) {
      // A SkipPageException means a tag ended the page on purpose, so it is ignored. For anything
      // else, out is reset to the writer in use before any pushBody, unsent buffered output is
      // cleared so the error page does not follow a half-written page, and handlePageException
      // passes the Throwable to the error page.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The finally block runs on every path, including the early returns after a helper returns
      // true, so the page context is always released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  // Escapes markup characters so a value can be written as HTML text.
  private static String escapeXml(String value) {
    // A null value comes back as null rather than as an empty string.
    if (value == null)
      return null;
    // "&" is replaced first so that the "&" in the entities added by later replacements is not
    // escaped again. For example, <a&b> becomes &lt;a&amp;b&gt;, not &amp;lt;...
    return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace("\"", "&#034;").replace("'", "&#039;");
  }

  /**
   * Stores the text of the message key "button.cancel" in the page variable backButton. The
   * message tag writes into the BodyContent pushed here, and SetTag uses that body as the
   * variable's value when doEndTag runs. _jspx_meth_html_image_1 uses backButton as its image
   * source, so this message's value has to be an image path.
   */
  private boolean _jspx_meth_set_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  set
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_set_0 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_set_0.setPageContext(_jspx_page_context);
    _jspx_th_set_0.setParent(null);
    _jspx_th_set_0.setVar("backButton");
    int _jspx_eval_set_0 = _jspx_th_set_0.doStartTag();
    // The body runs into its own BodyContent unless the tag asks for direct inclusion. The pop
    // after the loop follows the same condition, so out is restored to the outer writer.
    if (_jspx_eval_set_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_set_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_set_0.setBodyContent((BodyContent) out);
        _jspx_th_set_0.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_0(_jspx_th_set_0, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_set_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_set_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_set_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_setVarPool.reuse(_jspx_th_set_0);
      return true;
    }
    _jspx_setVarPool.reuse(_jspx_th_set_0);
    return false;
  }

  /**
   * Writes the resolved value of "button.cancel" into the current out. While set_0 runs, that is
   * set_0's body buffer, not the response.
   */
  private boolean _jspx_meth_bean_message_0(JspTag _jspx_th_set_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent((Tag) _jspx_th_set_0);
    _jspx_th_bean_message_0.setKey("button.cancel");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Same steps as _jspx_meth_set_0, but it stores the value of "button.add" in addButton, which
   * _jspx_meth_html_image_0 reads as its image source.
   */
  private boolean _jspx_meth_set_1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  set
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_set_1 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_setVarPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_set_1.setPageContext(_jspx_page_context);
    _jspx_th_set_1.setParent(null);
    _jspx_th_set_1.setVar("addButton");
    int _jspx_eval_set_1 = _jspx_th_set_1.doStartTag();
    if (_jspx_eval_set_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_set_1 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_set_1.setBodyContent((BodyContent) out);
        _jspx_th_set_1.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_1(_jspx_th_set_1, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_set_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_set_1 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_set_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_setVarPool.reuse(_jspx_th_set_1);
      return true;
    }
    _jspx_setVarPool.reuse(_jspx_th_set_1);
    return false;
  }

  /**
   * Writes the value of "button.add" into set_1's body buffer, which becomes addButton.
   */
  private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_set_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent((Tag) _jspx_th_set_1);
    _jspx_th_bean_message_1.setKey("button.add");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Renders a hidden input for the form bean property "action". The inline scripts for the arrows
   * and the onclick handlers of the two image buttons write "prev", "next", "add" or "back" into
   * it before the form is submitted.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_hiddenPool.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("action");
    _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_hiddenPool.reuse(_jspx_th_html_hidden_0);
      return true;
    }
    _jspx_hiddenPool.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Renders a hidden input for the form bean property "section", so the current section is posted
   * back with each arrow or button press.
   */
  private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_hiddenPool.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setProperty("section");
    _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_hiddenPool.reuse(_jspx_th_html_hidden_1);
      return true;
    }
    _jspx_hiddenPool.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Writes the left-edge image path for the gray tab.
   */
  private boolean _jspx_meth_bean_message_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_2.setKey("image.tab.left.gray");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Writes the background image path for the middle cell of the gray tab.
   */
  private boolean _jspx_meth_bean_message_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_3.setKey("image.tab.middle.gray");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Writes the label of the gray tab, which is the link to RepSourceList.do.
   */
  private boolean _jspx_meth_bean_message_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_4.setKey("appliance.replication.replist.active");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Writes the right-edge image path for the gray tab.
   */
  private boolean _jspx_meth_bean_message_5(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_5.setKey("image.tab.right.gray");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Writes the left-edge image path for the plain tab, which has no link.
   */
  private boolean _jspx_meth_bean_message_6(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_6.setKey("image.tab.left");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_6);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Writes the background image path for the middle cell of the plain tab.
   */
  private boolean _jspx_meth_bean_message_7(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_7.setKey("image.tab.middle");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_7);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Writes the label of the plain tab, shown in white bold text with no link.
   */
  private boolean _jspx_meth_bean_message_8(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_8.setKey("appliance.replication.replist.passive");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_8);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * Writes the right-edge image path for the plain tab.
   */
  private boolean _jspx_meth_bean_message_9(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_9 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_9.setKey("image.tab.right");
    _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_9);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * Writes the value of "width.table.alert.email" bare into the autoResize call. The value must
   * therefore be a valid script expression, such as a number, or the browser script fails.
   */
  private boolean _jspx_meth_bean_message_10(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_10 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_10.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_10.setKey("width.table.alert.email");
    _jspx_th_bean_message_10.doStartTag();
    if (_jspx_th_bean_message_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_10);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_10);
    return false;
  }

  /**
   * Writes the background colour of the caption row that holds the page heading.
   */
  private boolean _jspx_meth_bean_message_11(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_11 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_11.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_11.setKey("colour.table.caption.bg");
    _jspx_th_bean_message_11.doStartTag();
    if (_jspx_th_bean_message_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_11);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_11);
    return false;
  }

  /**
   * Writes the heading text shown in the caption row.
   */
  private boolean _jspx_meth_bean_message_12(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_12 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_12.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_12.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_12.setKey("caption.rep.target.list");
    _jspx_th_bean_message_12.doStartTag();
    if (_jspx_th_bean_message_12.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_12);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_12);
    return false;
  }

  /**
   * Writes the background colour of the cell that holds the paging label and arrows.
   */
  private boolean _jspx_meth_bean_message_13(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_13 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_13.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_13.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_13.setKey("colour.table.row.bg");
    _jspx_th_bean_message_13.doStartTag();
    if (_jspx_th_bean_message_13.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_13);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_13);
    return false;
  }

  /**
   * Sets last_page: "1" when targetNum is 0, and sectionTotal otherwise. ChooseTag lets only the
   * first matching child run its body, so exactly one of _jspx_meth_c_when_0 and
   * _jspx_meth_c_otherwise_0 assigns the variable.
   */
  private boolean _jspx_meth_c_choose_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:choose
    org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_choose_0 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) _jspx_choosePool.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
    _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_0.setParent((Tag) _jspx_th_html_form_0);
    int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
    if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t");
        if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, _jspx_page_context))
          return true;
        out.write("\n\t\t\t\t");
        if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_0, _jspx_page_context))
          return true;
        out.write("\n\t\t\t");
        int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_choosePool.reuse(_jspx_th_c_choose_0);
      return true;
    }
    _jspx_choosePool.reuse(_jspx_th_c_choose_0);
    return false;
  }

  /**
   * Evaluates ${RepTargetListForm.targetNum == 0} as a Boolean. With targetNum 0 the body runs
   * set_2, so the paging label's third argument is 1 rather than the value of sectionTotal.
   */
  private boolean _jspx_meth_c_when_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:when
    org.apache.taglibs.standard.tag.rt.core.WhenTag _jspx_th_c_when_0 = (org.apache.taglibs.standard.tag.rt.core.WhenTag) _jspx_whenPool.get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
    _jspx_th_c_when_0.setPageContext(_jspx_page_context);
    _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
    _jspx_th_c_when_0.setTest((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${RepTargetListForm.targetNum == 0}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null));
    int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
    if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_set_2(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write("\n\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_whenPool.reuse(_jspx_th_c_when_0);
      return true;
    }
    _jspx_whenPool.reuse(_jspx_th_c_when_0);
    return false;
  }

  /**
   * Stores the string "1" in the page variable last_page. This handler comes from
   * _jspx_setValuePool, because it is given both var and value.
   */
  private boolean _jspx_meth_set_2(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  set
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_set_2 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_setValuePool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_set_2.setPageContext(_jspx_page_context);
    _jspx_th_set_2.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_set_2.setVar("last_page");
    _jspx_th_set_2.setValue(new String("1"));
    _jspx_th_set_2.doStartTag();
    if (_jspx_th_set_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_setValuePool.reuse(_jspx_th_set_2);
      return true;
    }
    _jspx_setValuePool.reuse(_jspx_th_set_2);
    return false;
  }

  /**
   * Runs only when _jspx_meth_c_when_0 did not match, that is, when targetNum is not 0.
   */
  private boolean _jspx_meth_c_otherwise_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:otherwise
    org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_otherwise_0 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) _jspx_otherwisePool.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
    _jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
    int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
    if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_set_3(_jspx_th_c_otherwise_0, _jspx_page_context))
          return true;
        out.write("\n\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_otherwisePool.reuse(_jspx_th_c_otherwise_0);
      return true;
    }
    _jspx_otherwisePool.reuse(_jspx_th_c_otherwise_0);
    return false;
  }

  /**
   * Stores RepTargetListForm.sectionTotal in last_page as an Object, so the variable keeps
   * whatever type the form bean returns.
   */
  private boolean _jspx_meth_set_3(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  set
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_set_3 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_setValuePool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    _jspx_th_set_3.setPageContext(_jspx_page_context);
    _jspx_th_set_3.setParent((Tag) _jspx_th_c_otherwise_0);
    _jspx_th_set_3.setVar("last_page");
    _jspx_th_set_3.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${RepTargetListForm.sectionTotal}", java.lang.Object.class, (PageContext)_jspx_page_context, null));
    _jspx_th_set_3.doStartTag();
    if (_jspx_th_set_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_setValuePool.reuse(_jspx_th_set_3);
      return true;
    }
    _jspx_setValuePool.reuse(_jspx_th_set_3);
    return false;
  }

  /**
   * Fills "label.list.account" with three arguments, each coerced to String: arg0 is targetNum,
   * arg1 is section+1, so the first section shows as 1, and arg2 is last_page. For example,
   * targetNum 25, section 1 and sectionTotal 3 give "25", "2" and "3". It uses
   * _jspx_messageArgsPool because it is the only message tag with arguments.
   */
  private boolean _jspx_meth_bean_message_14(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_14 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messageArgsPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_14.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_14.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_14.setKey("label.list.account");
    _jspx_th_bean_message_14.setArg0((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${RepTargetListForm.targetNum}", java.lang.String.class, (PageContext)_jspx_page_context, null));
    _jspx_th_bean_message_14.setArg1((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${RepTargetListForm.section+1}", java.lang.String.class, (PageContext)_jspx_page_context, null));
    _jspx_th_bean_message_14.setArg2((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${last_page}", java.lang.String.class, (PageContext)_jspx_page_context, null));
    _jspx_th_bean_message_14.doStartTag();
    if (_jspx_th_bean_message_14.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messageArgsPool.reuse(_jspx_th_bean_message_14);
      return true;
    }
    _jspx_messageArgsPool.reuse(_jspx_th_bean_message_14);
    return false;
  }

  /**
   * The previous arrow is written only when section > 0, so the first section (section 0) has no
   * previous arrow.
   */
  private boolean _jspx_meth_c_if_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_0 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_0.setPageContext(_jspx_page_context);
    _jspx_th_c_if_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_if_0.setTest((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${RepTargetListForm.section > 0}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null));
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
      do {
        // The inline script reaches the form through the browser name RepTargetListForm, sets its
        // hidden action field to 'prev' and submits it.
        out.write("\n                 <img src='images/arrow_prev.gif' border=\"0\" onclick=\"RepTargetListForm.action.value='prev';RepTargetListForm.submit();\" style=\"cursor:pointer;cursor:hand\"/>\n             ");
        int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_ifPool.reuse(_jspx_th_c_if_0);
      return true;
    }
    _jspx_ifPool.reuse(_jspx_th_c_if_0);
    return false;
  }

  /**
   * The next arrow is written only when section + 1 < sectionTotal. For example, section 1 with
   * sectionTotal 3 gives 2 < 3, so the arrow appears; section 2 gives 3 < 3, so the last section
   * has none.
   */
  private boolean _jspx_meth_c_if_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_1 = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_ifPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    _jspx_th_c_if_1.setPageContext(_jspx_page_context);
    _jspx_th_c_if_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_if_1.setTest((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${RepTargetListForm.section + 1 < RepTargetListForm.sectionTotal}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null));
    int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
    if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
      do {
        // Same as the previous arrow, except that action is set to 'next' before the form is
        // submitted.
        out.write("\n                 <img src='images/arrow_next.gif' border=\"0\" onclick=\"RepTargetListForm.action.value='next';RepTargetListForm.submit();\" style=\"cursor:pointer;cursor:hand\"/>\n             ");
        int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_ifPool.reuse(_jspx_th_c_if_1);
      return true;
    }
    _jspx_ifPool.reuse(_jspx_th_c_if_1);
    return false;
  }

  /**
   * Writes the row height for the header row; the same key also sets the height of each data row
   * and of the button row.
   */
  private boolean _jspx_meth_bean_message_15(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_15 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_15.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_15.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_15.setKey("table.tr.height2");
    _jspx_th_bean_message_15.doStartTag();
    if (_jspx_th_bean_message_15.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_15);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_15);
    return false;
  }

  /**
   * Writes the vertical alignment for the header row; the same key also aligns each data row and
   * the button row.
   */
  private boolean _jspx_meth_bean_message_16(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_16 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_16.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_16.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_16.setKey("table.td.valign");
    _jspx_th_bean_message_16.doStartTag();
    if (_jspx_th_bean_message_16.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_16);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_16);
    return false;
  }

  /**
   * Writes the header row's background colour.
   */
  private boolean _jspx_meth_bean_message_17(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_17 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_17.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_17.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_17.setKey("colour.table.heading.bg");
    _jspx_th_bean_message_17.doStartTag();
    if (_jspx_th_bean_message_17.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_17);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_17);
    return false;
  }

  /**
   * Writes the caption of the first column, above each target's link.
   */
  private boolean _jspx_meth_bean_message_18(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_18 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_18.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_18.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_18.setKey("appliance.replication.replist.localarchive");
    _jspx_th_bean_message_18.doStartTag();
    if (_jspx_th_bean_message_18.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_18);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_18);
    return false;
  }

  /**
   * Writes the caption of the third header cell, which comes after an empty second cell.
   */
  private boolean _jspx_meth_bean_message_19(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_19 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_19.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_19.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_19.setKey("appliance.replication.replist.remotearchive");
    _jspx_th_bean_message_19.doStartTag();
    if (_jspx_th_bean_message_19.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_19);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_19);
    return false;
  }

  /**
   * Writes the caption of the fourth header cell.
   */
  private boolean _jspx_meth_bean_message_20(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_20 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_20.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_20.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_20.setKey("appliance.replication.replist.remotehost");
    _jspx_th_bean_message_20.doStartTag();
    if (_jspx_th_bean_message_20.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_20);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_20);
    return false;
  }

  /**
   * Writes the caption of the status column, filled in each row by _jspx_meth_c_choose_1.
   */
  private boolean _jspx_meth_bean_message_21(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_21 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_21.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_21.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_21.setKey("label.rep.target.status");
    _jspx_th_bean_message_21.doStartTag();
    if (_jspx_th_bean_message_21.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_21);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_21);
    return false;
  }

  /**
   * Writes the caption of the access column, filled in each row by _jspx_meth_c_out_4.
   */
  private boolean _jspx_meth_bean_message_22(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_22 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_22.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_22.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_22.setKey("label.rep.target.access");
    _jspx_th_bean_message_22.doStartTag();
    if (_jspx_th_bean_message_22.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_22);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_22);
    return false;
  }

  /**
   * Loops over targetList from index section*sectionNum to (section+1)*sectionNum-1, both
   * inclusive, exposing each item as "target". For example, section 2 with sectionNum 10 gives
   * indexes 20 to 29; with only 25 targets, rows 20 to 24 are written, because forEach stops at
   * the end of the items.
   */
  private boolean _jspx_meth_c_forEach_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    org.apache.taglibs.standard.tag.rt.core.ForEachTag _jspx_th_c_forEach_0 = (org.apache.taglibs.standard.tag.rt.core.ForEachTag) _jspx_forEachPool.get(org.apache.taglibs.standard.tag.rt.core.ForEachTag.class);
    _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_forEach_0.setBegin((java.lang.Integer) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${RepTargetListForm.section * RepTargetListForm.sectionNum}", java.lang.Integer.class, (PageContext)_jspx_page_context, null));
    _jspx_th_c_forEach_0.setEnd((java.lang.Integer) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${(RepTargetListForm.section + 1) * RepTargetListForm.sectionNum - 1}", java.lang.Integer.class, (PageContext)_jspx_page_context, null));
    _jspx_th_c_forEach_0.setItems((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${RepTargetListForm.targetList}", java.lang.Object.class, (PageContext)_jspx_page_context, null));
    _jspx_th_c_forEach_0.setVar("target");
    // Counts body contents pushed by nested tags, so they can be popped on error.
    int[] _jspx_push_body_count_c_forEach_0 = new int[] { 0 };
    // ForEachTag takes part in try/catch/finally handling, so its body runs inside this try.
    // Unlike the other helpers, this one puts the handler back in the pool in the finally block,
    // which also covers the early return true paths.
    try {
      int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
      if (_jspx_eval_c_forEach_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n    <tr height=\"");
          if (_jspx_meth_bean_message_23(_jspx_th_c_forEach_0, _jspx_page_context))
            return true;
          out.write("\" valign=\"");
          if (_jspx_meth_bean_message_24(_jspx_th_c_forEach_0, _jspx_page_context))
            return true;
          out.write("\" >\n        <td nowrap class=\"listcontent0\">&nbsp;<a href=\"");
          // c_url_0 gets the shared counter so that, if it pushed a BodyContent and then fails
          // before popping it, the catch below can still pop that writer.
          if (_jspx_meth_c_url_0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("\">");
          if (_jspx_meth_c_out_0(_jspx_th_c_forEach_0, _jspx_page_context))
            return true;
          out.write("</a></td>\n        <td class=\"alt-text\" nowrap bgcolor=\"");
          if (_jspx_meth_bean_message_25(_jspx_th_c_forEach_0, _jspx_page_context))
            return true;
          out.write("\"><img src=\"");
          if (_jspx_meth_bean_message_26(_jspx_th_c_forEach_0, _jspx_page_context))
            return true;
          out.write("\"></td>\n        <td class=\"text\" nowrap bgcolor=\"");
          if (_jspx_meth_bean_message_27(_jspx_th_c_forEach_0, _jspx_page_context))
            return true;
          out.write("\">");
          // The source-archive text goes through escapeXml instead of an OutTag; the expression is
          // coerced to String before it is escaped.
          out.write(escapeXml((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${target.sourceArchive}", java.lang.String.class, (PageContext)_jspx_page_context, null)));
          out.write("</td>\n        <td class=\"alt-text\" nowrap bgcolor=\"");
          if (_jspx_meth_bean_message_28(_jspx_th_c_forEach_0, _jspx_page_context))
            return true;
          out.write("\">");
          if (_jspx_meth_c_out_1(_jspx_th_c_forEach_0, _jspx_page_context))
            return true;
          out.write("</td>\n        ");
          if (_jspx_meth_c_choose_1(_jspx_th_c_forEach_0, _jspx_page_context))
            return true;
          out.write("\n        \n        <td class=\"alt-text\" nowrap>");
          if (_jspx_meth_c_out_4(_jspx_th_c_forEach_0, _jspx_page_context))
            return true;
          out.write("</td>\n    </tr>\n    <tr height=\"0\"><td colspan=\"7\"></td></tr>\n    ");
          int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    } catch (Throwable _jspx_exception) {
      // Pops as many BodyContent writers as the counter says are still pushed, restoring out,
      // before the tag's doCatch is given the exception.
      while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_forEach_0.doCatch(_jspx_exception);
      return false;
    } finally {
      // doFinally runs before the handler is put back in the pool, so the loop state is cleared
      // before the handler is reused.
      _jspx_th_c_forEach_0.doFinally();
      _jspx_forEachPool.reuse(_jspx_th_c_forEach_0);
    }
  }

  /**
   * Writes each data row's height, using the same key as the header row.
   */
  private boolean _jspx_meth_bean_message_23(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_23 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_23.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_23.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_bean_message_23.setKey("table.tr.height2");
    _jspx_th_bean_message_23.doStartTag();
    if (_jspx_th_bean_message_23.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_23);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_23);
    return false;
  }

  /**
   * Writes each data row's vertical alignment, using the same key as the header row.
   */
  private boolean _jspx_meth_bean_message_24(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_24 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_24.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_24.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_bean_message_24.setKey("table.td.valign");
    _jspx_th_bean_message_24.doStartTag();
    if (_jspx_th_bean_message_24.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_24);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_24);
    return false;
  }

  /**
   * Builds the link to /RepTargetUpdate.do with REP_NAME set to the row's target name. Because the
   * value starts with "/", the tag adds the context path, and the parameter is URL-encoded, so a
   * name "a b" is sent as REP_NAME=a+b. With no var set, the finished URL is written into the href
   * attribute when doEndTag runs.
   */
  private boolean _jspx_meth_c_url_0(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:url
    org.apache.taglibs.standard.tag.rt.core.UrlTag _jspx_th_c_url_0 = (org.apache.taglibs.standard.tag.rt.core.UrlTag) _jspx_urlPool.get(org.apache.taglibs.standard.tag.rt.core.UrlTag.class);
    _jspx_th_c_url_0.setPageContext(_jspx_page_context);
    _jspx_th_c_url_0.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_url_0.setValue("/RepTargetUpdate.do");
    int _jspx_eval_c_url_0 = _jspx_th_c_url_0.doStartTag();
    if (_jspx_eval_c_url_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_url_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        // The counter goes up right after pushBody and down right after popBody, so it always
        // equals the number of pushes not yet popped, which is what the forEach catch block relies
        // on.
        _jspx_push_body_count_c_forEach_0[0]++;
        _jspx_th_c_url_0.setBodyContent((BodyContent) out);
        _jspx_th_c_url_0.doInitBody();
      }
      do {
        if (_jspx_meth_c_param_0(_jspx_th_c_url_0, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_c_url_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_url_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
        _jspx_push_body_count_c_forEach_0[0]--;
      }
    }
    if (_jspx_th_c_url_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_urlPool.reuse(_jspx_th_c_url_0);
      return true;
    }
    _jspx_urlPool.reuse(_jspx_th_c_url_0);
    return false;
  }

  /**
   * Adds REP_NAME with the value ${target.name}, the same name shown as the link text by
   * _jspx_meth_c_out_0.
   */
  private boolean _jspx_meth_c_param_0(JspTag _jspx_th_c_url_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.rt.core.ParamTag _jspx_th_c_param_0 = (org.apache.taglibs.standard.tag.rt.core.ParamTag) _jspx_paramPool.get(org.apache.taglibs.standard.tag.rt.core.ParamTag.class);
    _jspx_th_c_param_0.setPageContext(_jspx_page_context);
    _jspx_th_c_param_0.setParent((Tag) _jspx_th_c_url_0);
    _jspx_th_c_param_0.setName("REP_NAME");
    _jspx_th_c_param_0.setValue((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${target.name}", java.lang.String.class, (PageContext)_jspx_page_context, null));
    _jspx_th_c_param_0.doStartTag();
    if (_jspx_th_c_param_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_paramPool.reuse(_jspx_th_c_param_0);
      return true;
    }
    _jspx_paramPool.reuse(_jspx_th_c_param_0);
    return false;
  }

  /**
   * Writes target.name as the link text. OutTag escapes XML characters by default, so a name
   * containing "<" cannot break the markup.
   */
  private boolean _jspx_meth_c_out_0(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_0 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_outPool.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_out_0.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_out_0.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${target.name}", java.lang.Object.class, (PageContext)_jspx_page_context, null));
    _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_outPool.reuse(_jspx_th_c_out_0);
      return true;
    }
    _jspx_outPool.reuse(_jspx_th_c_out_0);
    return false;
  }

  /**
   * Writes the background colour of the cell that holds the direction arrow.
   */
  private boolean _jspx_meth_bean_message_25(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_25 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_25.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_25.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_bean_message_25.setKey("colour.table.row.bg");
    _jspx_th_bean_message_25.doStartTag();
    if (_jspx_th_bean_message_25.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_25);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_25);
    return false;
  }

  /**
   * Writes the image path of the arrow shown in each row between the link and the source-archive
   * column.
   */
  private boolean _jspx_meth_bean_message_26(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_26 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_26.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_26.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_bean_message_26.setKey("image.rep.arrow.rtl");
    _jspx_th_bean_message_26.doStartTag();
    if (_jspx_th_bean_message_26.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_26);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_26);
    return false;
  }

  /**
   * Writes the background colour of the source-archive cell. It uses the second row colour key,
   * unlike the cells on either side.
   */
  private boolean _jspx_meth_bean_message_27(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_27 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_27.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_27.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_bean_message_27.setKey("colour.table.row.bg2");
    _jspx_th_bean_message_27.doStartTag();
    if (_jspx_th_bean_message_27.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_27);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_27);
    return false;
  }

  /**
   * Writes the background colour of the cell that shows target.source.
   */
  private boolean _jspx_meth_bean_message_28(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_28 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_28.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_28.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_bean_message_28.setKey("colour.table.row.bg");
    _jspx_th_bean_message_28.doStartTag();
    if (_jspx_th_bean_message_28.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_28);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_28);
    return false;
  }

  /**
   * Writes target.source, escaped by OutTag, in its own column.
   */
  private boolean _jspx_meth_c_out_1(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_1 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_outPool.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_1.setPageContext(_jspx_page_context);
    _jspx_th_c_out_1.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_out_1.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${target.source}", java.lang.Object.class, (PageContext)_jspx_page_context, null));
    _jspx_th_c_out_1.doStartTag();
    if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_outPool.reuse(_jspx_th_c_out_1);
      return true;
    }
    _jspx_outPool.reuse(_jspx_th_c_out_1);
    return false;
  }

  /**
   * Each branch writes exactly one status cell, so every row keeps the same number of columns
   * whichever branch runs.
   */
  private boolean _jspx_meth_c_choose_1(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:choose
    org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_choose_1 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) _jspx_choosePool.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
    _jspx_th_c_choose_1.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_1.setParent((Tag) _jspx_th_c_forEach_0);
    int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
    if (_jspx_eval_c_choose_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n        \t");
        if (_jspx_meth_c_when_1(_jspx_th_c_choose_1, _jspx_page_context))
          return true;
        out.write("\n        \t");
        if (_jspx_meth_c_otherwise_1(_jspx_th_c_choose_1, _jspx_page_context))
          return true;
        out.write("\n        ");
        int evalDoAfterBody = _jspx_th_c_choose_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_choosePool.reuse(_jspx_th_c_choose_1);
      return true;
    }
    _jspx_choosePool.reuse(_jspx_th_c_choose_1);
    return false;
  }

  /**
   * The test ${ target.status eq '4'} uses EL equality, so a numeric status is compared as a
   * number against 4 and a string status as text. When the test is true, the status text is
   * printed in the warning colour.
   */
  private boolean _jspx_meth_c_when_1(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:when
    org.apache.taglibs.standard.tag.rt.core.WhenTag _jspx_th_c_when_1 = (org.apache.taglibs.standard.tag.rt.core.WhenTag) _jspx_whenPool.get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
    _jspx_th_c_when_1.setPageContext(_jspx_page_context);
    _jspx_th_c_when_1.setParent((Tag) _jspx_th_c_choose_1);
    _jspx_th_c_when_1.setTest((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${ target.status eq '4'}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null));
    int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
    if (_jspx_eval_c_when_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n        \t\t<td class=\"text\" nowrap><font color=\"");
        if (_jspx_meth_bean_message_29(_jspx_th_c_when_1, _jspx_page_context))
          return true;
        out.write("\" ");
        out.write('>');
        if (_jspx_meth_c_out_2(_jspx_th_c_when_1, _jspx_page_context))
          return true;
        out.write("</font></td>\n        \t");
        int evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_whenPool.reuse(_jspx_th_c_when_1);
      return true;
    }
    _jspx_whenPool.reuse(_jspx_th_c_when_1);
    return false;
  }

  /**
   * Writes the font colour for the highlighted status cell from "colour.warning".
   */
  private boolean _jspx_meth_bean_message_29(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_29 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_29.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_29.setParent((Tag) _jspx_th_c_when_1);
    _jspx_th_bean_message_29.setKey("colour.warning");
    _jspx_th_bean_message_29.doStartTag();
    if (_jspx_th_bean_message_29.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_29);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_29);
    return false;
  }

  /**
   * Writes target.statusV, escaped by OutTag, inside the coloured font element.
   */
  private boolean _jspx_meth_c_out_2(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_2 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_outPool.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_2.setPageContext(_jspx_page_context);
    _jspx_th_c_out_2.setParent((Tag) _jspx_th_c_when_1);
    _jspx_th_c_out_2.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${target.statusV}", java.lang.Object.class, (PageContext)_jspx_page_context, null));
    _jspx_th_c_out_2.doStartTag();
    if (_jspx_th_c_out_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_outPool.reuse(_jspx_th_c_out_2);
      return true;
    }
    _jspx_outPool.reuse(_jspx_th_c_out_2);
    return false;
  }

  /**
   * Runs only when the status test did not match, and writes the status cell without colouring.
   */
  private boolean _jspx_meth_c_otherwise_1(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:otherwise
    org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_otherwise_1 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) _jspx_otherwisePool.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
    _jspx_th_c_otherwise_1.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_1.setParent((Tag) _jspx_th_c_choose_1);
    int _jspx_eval_c_otherwise_1 = _jspx_th_c_otherwise_1.doStartTag();
    if (_jspx_eval_c_otherwise_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n        \t\t<td class=\"text\" nowrap>");
        if (_jspx_meth_c_out_3(_jspx_th_c_otherwise_1, _jspx_page_context))
          return true;
        out.write("</td>\n        \t");
        int evalDoAfterBody = _jspx_th_c_otherwise_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_otherwise_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_otherwisePool.reuse(_jspx_th_c_otherwise_1);
      return true;
    }
    _jspx_otherwisePool.reuse(_jspx_th_c_otherwise_1);
    return false;
  }

  /**
   * Writes target.statusV, escaped by OutTag, in a plain cell.
   */
  private boolean _jspx_meth_c_out_3(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_3 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_outPool.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_3.setPageContext(_jspx_page_context);
    _jspx_th_c_out_3.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_c_out_3.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${target.statusV}", java.lang.Object.class, (PageContext)_jspx_page_context, null));
    _jspx_th_c_out_3.doStartTag();
    if (_jspx_th_c_out_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_outPool.reuse(_jspx_th_c_out_3);
      return true;
    }
    _jspx_outPool.reuse(_jspx_th_c_out_3);
    return false;
  }

  /**
   * Writes target.accessV, escaped by OutTag, in the last cell of each row.
   */
  private boolean _jspx_meth_c_out_4(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_4 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_outPool.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_4.setPageContext(_jspx_page_context);
    _jspx_th_c_out_4.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_out_4.setValue((java.lang.Object) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${target.accessV}", java.lang.Object.class, (PageContext)_jspx_page_context, null));
    _jspx_th_c_out_4.doStartTag();
    if (_jspx_th_c_out_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_outPool.reuse(_jspx_th_c_out_4);
      return true;
    }
    _jspx_outPool.reuse(_jspx_th_c_out_4);
    return false;
  }

  /**
   * Writes the height of the button row, using the same key as the header and data rows.
   */
  private boolean _jspx_meth_bean_message_30(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_30 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_30.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_30.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_30.setKey("table.tr.height2");
    _jspx_th_bean_message_30.doStartTag();
    if (_jspx_th_bean_message_30.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_30);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_30);
    return false;
  }

  /**
   * Writes the vertical alignment of the button row.
   */
  private boolean _jspx_meth_bean_message_31(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_31 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_31.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_31.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_31.setKey("table.td.valign");
    _jspx_th_bean_message_31.doStartTag();
    if (_jspx_th_bean_message_31.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_31);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_31);
    return false;
  }

  /**
   * Writes the horizontal alignment of the cell that holds the Add and Back buttons.
   */
  private boolean _jspx_meth_bean_message_32(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_32 = (org.apache.struts.taglib.bean.MessageTag) _jspx_messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_32.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_32.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_32.setKey("location.button");
    _jspx_th_bean_message_32.doStartTag();
    if (_jspx_th_bean_message_32.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_messagePool.reuse(_jspx_th_bean_message_32);
      return true;
    }
    _jspx_messagePool.reuse(_jspx_th_bean_message_32);
    return false;
  }

  /**
   * Renders an image submit input named "MySubmit", whose image source is ${addButton}. Its
   * onclick sets the hidden action field to 'add', and the click then submits the form. The
   * Ctrl+Alt+1 script finds the button by this name.
   */
  private boolean _jspx_meth_html_image_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:image
    org.apache.struts.taglib.html.ImageTag _jspx_th_html_image_0 = (org.apache.struts.taglib.html.ImageTag) _jspx_imagePool.get(org.apache.struts.taglib.html.ImageTag.class);
    _jspx_th_html_image_0.setPageContext(_jspx_page_context);
    _jspx_th_html_image_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_image_0.setProperty("MySubmit");
    _jspx_th_html_image_0.setOnclick("this.form.action.value='add'");
    _jspx_th_html_image_0.setSrc((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${addButton}", java.lang.String.class, (PageContext)_jspx_page_context, null));
    _jspx_th_html_image_0.setAlt("Add");
    _jspx_th_html_image_0.doStartTag();
    if (_jspx_th_html_image_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_imagePool.reuse(_jspx_th_html_image_0);
      return true;
    }
    _jspx_imagePool.reuse(_jspx_th_html_image_0);
    return false;
  }

  /**
   * Renders an image submit input named "MySubmit2", whose image source is ${backButton}. Its
   * onclick sets action to 'back' before the form is submitted. The Ctrl+Alt+2 script finds the
   * button by this name.
   */
  private boolean _jspx_meth_html_image_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:image
    org.apache.struts.taglib.html.ImageTag _jspx_th_html_image_1 = (org.apache.struts.taglib.html.ImageTag) _jspx_imagePool.get(org.apache.struts.taglib.html.ImageTag.class);
    _jspx_th_html_image_1.setPageContext(_jspx_page_context);
    _jspx_th_html_image_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_image_1.setProperty("MySubmit2");
    _jspx_th_html_image_1.setOnclick("this.form.action.value='back'");
    _jspx_th_html_image_1.setSrc((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${backButton}", java.lang.String.class, (PageContext)_jspx_page_context, null));
    _jspx_th_html_image_1.setAlt("Back");
    _jspx_th_html_image_1.doStartTag();
    if (_jspx_th_html_image_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_imagePool.reuse(_jspx_th_html_image_1);
      return true;
    }
    _jspx_imagePool.reuse(_jspx_th_html_image_1);
    return false;
  }
}
