/*
 * Renders the SNMP alert settings screen as HTML. _jspService sets no-cache headers, stores four
 * page variables that hold button image texts from message resources, records a help context in
 * the session, and then writes a Struts form inside a Tiles definition whose "body" attribute
 * captures the form's HTML. The form posts to /AlertSnmp. It carries an enable checkbox, three
 * single text fields, and five rows of trap address, trap community and severity radio fields,
 * followed by up to four image buttons gated by Sess.showButton. Every tag handler comes from one
 * of eleven TagHandlerPool fields that _jspInit creates and _jspDestroy releases. Each private
 * _jspx_meth helper runs one tag and returns true when that tag asks to skip the rest of the page,
 * so every caller returns at once.
 */
package org.apache.jsp.sys.alerts;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.CheckboxTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.ImageTag;
import org.apache.struts.taglib.html.RadioTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.tiles.taglib.InsertTag;
import org.apache.struts.tiles.taglib.PutTag;
import org.apache.taglibs.standard.tag.rt.core.ForEachTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;

/**
 * Servlet for the SNMP alert page. HttpJspBase routes servlet init, service and destroy to
 * _jspInit, _jspService and _jspDestroy, so all request work starts in _jspService. One instance
 * serves concurrent requests, so per-request state lives only in locals and the PageContext, while
 * the pool fields are shared.
 */
public final class snmp_jsp extends HttpJspBase
  implements JspSourceDependent
{
  /**
   * Never assigned anywhere in this class, so it stays null and getDependants reports no
   * dependencies.
   */
  private static java.util.Map<String, Long> _jspx_dependants = null;
  /**
   * Each pool caches reusable handlers for one tag type with one fixed set of attributes, and the
   * field name spells out the tag and those attributes. A handler taken with get must be handed
   * back with reuse before its method returns, so the next tag of the same shape can reuse it.
   */
  private TagHandlerPool _jspx_tagPool_c_set_var;
  private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
  private TagHandlerPool _jspx_tagPool_tiles_insert_flush_definition;
  private TagHandlerPool _jspx_tagPool_tiles_put_type_name;
  private TagHandlerPool _jspx_tagPool_html_form_action;
  private TagHandlerPool _jspx_tagPool_html_checkbox_value_property_onclick_nobody;
  private TagHandlerPool _jspx_tagPool_html_text_size_property_nobody;
  private TagHandlerPool _jspx_tagPool_c_forEach_var_step_end_begin;
  private TagHandlerPool _jspx_tagPool_html_radio_value_property_nobody;
  private TagHandlerPool _jspx_tagPool_html_image_src_property_alt_nobody;
  private TagHandlerPool _jspx_tagPool_html_image_src_property_disabled_alt_nobody;

  /**
   * Returns the static dependency map, which is null here because nothing in this class fills it.
   */
  public java.util.Map<String, Long> getDependants()
  {
    return _jspx_dependants;
  }

  /**
   * Builds all eleven pools from the servlet configuration. This must complete before any request,
   * because every helper method dereferences these fields without a null check.
   */
  public void _jspInit() {
    this._jspx_tagPool_c_set_var = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_tiles_insert_flush_definition = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_tiles_put_type_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_html_form_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_html_checkbox_value_property_onclick_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_html_text_size_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_c_forEach_var_step_end_begin = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_html_radio_value_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_html_image_src_property_alt_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_html_image_src_property_disabled_alt_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every cached handler in all eleven pools when the servlet is taken out of service. No
   * request may reach the helpers after this, since their pools no longer hold usable handlers.
   */
  public void _jspDestroy() {
    this._jspx_tagPool_c_set_var.release();
    this._jspx_tagPool_bean_message_key_nobody.release();
    this._jspx_tagPool_tiles_insert_flush_definition.release();
    this._jspx_tagPool_tiles_put_type_name.release();
    this._jspx_tagPool_html_form_action.release();
    this._jspx_tagPool_html_checkbox_value_property_onclick_nobody.release();
    this._jspx_tagPool_html_text_size_property_nobody.release();
    this._jspx_tagPool_c_forEach_var_step_end_begin.release();
    this._jspx_tagPool_html_radio_value_property_nobody.release();
    this._jspx_tagPool_html_image_src_property_alt_nobody.release();
    this._jspx_tagPool_html_image_src_property_disabled_alt_nobody.release();
  }

  /**
   * Writes the whole page. The order is: headers, request-scoped helper object, the four c:set
   * variables, help context, then the Tiles insert that wraps the form. Any helper returning true
   * ends the method early, and the page context is released in the finally block on every path,
   * including exceptions.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    // Held only so page-level code has the standard implicit object; nothing below reads it.
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;
    try
    {
      // getPageContext receives four settings. Uncaught errors go to the relative error page path.
      // A session is required, so the later session.setAttribute calls cannot see null. Output
      // uses an 8192-character buffer that flushes automatically when full. Because of the buffer,
      // the catch block can clear partial output before the error page runs.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=UTF-8");
      pageContext = _jspxFactory.getPageContext(this, request, response, "../../utils/utils/error.jsp", true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer so the catch block can restore it even if out was left pointing
      // at a pushed body buffer.
      _jspx_out = out;

      // Together these three headers stop browsers and proxies from storing or reusing the page. A
      // cached copy would show stale alert settings and a form bound to old values.
      response.setHeader("Cache-Control", "no-store");
      response.setHeader("Pragma", "no-cache");
      response.setDateHeader("Expires", 0L);
      // Writing the int 10 emits a single newline character, and 32 later emits a space. These
      // reproduce template whitespace and do not change how the page renders.
      out.write(10);
      out.write("\n\n\n\n\n\n");
      HtmlPrimatives htm;
      // Locking on the request lets two code paths working on the same request agree on one
      // helper. Scope 2 is PageContext.REQUEST_SCOPE. An "htm" object already placed in this
      // request by an earlier include or forward is reused, and a new one is created and stored
      // only when none exists.
      synchronized (request)
      {
        htm = (HtmlPrimatives)_jspx_page_context.getAttribute("htm", 2);
        if (htm == null) {
          htm = new HtmlPrimatives();
          _jspx_page_context.setAttribute("htm", htm, 2);
        }
      }
      out.write("\n\n\n\n\n\n\n\n");
      // The four c:set helpers store updateButton, testAlertButton, cancelButton and logButton as
      // page variables. They must run before the image button helpers further down, whose src
      // expressions read these names. If a variable were missing, that src would evaluate to an
      // empty string.
      if (_jspx_meth_c_set_0(_jspx_page_context))
        return;
      out.write(10);
      if (_jspx_meth_c_set_1(_jspx_page_context))
        return;
      out.write(10);
      if (_jspx_meth_c_set_2(_jspx_page_context))
        return;
      out.write(10);
      if (_jspx_meth_c_set_3(_jspx_page_context))
        return;
      out.write(10);
      out.write(10);

      // Stores one of two help-context action names in the session, chosen by a Sess check. This
      // runs before the Tiles layout is inserted, so anything in that layout that reads
      // "helpcontext" from the session sees the value for this page.
      if (Sess.isSony())
        session.setAttribute("helpcontext", "AlertSnmpSony.do");
      else {
        session.setAttribute("helpcontext", "AlertSnmp.do");
      }
      out.write(10);

      // Inserts the Tiles definition ".sys.alerts.snmp". The code inside its body supplies that
      // definition's "body" attribute, so the form HTML ends up wherever the layout places "body",
      // not at this point in the stream.
      InsertTag _jspx_th_tiles_insert_0 = (InsertTag)this._jspx_tagPool_tiles_insert_flush_definition.get(InsertTag.class);
      _jspx_th_tiles_insert_0.setPageContext(_jspx_page_context);
      _jspx_th_tiles_insert_0.setParent(null);
      _jspx_th_tiles_insert_0.setDefinition(".sys.alerts.snmp");
      _jspx_th_tiles_insert_0.setFlush(true);
      // A start result of 0 (SKIP_BODY) skips the body. Any other value runs the body at least
      // once, and the do/while repeats it only while doAfterBody returns 2 (EVAL_BODY_AGAIN).
      int _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag();
      if (_jspx_eval_tiles_insert_0 != 0)
      {
        int evalDoAfterBody;
        do {
          out.write("\n    ");
          out.write("\n    ");
          // The put tag names the attribute "body" with type "string". Whatever the body below
          // writes becomes that string value, and the insert parent then uses it when rendering
          // the definition.
          PutTag _jspx_th_tiles_put_0 = (PutTag)this._jspx_tagPool_tiles_put_type_name.get(PutTag.class);
          _jspx_th_tiles_put_0.setPageContext(_jspx_page_context);
          _jspx_th_tiles_put_0.setParent(_jspx_th_tiles_insert_0);
          _jspx_th_tiles_put_0.setName("body");
          _jspx_th_tiles_put_0.setType("string");
          int _jspx_eval_tiles_put_0 = _jspx_th_tiles_put_0.doStartTag();
          // Result 1 (EVAL_BODY_INCLUDE) writes the body straight through. Any other non-zero
          // result (buffered) pushes a BodyContent and reassigns out to it, so the form HTML is
          // captured for the put tag. Helpers writing via getOut() land in that same buffer.
          if (_jspx_eval_tiles_put_0 != 0) {
            if (_jspx_eval_tiles_put_0 != 1) {
              out = _jspx_page_context.pushBody();
              _jspx_th_tiles_put_0.setBodyContent((BodyContent)out);
              _jspx_th_tiles_put_0.doInitBody();
            }
            int evalDoAfterBody1;
            do {
              out.write("\n\n    ");
              // The form posts to the /AlertSnmp action, and nested field tags bind their property
              // names to that action's form bean. This form tag is the parent passed to every
              // field, message and button helper below.
              FormTag _jspx_th_html_form_0 = (FormTag)this._jspx_tagPool_html_form_action.get(FormTag.class);
              _jspx_th_html_form_0.setPageContext(_jspx_page_context);
              _jspx_th_html_form_0.setParent(_jspx_th_tiles_put_0);
              _jspx_th_html_form_0.setAction("/AlertSnmp");
              int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
              if (_jspx_eval_html_form_0 != 0) {
                int evalDoAfterBody2;
                do {
                  // The message text under width.table.alert.snmp is written directly into the
                  // width attribute and followed by a literal percent sign. So the resource value
                  // must be a bare number; for example 95 yields width="95%".
                  out.write(" \n    \n        <!-- =================================\n        SET NAVIGATION TABS\n        ================================== -->\n        <table id=\"tableY\" class=\"normal\" cellpadding=\"0\" width=\"");
                  if (_jspx_meth_bean_message_4(_jspx_th_html_form_0, _jspx_page_context)) {
                    return;
                  }
                  out.write("%\">\n            <tr>\n                <td>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</td>\n                <td class=\"linkR\"><img src=\"");
                  // Helpers 5 to 8 draw the inactive email tab: left image, middle background and
                  // right image from message keys, with a link to AlertEmail.do. Helpers 9 to 12
                  // draw the active SNMP tab with the non-gray image keys and no link.
                  if (_jspx_meth_bean_message_5(_jspx_th_html_form_0, _jspx_page_context))
                  {
                    return;
                  }
                  out.write("\"></td>\n                <td class=\"link\" background=\"");
                  if (_jspx_meth_bean_message_6(_jspx_th_html_form_0, _jspx_page_context))
                  {
                    return;
                  }
                  out.write("\" colspan=\"1\"><a href='AlertEmail.do'>");
                  if (_jspx_meth_bean_message_7(_jspx_th_html_form_0, _jspx_page_context))
                  {
                    return;
                  }
                  out.write("</a></td>\n                <td class=\"linkL\"><img src=\"");
                  if (_jspx_meth_bean_message_8(_jspx_th_html_form_0, _jspx_page_context))
                  {
                    return;
                  }
                  out.write("\"></td>\n                <td class=\"linkR\"><img src=\"");
                  if (_jspx_meth_bean_message_9(_jspx_th_html_form_0, _jspx_page_context))
                  {
                    return;
                  }
                  out.write("\"></td>\n                <td class=\"link\" background=\"");
                  if (_jspx_meth_bean_message_10(_jspx_th_html_form_0, _jspx_page_context))
                  {
                    return;
                  }
                  out.write("\" colspan=\"1\">");
                  if (_jspx_meth_bean_message_11(_jspx_th_html_form_0, _jspx_page_context))
                  {
                    return;
                  }
                  out.write("</td>\n                <td class=\"linkL\"><img src=\"");
                  if (_jspx_meth_bean_message_12(_jspx_th_html_form_0, _jspx_page_context))
                  {
                    return;
                  }
                  out.write("\"></td>\n            </tr>\n        </table>\n    \n        <table id=\"tableX\" class=\"normal\" cellpadding=\"4\" width=\"");
                  // The main table width uses the same message key as the tab table, so both
                  // tables stay the same width when that resource changes.
                  if (_jspx_meth_bean_message_13(_jspx_th_html_form_0, _jspx_page_context))
                  {
                    return;
                  }
                  out.write("%\">\n<script type=\"text/javascript\">\n\t<!--\n\t\t autoResize(");
                  // The same width text is passed unquoted as the first argument of the
                  // client-side autoResize call. A non-numeric resource value would therefore
                  // break this script line as well as the width attributes.
                  if (_jspx_meth_bean_message_14(_jspx_th_html_form_0, _jspx_page_context))
                  {
                    return;
                  }
                  out.write(", TreeWidth);\n\t//-->\t\n</script>        \n            <colgroup>\n                <col width=\"%20\">\n                <col width=\"%20\">\n                <col width=\"%40\">\n                <col width=\"%20\">\n            </colgroup>\n\n            <tr>\n                <td class=\"main-caption\" colspan=\"4\"><h1>");
                  if (_jspx_meth_bean_message_15(_jspx_th_html_form_0, _jspx_page_context))
                  {
                    return;
                  }
                  out.write("</h1></td>\n            </tr>\n            \n            <tr>\n                <td class=\"content\" width=\"30%\">\n                \t<table>\n\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t\t<img src=\"images/enable16.gif\">\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t\t");
                  if (_jspx_meth_bean_message_16(_jspx_th_html_form_0, _jspx_page_context))
                  {
                    return;
                  }
                  out.write("\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n                </td>\n                <td colspan=\"2\" class=\"content\">\n                        ");
                  // The enable checkbox sits beside the enable label. Its onclick calls
                  // changestate('testButton'), so the test image button can be toggled in the
                  // browser without a round trip.
                  if (_jspx_meth_html_checkbox_0(_jspx_th_html_form_0, _jspx_page_context))
                  {
                    return;
                  }
                  out.write("&nbsp;&nbsp;\n                </td>\n                <td class=\"content\"></td>\n            </tr>\n            \n            <tr>\n                <td class=\"content\">\n                \t<table>\n\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t\t<img src=\"images/notes16.gif\">\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t\t");
                  if (_jspx_meth_bean_message_17(_jspx_th_html_form_0, _jspx_page_context))
                  {
                    return;
                  }
                  out.write("\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n                </td>\n                <td colspan=\"2\" class=\"content\">\n                        ");
                  // The GET community text field is bound to property getComm. Its value comes
                  // from the form bean, and the help markup returned by htm.help for the given
                  // code is printed right after it.
                  if (_jspx_meth_html_text_0(_jspx_th_html_form_0, _jspx_page_context))
                  {
                    return;
                  }
                  out.write("&nbsp;&nbsp;");
                  out.print(htm.help("91"));
                  out.write("\n                </td>\n                <td class=\"content\"></td>\n            </tr>\n            \n            <tr>\n                <td class=\"content\">\n                \t<table>\n\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t\t<img src=\"images/address16.gif\">\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t\t");
                  if (_jspx_meth_bean_message_18(_jspx_th_html_form_0, _jspx_page_context))
                  {
                    return;
                  }
                  out.write("\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n                </td>\n                <td colspan=\"2\" class=\"content\">\n                        ");
                  // The contact and location text fields follow the same pattern as getComm. Each
                  // is 32 characters wide, bound to its own property, and followed by its own
                  // htm.help output.
                  if (_jspx_meth_html_text_1(_jspx_th_html_form_0, _jspx_page_context))
                  {
                    return;
                  }
                  out.write("&nbsp;&nbsp;");
                  out.print(htm.help("92"));
                  out.write("\n                </td>\n                <td class=\"content\"></td>\n            </tr>\n            <tr>\n                <td class=\"content\">\n                \t<table>\n\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t\t<img src=\"images/address16.gif\">\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t\t");
                  if (_jspx_meth_bean_message_19(_jspx_th_html_form_0, _jspx_page_context))
                  {
                    return;
                  }
                  out.write("\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n                </td>\n                <td colspan=\"2\" class=\"content\">\n                        ");
                  if (_jspx_meth_html_text_2(_jspx_th_html_form_0, _jspx_page_context))
                  {
                    return;
                  }
                  out.write("&nbsp&nbsp;");
                  out.print(htm.help("93"));
                  out.write("\n                </td>\n                <td class=\"content\"></td>\n            </tr>\n\n            <tr>\n                <td colspan=\"4\" class=\"title\">\n                    ");
                  // Section title row for the recipients block. The three header cells that follow
                  // label the trap address column, the trap community column and the level column,
                  // which reuses the email level message key.
                  if (_jspx_meth_bean_message_20(_jspx_th_html_form_0, _jspx_page_context))
                  {
                    return;
                  }
                  out.write("\n                </td>\n            </tr>\n            \n            <tr>\n                <td colspan=\"2\" align=\"center\" class=\"content\">\n                    <table>\n\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t\t<img src=\"images/ipaddress16.gif\">\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t\t");
                  if (_jspx_meth_bean_message_21(_jspx_th_html_form_0, _jspx_page_context))
                  {
                    return;
                  }
                  out.write("&nbsp;&nbsp;");
                  out.print(htm.help("94"));
                  out.write("\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n                </td>\n                <td align=\"center\" class=\"content\">\n                    <table>\n\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t\t<img src=\"images/notes16.gif\">\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t\t");
                  if (_jspx_meth_bean_message_22(_jspx_th_html_form_0, _jspx_page_context))
                  {
                    return;
                  }
                  out.write("&nbsp&nbsp;");
                  out.print(htm.help("95"));
                  out.write("\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n                    \n                </td>\n                <td align=\"center\" class=\"content\">\n                    <table>\n\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t\t<img src=\"images/priority16.gif\">\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t\t");
                  if (_jspx_meth_bean_message_23(_jspx_th_html_form_0, _jspx_page_context))
                  {
                    return;
                  }
                  out.write("&nbsp;&nbsp;\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n                </td>\n            ");
                  // Writes five recipient rows, one per loop index 0 through 4. Each row binds
                  // indexed trap, trapComm and level properties, and returning true here means a
                  // tag inside the loop asked to skip the page.
                  if (_jspx_meth_c_forEach_0(_jspx_th_html_form_0, _jspx_page_context))
                  {
                    return;
                  }
                  out.write("\n           \n            \n            <tr>\n                <td colspan=\"4\" class=\"button\">\n                \t");
                  // Each of the four image buttons is written only when Sess.showButton returns
                  // true for its key. A hidden button leaves no input in the form, so the matching
                  // request parameter is never submitted.
                  if (Sess.showButton(request, "PG_SNMP_SAVE")) {
                    out.write("\n                    ");
                    if (_jspx_meth_html_image_0(_jspx_th_html_form_0, _jspx_page_context))
                    {
                      return;
                    }
                    out.write("&nbsp;\n                    ");
                  }
                  out.write("\n                    ");
                  if (Sess.showButton(request, "PG_SNMP_HISTORY")) {
                    out.write("\n                    ");
                    if (_jspx_meth_html_image_1(_jspx_th_html_form_0, _jspx_page_context))
                    {
                      return;
                    }
                    out.write("&nbsp;\n                    ");
                  }
                  out.write("\n                    ");
                  if (Sess.showButton(request, "PG_SNMP_TEST")) {
                    out.write("\n                    ");
                    if (_jspx_meth_html_image_2(_jspx_th_html_form_0, _jspx_page_context))
                    {
                      return;
                    }
                    out.write("&nbsp;\n                    ");
                  }
                  out.write("\n                    ");
                  if (Sess.showButton(request, "PG_SNMP_CANCEL")) {
                    out.write("\n                    ");
                    if (_jspx_meth_html_image_3(_jspx_th_html_form_0, _jspx_page_context))
                    {
                      return;
                    }
                    out.write("\n                    ");
                  }
                  out.write("\n                </td>\n            </tr>\n        </table>\n    ");
                  // The form body runs again only while doAfterBody returns 2 (EVAL_BODY_AGAIN);
                  // otherwise the loop ends and the closing form tag is written by doEndTag.
                  evalDoAfterBody2 = _jspx_th_html_form_0.doAfterBody();
                }
                while (evalDoAfterBody2 == 2);
              }

              // An end result of 5 (SKIP_PAGE) stops the page. The handler is returned to its pool
              // on both the stop path and the normal path, so a pooled handler is not lost when
              // the page ends early.
              if (_jspx_th_html_form_0.doEndTag() == 5) {
                this._jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
                return;
              }
              this._jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
              out.write(32);
              out.write(10);
              evalDoAfterBody1 = _jspx_th_tiles_put_0.doAfterBody();
            }
            while (evalDoAfterBody1 == 2);

            // Pops the BodyContent only when one was pushed, using the same test as the push. This
            // restores out to the enclosing writer, so the text after the put tag goes to the
            // insert's stream and not into the captured body.
            if (_jspx_eval_tiles_put_0 != 1) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_tiles_put_0.doEndTag() == 5) {
            this._jspx_tagPool_tiles_put_type_name.reuse(_jspx_th_tiles_put_0);
            return;
          }
          this._jspx_tagPool_tiles_put_type_name.reuse(_jspx_th_tiles_put_0);
          out.write("\n    \n");
          // Asks the insert tag whether to run its body again; normally the body runs once and
          // control moves to its doEndTag.
          evalDoAfterBody = _jspx_th_tiles_insert_0.doAfterBody();
        }
        while (evalDoAfterBody == 2);
      }

      // doEndTag is where the Tiles definition is actually rendered with the captured "body". A
      // result of 5 (SKIP_PAGE) ends the request after the handler goes back to its pool.
      if (_jspx_th_tiles_insert_0.doEndTag() == 5) {
        this._jspx_tagPool_tiles_insert_flush_definition.reuse(_jspx_th_tiles_insert_0);
        return;
      }
      this._jspx_tagPool_tiles_insert_flush_definition.reuse(_jspx_th_tiles_insert_0);
      // After the layout, registers Ctrl+Alt+1 to 4 shortcuts that click the elements named
      // updateButton, viewLogButton, testButton and cancelButton. Those names match the property
      // values given to the four image buttons.
      out.write("\n\t\t<script language=\"javascript\">\n\t\t\t<!--\n\t\t\t//add shortcut \n\t\t\tshortcut(\"Ctrl+Alt+1\",function() {\n\t\t\t\tdocument.getElementsByName(\"updateButton\")[0].click();\n\t\t\t});\t\t\t\n\t\t\tshortcut(\"Ctrl+Alt+2\",function() {\n\t\t\t\tdocument.getElementsByName(\"viewLogButton\")[0].click();\n\t\t\t});\t\n\t\t\tshortcut(\"Ctrl+Alt+3\",function() {\n\t\t\t\tdocument.getElementsByName(\"testButton\")[0].click();\n\t\t\t});\t\n\t\t\tshortcut(\"Ctrl+Alt+4\",function() {\n\t\t\t\tdocument.getElementsByName(\"cancelButton\")[0].click();\n\t\t\t});\t\t\t\t\t\t\t\n\t\t\t//-->\n\t\t</script>\t\n");
    } catch (Throwable t) {
      // SkipPageException marks a deliberate stop and is left alone. Any other throwable restores
      // the top-level writer, discards buffered output that has not been flushed, and passes the
      // throwable to the page context, which sends it to the configured error page.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        if ((out != null) && (out.getBufferSize() != 0))
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    }
    finally { if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);  }
  }

  /**
   * Stores the text of the button.update message as page variable updateButton. Returns true only
   * when a tag asked to skip the rest of the page, in which case _jspService returns at once.
   */
  private boolean _jspx_meth_c_set_0(PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    SetTag _jspx_th_c_set_0 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_0.setParent(null);
    // The variable name must match the ${updateButton} expression used by the update image button
    // helper.
    _jspx_th_c_set_0.setVar("updateButton");
    int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
    if (_jspx_eval_c_set_0 != 0) {
      // With a buffered start result, the body is pushed so the message text is captured as the
      // variable's value instead of being printed. popBody later undoes exactly this push.
      if (_jspx_eval_c_set_0 != 1) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_0.setBodyContent((BodyContent)out);
        _jspx_th_c_set_0.doInitBody();
      }
      int evalDoAfterBody;
      do
      {
        // Writes the message into the current writer, which is the pushed body when buffering is
        // active. That captured text becomes the variable value when SetTag's doEndTag runs.
        if (_jspx_meth_bean_message_0(_jspx_th_c_set_0, _jspx_page_context))
          return true;
        evalDoAfterBody = _jspx_th_c_set_0.doAfterBody();
      }
      while (evalDoAfterBody == 2);

      if (_jspx_eval_c_set_0 != 1) {
        out = _jspx_page_context.popBody();
      }
    }
    // doEndTag assigns the variable from the captured body. A result of 5 (SKIP_PAGE) still
    // returns the handler to the pool before reporting the stop.
    if (_jspx_th_c_set_0.doEndTag() == 5) {
      this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
    return false;
  }

  /**
   * Writes the button.update message as the body of the enclosing c:set. The parent is set so the
   * message tag can find its enclosing tag, and a true return propagates a skip-page request
   * upward.
   */
  private boolean _jspx_meth_bean_message_0(JspTag _jspx_th_c_set_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_0 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_th_c_set_0);
    _jspx_th_bean_message_0.setKey("button.update");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Stores the text of the button.test.alert message as page variable testAlertButton, which the
   * test image button reads for its src. The push, loop and pop follow the same rules as the
   * updateButton setter.
   */
  private boolean _jspx_meth_c_set_1(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    SetTag _jspx_th_c_set_1 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_1.setPageContext(_jspx_page_context);
    _jspx_th_c_set_1.setParent(null);
    _jspx_th_c_set_1.setVar("testAlertButton");
    int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
    if (_jspx_eval_c_set_1 != 0) {
      if (_jspx_eval_c_set_1 != 1) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_1.setBodyContent((BodyContent)out);
        _jspx_th_c_set_1.doInitBody();
      }
      int evalDoAfterBody;
      do
      {
        if (_jspx_meth_bean_message_1(_jspx_th_c_set_1, _jspx_page_context))
          return true;
        evalDoAfterBody = _jspx_th_c_set_1.doAfterBody();
      }
      while (evalDoAfterBody == 2);

      if (_jspx_eval_c_set_1 != 1) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_1.doEndTag() == 5) {
      this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
    return false;
  }

  /**
   * Writes the button.test.alert message into the body of the testAlertButton c:set.
   */
  private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_c_set_1, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_1 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent((Tag)_jspx_th_c_set_1);
    _jspx_th_bean_message_1.setKey("button.test.alert");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Stores the text of the button.cancel message as page variable cancelButton, which the cancel
   * image button reads for its src.
   */
  private boolean _jspx_meth_c_set_2(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    SetTag _jspx_th_c_set_2 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_2.setPageContext(_jspx_page_context);
    _jspx_th_c_set_2.setParent(null);
    _jspx_th_c_set_2.setVar("cancelButton");
    int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
    if (_jspx_eval_c_set_2 != 0) {
      if (_jspx_eval_c_set_2 != 1) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_2.setBodyContent((BodyContent)out);
        _jspx_th_c_set_2.doInitBody();
      }
      int evalDoAfterBody;
      do
      {
        if (_jspx_meth_bean_message_2(_jspx_th_c_set_2, _jspx_page_context))
          return true;
        evalDoAfterBody = _jspx_th_c_set_2.doAfterBody();
      }
      while (evalDoAfterBody == 2);

      if (_jspx_eval_c_set_2 != 1) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_2.doEndTag() == 5) {
      this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
    return false;
  }

  /**
   * Writes the button.cancel message into the body of the cancelButton c:set.
   */
  private boolean _jspx_meth_bean_message_2(JspTag _jspx_th_c_set_2, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_2 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent((Tag)_jspx_th_c_set_2);
    _jspx_th_bean_message_2.setKey("button.cancel");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Stores the text of the button.history message as page variable logButton. The image button
   * reads it through ${logButton} while naming its input viewLogButton, so the variable name and
   * the input name differ on purpose.
   */
  private boolean _jspx_meth_c_set_3(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    SetTag _jspx_th_c_set_3 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_3.setPageContext(_jspx_page_context);
    _jspx_th_c_set_3.setParent(null);
    _jspx_th_c_set_3.setVar("logButton");
    int _jspx_eval_c_set_3 = _jspx_th_c_set_3.doStartTag();
    if (_jspx_eval_c_set_3 != 0) {
      if (_jspx_eval_c_set_3 != 1) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_3.setBodyContent((BodyContent)out);
        _jspx_th_c_set_3.doInitBody();
      }
      int evalDoAfterBody;
      do
      {
        if (_jspx_meth_bean_message_3(_jspx_th_c_set_3, _jspx_page_context))
          return true;
        evalDoAfterBody = _jspx_th_c_set_3.doAfterBody();
      }
      while (evalDoAfterBody == 2);

      if (_jspx_eval_c_set_3 != 1) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_3.doEndTag() == 5) {
      this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
    return false;
  }

  /**
   * Writes the button.history message into the body of the logButton c:set.
   */
  private boolean _jspx_meth_bean_message_3(JspTag _jspx_th_c_set_3, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_3 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent((Tag)_jspx_th_c_set_3);
    _jspx_th_bean_message_3.setKey("button.history");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Writes the width.table.alert.snmp message into the tab table's width attribute. The caller
   * appends the percent sign.
   */
  private boolean _jspx_meth_bean_message_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_4 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_4.setKey("width.table.alert.snmp");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Writes the image.tab.left.gray message as the src of the left edge image on the inactive email
   * tab.
   */
  private boolean _jspx_meth_bean_message_5(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_5 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_5.setKey("image.tab.left.gray");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Writes the image.tab.middle.gray message as the background of the inactive email tab's middle
   * cell.
   */
  private boolean _jspx_meth_bean_message_6(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_6 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_6.setKey("image.tab.middle.gray");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Writes the caption.email message as the link text of the tab that leads to AlertEmail.do.
   */
  private boolean _jspx_meth_bean_message_7(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_7 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_7.setKey("caption.email");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Writes the image.tab.right.gray message as the src of the right edge image on the inactive
   * email tab.
   */
  private boolean _jspx_meth_bean_message_8(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_8 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_8.setKey("image.tab.right.gray");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * Writes the image.tab.left message as the src of the left edge image on the active SNMP tab.
   * This key has no gray suffix, unlike the email tab.
   */
  private boolean _jspx_meth_bean_message_9(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_9 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_9.setKey("image.tab.left");
    _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_9);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * Writes the image.tab.middle message as the background of the active SNMP tab's middle cell.
   */
  private boolean _jspx_meth_bean_message_10(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_10 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_10.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_10.setKey("image.tab.middle");
    _jspx_th_bean_message_10.doStartTag();
    if (_jspx_th_bean_message_10.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_10);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_10);
    return false;
  }

  /**
   * Writes the caption.snmp message as the unlinked label of the active tab.
   */
  private boolean _jspx_meth_bean_message_11(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_11 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_11.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_11.setKey("caption.snmp");
    _jspx_th_bean_message_11.doStartTag();
    if (_jspx_th_bean_message_11.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_11);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_11);
    return false;
  }

  /**
   * Writes the image.tab.right message as the src of the right edge image on the active SNMP tab.
   */
  private boolean _jspx_meth_bean_message_12(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_12 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_12.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_12.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_12.setKey("image.tab.right");
    _jspx_th_bean_message_12.doStartTag();
    if (_jspx_th_bean_message_12.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_12);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_12);
    return false;
  }

  /**
   * Writes the width.table.alert.snmp message for the main table width, matching the tab table
   * above it.
   */
  private boolean _jspx_meth_bean_message_13(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_13 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_13.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_13.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_13.setKey("width.table.alert.snmp");
    _jspx_th_bean_message_13.doStartTag();
    if (_jspx_th_bean_message_13.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_13);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_13);
    return false;
  }

  /**
   * Writes the width.table.alert.snmp message as the first argument of the emitted autoResize
   * script call.
   */
  private boolean _jspx_meth_bean_message_14(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_14 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_14.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_14.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_14.setKey("width.table.alert.snmp");
    _jspx_th_bean_message_14.doStartTag();
    if (_jspx_th_bean_message_14.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_14);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_14);
    return false;
  }

  /**
   * Writes the caption.alert.snmp message inside the page's h1 heading.
   */
  private boolean _jspx_meth_bean_message_15(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_15 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_15.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_15.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_15.setKey("caption.alert.snmp");
    _jspx_th_bean_message_15.doStartTag();
    if (_jspx_th_bean_message_15.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_15);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_15);
    return false;
  }

  /**
   * Writes the label.alert.email.ENABLE message beside the enable checkbox, reusing an email key
   * for the SNMP page.
   */
  private boolean _jspx_meth_bean_message_16(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_16 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_16.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_16.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_16.setKey("label.alert.email.ENABLE");
    _jspx_th_bean_message_16.doStartTag();
    if (_jspx_th_bean_message_16.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_16);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_16);
    return false;
  }

  /**
   * Renders the enable checkbox bound to property enable with submit value "1". It is checked when
   * the bean's enable value matches "1". The same "1" is what the test button's disabled
   * expression compares against.
   */
  private boolean _jspx_meth_html_checkbox_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    CheckboxTag _jspx_th_html_checkbox_0 = (CheckboxTag)this._jspx_tagPool_html_checkbox_value_property_onclick_nobody.get(CheckboxTag.class);
    _jspx_th_html_checkbox_0.setPageContext(_jspx_page_context);
    _jspx_th_html_checkbox_0.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_html_checkbox_0.setValue("1");
    _jspx_th_html_checkbox_0.setProperty("enable");
    // The onclick handler passes the literal name testButton, which must stay equal to the
    // property given to the test image button.
    _jspx_th_html_checkbox_0.setOnclick("changestate('testButton');");
    _jspx_th_html_checkbox_0.doStartTag();
    if (_jspx_th_html_checkbox_0.doEndTag() == 5) {
      this._jspx_tagPool_html_checkbox_value_property_onclick_nobody.reuse(_jspx_th_html_checkbox_0);
      return true;
    }
    this._jspx_tagPool_html_checkbox_value_property_onclick_nobody.reuse(_jspx_th_html_checkbox_0);
    return false;
  }

  /**
   * Writes the label.alert.snmp.GETCOMM message as the label of the GET community field.
   */
  private boolean _jspx_meth_bean_message_17(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_17 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_17.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_17.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_17.setKey("label.alert.snmp.GETCOMM");
    _jspx_th_bean_message_17.doStartTag();
    if (_jspx_th_bean_message_17.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_17);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_17);
    return false;
  }

  /**
   * Renders a 32-character text input bound to property getComm. The tag reads the current value
   * from the form bean and writes it into the input.
   */
  private boolean _jspx_meth_html_text_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    TextTag _jspx_th_html_text_0 = (TextTag)this._jspx_tagPool_html_text_size_property_nobody.get(TextTag.class);
    _jspx_th_html_text_0.setPageContext(_jspx_page_context);
    _jspx_th_html_text_0.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_html_text_0.setProperty("getComm");
    _jspx_th_html_text_0.setSize("32");
    _jspx_th_html_text_0.doStartTag();
    if (_jspx_th_html_text_0.doEndTag() == 5) {
      this._jspx_tagPool_html_text_size_property_nobody.reuse(_jspx_th_html_text_0);
      return true;
    }
    this._jspx_tagPool_html_text_size_property_nobody.reuse(_jspx_th_html_text_0);
    return false;
  }

  /**
   * Writes the label.alert.snmp.CONTACT message as the label of the contact field.
   */
  private boolean _jspx_meth_bean_message_18(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_18 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_18.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_18.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_18.setKey("label.alert.snmp.CONTACT");
    _jspx_th_bean_message_18.doStartTag();
    if (_jspx_th_bean_message_18.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_18);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_18);
    return false;
  }

  /**
   * Renders a 32-character text input bound to property contact.
   */
  private boolean _jspx_meth_html_text_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    TextTag _jspx_th_html_text_1 = (TextTag)this._jspx_tagPool_html_text_size_property_nobody.get(TextTag.class);
    _jspx_th_html_text_1.setPageContext(_jspx_page_context);
    _jspx_th_html_text_1.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_html_text_1.setProperty("contact");
    _jspx_th_html_text_1.setSize("32");
    _jspx_th_html_text_1.doStartTag();
    if (_jspx_th_html_text_1.doEndTag() == 5) {
      this._jspx_tagPool_html_text_size_property_nobody.reuse(_jspx_th_html_text_1);
      return true;
    }
    this._jspx_tagPool_html_text_size_property_nobody.reuse(_jspx_th_html_text_1);
    return false;
  }

  /**
   * Writes the label.alert.snmp.LOCATION message as the label of the location field.
   */
  private boolean _jspx_meth_bean_message_19(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_19 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_19.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_19.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_19.setKey("label.alert.snmp.LOCATION");
    _jspx_th_bean_message_19.doStartTag();
    if (_jspx_th_bean_message_19.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_19);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_19);
    return false;
  }

  /**
   * Renders a 32-character text input bound to property location.
   */
  private boolean _jspx_meth_html_text_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    TextTag _jspx_th_html_text_2 = (TextTag)this._jspx_tagPool_html_text_size_property_nobody.get(TextTag.class);
    _jspx_th_html_text_2.setPageContext(_jspx_page_context);
    _jspx_th_html_text_2.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_html_text_2.setProperty("location");
    _jspx_th_html_text_2.setSize("32");
    _jspx_th_html_text_2.doStartTag();
    if (_jspx_th_html_text_2.doEndTag() == 5) {
      this._jspx_tagPool_html_text_size_property_nobody.reuse(_jspx_th_html_text_2);
      return true;
    }
    this._jspx_tagPool_html_text_size_property_nobody.reuse(_jspx_th_html_text_2);
    return false;
  }

  /**
   * Writes the caption.alert.recip message as the title row of the recipients section.
   */
  private boolean _jspx_meth_bean_message_20(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_20 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_20.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_20.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_20.setKey("caption.alert.recip");
    _jspx_th_bean_message_20.doStartTag();
    if (_jspx_th_bean_message_20.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_20);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_20);
    return false;
  }

  /**
   * Writes the label.alert.snmp.TRAPIP message as the header over the trap address column.
   */
  private boolean _jspx_meth_bean_message_21(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_21 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_21.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_21.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_21.setKey("label.alert.snmp.TRAPIP");
    _jspx_th_bean_message_21.doStartTag();
    if (_jspx_th_bean_message_21.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_21);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_21);
    return false;
  }

  /**
   * Writes the label.alert.snmp.TRAPCOMM message as the header over the trap community column.
   */
  private boolean _jspx_meth_bean_message_22(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_22 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_22.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_22.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_22.setKey("label.alert.snmp.TRAPCOMM");
    _jspx_th_bean_message_22.doStartTag();
    if (_jspx_th_bean_message_22.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_22);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_22);
    return false;
  }

  /**
   * Writes the label.alert.email.LEVEL message as the header over the severity column.
   */
  private boolean _jspx_meth_bean_message_23(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_23 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_23.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_23.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_23.setKey("label.alert.email.LEVEL");
    _jspx_th_bean_message_23.doStartTag();
    if (_jspx_th_bean_message_23.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_23);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_23);
    return false;
  }

  /**
   * Runs the recipient row loop, publishing the current count as page variable index. Begin 0, end
   * 4 and step 1 give five passes with index 0, 1, 2, 3, 4, because the end bound is inclusive.
   */
  private boolean _jspx_meth_c_forEach_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    ForEachTag _jspx_th_c_forEach_0 = (ForEachTag)this._jspx_tagPool_c_forEach_var_step_end_begin.get(ForEachTag.class);
    _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_0.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_c_forEach_0.setVar("index");
    _jspx_th_c_forEach_0.setBegin(0);
    _jspx_th_c_forEach_0.setEnd(4);
    _jspx_th_c_forEach_0.setStep(1);
    // Counts BodyContent pushes made inside the loop, so the catch block can pop exactly that many
    // and restore the writer. It is a one-element array so nested helpers can update it in place.
    int[] _jspx_push_body_count_c_forEach_0 = { 0 };
    try {
      int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
      // A start result of 0 means no rows. Otherwise each pass writes one table row, and the loop
      // continues only while doAfterBody returns 2 (EVAL_BODY_AGAIN).
      if (_jspx_eval_c_forEach_0 != 0)
        do {
          out.write("\n            <tr>\n                <td colspan=\"2\" class=\"content\">\n                        ");
          // Each row writes, in order: trap address field, trap community field, then five
          // background-image cells, each holding one radio button for a severity value.
          if (_jspx_meth_html_text_3(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
            return true;
          }
          out.write("<br>\n                </td>\n                <td align=\"center\" class=\"content\">\n                        ");
          if (_jspx_meth_html_text_4(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
            return true;
          }
          out.write("\n                </td>\n                <td class=\"content\">\n                    <table width=\"299\" height=\"22\" cellpadding=\"0\" cellspacing=\"0\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td background=\"");
          if (_jspx_meth_bean_message_24(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
            return true;
          }
          out.write("\" align=\"right\" width=\"59\" height=\"22\"><img src=\"images/null.gif\" width=\"43\" height=\"2\">");
          if (_jspx_meth_html_radio_0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
            return true;
          }
          out.write("<img src=\"images/null.gif\" width=\"2\" height=\"2\"></td>\n\t\t\t\t\t\t<td width=\"1\"></td>\n\t\t\t\t\t\t<td background=\"");
          if (_jspx_meth_bean_message_25(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
            return true;
          }
          out.write("\" align=\"right\" width=\"59\" height=\"22\"><img src=\"images/null.gif\" width=\"43\" height=\"2\">");
          if (_jspx_meth_html_radio_1(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
            return true;
          }
          out.write("<img src=\"images/null.gif\" width=\"2\" height=\"2\"></td>\n\t\t\t\t\t\t<td width=\"1\"></td>\n\t\t\t\t\t\t<td background=\"");
          if (_jspx_meth_bean_message_26(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
            return true;
          }
          out.write("\" align=\"right\" width=\"59\" height=\"22\"><img src=\"images/null.gif\" width=\"43\" height=\"2\">");
          if (_jspx_meth_html_radio_2(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
            return true;
          }
          out.write("<img src=\"images/null.gif\" width=\"2\" height=\"2\"></td>\n\t\t\t\t\t\t<td width=\"1\"></td> \n\t\t\t\t\t\t<td background=\"");
          if (_jspx_meth_bean_message_27(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
            return true;
          }
          out.write("\" align=\"right\" width=\"59\" height=\"22\"><img src=\"images/null.gif\" width=\"43\" height=\"2\">");
          if (_jspx_meth_html_radio_3(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
            return true;
          }
          out.write("<img src=\"images/null.gif\" width=\"2\" height=\"2\"></td>\n\t\t\t\t\t\t<td width=\"1\"></td>\n\t\t\t\t\t\t<td background=\"");
          if (_jspx_meth_bean_message_28(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
            return true;
          }
          out.write("\" align=\"right\" width=\"59\" height=\"22\"><img src=\"images/null.gif\" width=\"43\" height=\"2\">");
          if (_jspx_meth_html_radio_4(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
            return true;
          }
          out.write("<img src=\"images/null.gif\" width=\"2\" height=\"2\"></td>\n\t\t\t\t\t</tr>\n\t\t\t\t</table>\n                </td>\n            </tr>\n            ");
          // ForEachTag returns 2 while more indexes remain; after the fifth pass, index 4, it
          // returns another value and the row loop stops.
          int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
          if (evalDoAfterBody != 2)
            break;
        }
        while (true);
      // Returns true only when doEndTag gives 5 (SKIP_PAGE); otherwise the form continues with the
      // button row.
      if (_jspx_th_c_forEach_0.doEndTag() != 5) {
        return false;
      }
      return true;
    } catch (Throwable _jspx_exception) {
      // Pops any bodies pushed inside the loop before handing the throwable to the tag, so out
      // again refers to the writer that was current when the loop began.
      while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_forEach_0.doCatch(_jspx_exception);
    } finally {
      // doFinally and the return to the pool run on every path, including after the catch, so the
      // handler is always reused. A caught throwable that doCatch does not rethrow ends in a plain
      // false.
      _jspx_th_c_forEach_0.doFinally();
      this._jspx_tagPool_c_forEach_var_step_end_begin.reuse(_jspx_th_c_forEach_0);
    }
    return false;
  }

  /**
   * Renders the trap address input for the current row. The property name is built from the loop
   * variable, for example index 2 gives "trap2", so each row binds its own bean property.
   */
  private boolean _jspx_meth_html_text_3(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    TextTag _jspx_th_html_text_3 = (TextTag)this._jspx_tagPool_html_text_size_property_nobody.get(TextTag.class);
    _jspx_th_html_text_3.setPageContext(_jspx_page_context);
    _jspx_th_html_text_3.setParent((Tag)_jspx_th_c_forEach_0);
    _jspx_th_html_text_3.setProperty((String)PageContextImpl.proprietaryEvaluate("trap${index}", String.class, _jspx_page_context, null));
    _jspx_th_html_text_3.setSize("32");
    _jspx_th_html_text_3.doStartTag();
    if (_jspx_th_html_text_3.doEndTag() == 5) {
      this._jspx_tagPool_html_text_size_property_nobody.reuse(_jspx_th_html_text_3);
      return true;
    }
    this._jspx_tagPool_html_text_size_property_nobody.reuse(_jspx_th_html_text_3);
    return false;
  }

  /**
   * Renders the trap community input for the current row. Index 0 yields property "trapComm0" and
   * index 4 yields "trapComm4".
   */
  private boolean _jspx_meth_html_text_4(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    TextTag _jspx_th_html_text_4 = (TextTag)this._jspx_tagPool_html_text_size_property_nobody.get(TextTag.class);
    _jspx_th_html_text_4.setPageContext(_jspx_page_context);
    _jspx_th_html_text_4.setParent((Tag)_jspx_th_c_forEach_0);
    _jspx_th_html_text_4.setProperty((String)PageContextImpl.proprietaryEvaluate("trapComm${index}", String.class, _jspx_page_context, null));
    _jspx_th_html_text_4.setSize("32");
    _jspx_th_html_text_4.doStartTag();
    if (_jspx_th_html_text_4.doEndTag() == 5) {
      this._jspx_tagPool_html_text_size_property_nobody.reuse(_jspx_th_html_text_4);
      return true;
    }
    this._jspx_tagPool_html_text_size_property_nobody.reuse(_jspx_th_html_text_4);
    return false;
  }

  /**
   * Writes the image.alert.normal message as the background of the cell holding the Normal radio
   * button.
   */
  private boolean _jspx_meth_bean_message_24(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_24 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_24.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_24.setParent((Tag)_jspx_th_c_forEach_0);
    _jspx_th_bean_message_24.setKey("image.alert.normal");
    _jspx_th_bean_message_24.doStartTag();
    if (_jspx_th_bean_message_24.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_24);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_24);
    return false;
  }

  /**
   * Renders the Normal radio for this row. All five radios in a row share property level${index},
   * so the browser treats them as one group. For index 3 they are all named level3, and only one
   * of the values can be submitted.
   */
  private boolean _jspx_meth_html_radio_0(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    RadioTag _jspx_th_html_radio_0 = (RadioTag)this._jspx_tagPool_html_radio_value_property_nobody.get(RadioTag.class);
    _jspx_th_html_radio_0.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_0.setParent((Tag)_jspx_th_c_forEach_0);
    _jspx_th_html_radio_0.setProperty((String)PageContextImpl.proprietaryEvaluate("level${index}", String.class, _jspx_page_context, null));
    _jspx_th_html_radio_0.setValue("Normal");
    _jspx_th_html_radio_0.doStartTag();
    if (_jspx_th_html_radio_0.doEndTag() == 5) {
      this._jspx_tagPool_html_radio_value_property_nobody.reuse(_jspx_th_html_radio_0);
      return true;
    }
    this._jspx_tagPool_html_radio_value_property_nobody.reuse(_jspx_th_html_radio_0);
    return false;
  }

  /**
   * Writes the image.alert.info message as the background of the cell holding the Info radio
   * button.
   */
  private boolean _jspx_meth_bean_message_25(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_25 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_25.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_25.setParent((Tag)_jspx_th_c_forEach_0);
    _jspx_th_bean_message_25.setKey("image.alert.info");
    _jspx_th_bean_message_25.doStartTag();
    if (_jspx_th_bean_message_25.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_25);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_25);
    return false;
  }

  /**
   * Renders the Info radio in the same level${index} group as the other four values of this row.
   */
  private boolean _jspx_meth_html_radio_1(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    RadioTag _jspx_th_html_radio_1 = (RadioTag)this._jspx_tagPool_html_radio_value_property_nobody.get(RadioTag.class);
    _jspx_th_html_radio_1.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_1.setParent((Tag)_jspx_th_c_forEach_0);
    _jspx_th_html_radio_1.setProperty((String)PageContextImpl.proprietaryEvaluate("level${index}", String.class, _jspx_page_context, null));
    _jspx_th_html_radio_1.setValue("Info");
    _jspx_th_html_radio_1.doStartTag();
    if (_jspx_th_html_radio_1.doEndTag() == 5) {
      this._jspx_tagPool_html_radio_value_property_nobody.reuse(_jspx_th_html_radio_1);
      return true;
    }
    this._jspx_tagPool_html_radio_value_property_nobody.reuse(_jspx_th_html_radio_1);
    return false;
  }

  /**
   * Writes the image.alert.warning message as the background of the cell holding the Warning radio
   * button.
   */
  private boolean _jspx_meth_bean_message_26(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_26 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_26.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_26.setParent((Tag)_jspx_th_c_forEach_0);
    _jspx_th_bean_message_26.setKey("image.alert.warning");
    _jspx_th_bean_message_26.doStartTag();
    if (_jspx_th_bean_message_26.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_26);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_26);
    return false;
  }

  /**
   * Renders the Warning radio in this row's level${index} group.
   */
  private boolean _jspx_meth_html_radio_2(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    RadioTag _jspx_th_html_radio_2 = (RadioTag)this._jspx_tagPool_html_radio_value_property_nobody.get(RadioTag.class);
    _jspx_th_html_radio_2.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_2.setParent((Tag)_jspx_th_c_forEach_0);
    _jspx_th_html_radio_2.setProperty((String)PageContextImpl.proprietaryEvaluate("level${index}", String.class, _jspx_page_context, null));
    _jspx_th_html_radio_2.setValue("Warning");
    _jspx_th_html_radio_2.doStartTag();
    if (_jspx_th_html_radio_2.doEndTag() == 5) {
      this._jspx_tagPool_html_radio_value_property_nobody.reuse(_jspx_th_html_radio_2);
      return true;
    }
    this._jspx_tagPool_html_radio_value_property_nobody.reuse(_jspx_th_html_radio_2);
    return false;
  }

  /**
   * Writes the image.alert.critical message as the background of the cell holding the Critical
   * radio button.
   */
  private boolean _jspx_meth_bean_message_27(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_27 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_27.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_27.setParent((Tag)_jspx_th_c_forEach_0);
    _jspx_th_bean_message_27.setKey("image.alert.critical");
    _jspx_th_bean_message_27.doStartTag();
    if (_jspx_th_bean_message_27.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_27);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_27);
    return false;
  }

  /**
   * Renders the Critical radio in this row's level${index} group.
   */
  private boolean _jspx_meth_html_radio_3(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    RadioTag _jspx_th_html_radio_3 = (RadioTag)this._jspx_tagPool_html_radio_value_property_nobody.get(RadioTag.class);
    _jspx_th_html_radio_3.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_3.setParent((Tag)_jspx_th_c_forEach_0);
    _jspx_th_html_radio_3.setProperty((String)PageContextImpl.proprietaryEvaluate("level${index}", String.class, _jspx_page_context, null));
    _jspx_th_html_radio_3.setValue("Critical");
    _jspx_th_html_radio_3.doStartTag();
    if (_jspx_th_html_radio_3.doEndTag() == 5) {
      this._jspx_tagPool_html_radio_value_property_nobody.reuse(_jspx_th_html_radio_3);
      return true;
    }
    this._jspx_tagPool_html_radio_value_property_nobody.reuse(_jspx_th_html_radio_3);
    return false;
  }

  /**
   * Writes the image.alert.emergency message as the background of the cell holding the Emergency
   * radio button.
   */
  private boolean _jspx_meth_bean_message_28(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_28 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_28.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_28.setParent((Tag)_jspx_th_c_forEach_0);
    _jspx_th_bean_message_28.setKey("image.alert.emergency");
    _jspx_th_bean_message_28.doStartTag();
    if (_jspx_th_bean_message_28.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_28);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_28);
    return false;
  }

  /**
   * Renders the Emergency radio, the last of the five values sharing this row's level${index}
   * group. The radio whose value matches the bean's current level for the row is the one shown as
   * checked.
   */
  private boolean _jspx_meth_html_radio_4(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    RadioTag _jspx_th_html_radio_4 = (RadioTag)this._jspx_tagPool_html_radio_value_property_nobody.get(RadioTag.class);
    _jspx_th_html_radio_4.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_4.setParent((Tag)_jspx_th_c_forEach_0);
    _jspx_th_html_radio_4.setProperty((String)PageContextImpl.proprietaryEvaluate("level${index}", String.class, _jspx_page_context, null));
    _jspx_th_html_radio_4.setValue("Emergency");
    _jspx_th_html_radio_4.doStartTag();
    if (_jspx_th_html_radio_4.doEndTag() == 5) {
      this._jspx_tagPool_html_radio_value_property_nobody.reuse(_jspx_th_html_radio_4);
      return true;
    }
    this._jspx_tagPool_html_radio_value_property_nobody.reuse(_jspx_th_html_radio_4);
    return false;
  }

  /**
   * Renders the update image button as an input named updateButton, the name the Ctrl+Alt+1
   * shortcut looks up. Its src is the updateButton page variable stored by the first c:set helper.
   */
  private boolean _jspx_meth_html_image_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    ImageTag _jspx_th_html_image_0 = (ImageTag)this._jspx_tagPool_html_image_src_property_alt_nobody.get(ImageTag.class);
    _jspx_th_html_image_0.setPageContext(_jspx_page_context);
    _jspx_th_html_image_0.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_html_image_0.setProperty("updateButton");
    _jspx_th_html_image_0.setSrc((String)PageContextImpl.proprietaryEvaluate("${updateButton}", String.class, _jspx_page_context, null));
    _jspx_th_html_image_0.setAlt("Update");
    _jspx_th_html_image_0.doStartTag();
    if (_jspx_th_html_image_0.doEndTag() == 5) {
      this._jspx_tagPool_html_image_src_property_alt_nobody.reuse(_jspx_th_html_image_0);
      return true;
    }
    this._jspx_tagPool_html_image_src_property_alt_nobody.reuse(_jspx_th_html_image_0);
    return false;
  }

  /**
   * Renders the log image button as an input named viewLogButton. Its src comes from the logButton
   * variable, which holds the button.history message.
   */
  private boolean _jspx_meth_html_image_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    ImageTag _jspx_th_html_image_1 = (ImageTag)this._jspx_tagPool_html_image_src_property_alt_nobody.get(ImageTag.class);
    _jspx_th_html_image_1.setPageContext(_jspx_page_context);
    _jspx_th_html_image_1.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_html_image_1.setProperty("viewLogButton");
    _jspx_th_html_image_1.setSrc((String)PageContextImpl.proprietaryEvaluate("${logButton}", String.class, _jspx_page_context, null));
    _jspx_th_html_image_1.setAlt("Log");
    _jspx_th_html_image_1.doStartTag();
    if (_jspx_th_html_image_1.doEndTag() == 5) {
      this._jspx_tagPool_html_image_src_property_alt_nobody.reuse(_jspx_th_html_image_1);
      return true;
    }
    this._jspx_tagPool_html_image_src_property_alt_nobody.reuse(_jspx_th_html_image_1);
    return false;
  }

  /**
   * Renders the test image button as an input named testButton, the name the checkbox onclick and
   * the Ctrl+Alt+3 shortcut both use. Its src comes from the testAlertButton variable.
   */
  private boolean _jspx_meth_html_image_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    ImageTag _jspx_th_html_image_2 = (ImageTag)this._jspx_tagPool_html_image_src_property_disabled_alt_nobody.get(ImageTag.class);
    _jspx_th_html_image_2.setPageContext(_jspx_page_context);
    _jspx_th_html_image_2.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_html_image_2.setProperty("testButton");
    _jspx_th_html_image_2.setSrc((String)PageContextImpl.proprietaryEvaluate("${testAlertButton}", String.class, _jspx_page_context, null));
    _jspx_th_html_image_2.setAlt("Test Alert");
    // The expression yields 'true' when the form's enable value is not "1", and an empty string
    // otherwise. Under EL coercion these become true and false. So enable "1" leaves the button
    // active, while "0" or a missing value renders it disabled.
    _jspx_th_html_image_2.setDisabled(((Boolean)PageContextImpl.proprietaryEvaluate("${AlertSnmpForm.enable ne '1'? 'true':''}", Boolean.class, _jspx_page_context, null)).booleanValue());
    _jspx_th_html_image_2.doStartTag();
    if (_jspx_th_html_image_2.doEndTag() == 5) {
      this._jspx_tagPool_html_image_src_property_disabled_alt_nobody.reuse(_jspx_th_html_image_2);
      return true;
    }
    this._jspx_tagPool_html_image_src_property_disabled_alt_nobody.reuse(_jspx_th_html_image_2);
    return false;
  }

  /**
   * Renders the cancel image button as an input named cancelButton, with its src taken from the
   * cancelButton page variable stored by the third c:set helper.
   */
  private boolean _jspx_meth_html_image_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    ImageTag _jspx_th_html_image_3 = (ImageTag)this._jspx_tagPool_html_image_src_property_alt_nobody.get(ImageTag.class);
    _jspx_th_html_image_3.setPageContext(_jspx_page_context);
    _jspx_th_html_image_3.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_html_image_3.setProperty("cancelButton");
    _jspx_th_html_image_3.setSrc((String)PageContextImpl.proprietaryEvaluate("${cancelButton}", String.class, _jspx_page_context, null));
    _jspx_th_html_image_3.setAlt("Cancel");
    _jspx_th_html_image_3.doStartTag();
    if (_jspx_th_html_image_3.doEndTag() == 5) {
      this._jspx_tagPool_html_image_src_property_alt_nobody.reuse(_jspx_th_html_image_3);
      return true;
    }
    this._jspx_tagPool_html_image_src_property_alt_nobody.reuse(_jspx_th_html_image_3);
    return false;
  }
}
