/*
 * Renders the save step of a wizard as an HTML page with caching turned off. The page stores four
 * localized button labels in page variables and records a help context in the session. It then
 * inserts the Tiles definition .wiz.ard.save and passes it a form body holding hidden fields,
 * message text, a Finish button and a hidden Create Personality button. Scripts written after the
 * insert can reveal that hidden button, either from a keyboard shortcut, from the showdownload
 * request attribute, or from the form's showdownload property. Each tag helper borrows a handler
 * from a pool built in _jspInit, runs it and hands it back. A helper returns true only when a
 * nested helper or doEndTag asks to skip the page, and that true passes up until _jspService
 * returns.
 */
package org.apache.jsp.wiz.ard;

import com.telrazo.utils.HtmlPrimatives;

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
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.ImageTag;
import org.apache.struts.tiles.taglib.InsertTag;
import org.apache.struts.tiles.taglib.PutTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;

/**
 * Serves the page through _jspService; the tag handler pools are instance fields, so every request
 * served by this instance draws from the same pools.
 */
public final class wiz_002dsave_jsp
  extends HttpJspBase
  implements JspSourceDependent {
  private static java.util.Map<String, Long> _jspx_dependants;
  /**
   * One pool per combination of tag class and attribute set: a helper takes a handler with get,
   * sets its page context, parent and attributes, and hands it back with reuse after doEndTag; the
   * pools are filled in _jspInit and released in _jspDestroy.
   */
  private TagHandlerPool _jspx_tagPool_c_set_var;
  private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
  private TagHandlerPool _jspx_tagPool_tiles_insert_flush_definition;
  private TagHandlerPool _jspx_tagPool_tiles_put_type_name;
  private TagHandlerPool _jspx_tagPool_html_form_action;
  private TagHandlerPool _jspx_tagPool_html_hidden_property_nobody;
  private TagHandlerPool _jspx_tagPool_html_hidden_value_property_nobody;
  private TagHandlerPool _jspx_tagPool_html_image_tabindex_src_property_onclick_alt_nobody;
  private TagHandlerPool _jspx_tagPool_html_image_tabindex_styleId_style_src_property_onclick_alt;
  private TagHandlerPool _jspx_tagPool_c_if_test;

  public java.util.Map<String, Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Must run before the first request, since the tag helpers dereference these pools with no null
   * checks.
   */
  public void _jspInit() {
    this._jspx_tagPool_c_set_var = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_tiles_insert_flush_definition = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_tiles_put_type_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_html_form_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_html_hidden_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_html_hidden_value_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_html_image_tabindex_src_property_onclick_alt_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_html_image_tabindex_styleId_style_src_property_onclick_alt = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each of the ten pools created in _jspInit, in the same order.
   */
  public void _jspDestroy() {
    this._jspx_tagPool_c_set_var.release();
    this._jspx_tagPool_bean_message_key_nobody.release();
    this._jspx_tagPool_tiles_insert_flush_definition.release();
    this._jspx_tagPool_tiles_put_type_name.release();
    this._jspx_tagPool_html_form_action.release();
    this._jspx_tagPool_html_hidden_property_nobody.release();
    this._jspx_tagPool_html_hidden_value_property_nobody.release();
    this._jspx_tagPool_html_image_tabindex_src_property_onclick_alt_nobody.release();
    this._jspx_tagPool_html_image_tabindex_styleId_style_src_property_onclick_alt.release();
    this._jspx_tagPool_c_if_test.release();
  }

  /**
   * Writes the page in document order; whenever a tag helper returns true this method returns at
   * once, leaving the rest unwritten, while the finally block still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    // Locals start as null so that the catch and finally blocks can tell how far setup got before
    // a failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before any output, because the response writer's charset is fixed once that writer has
      // been obtained.
      response.setContentType("text/html;charset=UTF-8");
      // Arguments: the error page that handlePageException forwards to, session use enabled, an
      // 8192-character output buffer and autoflush on; while that buffer has not yet been flushed,
      // the catch block can still discard partial output before the error page is shown.
      pageContext = _jspxFactory.getPageContext(this, request, response, "../../utils/utils/error.jsp", true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Together these keep browsers and proxies from caching or reusing the page; Expires 0 is
      // the epoch, so the response counts as stale the moment it arrives.
      response.setHeader("Cache-Control", "no-store");
      response.setHeader("Pragma", "no-cache");
      response.setDateHeader("Expires", 0L);

      // write(10) emits a newline and write(32) a space, carrying the page's whitespace through to
      // the output.
      out.write(10);
      out.write("\n\n\n\n\n\n");

      // request-scoped "htm" bean, created on first use
      HtmlPrimatives htm = null;
      // Locking on the request makes the look-up and the creation one step, so two threads sharing
      // this request cannot each create and store their own bean.
      synchronized (request) {
        htm = (HtmlPrimatives)_jspx_page_context.getAttribute("htm", 2);
        if (htm == null) {
          htm = new HtmlPrimatives();
          _jspx_page_context.setAttribute("htm", htm, 2);
        }
      }
      out.write("\n \n\n\n\n\n\n \n\n");
      // The four set helpers run in this order before the Tiles insert, so prevButton, nextButton,
      // exitButton and saveButton already hold their labels when the insert starts; a true return
      // means a tag asked to skip the rest of the page.
      if (_jspx_meth_c_set_0(_jspx_page_context)) return;
      out.write(32);
      out.write(10);
      if (_jspx_meth_c_set_1(_jspx_page_context)) return;
      out.write(32);
      out.write(10);
      if (_jspx_meth_c_set_2(_jspx_page_context)) return;
      out.write(10);
      if (_jspx_meth_c_set_3(_jspx_page_context)) return;
      out.write(32);
      out.write(10);
      out.write(10);
      // The session keeps this value after the response ends, so it stays set for later requests
      // in the same session until something overwrites it.
      session.setAttribute("helpcontext", "WizStart.do");
      out.write(10);
      out.write(32);
      out.write(10);
      // The inserted definition produces the visible layout; the form built by
      // _jspx_meth_tiles_put_0 reaches it as the body attribute.
      if (_jspx_meth_tiles_insert_0(_jspx_page_context)) return;
      // Registers a Shift+Ctrl+F8 handler that toggles the element with id create_personality, the
      // button hidden by _jspx_meth_html_image_1. It mirrors that element's visibility into the
      // form's showdownload hidden field, "1" when shown and "0" when hidden, so the state goes
      // out with the next submit. It then calls setmenu with "Save". The script is written after
      // the insert, so the elements it names already exist in the page above it.
      out.write("\n\n<script language=\"javascript\">\n\t\t\t\t\t\t\t\t\t\t\t<!--\n\t\t\t\t\t\t\t\t\t\t\t\tshortcut(\"Shift+Ctrl+F8\",function() {\n\t\t\t\t\t\t\t\t\t\t\t\t\tvar obj = document.getElementById(\"create_personality\");\n\t\t\t\t\t\t\t\t\t\t\t\t\tif(obj.style.display==\"\")\n\t\t\t\t\t\t\t\t\t\t\t\t\t{\n\t\t\t\t\t\t\t\t\t\t\t\t\t obj.style.display=\"none\";\n\t\t\t\t\t\t\t\t\t\t\t\t\t WizardSaveForm.showdownload.value=\"0\";\n\t\t\t\t\t\t\t\t\t\t\t\t\t}\n\t\t\t\t\t\t\t\t\t\t\t\t\telse\n\t\t\t\t\t\t\t\t\t\t\t\t\t{\n\t\t\t\t\t\t\t\t\t\t\t\t\t obj.style.display=\"\";\n\t\t\t\t\t\t\t\t\t\t\t\t\t WizardSaveForm.showdownload.value=\"1\";\n\t\t\t\t\t\t\t\t\t\t\t\t\t}\n\t\t\t\t\t\t\t\t\t\t\t\t});\t\t\t\n\n setmenu(\"Save\");\n//-->\n</script>\n  ");
      // Only presence is tested: any non-null value of this request attribute, even "0", emits the
      // script that reveals the button and sends the browser to WizardFileDownload.do.
      if (request.getAttribute("showdownload") != null) {
        out.write("\n <script type=\"text/javascript\">\n<!--\ndocument.getElementById(\"create_personality\").style.display=\"\";\ndocument.location.href=\"WizardFileDownload.do\";\n//-->\n</script>\n            ");
      }
      out.write(10);
    }
    catch (Throwable t) {
      // SkipPageException marks a deliberate stop and is swallowed; any other throwable discards
      // unflushed output and goes to the error page given to getPageContext.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        // A buffer size of 0 means unbuffered output, where there is nothing left to clear.
        if ((out != null) && (out.getBufferSize() != 0))
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    }
    finally {
      // Runs on every exit, including the early returns after a tag helper returns true, so the
      // page context goes back to the factory once per request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Stores the text for key button.prev in the page variable prevButton. The nested message tag
   * writes into the set tag's buffered body, and a c:set with no value attribute takes that body
   * as its value.
   */
  private boolean _jspx_meth_c_set_0(PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    SetTag _jspx_th_c_set_0 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_0.setParent(null);

    _jspx_th_c_set_0.setVar("prevButton");
    int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
    // doStartTag result: 0 skips the body and 1 writes it straight through. Any other value pushes
    // a BodyContent, so the message output is captured instead of reaching the client.
    if (_jspx_eval_c_set_0 != 0) {
      if (_jspx_eval_c_set_0 != 1) {
        _jspx_th_c_set_0.setBodyContent((BodyContent)_jspx_page_context.pushBody());
        _jspx_th_c_set_0.doInitBody();
      }
      // The body is replayed while doAfterBody returns 2; the message helper fetches its writer
      // from the page context, which after pushBody is the BodyContent.
      do { if (_jspx_meth_bean_message_0(_jspx_th_c_set_0, _jspx_page_context)) return true;
      } while (_jspx_th_c_set_0.doAfterBody() == 2);
      // popBody restores the enclosing writer before doEndTag, matching the pushBody above; when
      // doStartTag returned 1 nothing was pushed, so nothing is popped.
      if (_jspx_eval_c_set_0 != 1) {
        out = _jspx_page_context.popBody(); }
    }
    // 5 is SKIP_PAGE: the handler still goes back to the pool, and true tells _jspService to stop
    // writing.
    if (_jspx_th_c_set_0.doEndTag() == 5) {
      this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
    return false;
  }

  /**
   * Writes the button.prev text to the current writer, which inside the prevButton set tag is its
   * captured body. The message tag has no body, so only doEndTag's result is acted on.
   */
  private boolean _jspx_meth_bean_message_0(JspTag _jspx_th_c_set_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_0 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    // The parent link lets the tag find its enclosing tags through getParent.
    _jspx_th_bean_message_0.setParent((Tag)_jspx_th_c_set_0);

    _jspx_th_bean_message_0.setKey("button.prev");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Same capture as _jspx_meth_c_set_0, with the button.next text going into nextButton.
   */
  private boolean _jspx_meth_c_set_1(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    SetTag _jspx_th_c_set_1 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_1.setPageContext(_jspx_page_context);
    _jspx_th_c_set_1.setParent(null);

    _jspx_th_c_set_1.setVar("nextButton");
    int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
    if (_jspx_eval_c_set_1 != 0) {
      if (_jspx_eval_c_set_1 != 1) {
        _jspx_th_c_set_1.setBodyContent((BodyContent)_jspx_page_context.pushBody());
        _jspx_th_c_set_1.doInitBody();
      }
      do { if (_jspx_meth_bean_message_1(_jspx_th_c_set_1, _jspx_page_context)) return true;
      } while (_jspx_th_c_set_1.doAfterBody() == 2);
      if (_jspx_eval_c_set_1 != 1) {
        out = _jspx_page_context.popBody(); }
    }
    if (_jspx_th_c_set_1.doEndTag() == 5) {
      this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
    return false;
  }

  /**
   * Supplies the button.next text that becomes nextButton.
   */
  private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_c_set_1, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_1 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent((Tag)_jspx_th_c_set_1);

    _jspx_th_bean_message_1.setKey("button.next");
    int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Captures the button.exitwizard text into exitButton in the same way.
   */
  private boolean _jspx_meth_c_set_2(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    SetTag _jspx_th_c_set_2 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_2.setPageContext(_jspx_page_context);
    _jspx_th_c_set_2.setParent(null);

    _jspx_th_c_set_2.setVar("exitButton");
    int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
    if (_jspx_eval_c_set_2 != 0) {
      if (_jspx_eval_c_set_2 != 1) {
        _jspx_th_c_set_2.setBodyContent((BodyContent)_jspx_page_context.pushBody());
        _jspx_th_c_set_2.doInitBody();
      }
      do { if (_jspx_meth_bean_message_2(_jspx_th_c_set_2, _jspx_page_context)) return true;
      } while (_jspx_th_c_set_2.doAfterBody() == 2);
      if (_jspx_eval_c_set_2 != 1) {
        out = _jspx_page_context.popBody(); }
    }
    if (_jspx_th_c_set_2.doEndTag() == 5) {
      this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
    return false;
  }

  /**
   * Supplies the button.exitwizard text that becomes exitButton.
   */
  private boolean _jspx_meth_bean_message_2(JspTag _jspx_th_c_set_2, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_2 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent((Tag)_jspx_th_c_set_2);

    _jspx_th_bean_message_2.setKey("button.exitwizard");
    int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Captures the button.save text into saveButton; it is the last set to run before the session
   * attribute and the insert.
   */
  private boolean _jspx_meth_c_set_3(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    SetTag _jspx_th_c_set_3 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_3.setPageContext(_jspx_page_context);
    _jspx_th_c_set_3.setParent(null);

    _jspx_th_c_set_3.setVar("saveButton");
    int _jspx_eval_c_set_3 = _jspx_th_c_set_3.doStartTag();
    if (_jspx_eval_c_set_3 != 0) {
      if (_jspx_eval_c_set_3 != 1) {
        _jspx_th_c_set_3.setBodyContent((BodyContent)_jspx_page_context.pushBody());
        _jspx_th_c_set_3.doInitBody();
      }
      do { if (_jspx_meth_bean_message_3(_jspx_th_c_set_3, _jspx_page_context)) return true;
      } while (_jspx_th_c_set_3.doAfterBody() == 2);
      if (_jspx_eval_c_set_3 != 1) {
        out = _jspx_page_context.popBody(); }
    }
    if (_jspx_th_c_set_3.doEndTag() == 5) {
      this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
    return false;
  }

  /**
   * Supplies the button.save text that becomes saveButton.
   */
  private boolean _jspx_meth_bean_message_3(JspTag _jspx_th_c_set_3, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_3 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent((Tag)_jspx_th_c_set_3);

    _jspx_th_bean_message_3.setKey("button.save");
    int _jspx_eval_bean_message_3 = _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Inserts the Tiles definition .wiz.ard.save with flush set, so output written so far is flushed
   * first; after that flush, a later exception can no longer discard what was already sent. The
   * insert's body is not buffered here and only hosts the put that supplies the body attribute.
   */
  private boolean _jspx_meth_tiles_insert_0(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    InsertTag _jspx_th_tiles_insert_0 = (InsertTag)this._jspx_tagPool_tiles_insert_flush_definition.get(InsertTag.class);
    _jspx_th_tiles_insert_0.setPageContext(_jspx_page_context);
    _jspx_th_tiles_insert_0.setParent(null);

    _jspx_th_tiles_insert_0.setDefinition(".wiz.ard.save");

    _jspx_th_tiles_insert_0.setFlush(true);
    int _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag();
    if (_jspx_eval_tiles_insert_0 != 0) {
      do {
        out.write("\n        ");
        if (_jspx_meth_tiles_put_0(_jspx_th_tiles_insert_0, _jspx_page_context)) return true;
        out.write("\n    ");
        int evalDoAfterBody = _jspx_th_tiles_insert_0.doAfterBody();
        // Any doAfterBody result other than 2 ends the body loop, so the body normally runs once.
        if (evalDoAfterBody != 2)
          break;
      } while (
        true);
    }
    if (_jspx_th_tiles_insert_0.doEndTag() == 5) {
      this._jspx_tagPool_tiles_insert_flush_definition.reuse(_jspx_th_tiles_insert_0);
      return true;
    }
    this._jspx_tagPool_tiles_insert_flush_definition.reuse(_jspx_th_tiles_insert_0);
    return false;
  }

  /**
   * Hands the insert an attribute named body of type string. The form markup written in this tag's
   * body is buffered and becomes the attribute text, instead of appearing where the put stands.
   */
  private boolean _jspx_meth_tiles_put_0(JspTag _jspx_th_tiles_insert_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    PutTag _jspx_th_tiles_put_0 = (PutTag)this._jspx_tagPool_tiles_put_type_name.get(PutTag.class);
    _jspx_th_tiles_put_0.setPageContext(_jspx_page_context);
    _jspx_th_tiles_put_0.setParent((Tag)_jspx_th_tiles_insert_0);

    _jspx_th_tiles_put_0.setName("body");

    _jspx_th_tiles_put_0.setType("string");
    int _jspx_eval_tiles_put_0 = _jspx_th_tiles_put_0.doStartTag();
    if (_jspx_eval_tiles_put_0 != 0) {
      if (_jspx_eval_tiles_put_0 != 1) {
        // out is switched to the BodyContent so the text written in the loop lands in the buffer;
        // the nested form helper fetches the same writer from the page context.
        out = _jspx_page_context.pushBody();
        _jspx_th_tiles_put_0.setBodyContent((BodyContent)out);
        _jspx_th_tiles_put_0.doInitBody();
      }
      do {
        out.write("\n\n    \n        ");
        if (_jspx_meth_html_form_0(_jspx_th_tiles_put_0, _jspx_page_context)) return true;
        out.write(" \n        \n        ");
        int evalDoAfterBody = _jspx_th_tiles_put_0.doAfterBody();
        if (evalDoAfterBody != 2)
          break;
      } while (
        true);
      // Restores the outer writer; when doStartTag returned 1 no body was pushed and none is
      // popped.
      if (_jspx_eval_tiles_put_0 != 1) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_tiles_put_0.doEndTag() == 5) {
      this._jspx_tagPool_tiles_put_type_name.reuse(_jspx_th_tiles_put_0);
      return true;
    }
    this._jspx_tagPool_tiles_put_type_name.reuse(_jspx_th_tiles_put_0);
    return false;
  }

  /**
   * Renders the /WizardSave form and all its contents in this order: three hidden fields, a
   * caption table, five message lines, a row with the two image buttons, and last the conditional
   * script from _jspx_meth_c_if_0. That script finds the button by id when it runs, so it must
   * come after the button.
   */
  private boolean _jspx_meth_html_form_0(JspTag _jspx_th_tiles_put_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    FormTag _jspx_th_html_form_0 = (FormTag)this._jspx_tagPool_html_form_action.get(FormTag.class);
    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_html_form_0.setParent((Tag)_jspx_th_tiles_put_0);

    _jspx_th_html_form_0.setAction("/WizardSave");
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    if (_jspx_eval_html_form_0 != 0) {
      do {
        out.write(" \n            ");
        if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context)) return true;
        out.write("\n            ");
        if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, _jspx_page_context)) return true;
        out.write("\n  \t\t\t");
        if (_jspx_meth_html_hidden_2(_jspx_th_html_form_0, _jspx_page_context)) return true;
        out.write("\n            \n             <table  class=\"wcaption\" width=\"");
        // The width.table.wizard.width1 text is placed in the width attribute with % after it, so
        // a message value of 80 gives width="80%".
        if (_jspx_meth_bean_message_4(_jspx_th_html_form_0, _jspx_page_context)) return true;
        out.write("%\">\n                <tr>\n                    <td class=\"wmain-caption100\">\n                        <table class=\"wconpadd4100\" cellpadding=\"3\">\n                           <tr>\n                                <td colspan=\"6\">\n                                <h1>Exit");

        out.write("</h1></td>\n                            </tr>                            \n                          </table> \n                    </td>\n                </tr>\n                \n                <tr>\n                    <td class=\"wcontent100\">\n                        <table class=\"wconpadd4100\">\n\n                            <tr>\n                              <td colspan=\"2\">\n");
        // Keys Wiz.save.message1 to Wiz.save.message5 are written one after another, separated by
        // newlines, inside a single table cell.
        if (_jspx_meth_bean_message_5(_jspx_th_html_form_0, _jspx_page_context)) return true;
        out.write(10);
        if (_jspx_meth_bean_message_6(_jspx_th_html_form_0, _jspx_page_context)) return true;
        out.write(10);
        if (_jspx_meth_bean_message_7(_jspx_th_html_form_0, _jspx_page_context)) return true;
        out.write(10);
        if (_jspx_meth_bean_message_8(_jspx_th_html_form_0, _jspx_page_context)) return true;
        out.write(10);
        if (_jspx_meth_bean_message_9(_jspx_th_html_form_0, _jspx_page_context)) return true;
        out.write("\n                                 ");
        out.write("\n                              </td>\n                            </tr>\n\n                        </table>\n                    </td>\n                </tr>\n                \n                <tr>\n                 <td height=\"2\"></td>\n                </tr>\n                 <tr>\n                                <td colspan=2 align=\"");

        // The location.button text is used unchanged as this cell's align value.
        if (_jspx_meth_bean_message_10(_jspx_th_html_form_0, _jspx_page_context)) return true;
        out.write("\" valign=\"bottom\">\n                                <table><tr><td>\n                                    ");
        out.write("\n                                    </td><td>\n                                    ");
        // Both image buttons submit under the property name MySubmit, so the server can tell them
        // apart only through saveAction, which each button's onclick sets before the submit.
        if (_jspx_meth_html_image_0(_jspx_th_html_form_0, _jspx_page_context)) return true;
        out.write("\n                                    ");
        out.write("\n                                     </td><td>\n                                     ");
        if (_jspx_meth_html_image_1(_jspx_th_html_form_0, _jspx_page_context)) return true;
        out.write("\n                                     </td></tr></table>\n                </tr>\n            </table>\n ");
        if (_jspx_meth_c_if_0(_jspx_th_html_form_0, _jspx_page_context)) return true;
        out.write("\n        ");
        // The form body runs once unless doAfterBody returns 2.
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != 2)
          break;
      } while (
        true);
    }
    if (_jspx_th_html_form_0.doEndTag() == 5) {
      this._jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
      return true;
    }
    this._jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
    return false;
  }

  /**
   * Emits the saveAction hidden input; no value is set here, so the Struts tag fills it from the
   * form bean property, and the image buttons' onclick handlers overwrite it in the browser.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag)this._jspx_tagPool_html_hidden_property_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_html_hidden_0.setProperty("saveAction");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == 5) {
      this._jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_0);
      return true;
    }
    this._jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    // Uses a different pool from the other two hidden fields because this tag also sets a value
    // attribute.
    HiddenTag _jspx_th_html_hidden_1 = (HiddenTag)this._jspx_tagPool_html_hidden_value_property_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_html_hidden_1.setProperty("curStep");

    // EL reads the request attribute curStep; when it is absent, coercion to String gives an empty
    // string, so the field is sent empty rather than left out.
    _jspx_th_html_hidden_1.setValue((String)PageContextImpl.proprietaryEvaluate("${requestScope.curStep}", String.class, _jspx_page_context, null));
    int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == 5) {
      this._jspx_tagPool_html_hidden_value_property_nobody.reuse(_jspx_th_html_hidden_1);
      return true;
    }
    this._jspx_tagPool_html_hidden_value_property_nobody.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * showdownload starts from the form bean; the keyboard shortcut script rewrites it to 1 or 0 in
   * the browser, and _jspx_meth_c_if_0 reads the bean's value to decide whether to reveal the
   * button.
   */
  private boolean _jspx_meth_html_hidden_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    HiddenTag _jspx_th_html_hidden_2 = (HiddenTag)this._jspx_tagPool_html_hidden_property_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_2.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_html_hidden_2.setProperty("showdownload");
    int _jspx_eval_html_hidden_2 = _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == 5) {
      this._jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_2);
      return true;
    }
    this._jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_2);
    return false;
  }

  /**
   * Writes the table width text straight into the open width attribute, so the message must hold
   * only the number part.
   */
  private boolean _jspx_meth_bean_message_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_4 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_bean_message_4.setKey("width.table.wizard.width1");
    int _jspx_eval_bean_message_4 = _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Writes the first of the five save messages into the content cell.
   */
  private boolean _jspx_meth_bean_message_5(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_5 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_bean_message_5.setKey("Wiz.save.message1");
    int _jspx_eval_bean_message_5 = _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Writes the second save message after a newline.
   */
  private boolean _jspx_meth_bean_message_6(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_6 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_bean_message_6.setKey("Wiz.save.message2");
    int _jspx_eval_bean_message_6 = _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Writes the third save message.
   */
  private boolean _jspx_meth_bean_message_7(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_7 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_bean_message_7.setKey("Wiz.save.message3");
    int _jspx_eval_bean_message_7 = _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Writes the fourth save message.
   */
  private boolean _jspx_meth_bean_message_8(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_8 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_bean_message_8.setKey("Wiz.save.message4");
    int _jspx_eval_bean_message_8 = _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * Writes the fifth save message; after it the content cell and its table are closed.
   */
  private boolean _jspx_meth_bean_message_9(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_9 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_bean_message_9.setKey("Wiz.save.message5");
    int _jspx_eval_bean_message_9 = _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_9);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * Writes the location.button text into the open align attribute of the button row's cell.
   */
  private boolean _jspx_meth_bean_message_10(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    MessageTag _jspx_th_bean_message_10 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_10.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_bean_message_10.setKey("location.button");
    int _jspx_eval_bean_message_10 = _jspx_th_bean_message_10.doStartTag();
    if (_jspx_th_bean_message_10.doEndTag() == 5) {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_10);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_10);
    return false;
  }

  /**
   * Finish button, tabindex 2: its onclick sets saveAction to done, and the image input then
   * submits the form.
   */
  private boolean _jspx_meth_html_image_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    // Uses the body-less pool; _jspx_meth_html_image_1 needs a different pool because it also sets
    // style and styleId and has a body.
    ImageTag _jspx_th_html_image_0 = (ImageTag)this._jspx_tagPool_html_image_tabindex_src_property_onclick_alt_nobody.get(ImageTag.class);
    _jspx_th_html_image_0.setPageContext(_jspx_page_context);
    _jspx_th_html_image_0.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_html_image_0.setTabindex("2");

    _jspx_th_html_image_0.setProperty("MySubmit");

    _jspx_th_html_image_0.setOnclick("this.form.saveAction.value='done'");

    _jspx_th_html_image_0.setSrc("images/butt_finish.gif");

    _jspx_th_html_image_0.setAlt("Finish");
    int _jspx_eval_html_image_0 = _jspx_th_html_image_0.doStartTag();
    if (_jspx_th_html_image_0.doEndTag() == 5) {
      this._jspx_tagPool_html_image_tabindex_src_property_onclick_alt_nobody.reuse(_jspx_th_html_image_0);
      return true;
    }
    this._jspx_tagPool_html_image_tabindex_src_property_onclick_alt_nobody.reuse(_jspx_th_html_image_0);
    return false;
  }

  /**
   * Create Personality button, tabindex 3. It is rendered with display:none under the id
   * create_personality so the page scripts can find and reveal it, and its onclick sets saveAction
   * to create_personality.
   */
  private boolean _jspx_meth_html_image_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    ImageTag _jspx_th_html_image_1 = (ImageTag)this._jspx_tagPool_html_image_tabindex_styleId_style_src_property_onclick_alt.get(ImageTag.class);
    _jspx_th_html_image_1.setPageContext(_jspx_page_context);
    _jspx_th_html_image_1.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_html_image_1.setTabindex("3");

    _jspx_th_html_image_1.setProperty("MySubmit");

    _jspx_th_html_image_1.setStyle("display:none");

    _jspx_th_html_image_1.setStyleId("create_personality");

    _jspx_th_html_image_1.setOnclick("this.form.saveAction.value='create_personality'");

    _jspx_th_html_image_1.setAlt("Create Personality");

    _jspx_th_html_image_1.setSrc("images/create_personality_button.gif");

    int _jspx_eval_html_image_1 = _jspx_th_html_image_1.doStartTag();
    // Unlike the Finish button this tag has a body holding only whitespace; that body is buffered
    // when doStartTag returns 2 and the writer is restored afterwards.
    if (_jspx_eval_html_image_1 != 0) {
      if (_jspx_eval_html_image_1 != 1) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_image_1.setBodyContent((BodyContent)out);
        _jspx_th_html_image_1.doInitBody();
      }
      do {
        out.write("\n                                     ");
        int evalDoAfterBody = _jspx_th_html_image_1.doAfterBody();
        if (evalDoAfterBody != 2)
          break;
      } while (
        true);
      if (_jspx_eval_html_image_1 != 1) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_image_1.doEndTag() == 5) {
      this._jspx_tagPool_html_image_tabindex_styleId_style_src_property_onclick_alt.reuse(_jspx_th_html_image_1);
      return true;
    }
    this._jspx_tagPool_html_image_tabindex_styleId_style_src_property_onclick_alt.reuse(_jspx_th_html_image_1);
    return false;
  }

  /**
   * Emits a script that makes the create_personality button visible when the form bean's
   * showdownload property equals "1"; for "0", an empty value or no value the button stays hidden.
   */
  private boolean _jspx_meth_c_if_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    IfTag _jspx_th_c_if_0 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_0.setPageContext(_jspx_page_context);
    _jspx_th_c_if_0.setParent((Tag)_jspx_th_html_form_0);

    // EL eq gives a plain Boolean: "1" yields true, while null or "0" yields false, so
    // booleanValue always receives a non-null result.
    _jspx_th_c_if_0.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${WizardSaveForm.showdownload eq '1'}", Boolean.class, _jspx_page_context, null)).booleanValue());
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    if (_jspx_eval_c_if_0 != 0) {
      do {
        out.write("\n <script type=\"text/javascript\">\n<!--\ndocument.getElementById(\"create_personality\").style.display=\"\";\n//-->\n</script>\n ");
        int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
        if (evalDoAfterBody != 2)
          break;
      } while (
        true);
    }
    // SKIP_PAGE from the if tag passes true through the form, the put and the insert up to
    // _jspService.
    if (_jspx_th_c_if_0.doEndTag() == 5) {
      this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
      return true;
    }
    this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
    return false;
  }
}
