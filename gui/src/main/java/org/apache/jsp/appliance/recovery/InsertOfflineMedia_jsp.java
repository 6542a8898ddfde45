/*
 * Renders the recovery page that asks the user to insert offline media, inside a Tiles definition.
 * _jspService sets no-cache headers and stores a help-context key in the session, then calls the
 * tiles insert helper. That helper nests a put named body, whose buffered markup holds a c:set of
 * the continue-button image key and a Struts form posting to /RecoveryNavigation with a hidden
 * buttonAction field, localized messages and an optional image submit button. Each tag helper
 * takes a handler from its pool, sets page context, parent and attributes, runs the tag, returns
 * the handler to the pool, and returns true when the tag asked to skip the rest of the page; every
 * caller then returns at once. The pools are created in _jspInit and released in _jspDestroy, so
 * _jspInit must run before any request is served.
 */
package org.apache.jsp.appliance.recovery;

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
import org.apache.struts.tiles.taglib.InsertTag;
import org.apache.struts.tiles.taglib.PutTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;

@SuppressWarnings({"unused","unchecked"})
public final class InsertOfflineMedia_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static java.util.Map<String, Long> _jspx_dependants;

  public java.util.Map<String, Long> getDependants() {
    return _jspx_dependants;
  }

  // One handler pool per tag type and attribute set; a helper borrows a handler with get and must
  // hand it back with reuse on every non-exceptional exit.
  private TagHandlerPool _jspx_tagPool_tiles_insert_flush_definition;
  private TagHandlerPool _jspx_tagPool_tiles_put_type_name;
  private TagHandlerPool _jspx_tagPool_c_set_var;
  // Shared by all six bean:message helpers; each one finishes and returns its handler before the
  // next one borrows, so one pooled handler can serve them all in turn.
  private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
  private TagHandlerPool _jspx_tagPool_html_form_action;
  private TagHandlerPool _jspx_tagPool_html_hidden_property_nobody;
  private TagHandlerPool _jspx_tagPool_html_image_src_property_onclick_alt_nobody;

  // Every pool field is assigned here from the servlet config, and the helpers call get on these
  // fields, so this must run before _jspService.
  public void _jspInit() {
    _jspx_tagPool_tiles_insert_flush_definition = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_tiles_put_type_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_set_var = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_image_src_property_onclick_alt_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  // Releases the handlers held by each pool; no request may reach the helpers after this.
  public void _jspDestroy() {
    _jspx_tagPool_tiles_insert_flush_definition.release();
    _jspx_tagPool_tiles_put_type_name.release();
    _jspx_tagPool_c_set_var.release();
    _jspx_tagPool_bean_message_key_nobody.release();
    _jspx_tagPool_html_form_action.release();
    _jspx_tagPool_html_hidden_property_nobody.release();
    _jspx_tagPool_html_image_src_property_onclick_alt_nobody.release();
  }

  // Handles one request: sets up the page context, sends cache headers, picks the help context and
  // renders the Tiles insert, with all failures routed to the error page.
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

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
      // Arguments are the servlet, request, response, the error page that receives uncaught
      // exceptions, needsSession true, an 8192-character buffer and autoflush true.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"../../utils/utils/error.jsp", true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Because the page context was requested with needsSession true, a session is available
      // here, which the help-context code below writes to without a null check.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

// Together these three headers tell browsers and proxies not to keep the page; an Expires date of
// 0 marks it as already expired, so going back re-requests the current recovery step.
response.setHeader("Cache-Control", "no-store");
response.setHeader("Pragma", "no-cache");
response.setDateHeader ("Expires", 0);

      // Template whitespace from the page source, written before any markup.
      out.write('\n');
      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n");

//set the help context!
if (Sess.isAAExpress(request)) {
	// The AAExpress test runs first, so its help context wins even when isNETArchive would also
	// return true; only when both tests are false does the generic key get stored.
	session.setAttribute("helpcontext", "Help_AAE_RecoveryOptions");
} else if (Sess.isNETArchive()) {
	session.setAttribute("helpcontext", "Help_RecoveryOptions_NET");
} else {
	session.setAttribute("helpcontext", "Help_RecoveryOptions");
}

      out.write('\n');
      out.write('\n');
      // A true result means some tag returned SKIP_PAGE; returning skips the trailing newline, but
      // the finally block still releases the page context.
      if (_jspx_meth_tiles_insert_0(request, _jspx_page_context))
        return;
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is the normal way to stop a page quietly and is ignored; any other
      // throwable discards the buffered output and is forwarded to the error page.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // clearBuffer is only attempted when the writer has a buffer, since an unbuffered writer
        // has nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, early return and exception alike, so the page context is always
      // handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  // Drives the tiles:insert tag through start, body and end; its body declares the put named body,
  // and the definition named below supplies the layout that places it.
  private boolean _jspx_meth_tiles_insert_0(HttpServletRequest request, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  tiles:insert
    InsertTag _jspx_th_tiles_insert_0 = (InsertTag) _jspx_tagPool_tiles_insert_flush_definition.get(InsertTag.class);
    _jspx_th_tiles_insert_0.setPageContext(_jspx_page_context);
    _jspx_th_tiles_insert_0.setParent(null);
    _jspx_th_tiles_insert_0.setDefinition(".appliance.recovery.InsertOfflineMedia");
    // Flush true flushes the response output before the definition is inserted.
    _jspx_th_tiles_insert_0.setFlush(true);
    int _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag();
    // The body runs at least once unless the insert tag returns SKIP_BODY, and repeats only while
    // doAfterBody returns EVAL_BODY_AGAIN.
    if (_jspx_eval_tiles_insert_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n    ");
        out.write("\n    ");
        //  tiles:put
        PutTag _jspx_th_tiles_put_0 = (PutTag) _jspx_tagPool_tiles_put_type_name.get(PutTag.class);
        _jspx_th_tiles_put_0.setPageContext(_jspx_page_context);
        _jspx_th_tiles_put_0.setParent(_jspx_th_tiles_insert_0);
        // Type string makes the put's value the text of its rendered body rather than a page to
        // include.
        _jspx_th_tiles_put_0.setName("body");
        _jspx_th_tiles_put_0.setType("string");
        int _jspx_eval_tiles_put_0 = _jspx_th_tiles_put_0.doStartTag();
        if (_jspx_eval_tiles_put_0 != Tag.SKIP_BODY) {
          // When the tag returns EVAL_BODY_BUFFERED instead of EVAL_BODY_INCLUDE, pushBody swaps
          // out for a BodyContent so the form markup below is captured as the put's value instead
          // of going straight to the response.
          if (_jspx_eval_tiles_put_0 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_tiles_put_0.setBodyContent((BodyContent) out);
            _jspx_th_tiles_put_0.doInitBody();
          }
          do {
            out.write("\n    \n        \n        ");
            // The c:set must finish before the image helper, because the image's src reads the
            // continueButton variable it defines.
            if (_jspx_meth_c_set_0((JspTag) _jspx_th_tiles_put_0, _jspx_page_context))
              return true;
            out.write("\n        \n        ");
            //  html:form
            FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_action.get(FormTag.class);
            _jspx_th_html_form_0.setPageContext(_jspx_page_context);
            _jspx_th_html_form_0.setParent((Tag) _jspx_th_tiles_put_0);
            // The form posts to the RecoveryNavigation action; the hidden field and image button
            // below are rendered inside it and bound to its bean.
            _jspx_th_html_form_0.setAction("/RecoveryNavigation");
            int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
            if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
              do {
                out.write("\n            \n            ");
                // The hidden buttonAction input is written first so the image button's onclick can
                // set this.form.buttonAction.
                if (_jspx_meth_html_hidden_0((JspTag) _jspx_th_html_form_0, _jspx_page_context))
                  return true;
                out.write("\n                \n            <table id=\"tableX\" class=\"normal\" width=\"420px\" cellpadding=\"4\">\n  <script type=\"text/javascript\">\n\t<!--\n\t\t autoResize(");
                // The message text is written directly into the script as autoResize's first
                // argument, so the resource must hold a valid JavaScript expression.
                if (_jspx_meth_bean_message_1((JspTag) _jspx_th_html_form_0, _jspx_page_context))
                  return true;
                out.write(", TreeWidth);\n\t//-->\t\n</script>\n                <tr>\n                   <td colspan=\"2\" class=\"main-caption\">\n                   <h1>");
                if (_jspx_meth_bean_message_2((JspTag) _jspx_th_html_form_0, _jspx_page_context))
                  return true;
                out.write("</h1></td> \n                </tr>\n            \n                <tr>\n                    <td colspan=\"2\" class=\"content\" align=\"center\">\n                        <BR>\n                       ");
                if (_jspx_meth_bean_message_3((JspTag) _jspx_th_html_form_0, _jspx_page_context))
                  return true;
                out.write("\n                        <BR>\n                        ");
                if (_jspx_meth_bean_message_4((JspTag) _jspx_th_html_form_0, _jspx_page_context))
                  return true;
                out.write("\n                        <BR>\n                        <BR>\n                        ");
                if (_jspx_meth_bean_message_5((JspTag) _jspx_th_html_form_0, _jspx_page_context))
                  return true;
                out.write("   \n                        <BR>\n                    </td>\n                </tr>\n                \n                <tr>\n                    <td colspan=\"2\" class=\"button\">\n                      ");
                // Only when showButton returns true for this key are the image button and its
                // keyboard shortcut written; otherwise the button cell stays empty and the form
                // has no submit control.
                if (Sess.showButton( request,
                    "PG_INSERTOFFLINEMEDIA_ALLMEDIAINSERTED")) {
                out.write("\n           ");
                if (_jspx_meth_html_image_0((JspTag) _jspx_th_html_form_0, _jspx_page_context))
                  return true;
                // The script makes Ctrl+Alt+1 click the first element named MySubmit, which is the
                // image input from the image helper.
                out.write("\n         <script language=\"javascript\">\n\t\t\t<!--\n\t\t\t//add shortcut \n\t\t\tshortcut(\"Ctrl+Alt+1\",function() {\n\t\t\t\tdocument.getElementsByName(\"MySubmit\")[0].click();\n\t\t\t});\t\t\t\n\t\t\t//-->\n\t\t</script>\t\n                        ");
                }
                out.write("\n                       \n                    </td>\n                </tr>\n            </table>\n\n        ");
                // Repeats the form body only while the form tag asks for another pass.
                int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
            }
            // On SKIP_PAGE the handler is still returned to its pool before the early return, so
            // the pool does not lose it.
            if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
              _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
              return true;
            }
            _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
            out.write("\n\n    ");
            // A repeat of the put body re-runs the c:set and the whole form.
            int evalDoAfterBody = _jspx_th_tiles_put_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          // popBody restores the enclosing writer, matching the pushBody above; only after this do
          // writes go back to the insert tag's output.
          if (_jspx_eval_tiles_put_0 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        if (_jspx_th_tiles_put_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_tiles_put_type_name.reuse(_jspx_th_tiles_put_0);
          return true;
        }
        // The put's handler goes back to the pool only after doEndTag, since the captured value is
        // handed over at end tag.
        _jspx_tagPool_tiles_put_type_name.reuse(_jspx_th_tiles_put_0);
        out.write("\n    ");
        out.write('\n');
        out.write('\n');
        // Same repeat rule as for the form: only EVAL_BODY_AGAIN runs the insert body again.
        int evalDoAfterBody = _jspx_th_tiles_insert_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // The insert's end tag is where the definition is rendered; SKIP_PAGE here stops the rest of
    // the page.
    if (_jspx_th_tiles_insert_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_tiles_insert_flush_definition.reuse(_jspx_th_tiles_insert_0);
      return true;
    }
    _jspx_tagPool_tiles_insert_flush_definition.reuse(_jspx_th_tiles_insert_0);
    return false;
  }

  // Defines the variable continueButton from the text of its body, which is the button.next
  // message, so an image src can refer to it through EL.
  private boolean _jspx_meth_c_set_0(JspTag _jspx_th_tiles_put_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_0.setParent((Tag) _jspx_th_tiles_put_0);
    // No value attribute is set, so c:set takes the variable's value from its evaluated body.
    _jspx_th_c_set_0.setVar("continueButton");
    int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
    if (_jspx_eval_c_set_0 != Tag.SKIP_BODY) {
      // With a buffered body the message output lands in the tag's BodyContent, which becomes the
      // value of continueButton.
      if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_0.setBodyContent((BodyContent) out);
        _jspx_th_c_set_0.doInitBody();
      }
      do {
        // The only body content is the button.next message, so the variable holds exactly that
        // message text.
        if (_jspx_meth_bean_message_0((JspTag) _jspx_th_c_set_0, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_c_set_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
    return false;
  }

  // Writes the localized text for button.next to whatever writer is current, which is the c:set
  // body when that tag buffers.
  private boolean _jspx_meth_bean_message_0(JspTag _jspx_th_c_set_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent((Tag) _jspx_th_c_set_0);
    _jspx_th_bean_message_0.setKey("button.next");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    // A message tag has no body, so doEndTag alone both writes the text and decides whether the
    // page continues.
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  // Renders a hidden input named buttonAction inside the enclosing form, filled from the form
  // bean's property of that name.
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_property_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
    // This property name must match the name used by the image button's onclick script.
    _jspx_th_html_hidden_0.setProperty("buttonAction");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_0);
      return true;
    }
    _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  // Writes the message used as the first autoResize argument in the inline script.
  private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent((Tag) _jspx_th_html_form_0);
    // The message is written unescaped into the script, so the resource controls the JavaScript
    // argument text.
    _jspx_th_bean_message_1.setKey("width.table.alert.email");
    int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  // Writes the page heading inside the h1 element.
  private boolean _jspx_meth_bean_message_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_2.setKey("title.appliance.recovery");
    int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
    return false;
  }

  // Writes the first instruction line of the content cell; the next two helpers follow with the
  // second and third lines, separated by BR tags.
  private boolean _jspx_meth_bean_message_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_3 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_3.setKey("appliance.recovery.InsertOfflineMedia.insertofflinemedia1");
    int _jspx_eval_bean_message_3 = _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
    return false;
  }

  // Second instruction line, written after one line break.
  private boolean _jspx_meth_bean_message_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_4 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_4.setKey("appliance.recovery.InsertOfflineMedia.insertofflinemedia2");
    int _jspx_eval_bean_message_4 = _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
    return false;
  }

  // Third instruction line, written after two line breaks.
  private boolean _jspx_meth_bean_message_5(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_5 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_5.setKey("appliance.recovery.InsertOfflineMedia.insertofflinemedia3");
    int _jspx_eval_bean_message_5 = _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
    return false;
  }

  // Renders the image submit button; it is only called when showButton allowed it.
  private boolean _jspx_meth_html_image_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:image
    ImageTag _jspx_th_html_image_0 = (ImageTag) _jspx_tagPool_html_image_src_property_onclick_alt_nobody.get(ImageTag.class);
    _jspx_th_html_image_0.setPageContext(_jspx_page_context);
    _jspx_th_html_image_0.setParent((Tag) _jspx_th_html_form_0);
    // The input's name is MySubmit, which the Ctrl+Alt+1 shortcut script looks up by name.
    _jspx_th_html_image_0.setProperty("MySubmit");
    // Before submitting, the click sets the hidden buttonAction field to all_media_inserted, so
    // the RecoveryNavigation action can tell which button sent the form.
    _jspx_th_html_image_0.setOnclick("this.form.buttonAction.value='all_media_inserted'");
    // The image source is evaluated at request time from the continueButton variable set earlier,
    // coerced to a String.
    _jspx_th_html_image_0.setSrc((String) PageContextImpl.proprietaryEvaluate("${continueButton}", java.lang.String.class, (PageContext)_jspx_page_context, null));
    // Unlike the heading and instructions, the alt text is fixed and not looked up from the
    // message resources.
    _jspx_th_html_image_0.setAlt("Continue");
    int _jspx_eval_html_image_0 = _jspx_th_html_image_0.doStartTag();
    if (_jspx_th_html_image_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_image_src_property_onclick_alt_nobody.reuse(_jspx_th_html_image_0);
      return true;
    }
    _jspx_tagPool_html_image_src_property_onclick_alt_nobody.reuse(_jspx_th_html_image_0);
    return false;
  }
}
