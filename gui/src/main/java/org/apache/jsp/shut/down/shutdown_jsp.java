/*
 * Renders a shutdown and reboot screen by driving Struts, JSTL and Tiles tag handlers by hand,
 * each borrowed from a pool and handed back after doEndTag. Request parameters and fields of the
 * ShutdownForm bean are first copied into page-scoped variables (s_reboot, s_mode, s_confirm and
 * three button labels), and the EL tests that pick views, steps and labels read those variables
 * rather than the request. The title variables are filled next, before the Tiles insert reads
 * page_title. The main markup is captured into a buffered put so it reaches the layout as a string
 * attribute. Each private helper drives one tag and returns true only when that tag asked to skip
 * the rest of the page, and each caller then returns at once.
 */
package org.apache.jsp.shut.down;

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
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.ImageTag;
import org.apache.struts.taglib.html.RadioTag;
import org.apache.struts.tiles.taglib.InsertTag;
import org.apache.struts.tiles.taglib.PutTag;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;

/**
 * Serves the shutdown and reboot page as one of two views, picked by the "Action" request
 * parameter. When "Action" is empty, a form lets the user choose a mode and then confirm it. When
 * "Action" is non-empty, a warning view is shown instead. Either view is written into the "body"
 * string attribute of the ".shut.down.shutdown" Tiles definition, together with a "title"
 * attribute, and the layout renders both.
 */
public final class shutdown_jsp
  extends HttpJspBase
  implements JspSourceDependent
{
  private static java.util.Map<String, Long> _jspx_dependants;
  /**
   * Each pool serves one tag with one fixed set of attributes, and every use of that combination
   * in the page shares it. This pool backs every c:set, whether it sits at top level or inside a
   * when or otherwise branch.
   */
  private TagHandlerPool _jspx_tagPool_c_set_var;
  /**
   * Message tags that set only a key go through this pool. The two reboot warnings that also set
   * arg0 use the key_arg0 pool instead, so the two attribute sets never share handlers.
   */
  private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
  /**
   * Serves both bean:write uses, which read ShutdownForm.confirm and ShutdownForm.mode into c:set
   * bodies.
   */
  private TagHandlerPool _jspx_tagPool_bean_write_property_name_nobody;
  /**
   * Shared by all eight c:if blocks, including the nested ones. One request therefore holds
   * several handlers from it at the same time, for example c_if_2 while c_if_3 runs inside it.
   */
  private TagHandlerPool _jspx_tagPool_c_if_test;
  /**
   * Backs all six c:choose blocks. c_choose_4 and c_choose_5 are held together because the second
   * nests inside the otherwise branch of the first.
   */
  private TagHandlerPool _jspx_tagPool_c_choose;
  /**
   * Backs all nine c:when branches. Each use sets its test again before doStartTag.
   */
  private TagHandlerPool _jspx_tagPool_c_when_test;
  /**
   * Backs all six c:otherwise branches, which take no attributes.
   */
  private TagHandlerPool _jspx_tagPool_c_otherwise;
  /**
   * Only the single Tiles insert of the page uses this pool.
   */
  private TagHandlerPool _jspx_tagPool_tiles_insert_flush_definition;
  /**
   * Put with a value attribute and no body, which is the title put.
   */
  private TagHandlerPool _jspx_tagPool_tiles_put_value_name_nobody;
  /**
   * Put with a name, a type and a buffered body, which is the body put that captures the form or
   * warning markup.
   */
  private TagHandlerPool _jspx_tagPool_tiles_put_type_name;
  /**
   * Only the single Struts form uses this pool, with action and styleId set.
   */
  private TagHandlerPool _jspx_tagPool_html_form_styleId_action;
  /**
   * All four mode radios share this pool. Each use resets property and value before doStartTag, so
   * a reused handler never keeps the previous radio's value.
   */
  private TagHandlerPool _jspx_tagPool_html_radio_value_property;
  /**
   * Used only by the hidden mode field on the confirmation step.
   */
  private TagHandlerPool _jspx_tagPool_html_hidden_value_property_nobody;
  /**
   * Shared by the Confirm, OK and Cancel image buttons, which differ only in property, src and
   * alt.
   */
  private TagHandlerPool _jspx_tagPool_html_image_src_property_alt_nobody;
  /**
   * Used only by the two reboot warnings, which pass the server address as arg0.
   */
  private TagHandlerPool _jspx_tagPool_bean_message_key_arg0_nobody;

  /**
   * Returns the map held in the static field itself, without copying it.
   */
  public java.util.Map<String, Long> getDependants()
  {
    return _jspx_dependants;
  }

  /**
   * One handler pool is created per tag and attribute combination. A handler taken from a pool is
   * reused across requests, so every use sets all of its attributes again before doStartTag. Each
   * pool used by _jspService must be created here.
   */
  public void _jspInit()
  {
    // Fifteen pools are created here, one per pool field, each from the same servlet config.
    this._jspx_tagPool_c_set_var = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_bean_write_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_tiles_insert_flush_definition = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_tiles_put_value_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_tiles_put_type_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_html_form_styleId_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_html_radio_value_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_html_hidden_value_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_html_image_src_property_alt_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_bean_message_key_arg0_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool created in _jspInit. The list of pools here must match that list.
   */
  public void _jspDestroy()
  {
    // Each call lets the pool release the handlers it still holds. Nothing in this class creates
    // the pools again afterwards, so only _jspInit makes them usable.
    this._jspx_tagPool_c_set_var.release();
    this._jspx_tagPool_bean_message_key_nobody.release();
    this._jspx_tagPool_bean_write_property_name_nobody.release();
    this._jspx_tagPool_c_if_test.release();
    this._jspx_tagPool_c_choose.release();
    this._jspx_tagPool_c_when_test.release();
    this._jspx_tagPool_c_otherwise.release();
    this._jspx_tagPool_tiles_insert_flush_definition.release();
    this._jspx_tagPool_tiles_put_value_name_nobody.release();
    this._jspx_tagPool_tiles_put_type_name.release();
    this._jspx_tagPool_html_form_styleId_action.release();
    this._jspx_tagPool_html_radio_value_property.release();
    this._jspx_tagPool_html_hidden_value_property_nobody.release();
    this._jspx_tagPool_html_image_src_property_alt_nobody.release();
    this._jspx_tagPool_bean_message_key_arg0_nobody.release();
  }

  /**
   * Handles one request from start to end. It sets up the page context and headers, copies request
   * and bean values into page variables and picks the titles. It then sets the help context and
   * runs the Tiles insert, whose body put holds the form or the warning markup.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    // The setup locals start as null so the catch and finally blocks can tell how far setup got.
    // For example, a failure inside getPageContext leaves the factory set but the page context and
    // writer null. finally then still calls releasePageContext, while catch skips both the clear
    // and the error page.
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
      response.setContentType("text/html;charset=UTF-8");
      // Arguments are the error page (relative to this page), a session is required, an
      // 8192-character buffer, and autoflush on. The session flag means `session` below is never
      // null. setContentType is called before this line so that the writer taken from the page
      // context already uses UTF-8.
      pageContext = _jspxFactory.getPageContext(this, request, response, "../../utils/utils/error.jsp", true, 8192, true);

      // _jspx_page_context is the name that the helper methods and the EL calls take. pageContext
      // holds the same object.
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // _jspx_out is assigned only here, so it keeps the page writer even while `out` points at a
      // pushed body.
      _jspx_out = out;

      // These headers stop browsers and proxies from storing the page. They must be set before
      // anything is flushed, which holds here because the 8192-character buffer has not filled
      // yet.
      response.setHeader("Cache-Control", "no-store");
      response.setHeader("Pragma", "no-cache");
      // A date header of 0 milliseconds is the epoch, a time already past, so a cache that honours
      // it treats the page as expired at once.
      response.setDateHeader("Expires", 0L);
      // Code 10 is a newline. This and the blank lines after it go into the buffer ahead of any
      // layout markup and are sent when the insert flushes.
      out.write(10);
      out.write("\n\n\n\n");

      // Request-scoped helper used for the help links
      HtmlPrimatives htm = null;
      // Scope 2 is request scope. The lock makes the get-then-set of "htm" a single step, so that
      // one HtmlPrimatives instance is shared by everything that handles this request. An instance
      // already stored under "htm" is reused, never replaced.
      synchronized (request)
      {
        // getAttribute returns null when no helper is stored yet. That is the only case that
        // creates one.
        htm = (HtmlPrimatives)_jspx_page_context.getAttribute("htm", 2);
        if (htm == null)
        {
          htm = new HtmlPrimatives();
          // Stored in request scope so a later lookup on this request finds this same instance.
          _jspx_page_context.setAttribute("htm", htm, 2);
        }
      }
      out.write("\n\n\n\n\n\n");

      // A missing MODE parameter and an empty one are treated alike, both becoming "".
      String s_mode = request.getParameter("MODE");
      // Used only as {0} in the reboot warning messages of the warning view.
      String localAddr = request.getLocalAddr();
      // This local is separate from the page-scoped s_mode that c_set_5 fills from
      // ShutdownForm.mode. Each ${s_mode} test and the hidden field read that page variable, not
      // this one.
      if ((s_mode == null) || (s_mode.length() == 0)) {
        s_mode = "";
      }
      // A non-empty "Action" switches the page to the shutdown/reboot warning view
      String s_reboot = request.getParameter("Action");
      // Only null and "" are replaced here. An Action of a few spaces stays non-empty in this
      // local, but c:set trims it to "" in the page variable, so such a request still gets the
      // form view.
      if ((s_reboot == null) || (s_reboot.length() == 0)) {
        s_reboot = "";
      }
      out.write(10);
      // c:set stores its trimmed body text as the page-scoped variable "s_reboot", which copies
      // the Java local into a place the EL tests below can read. For example, Action=shutdown
      // gives "shutdown", and a missing or empty Action gives "". Every later view choice reads
      // this variable and not the request parameter.
      SetTag _jspx_th_c_set_0 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
      // setParent(null) marks this c:set as top level. Nested tags below receive their enclosing
      // handler instead, which is how a when finds its choose and a radio finds its form.
      _jspx_th_c_set_0.setPageContext(_jspx_page_context);
      _jspx_th_c_set_0.setParent(null);
      _jspx_th_c_set_0.setVar("s_reboot");
      // The tag results follow the JSP tag protocol. doStartTag returns 0 (SKIP_BODY), 1
      // (EVAL_BODY_INCLUDE) or 2 (EVAL_BODY_BUFFERED). doAfterBody returning 2 (EVAL_BODY_AGAIN)
      // runs the body again. doEndTag returning 5 (SKIP_PAGE) ends the page. Every block below
      // uses the same numbers.
      int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
      // A doStartTag result of 0 skips the body entirely, so nothing would be captured. The branch
      // below handles both non-zero results.
      if (_jspx_eval_c_set_0 != 0)
      {
        if (_jspx_eval_c_set_0 != 1)
        {
          // A body buffer is pushed only for EVAL_BODY_BUFFERED, and `out` is switched to it. From
          // here the print of s_reboot goes into the tag's buffer and not into the response. The
          // popBody further down must restore `out`, or all later output would land in a buffer
          // that is thrown away.
          out = _jspx_page_context.pushBody();
          _jspx_th_c_set_0.setBodyContent((BodyContent)out);
          // doInitBody runs once, after the body content is attached and before the first pass
          // through the body.
          _jspx_th_c_set_0.doInitBody();
        }
        // The body runs once. It repeats only while doAfterBody returns 2, which c:set does not
        // ask for.
        do
        {
          // s_reboot is never null here because of the default above, so print cannot write the
          // text "null". Action=reboot puts "reboot" into the buffer.
          out.print(s_reboot);

          int evalDoAfterBody = _jspx_th_c_set_0.doAfterBody();
          if (evalDoAfterBody != 2) {
            break;
          }
        } while (true);
        // A body is popped only when one was pushed, which means doStartTag did not return 1.
        if (_jspx_eval_c_set_0 != 1)
        {
          out = _jspx_page_context.popBody();
        }
      }
      // SKIP_PAGE: the handler goes back to its pool before the early return. The finally block
      // still releases the page context.
      if (_jspx_th_c_set_0.doEndTag() == 5)
      {
        this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
        return;
      }
      // Each get from a pool is paired with one reuse, on the SKIP_PAGE path and on the normal
      // path alike.
      this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
      out.write(10);
      // These c:set helpers must run before c_if_0 and the form. c_if_0 reads s_mode and
      // s_confirm, and the image buttons read okButton, cancelButton and confirmButton as their
      // src. A helper returns true only when a tag asked to skip the rest of the page, and the
      // caller must then return at once without writing anything more.
      if (_jspx_meth_c_set_1(_jspx_page_context)) {
        return;
      }
      out.write(10);
      if (_jspx_meth_c_set_2(_jspx_page_context)) {
        return;
      }
      out.write(10);
      if (_jspx_meth_c_set_3(_jspx_page_context)) {
        return;
      }
      out.write(10);
      // s_confirm decides between the selection step and the confirmation step everywhere below.
      // An empty or unset ShutdownForm.confirm keeps the page on the selection step.
      if (_jspx_meth_c_set_4(_jspx_page_context)) {
        return;
      }
      out.write(10);
      // s_mode, filled from ShutdownForm.mode, is what the title tests, the confirmation labels
      // and the hidden field compare and copy. The request parameter MODE read earlier plays no
      // part in that.
      if (_jspx_meth_c_set_5(_jspx_page_context)) {
        return;
      }
      out.write(10);
      out.write(10);
      // These two blocks set page_title, and for the form view also main_title. They must stay
      // before the tiles insert, because the "title" put reads ${page_title} when it runs. If they
      // were moved after the insert, the layout would get an empty title.
      if (_jspx_meth_c_if_0(_jspx_page_context)) {
        return;
      }
      out.write(10);
      // c_if_0 tests ${empty s_reboot} and c_if_1 tests the negation on the same variable. Exactly
      // one of them runs and sets page_title.
      if (_jspx_meth_c_if_1(_jspx_page_context)) {
        return;
      }
      out.write(10);
      out.write(10);
      // The help context is written to the session on every request and overwrites any earlier
      // value. It is set before the tiles insert, so anything the layout reads from it sees the
      // value for this page.
      if (Sess.isSony()) {
        // This branch stores a separate help target when the Sess check returns true. Otherwise
        // the plain Shutdown.do target is stored.
        session.setAttribute("helpcontext", "ShutdownSony.do");
      } else {
        session.setAttribute("helpcontext", "Shutdown.do");
      }
      out.write(10);

      // The insert handler stays held for the whole body, and both puts take it as their parent.
      InsertTag _jspx_th_tiles_insert_0 = (InsertTag)this._jspx_tagPool_tiles_insert_flush_definition.get(InsertTag.class);
      _jspx_th_tiles_insert_0.setPageContext(_jspx_page_context);
      _jspx_th_tiles_insert_0.setParent(null);
      // The definition name selects the layout that receives the title and body attributes.
      _jspx_th_tiles_insert_0.setDefinition(".shut.down.shutdown");
      // With flush set, the insert flushes the output written so far before it includes the
      // layout. An exception thrown after that point can only clear what is still buffered.
      // Content that was already sent cannot be replaced by the error page.
      _jspx_th_tiles_insert_0.setFlush(true);
      // A result of 0 skips the loop below, so neither put runs for this request.
      int _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag();
      if (_jspx_eval_tiles_insert_0 != 0)
      {
        // Unlike the other body tags in this page, the insert body is never pushed into a buffer.
        // The whitespace written directly in this loop therefore goes to the page writer.
        do
        {
          out.write("\n\n        ");
          // ${page_title} is read now. It depends on c_if_0 or c_if_1 having set it above.
          if (_jspx_meth_tiles_put_0(_jspx_th_tiles_insert_0, _jspx_page_context)) {
            return;
          }
          out.write("\n        ");
          // The "body" put is buffered, so `out` points at the put's body content until the
          // popBody that follows the form. Every script, form and table written in between becomes
          // the string value of the "body" attribute rather than direct response output.
          PutTag _jspx_th_tiles_put_1 = (PutTag)this._jspx_tagPool_tiles_put_type_name.get(PutTag.class);
          _jspx_th_tiles_put_1.setPageContext(_jspx_page_context);
          // The put reaches the insert through this parent link, and that is how the attribute
          // gets into the definition.
          _jspx_th_tiles_put_1.setParent(_jspx_th_tiles_insert_0);
          _jspx_th_tiles_put_1.setName("body");
          // Type "string" makes the captured markup a plain string value rather than a path to
          // include.
          _jspx_th_tiles_put_1.setType("string");
          int _jspx_eval_tiles_put_1 = _jspx_th_tiles_put_1.doStartTag();
          if (_jspx_eval_tiles_put_1 != 0)
          {
            if (_jspx_eval_tiles_put_1 != 1)
            {
              out = _jspx_page_context.pushBody();
              _jspx_th_tiles_put_1.setBodyContent((BodyContent)out);
              _jspx_th_tiles_put_1.doInitBody();
            }
            do
            {
              // refresh_conf sends the browser to Shutdown.do with the current value of the form's
              // mode field. For example, a field value of reboot gives "Shutdown.do?MODE=reboot".
              // It relies on the rendered form being reachable as document.ShutdownForm with a
              // field named mode.
              out.write("\n        <script language=\"JavaScript\">\n        <!--\n            function refresh_conf()\n            {\n                document.location = \"Shutdown.do?MODE=\" + document.ShutdownForm.mode.value;\n            }\n        //-->\n        </script>        \n       \n        ");

              // The Struts radio, hidden and image tags below find the form bean through this
              // enclosing form. They must stay nested inside it.
              FormTag _jspx_th_html_form_0 = (FormTag)this._jspx_tagPool_html_form_styleId_action.get(FormTag.class);
              _jspx_th_html_form_0.setPageContext(_jspx_page_context);
              _jspx_th_html_form_0.setParent(_jspx_th_tiles_put_1);
              // Struts looks up the action mapping for /Shutdown here, and through it the form
              // bean that the nested radio and hidden tags bind to.
              _jspx_th_html_form_0.setAction("/Shutdown");
              // styleId is rendered as the form element's id attribute, here "Shutdown".
              _jspx_th_html_form_0.setStyleId("Shutdown");
              int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
              if (_jspx_eval_html_form_0 != 0)
              {
                do
                {
                  // The table opened here is closed only after both views. Rows from c_if_2 or
                  // from c_if_7 all land inside it.
                  out.write("\n            <table id=\"tableX\" cellpadding=\"0\" width=\"45%\">\n<script type=\"text/javascript\">\n\t<!--\n\t\t autoResize(");
                  // The message text is written unescaped as the first argument of autoResize, so
                  // the message for width.table.shutdown must be a valid JavaScript expression.
                  if (_jspx_meth_bean_message_11(_jspx_th_html_form_0, _jspx_page_context)) {
                    return;
                  }
                  out.write(", TreeWidth);\n\t//-->\t\n</script>            \n        ");
                  // c_if_2 is handed back to the pool before c_if_7 is taken, so the two top-level
                  // view blocks never hold handlers at the same time.
                  IfTag _jspx_th_c_if_2 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
                  _jspx_th_c_if_2.setPageContext(_jspx_page_context);
                  _jspx_th_c_if_2.setParent(_jspx_th_html_form_0);
                  // This is the form view, used when s_reboot is empty. c_if_7 tests the opposite
                  // condition, so exactly one of the two views appears inside the form.
                  _jspx_th_c_if_2.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${empty s_reboot}", Boolean.class, _jspx_page_context, null)).booleanValue());
                  int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
                  if (_jspx_eval_c_if_2 != 0)
                  {
                    do
                    {
                      out.write("\n                <tr>\n                    <td width=\"100%\">\n\t\t\t\t\t\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"4\" width=\"100%\">\n                            <tr>\n                                <td colspan=\"2\" class=\"main-caption\"><h1>");
                      // EL coercion to String turns an unset main_title into an empty string, so
                      // write never receives null.
                      out.write((String)PageContextImpl.proprietaryEvaluate("${main_title}", String.class, _jspx_page_context, null));
                      // The title cell above reads ${main_title}, which c_if_0 set before the
                      // tiles insert.
                      out.write("</h1></td>\n                            </tr>\n                        </table>\n                        <table border=\"0\" cellspacing=\"0\" cellpadding=\"1\" width=\"100%\">\n                            ");
                      out.write("\n                            ");
                      out.write("\n                            ");
                      out.write("\n                                ");
                      IfTag _jspx_th_c_if_3 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
                      _jspx_th_c_if_3.setPageContext(_jspx_page_context);
                      _jspx_th_c_if_3.setParent(_jspx_th_c_if_2);
                      // The selection step (s_confirm empty) and the confirmation step (s_confirm
                      // non-empty) are split by complementary tests: c_if_3 and c_if_6 against
                      // c_if_4 and c_if_5. Exactly one set renders. Because s_confirm is trimmed,
                      // a confirm value made only of spaces counts as empty and keeps the user on
                      // the selection step.
                      _jspx_th_c_if_3.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${s_confirm eq ''}", Boolean.class, _jspx_page_context, null)).booleanValue());
                      int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
                      if (_jspx_eval_c_if_3 != 0)
                      {
                        do
                        {
                          // Only the first row carries the shutdown icon. The other three rows
                          // leave the image cell empty.
                          out.write("\n                            <tr>\n                                <td class=\"prompt-image\" width=\"20%\">\n                               \t\t<img src=\"images/shutdown16.gif\">&nbsp;\n\t\t\t\t\t\t\t\t</td>\n                                 <td class=\"content\">\n                                        ");
                          // The radio label comes from the nested message tag, written into the
                          // radio's pushed body.
                          if (_jspx_meth_html_radio_0(_jspx_th_c_if_3, _jspx_page_context)) {
                            return;
                          }
                          out.write("\n                                        &nbsp;");
                          // The string given to help differs per radio row, and its result is
                          // printed unescaped right after the radio.
                          out.print(htm.help("183"));
                          out.write("\n                                </td>\n                            </tr>\n                            <tr>\n                                <td class=\"prompt-image\">\n\t\t\t\t\t\t\t\t</td>\n                                <td class=\"content\">\n                                        ");
                          // The radios appear in this order: shutdown, shutdown_into_maintenance,
                          // reboot, maintenance. Each row is followed by its own help link.
                          if (_jspx_meth_html_radio_1(_jspx_th_c_if_3, _jspx_page_context)) {
                            return;
                          }
                          out.write("\n                                        &nbsp;");
                          out.print(htm.help("184"));
                          out.write("\n                                </td>\n                            </tr>\n                            <tr>\n                                <td class=\"prompt-image\"></td>\n                                 <td class=\"content\">\n                                        ");
                          if (_jspx_meth_html_radio_2(_jspx_th_c_if_3, _jspx_page_context)) {
                            return;
                          }
                          out.write("\n                                        &nbsp;");
                          out.print(htm.help("185"));
                          out.write("\n                                </td>\n                            </tr>\n                            <tr>\n                                <td class=\"prompt-image\"></td>\n                                <td class=\"content\">\n                                        ");
                          if (_jspx_meth_html_radio_3(_jspx_th_c_if_3, _jspx_page_context)) {
                            return;
                          }
                          out.write("\n                                        &nbsp;");
                          out.print(htm.help("186"));
                          out.write("\n                                </td>\n                            </tr>\n                                ");

                          // c:if never asks for a second pass, so these rows are written once at
                          // most.
                          int evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
                          if (evalDoAfterBody != 2) {
                            break;
                          }
                        } while (true);
                      }
                      if (_jspx_th_c_if_3.doEndTag() == 5)
                      {
                        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
                        return;
                      }
                      this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
                      out.write("\n                                ");
                      // On the confirmation step this block replaces the radios. It shows the
                      // chosen mode and a hidden "mode" field, so the mode is submitted again
                      // together with the confirmation.
                      if (_jspx_meth_c_if_4(_jspx_th_c_if_2, _jspx_page_context)) {
                        return;
                      }
                      out.write("\n                        </table>\n                        <table border=\"0\" cellspacing=\"0\" cellpadding=\"4\" width=\"100%\">\n                        \t<tr>\n                                <td colspan=\"2\" class=\"button\">\n                                    ");
                      // Inside one cell the buttons are written in this order. Confirm comes first
                      // on the confirmation step and OK first on the selection step, and Cancel
                      // follows in both.
                      if (_jspx_meth_c_if_5(_jspx_th_c_if_2, _jspx_page_context)) {
                        return;
                      }
                      out.write("\n                                    ");
                      IfTag _jspx_th_c_if_6 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
                      _jspx_th_c_if_6.setPageContext(_jspx_page_context);
                      _jspx_th_c_if_6.setParent(_jspx_th_c_if_2);
                      // This test is evaluated again rather than taken from c_if_3. s_confirm does
                      // not change in between, so both tests agree.
                      _jspx_th_c_if_6.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${s_confirm eq ''}", Boolean.class, _jspx_page_context, null)).booleanValue());
                      int _jspx_eval_c_if_6 = _jspx_th_c_if_6.doStartTag();
                      if (_jspx_eval_c_if_6 != 0)
                      {
                        do
                        {
                          out.write("\n                                        ");
                          // The OK button appears only on the selection step, and only when
                          // Sess.showButton allows "PG_SHUTDOWN_OK".
                          if (Sess.showButton(request, "PG_SHUTDOWN_OK"))
                          {
                            out.write("\n                                        ");
                            if (_jspx_meth_html_image_1(_jspx_th_c_if_6, _jspx_page_context)) {
                              return;
                            }

                            // Ctrl+Alt+1 clicks the first element named "okButton". The
                            // confirmation step binds the same keys to "confirmButton" in c_if_5.
                            // Only one binding is ever written, because the two blocks test
                            // opposite values of s_confirm.
                            out.write("&nbsp;\n\t\t\t\t\t\t\t\t\t\t<script language=\"javascript\">\n\t\t\t\t\t\t\t\t\t\t\t<!--\n\t\t\t\t\t\t\t\t\t\t\t\tshortcut(\"Ctrl+Alt+1\",function() {\n\t\t\t\t\t\t\t\t\t\t\t\t\tdocument.getElementsByName(\"okButton\")[0].click();\n\t\t\t\t\t\t\t\t\t\t\t\t});\t\t\t\n\t\t\t\t\t\t\t\t\t\t\t//-->\n\t\t\t\t\t\t\t\t\t\t</script>\n\t\t\t\t\t\t\t\t\t\t");
                          }
                          // Whitespace after the OK block, still inside c_if_6 and so only on the
                          // selection step.
                          out.write("\n                                    ");
                          int evalDoAfterBody = _jspx_th_c_if_6.doAfterBody();
                          if (evalDoAfterBody != 2) {
                            break;
                          }
                        } while (true);
                      }
                      if (_jspx_th_c_if_6.doEndTag() == 5)
                      {
                        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_6);
                        return;
                      }
                      // c_if_6 goes back to the pool before Cancel is rendered, since Cancel does
                      // not belong to either step.
                      this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_6);
                      out.write("\n                                    ");
                      // Cancel sits outside the s_confirm tests, so it appears in both the
                      // selection and the confirmation steps whenever Sess.showButton allows
                      // "PG_SHUTDOWN_CANCEL". Ctrl+Alt+2 clicks it.
                      if (Sess.showButton(request, "PG_SHUTDOWN_CANCEL"))
                      {
                        out.write("\n                                    ");
                        if (_jspx_meth_html_image_2(_jspx_th_c_if_2, _jspx_page_context)) {
                          return;
                        }

                        out.write("\n\t\t\t\t\t\t\t\t\t\t<script language=\"javascript\">\n\t\t\t\t\t\t\t\t\t\t\t<!--\n\t\t\t\t\t\t\t\t\t\t\t\tshortcut(\"Ctrl+Alt+2\",function() {\n\t\t\t\t\t\t\t\t\t\t\t\t\tdocument.getElementsByName(\"cancelButton\")[0].click();\n\t\t\t\t\t\t\t\t\t\t\t\t});\t\t\t\n\t\t\t\t\t\t\t\t\t\t\t//-->\n\t\t\t\t\t\t\t\t\t\t</script>\n\t\t\t\t\t\t\t\t\t\t");
                      }
                      out.write("\n                                </td>\n                            </tr>\n                        </table>\n                    </td>\n                </tr>\n        ");

                      int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
                      if (evalDoAfterBody != 2) {
                        break;
                      }
                    } while (true);
                  }
                  if (_jspx_th_c_if_2.doEndTag() == 5)
                  {
                    this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
                    return;
                  }
                  this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
                  out.write("\n        ");
                  IfTag _jspx_th_c_if_7 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
                  _jspx_th_c_if_7.setPageContext(_jspx_page_context);
                  _jspx_th_c_if_7.setParent(_jspx_th_html_form_0);
                  // Worked case: Action=reboot stores "reboot", so ${empty s_reboot} is false and
                  // c_if_2 writes nothing, while this test is true and the warning rows are
                  // written.
                  _jspx_th_c_if_7.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${!empty s_reboot}", Boolean.class, _jspx_page_context, null)).booleanValue());
                  int _jspx_eval_c_if_7 = _jspx_th_c_if_7.doStartTag();
                  if (_jspx_eval_c_if_7 != 0)
                  {
                    do
                    {
                      // The warning rows contain no inputs or buttons, so the form around them has
                      // nothing to submit.
                      out.write("\n\t         \t<tr>\n                    <td width=\"100%\">\n\n                        <table border=\"0\" cellspacing=\"0\" cellpadding=\"4\" width=\"100%\">\n\t                        ");
                      // main_title for the warning view is set only here, inside c_if_7. It must
                      // come before the ${main_title} write below, because c_if_0 did not run for
                      // a non-empty s_reboot and main_title would otherwise be unset.
                      if (_jspx_meth_c_choose_3(_jspx_th_c_if_7, _jspx_page_context)) {
                        return;
                      }
                      out.write("\n                            <tr>\n                                <td colspan=\"2\" bgcolor=\"");
                      // The message text for colour.table.caption.bg is written straight into the
                      // bgcolor attribute value.
                      if (_jspx_meth_bean_message_26(_jspx_th_c_if_7, _jspx_page_context)) {
                        return;
                      }
                      out.write("\"><h1>");
                      // The same ${main_title} write, here reading the value set by c_choose_3
                      // just above.
                      out.write((String)PageContextImpl.proprietaryEvaluate("${main_title}", String.class, _jspx_page_context, null));
                      out.write("</h1></td>\n                            </tr>\n\t\t\t\t\t        <tr>\n\t\t\t\t                <td align=\"center\" bgcolor=\"");
                      // The message text for colour.table.row.bg is likewise used as the bgcolor
                      // of the warning cell.
                      if (_jspx_meth_bean_message_27(_jspx_th_c_if_7, _jspx_page_context)) {
                        return;
                      }
                      out.write("\" >\n\t\t\t\t                ");
                      ChooseTag _jspx_th_c_choose_4 = (ChooseTag)this._jspx_tagPool_c_choose.get(ChooseTag.class);
                      _jspx_th_c_choose_4.setPageContext(_jspx_page_context);
                      // The outer choose picks between the shutdown warning and the reboot
                      // warnings. The inner choose in its otherwise branch picks between the two
                      // reboot texts.
                      _jspx_th_c_choose_4.setParent(_jspx_th_c_if_7);
                      int _jspx_eval_c_choose_4 = _jspx_th_c_choose_4.doStartTag();
                      if (_jspx_eval_c_choose_4 != 0)
                      {
                        do
                        {
                          out.write("\n\t\t\t\t                \t");
                          // s_reboot equal to "shutdown" shows the plain shutdown warning without
                          // an address. Any other non-empty value falls to the otherwise branch,
                          // which shows the DHCP-dependent reboot warning.
                          if (_jspx_meth_c_when_7(_jspx_th_c_choose_4, _jspx_page_context)) {
                            return;
                          }
                          out.write("\n\t\t\t\t                \t");
                          OtherwiseTag _jspx_th_c_otherwise_4 = (OtherwiseTag)this._jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
                          _jspx_th_c_otherwise_4.setPageContext(_jspx_page_context);
                          _jspx_th_c_otherwise_4.setParent(_jspx_th_c_choose_4);
                          int _jspx_eval_c_otherwise_4 = _jspx_th_c_otherwise_4.doStartTag();
                          if (_jspx_eval_c_otherwise_4 != 0)
                          {
                            do
                            {
                              out.write("\n\t\t\t\t                \t\t");
                              // This choose is nested inside otherwise_4, so it only runs when
                              // s_reboot is non-empty and not exactly "shutdown".
                              ChooseTag _jspx_th_c_choose_5 = (ChooseTag)this._jspx_tagPool_c_choose.get(ChooseTag.class);
                              _jspx_th_c_choose_5.setPageContext(_jspx_page_context);
                              _jspx_th_c_choose_5.setParent(_jspx_th_c_otherwise_4);
                              int _jspx_eval_c_choose_5 = _jspx_th_c_choose_5.doStartTag();
                              if (_jspx_eval_c_choose_5 != 0)
                              {
                                do
                                {
                                  out.write("\n\t\t\t\t                \t\t\t");
                                  WhenTag _jspx_th_c_when_8 = (WhenTag)this._jspx_tagPool_c_when_test.get(WhenTag.class);
                                  _jspx_th_c_when_8.setPageContext(_jspx_page_context);
                                  _jspx_th_c_when_8.setParent(_jspx_th_c_choose_5);
                                  // The DHCP flag on ShutdownForm picks the warning text. If the
                                  // bean or the property is missing, the EL value is null, which
                                  // coerces to false and selects the "no.dhcp" message.
                                  _jspx_th_c_when_8.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${ShutdownForm.netDhcp}", Boolean.class, _jspx_page_context, null)).booleanValue());
                                  int _jspx_eval_c_when_8 = _jspx_th_c_when_8.doStartTag();
                                  if (_jspx_eval_c_when_8 != 0)
                                  {
                                    do
                                    {
                                      out.write("\n\t\t\t\t                \t\t\t\t");
                                      // Both reboot warnings come from the key_arg0 pool because
                                      // they fill {0} with the server address.
                                      MessageTag _jspx_th_bean_message_29 = (MessageTag)this._jspx_tagPool_bean_message_key_arg0_nobody.get(MessageTag.class);
                                      _jspx_th_bean_message_29.setPageContext(_jspx_page_context);
                                      _jspx_th_bean_message_29.setParent(_jspx_th_c_when_8);
                                      _jspx_th_bean_message_29.setKey("label.reboot.warning");
                                      // localAddr is the IP address of the interface that received
                                      // this request, and it replaces {0} in the message text.
                                      _jspx_th_bean_message_29.setArg0(localAddr);
                                      int _jspx_eval_bean_message_29 = _jspx_th_bean_message_29.doStartTag();
                                      // The message text is written during doStartTag, and no body
                                      // is processed. Only doEndTag decides whether the page stops
                                      // here.
                                      if (_jspx_th_bean_message_29.doEndTag() == 5)
                                      {
                                        this._jspx_tagPool_bean_message_key_arg0_nobody.reuse(_jspx_th_bean_message_29);
                                        return;
                                      }
                                      this._jspx_tagPool_bean_message_key_arg0_nobody.reuse(_jspx_th_bean_message_29);
                                      out.write("\n\t\t\t\t                \t\t\t");
                                      int evalDoAfterBody = _jspx_th_c_when_8.doAfterBody();
                                      if (evalDoAfterBody != 2) {
                                        break;
                                      }
                                    } while (true);
                                  }
                                  if (_jspx_th_c_when_8.doEndTag() == 5)
                                  {
                                    this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_8);
                                    return;
                                  }
                                  this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_8);
                                  out.write("\n\t\t\t\t                \t\t\t");
                                  OtherwiseTag _jspx_th_c_otherwise_5 = (OtherwiseTag)this._jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
                                  _jspx_th_c_otherwise_5.setPageContext(_jspx_page_context);
                                  _jspx_th_c_otherwise_5.setParent(_jspx_th_c_choose_5);
                                  int _jspx_eval_c_otherwise_5 = _jspx_th_c_otherwise_5.doStartTag();
                                  if (_jspx_eval_c_otherwise_5 != 0)
                                  {
                                    do
                                    {
                                      out.write("\n\t\t\t\t                \t\t\t\t");
                                      MessageTag _jspx_th_bean_message_30 = (MessageTag)this._jspx_tagPool_bean_message_key_arg0_nobody.get(MessageTag.class);
                                      _jspx_th_bean_message_30.setPageContext(_jspx_page_context);
                                      _jspx_th_bean_message_30.setParent(_jspx_th_c_otherwise_5);
                                      _jspx_th_bean_message_30.setKey("label.reboot.warning.no.dhcp");
                                      _jspx_th_bean_message_30.setArg0(localAddr);
                                      int _jspx_eval_bean_message_30 = _jspx_th_bean_message_30.doStartTag();
                                      if (_jspx_th_bean_message_30.doEndTag() == 5)
                                      {
                                        this._jspx_tagPool_bean_message_key_arg0_nobody.reuse(_jspx_th_bean_message_30);
                                        return;
                                      }
                                      this._jspx_tagPool_bean_message_key_arg0_nobody.reuse(_jspx_th_bean_message_30);
                                      out.write("\n\t\t\t\t                \t\t\t");
                                      int evalDoAfterBody = _jspx_th_c_otherwise_5.doAfterBody();
                                      if (evalDoAfterBody != 2) {
                                        break;
                                      }
                                    } while (true);
                                  }
                                  if (_jspx_th_c_otherwise_5.doEndTag() == 5)
                                  {
                                    this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_5);
                                    return;
                                  }
                                  this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_5);
                                  out.write("\n\t\t\t\t                \t\t");
                                  // A choose makes one pass, so the inner choice is written once.
                                  int evalDoAfterBody = _jspx_th_c_choose_5.doAfterBody();
                                  if (evalDoAfterBody != 2) {
                                    break;
                                  }
                                } while (true);
                              }
                              if (_jspx_th_c_choose_5.doEndTag() == 5)
                              {
                                this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_5);
                                return;
                              }
                              this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_5);
                              out.write("\n\t\t\t\t                \t");
                              // otherwise_4 likewise makes one pass around the inner choose.
                              int evalDoAfterBody = _jspx_th_c_otherwise_4.doAfterBody();
                              if (evalDoAfterBody != 2) {
                                break;
                              }
                            } while (true);
                          }
                          if (_jspx_th_c_otherwise_4.doEndTag() == 5)
                          {
                            this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_4);
                            return;
                          }
                          this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_4);
                          out.write("\n\t\t\t\t                ");
                          int evalDoAfterBody = _jspx_th_c_choose_4.doAfterBody();
                          if (evalDoAfterBody != 2) {
                            break;
                          }
                        } while (true);
                      }
                      if (_jspx_th_c_choose_4.doEndTag() == 5)
                      {
                        this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_4);
                        return;
                      }
                      this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_4);
                      out.write("\n\t\t\t\t              \n\t\t\t\t                </td>\n\t\t\t\t            <tr>\n\t\t\t\t\t\t</table>\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n        ");

                      int evalDoAfterBody = _jspx_th_c_if_7.doAfterBody();
                      if (evalDoAfterBody != 2) {
                        break;
                      }
                    } while (true);
                  }
                  if (_jspx_th_c_if_7.doEndTag() == 5)
                  {
                    this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_7);
                    return;
                  }
                  this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_7);
                  // This closes the table that was opened before the two views.
                  out.write("\n            </table>\n\n\n        ");

                  int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                  if (evalDoAfterBody != 2) {
                    break;
                  }
                } while (true);
              }
              // Struts writes the closing form tag in doEndTag. It still goes into the put's
              // buffer, because popBody has not run yet.
              if (_jspx_th_html_form_0.doEndTag() == 5)
              {
                this._jspx_tagPool_html_form_styleId_action.reuse(_jspx_th_html_form_0);
                return;
              }
              this._jspx_tagPool_html_form_styleId_action.reuse(_jspx_th_html_form_0);
              // This whitespace after the form also lands in the put's buffer.
              out.write(" \n        \n        ");
              // The put's body runs once, since doAfterBody does not return 2 for it.
              int evalDoAfterBody = _jspx_th_tiles_put_1.doAfterBody();
              if (evalDoAfterBody != 2) {
                break;
              }
            } while (true);
            if (_jspx_eval_tiles_put_1 != 1)
            {
              // Restores the page's writer. Everything from the pushed body becomes the "body"
              // attribute, and output after this line goes to the page again.
              out = _jspx_page_context.popBody();
            }
          }
          // The put hands its captured value to the enclosing insert when it ends, after popBody
          // has already restored `out`.
          if (_jspx_th_tiles_put_1.doEndTag() == 5)
          {
            this._jspx_tagPool_tiles_put_type_name.reuse(_jspx_th_tiles_put_1);
            return;
          }
          this._jspx_tagPool_tiles_put_type_name.reuse(_jspx_th_tiles_put_1);
          // This is written after popBody, so the whitespace goes to the page writer as part of
          // the insert's unbuffered body.
          out.write("\n        \n    ");
          int evalDoAfterBody = _jspx_th_tiles_insert_0.doAfterBody();
          if (evalDoAfterBody != 2) {
            break;
          }
        } while (true);
      }
      // The layout is rendered when the insert ends, after both puts have delivered their values.
      if (_jspx_th_tiles_insert_0.doEndTag() == 5)
      {
        this._jspx_tagPool_tiles_insert_flush_definition.reuse(_jspx_th_tiles_insert_0);
        return;
      }
      this._jspx_tagPool_tiles_insert_flush_definition.reuse(_jspx_th_tiles_insert_0);
      // Code 10 is a trailing newline written after the layout output.
      out.write(10);

      return;
    }
    catch (Throwable t)
    {
      // SkipPageException means a tag ended the page on purpose, so it is dropped without going to
      // the error page.
      if (!(t instanceof SkipPageException))
      {
        // `out` may still point at a pushed body buffer if the exception came from inside the
        // "body" put. Going back to the page's own writer makes the clear act on the real response
        // buffer.
        out = _jspx_out;
        // A buffer size of 0 means the writer is unbuffered, and clearing an unbuffered JspWriter
        // is not allowed. The check also covers a failure before the writer was obtained, when
        // `out` is still null.
        if ((out != null) && (out.getBufferSize() != 0)) {
          out.clearBuffer();
        }
        if (_jspx_page_context != null) {
          // The page context forwards to the error page given in getPageContext. If the page
          // context was never created, the throwable goes no further than this point.
          _jspx_page_context.handlePageException(t);
        }
      }
    }
    finally
    {
      // Runs after the normal return, after any early SKIP_PAGE return and after an exception, so
      // the page context always goes back to the factory once one was requested.
      if (_jspxFactory != null) {
        _jspxFactory.releasePageContext(_jspx_page_context);
      }
    }
  }

  /**
   * Sets page variable "okButton" to the text of button.ok, which html_image_1 uses as its src.
   * The pushed body is not kept in `out`. The nested message helper calls getOut() itself and so
   * writes into the pushed body, which c:set then stores.
   */
  private boolean _jspx_meth_c_set_1(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    // Here getOut returns the page writer, because _jspService has already popped c_set_0's body.
    JspWriter out = _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_1 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_1.setPageContext(_jspx_page_context);
    _jspx_th_c_set_1.setParent(null);
    _jspx_th_c_set_1.setVar("okButton");
    int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
    if (_jspx_eval_c_set_1 != 0)
    {
      if (_jspx_eval_c_set_1 != 1)
      {
        _jspx_th_c_set_1.setBodyContent((BodyContent)_jspx_page_context.pushBody());
        _jspx_th_c_set_1.doInitBody();
      }
      do
      {
        if (_jspx_meth_bean_message_0(_jspx_th_c_set_1, _jspx_page_context)) {
          return true;
        }
        int evalDoAfterBody = _jspx_th_c_set_1.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
      if (_jspx_eval_c_set_1 != 1)
      {
        out = _jspx_page_context.popBody();
      }
    }
    // c:set reads the pushed body, trims it and stores okButton when the tag ends. A bundle text
    // with a trailing newline, for example, is stored without it.
    if (_jspx_th_c_set_1.doEndTag() == 5)
    {
      this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
    return false;
  }

  /**
   * Writes the button.ok text to whatever writer getOut returns at call time, which is c_set_1's
   * pushed body. The first parameter serves only as the parent tag.
   */
  private boolean _jspx_meth_bean_message_0(JspTag _jspx_th_c_set_1, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_th_c_set_1);
    _jspx_th_bean_message_0.setKey("button.ok");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Sets page variable "cancelButton" to the text of button.cancel, which is the src of the Cancel
   * image.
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
    if (_jspx_eval_c_set_2 != 0)
    {
      if (_jspx_eval_c_set_2 != 1)
      {
        _jspx_th_c_set_2.setBodyContent((BodyContent)_jspx_page_context.pushBody());
        _jspx_th_c_set_2.doInitBody();
      }
      do
      {
        // The message helper writes the cancel text into the body that c_set_2 just pushed.
        if (_jspx_meth_bean_message_1(_jspx_th_c_set_2, _jspx_page_context)) {
          return true;
        }
        int evalDoAfterBody = _jspx_th_c_set_2.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
      if (_jspx_eval_c_set_2 != 1)
      {
        out = _jspx_page_context.popBody();
      }
    }
    // The trimmed cancel text becomes page variable cancelButton when the tag ends.
    if (_jspx_th_c_set_2.doEndTag() == 5)
    {
      this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
    return false;
  }

  /**
   * Writes the button.cancel text into c_set_2's pushed body through getOut. The parameter serves
   * only as the parent link.
   */
  private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_c_set_2, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_1 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent((Tag)_jspx_th_c_set_2);
    _jspx_th_bean_message_1.setKey("button.cancel");
    int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Sets page variable "confirmButton" to the text of button.confirm, which is the src of the
   * Confirm image.
   */
  private boolean _jspx_meth_c_set_3(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_3 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_3.setPageContext(_jspx_page_context);
    _jspx_th_c_set_3.setParent(null);
    _jspx_th_c_set_3.setVar("confirmButton");
    int _jspx_eval_c_set_3 = _jspx_th_c_set_3.doStartTag();
    if (_jspx_eval_c_set_3 != 0)
    {
      if (_jspx_eval_c_set_3 != 1)
      {
        _jspx_th_c_set_3.setBodyContent((BodyContent)_jspx_page_context.pushBody());
        _jspx_th_c_set_3.doInitBody();
      }
      do
      {
        // The confirm text goes into c_set_3's pushed body by the same route as the OK and Cancel
        // texts.
        if (_jspx_meth_bean_message_2(_jspx_th_c_set_3, _jspx_page_context)) {
          return true;
        }
        int evalDoAfterBody = _jspx_th_c_set_3.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
      if (_jspx_eval_c_set_3 != 1)
      {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_3.doEndTag() == 5)
    {
      this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
    return false;
  }

  /**
   * Writes the button.confirm text into c_set_3's pushed body. Its result becomes confirmButton,
   * which is read only on the confirmation step.
   */
  private boolean _jspx_meth_bean_message_2(JspTag _jspx_th_c_set_3, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_2 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent((Tag)_jspx_th_c_set_3);
    _jspx_th_bean_message_2.setKey("button.confirm");
    int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Sets page variable "s_confirm" from ShutdownForm.confirm. The leading space written below is
   * removed by c:set's trim. For example, confirm "yes" gives body " yes" and stores "yes". A null
   * property makes bean:write write nothing, which stores "".
   */
  private boolean _jspx_meth_c_set_4(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_4 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_4.setPageContext(_jspx_page_context);
    _jspx_th_c_set_4.setParent(null);
    _jspx_th_c_set_4.setVar("s_confirm");
    int _jspx_eval_c_set_4 = _jspx_th_c_set_4.doStartTag();
    if (_jspx_eval_c_set_4 != 0)
    {
      if (_jspx_eval_c_set_4 != 1)
      {
        // Unlike c_set_1, this method switches its local `out` to the pushed body. The literal
        // space written below therefore reaches the buffer and not the page.
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_4.setBodyContent((BodyContent)out);
        _jspx_th_c_set_4.doInitBody();
      }
      do
      {
        out.write(32);
        // bean:write also calls getOut, which now returns the pushed body, so the confirm value
        // follows the space in the buffer.
        if (_jspx_meth_bean_write_0(_jspx_th_c_set_4, _jspx_page_context)) {
          return true;
        }
        int evalDoAfterBody = _jspx_th_c_set_4.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
      if (_jspx_eval_c_set_4 != 1)
      {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_4.doEndTag() == 5)
    {
      this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_4);
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_4);
    return false;
  }

  /**
   * ShutdownForm must exist in some scope. With ignore left at its default, bean:write fails the
   * whole page when the bean is missing, and the page goes to the error page. It also escapes HTML
   * characters by default, so the stored s_confirm is the filtered text.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_c_set_4, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    WriteTag _jspx_th_bean_write_0 = (WriteTag)this._jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((Tag)_jspx_th_c_set_4);
    _jspx_th_bean_write_0.setName("ShutdownForm");
    _jspx_th_bean_write_0.setProperty("confirm");
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_0);
      return true;
    }
    this._jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Sets page variable "s_mode" from ShutdownForm.mode. The padding spaces are trimmed away, so
   * mode "reboot" gives body "    reboot   " and stores "reboot", which matches the `eq 'reboot'`
   * tests.
   */
  private boolean _jspx_meth_c_set_5(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_5 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_5.setPageContext(_jspx_page_context);
    _jspx_th_c_set_5.setParent(null);
    _jspx_th_c_set_5.setVar("s_mode");
    int _jspx_eval_c_set_5 = _jspx_th_c_set_5.doStartTag();
    if (_jspx_eval_c_set_5 != 0)
    {
      if (_jspx_eval_c_set_5 != 1)
      {
        // As in c_set_4, `out` is switched to the pushed body so the padding spaces written below
        // are captured.
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_5.setBodyContent((BodyContent)out);
        _jspx_th_c_set_5.doInitBody();
      }
      do
      {
        out.write("    ");
        // The mode value is written between the four leading spaces and the three trailing ones.
        if (_jspx_meth_bean_write_1(_jspx_th_c_set_5, _jspx_page_context)) {
          return true;
        }
        out.write(32);
        out.write(32);
        out.write(32);

        int evalDoAfterBody = _jspx_th_c_set_5.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
      if (_jspx_eval_c_set_5 != 1)
      {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_5.doEndTag() == 5)
    {
      this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_5);
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_5);
    return false;
  }

  /**
   * Writes ShutdownForm.mode with HTML escaping on by default. The four radio values contain only
   * letters and underscores, so escaping leaves them unchanged and the `eq 'reboot'` style tests
   * still match.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_c_set_5, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    WriteTag _jspx_th_bean_write_1 = (WriteTag)this._jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((Tag)_jspx_th_c_set_5);
    _jspx_th_bean_write_1.setName("ShutdownForm");
    _jspx_th_bean_write_1.setProperty("mode");
    int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_1);
      return true;
    }
    this._jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Titles for the form view, used only when s_reboot is empty.
   */
  private boolean _jspx_meth_c_if_0(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_if_0 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_0.setPageContext(_jspx_page_context);
    _jspx_th_c_if_0.setParent(null);
    // The same ${empty s_reboot} test appears again in c_if_2. Both read the page variable set by
    // c_set_0, which does not change in between, so they agree.
    _jspx_th_c_if_0.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${empty s_reboot}", Boolean.class, _jspx_page_context, null)).booleanValue());
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    if (_jspx_eval_c_if_0 != 0)
    {
      do
      {
        // Codes 10 and 9 are a newline and a tab. getOut is the page writer here, so this
        // whitespace reaches the response ahead of the layout.
        out.write(10);
        out.write(9);
        if (_jspx_meth_c_choose_0(_jspx_th_c_if_0, _jspx_page_context)) {
          return true;
        }
        out.write(10);
        int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_if_0.doEndTag() == 5)
    {
      this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
      return true;
    }
    this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
    return false;
  }

  /**
   * c:choose renders the first when whose test holds, otherwise the otherwise branch. The two
   * tests here cannot both hold.
   */
  private boolean _jspx_meth_c_choose_0(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ChooseTag _jspx_th_c_choose_0 = (ChooseTag)this._jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_0.setParent((Tag)_jspx_th_c_if_0);
    int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
    if (_jspx_eval_c_choose_0 != 0)
    {
      do
      {
        out.write(10);
        out.write(9);
        out.write(9);
        // Branches are tried in order: reboot or maintenance first, then shutdown, then the
        // otherwise branch.
        if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, _jspx_page_context)) {
          return true;
        }
        out.write(10);
        out.write(9);
        out.write(9);
        if (_jspx_meth_c_when_1(_jspx_th_c_choose_0, _jspx_page_context)) {
          return true;
        }
        out.write(10);
        out.write(9);
        out.write(9);
        if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_0, _jspx_page_context)) {
          return true;
        }
        out.write(10);
        out.write(9);
        int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_choose_0.doEndTag() == 5)
    {
      this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
      return true;
    }
    this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
    return false;
  }

  /**
   * Sets both title variables for a confirmed reboot or maintenance mode. The test needs both a
   * matching mode and a non-empty s_confirm, so the selection step never lands here.
   */
  private boolean _jspx_meth_c_when_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    WhenTag _jspx_th_c_when_0 = (WhenTag)this._jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_0.setPageContext(_jspx_page_context);
    _jspx_th_c_when_0.setParent((Tag)_jspx_th_c_choose_0);
    // Example: mode "reboot" or "maintenance" with a non-empty confirm gives main_title
    // caption.re.boot and page_title title.reboot.
    _jspx_th_c_when_0.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${( s_mode eq 'reboot' or s_mode eq 'maintenance' )and s_confirm ne ''}", Boolean.class, _jspx_page_context, null)).booleanValue());
    int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
    if (_jspx_eval_c_when_0 != 0)
    {
      do
      {
        out.write("\n\t\t\t");
        if (_jspx_meth_c_set_6(_jspx_th_c_when_0, _jspx_page_context)) {
          return true;
        }
        out.write("\n\t\t\t");
        if (_jspx_meth_c_set_7(_jspx_th_c_when_0, _jspx_page_context)) {
          return true;
        }
        out.write(10);
        out.write(9);
        out.write(9);
        int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_when_0.doEndTag() == 5)
    {
      this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
      return true;
    }
    this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
    return false;
  }

  /**
   * Stores the caption.re.boot text as main_title, which the form view prints in its h1 caption.
   */
  private boolean _jspx_meth_c_set_6(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_6 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_6.setPageContext(_jspx_page_context);
    _jspx_th_c_set_6.setParent((Tag)_jspx_th_c_when_0);
    _jspx_th_c_set_6.setVar("main_title");
    int _jspx_eval_c_set_6 = _jspx_th_c_set_6.doStartTag();
    if (_jspx_eval_c_set_6 != 0)
    {
      if (_jspx_eval_c_set_6 != 1)
      {
        // As in c_set_1, only the tag gets the pushed body, and the message helper finds it
        // through getOut.
        _jspx_th_c_set_6.setBodyContent((BodyContent)_jspx_page_context.pushBody());
        _jspx_th_c_set_6.doInitBody();
      }
      do
      {
        if (_jspx_meth_bean_message_3(_jspx_th_c_set_6, _jspx_page_context)) {
          return true;
        }
        int evalDoAfterBody = _jspx_th_c_set_6.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
      if (_jspx_eval_c_set_6 != 1)
      {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_6.doEndTag() == 5)
    {
      this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_6);
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_6);
    return false;
  }

  /**
   * Writes caption.re.boot into c_set_6's pushed body.
   */
  private boolean _jspx_meth_bean_message_3(JspTag _jspx_th_c_set_6, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_3 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent((Tag)_jspx_th_c_set_6);
    _jspx_th_bean_message_3.setKey("caption.re.boot");
    int _jspx_eval_bean_message_3 = _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Stores the title.reboot text as page_title, which the title put later passes to the layout.
   */
  private boolean _jspx_meth_c_set_7(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_7 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_7.setPageContext(_jspx_page_context);
    _jspx_th_c_set_7.setParent((Tag)_jspx_th_c_when_0);
    _jspx_th_c_set_7.setVar("page_title");
    int _jspx_eval_c_set_7 = _jspx_th_c_set_7.doStartTag();
    if (_jspx_eval_c_set_7 != 0)
    {
      if (_jspx_eval_c_set_7 != 1)
      {
        _jspx_th_c_set_7.setBodyContent((BodyContent)_jspx_page_context.pushBody());
        _jspx_th_c_set_7.doInitBody();
      }
      do
      {
        if (_jspx_meth_bean_message_4(_jspx_th_c_set_7, _jspx_page_context)) {
          return true;
        }
        int evalDoAfterBody = _jspx_th_c_set_7.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
      if (_jspx_eval_c_set_7 != 1)
      {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_7.doEndTag() == 5)
    {
      this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_7);
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_7);
    return false;
  }

  /**
   * Writes title.reboot into c_set_7's pushed body.
   */
  private boolean _jspx_meth_bean_message_4(JspTag _jspx_th_c_set_7, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_4 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent((Tag)_jspx_th_c_set_7);
    _jspx_th_bean_message_4.setKey("title.reboot");
    int _jspx_eval_bean_message_4 = _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Sets both title variables for a confirmed shutdown. Mode shutdown_into_maintenance does not
   * match here and falls to the otherwise branch.
   */
  private boolean _jspx_meth_c_when_1(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    WhenTag _jspx_th_c_when_1 = (WhenTag)this._jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_1.setPageContext(_jspx_page_context);
    _jspx_th_c_when_1.setParent((Tag)_jspx_th_c_choose_0);
    // Example: mode "shutdown" with a non-empty confirm gives caption.shut.down and
    // title.shutdown.
    _jspx_th_c_when_1.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${s_mode eq 'shutdown' and s_confirm ne ''}", Boolean.class, _jspx_page_context, null)).booleanValue());
    int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
    if (_jspx_eval_c_when_1 != 0)
    {
      do
      {
        out.write("\n\t\t\t");
        if (_jspx_meth_c_set_8(_jspx_th_c_when_1, _jspx_page_context)) {
          return true;
        }
        out.write("\n\t\t\t");
        if (_jspx_meth_c_set_9(_jspx_th_c_when_1, _jspx_page_context)) {
          return true;
        }
        out.write(10);
        out.write(9);
        out.write(9);
        int evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_when_1.doEndTag() == 5)
    {
      this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
      return true;
    }
    this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
    return false;
  }

  /**
   * Stores the caption.shut.down text as main_title for a confirmed shutdown.
   */
  private boolean _jspx_meth_c_set_8(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_8 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_8.setPageContext(_jspx_page_context);
    _jspx_th_c_set_8.setParent((Tag)_jspx_th_c_when_1);
    _jspx_th_c_set_8.setVar("main_title");
    int _jspx_eval_c_set_8 = _jspx_th_c_set_8.doStartTag();
    if (_jspx_eval_c_set_8 != 0)
    {
      if (_jspx_eval_c_set_8 != 1)
      {
        _jspx_th_c_set_8.setBodyContent((BodyContent)_jspx_page_context.pushBody());
        _jspx_th_c_set_8.doInitBody();
      }
      do
      {
        if (_jspx_meth_bean_message_5(_jspx_th_c_set_8, _jspx_page_context)) {
          return true;
        }
        int evalDoAfterBody = _jspx_th_c_set_8.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
      if (_jspx_eval_c_set_8 != 1)
      {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_8.doEndTag() == 5)
    {
      this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_8);
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_8);
    return false;
  }

  /**
   * Writes caption.shut.down into c_set_8's pushed body.
   */
  private boolean _jspx_meth_bean_message_5(JspTag _jspx_th_c_set_8, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_5 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent((Tag)_jspx_th_c_set_8);
    _jspx_th_bean_message_5.setKey("caption.shut.down");
    int _jspx_eval_bean_message_5 = _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Stores the title.shutdown text as page_title for a confirmed shutdown.
   */
  private boolean _jspx_meth_c_set_9(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_9 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_9.setPageContext(_jspx_page_context);
    _jspx_th_c_set_9.setParent((Tag)_jspx_th_c_when_1);
    _jspx_th_c_set_9.setVar("page_title");
    int _jspx_eval_c_set_9 = _jspx_th_c_set_9.doStartTag();
    if (_jspx_eval_c_set_9 != 0)
    {
      if (_jspx_eval_c_set_9 != 1)
      {
        _jspx_th_c_set_9.setBodyContent((BodyContent)_jspx_page_context.pushBody());
        _jspx_th_c_set_9.doInitBody();
      }
      do
      {
        if (_jspx_meth_bean_message_6(_jspx_th_c_set_9, _jspx_page_context)) {
          return true;
        }
        int evalDoAfterBody = _jspx_th_c_set_9.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
      if (_jspx_eval_c_set_9 != 1)
      {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_9.doEndTag() == 5)
    {
      this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_9);
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_9);
    return false;
  }

  /**
   * Writes title.shutdown into c_set_9's pushed body.
   */
  private boolean _jspx_meth_bean_message_6(JspTag _jspx_th_c_set_9, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_6 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent((Tag)_jspx_th_c_set_9);
    _jspx_th_bean_message_6.setKey("title.shutdown");
    int _jspx_eval_bean_message_6 = _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * This branch covers the whole selection step (confirm empty). It also covers mode
   * "shutdown_into_maintenance" on the confirmation step, which neither when tests for. Both get
   * caption.shutdown and title.shutReboot.
   */
  private boolean _jspx_meth_c_otherwise_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag)this._jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_0.setParent((Tag)_jspx_th_c_choose_0);
    // doStartTag returns 0 when an earlier when already ran, so the two sets below are skipped in
    // that case.
    int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
    if (_jspx_eval_c_otherwise_0 != 0)
    {
      do
      {
        out.write("\n\t\t\t");
        if (_jspx_meth_c_set_10(_jspx_th_c_otherwise_0, _jspx_page_context)) {
          return true;
        }
        out.write("\n\t\t\t");
        if (_jspx_meth_c_set_11(_jspx_th_c_otherwise_0, _jspx_page_context)) {
          return true;
        }
        out.write(10);
        out.write(9);
        out.write(9);
        int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_otherwise_0.doEndTag() == 5)
    {
      this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
      return true;
    }
    this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
    return false;
  }

  /**
   * Stores the caption.shutdown text as main_title. On the selection step this is the h1 shown
   * above the radios.
   */
  private boolean _jspx_meth_c_set_10(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_10 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_10.setPageContext(_jspx_page_context);
    _jspx_th_c_set_10.setParent((Tag)_jspx_th_c_otherwise_0);
    _jspx_th_c_set_10.setVar("main_title");
    int _jspx_eval_c_set_10 = _jspx_th_c_set_10.doStartTag();
    if (_jspx_eval_c_set_10 != 0)
    {
      if (_jspx_eval_c_set_10 != 1)
      {
        _jspx_th_c_set_10.setBodyContent((BodyContent)_jspx_page_context.pushBody());
        _jspx_th_c_set_10.doInitBody();
      }
      do
      {
        if (_jspx_meth_bean_message_7(_jspx_th_c_set_10, _jspx_page_context)) {
          return true;
        }
        int evalDoAfterBody = _jspx_th_c_set_10.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
      if (_jspx_eval_c_set_10 != 1)
      {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_10.doEndTag() == 5)
    {
      this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_10);
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_10);
    return false;
  }

  /**
   * Writes caption.shutdown into c_set_10's pushed body.
   */
  private boolean _jspx_meth_bean_message_7(JspTag _jspx_th_c_set_10, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_7 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent((Tag)_jspx_th_c_set_10);
    _jspx_th_bean_message_7.setKey("caption.shutdown");
    int _jspx_eval_bean_message_7 = _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Stores the title.shutReboot text as page_title for the selection step and for a confirmed
   * shutdown_into_maintenance.
   */
  private boolean _jspx_meth_c_set_11(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_11 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_11.setPageContext(_jspx_page_context);
    _jspx_th_c_set_11.setParent((Tag)_jspx_th_c_otherwise_0);
    _jspx_th_c_set_11.setVar("page_title");
    int _jspx_eval_c_set_11 = _jspx_th_c_set_11.doStartTag();
    if (_jspx_eval_c_set_11 != 0)
    {
      if (_jspx_eval_c_set_11 != 1)
      {
        _jspx_th_c_set_11.setBodyContent((BodyContent)_jspx_page_context.pushBody());
        _jspx_th_c_set_11.doInitBody();
      }
      do
      {
        if (_jspx_meth_bean_message_8(_jspx_th_c_set_11, _jspx_page_context)) {
          return true;
        }
        int evalDoAfterBody = _jspx_th_c_set_11.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
      if (_jspx_eval_c_set_11 != 1)
      {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_11.doEndTag() == 5)
    {
      this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_11);
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_11);
    return false;
  }

  /**
   * Writes title.shutReboot into c_set_11's pushed body.
   */
  private boolean _jspx_meth_bean_message_8(JspTag _jspx_th_c_set_11, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_8 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent((Tag)_jspx_th_c_set_11);
    _jspx_th_bean_message_8.setKey("title.shutReboot");
    int _jspx_eval_bean_message_8 = _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * Title for the warning view. Only page_title is set here, and main_title is set later inside
   * c_if_7.
   */
  private boolean _jspx_meth_c_if_1(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_if_1 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_1.setPageContext(_jspx_page_context);
    _jspx_th_c_if_1.setParent(null);
    // True for any non-empty s_reboot. For example, Action=reboot and Action=shutdown both enter
    // here and differ only in the choose below.
    _jspx_th_c_if_1.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${!empty s_reboot}", Boolean.class, _jspx_page_context, null)).booleanValue());
    int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
    if (_jspx_eval_c_if_1 != 0)
    {
      do
      {
        out.write(10);
        out.write(9);
        // As in c_if_0, this whitespace goes to the page writer ahead of the layout.
        if (_jspx_meth_c_choose_1(_jspx_th_c_if_1, _jspx_page_context)) {
          return true;
        }
        out.write(10);
        int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_if_1.doEndTag() == 5)
    {
      this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
      return true;
    }
    this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
    return false;
  }

  /**
   * Picks page_title for the warning view from two branches: an exact "shutdown" match, and
   * everything else.
   */
  private boolean _jspx_meth_c_choose_1(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ChooseTag _jspx_th_c_choose_1 = (ChooseTag)this._jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_1.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_1.setParent((Tag)_jspx_th_c_if_1);
    int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
    if (_jspx_eval_c_choose_1 != 0)
    {
      do
      {
        out.write("\t\t\t\t\t\t\n\t\t");
        if (_jspx_meth_c_when_2(_jspx_th_c_choose_1, _jspx_page_context)) {
          return true;
        }
        out.write(10);
        out.write(9);
        out.write(9);
        if (_jspx_meth_c_otherwise_1(_jspx_th_c_choose_1, _jspx_page_context)) {
          return true;
        }
        out.write(10);
        out.write(9);
        int evalDoAfterBody = _jspx_th_c_choose_1.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_choose_1.doEndTag() == 5)
    {
      this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
      return true;
    }
    this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
    return false;
  }

  /**
   * Sets page_title for the shutdown warning only. The otherwise branch after it handles every
   * other non-empty value.
   */
  private boolean _jspx_meth_c_when_2(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    WhenTag _jspx_th_c_when_2 = (WhenTag)this._jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_2.setPageContext(_jspx_page_context);
    _jspx_th_c_when_2.setParent((Tag)_jspx_th_c_choose_1);
    // Only the exact value "shutdown" gives title.shutdown. Action=reboot, or any other non-empty
    // value, gives title.reboot.
    _jspx_th_c_when_2.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${s_reboot eq 'shutdown'}", Boolean.class, _jspx_page_context, null)).booleanValue());
    int _jspx_eval_c_when_2 = _jspx_th_c_when_2.doStartTag();
    if (_jspx_eval_c_when_2 != 0)
    {
      do
      {
        out.write("\n\t\t\t");
        if (_jspx_meth_c_set_12(_jspx_th_c_when_2, _jspx_page_context)) {
          return true;
        }
        out.write(10);
        out.write(9);
        out.write(9);
        int evalDoAfterBody = _jspx_th_c_when_2.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_when_2.doEndTag() == 5)
    {
      this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_2);
      return true;
    }
    this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_2);
    return false;
  }

  /**
   * Stores the title.shutdown text as page_title in the warning view.
   */
  private boolean _jspx_meth_c_set_12(JspTag _jspx_th_c_when_2, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_12 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_12.setPageContext(_jspx_page_context);
    _jspx_th_c_set_12.setParent((Tag)_jspx_th_c_when_2);
    _jspx_th_c_set_12.setVar("page_title");
    int _jspx_eval_c_set_12 = _jspx_th_c_set_12.doStartTag();
    if (_jspx_eval_c_set_12 != 0)
    {
      if (_jspx_eval_c_set_12 != 1)
      {
        _jspx_th_c_set_12.setBodyContent((BodyContent)_jspx_page_context.pushBody());
        _jspx_th_c_set_12.doInitBody();
      }
      do
      {
        if (_jspx_meth_bean_message_9(_jspx_th_c_set_12, _jspx_page_context)) {
          return true;
        }
        int evalDoAfterBody = _jspx_th_c_set_12.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
      if (_jspx_eval_c_set_12 != 1)
      {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_12.doEndTag() == 5)
    {
      this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_12);
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_12);
    return false;
  }

  /**
   * Writes title.shutdown into c_set_12's pushed body.
   */
  private boolean _jspx_meth_bean_message_9(JspTag _jspx_th_c_set_12, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_9 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent((Tag)_jspx_th_c_set_12);
    _jspx_th_bean_message_9.setKey("title.shutdown");
    int _jspx_eval_bean_message_9 = _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_9);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * Reached for any non-empty s_reboot other than "shutdown", for example "reboot" or "Shutdown"
   * with a capital letter, since eq is case-sensitive.
   */
  private boolean _jspx_meth_c_otherwise_1(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    OtherwiseTag _jspx_th_c_otherwise_1 = (OtherwiseTag)this._jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_1.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_1.setParent((Tag)_jspx_th_c_choose_1);
    int _jspx_eval_c_otherwise_1 = _jspx_th_c_otherwise_1.doStartTag();
    if (_jspx_eval_c_otherwise_1 != 0)
    {
      do
      {
        out.write("\n\t\t\t");
        if (_jspx_meth_c_set_13(_jspx_th_c_otherwise_1, _jspx_page_context)) {
          return true;
        }
        out.write(10);
        out.write(9);
        out.write(9);
        int evalDoAfterBody = _jspx_th_c_otherwise_1.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_otherwise_1.doEndTag() == 5)
    {
      this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
      return true;
    }
    this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
    return false;
  }

  /**
   * Stores the title.reboot text as page_title in the warning view.
   */
  private boolean _jspx_meth_c_set_13(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_13 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_13.setPageContext(_jspx_page_context);
    _jspx_th_c_set_13.setParent((Tag)_jspx_th_c_otherwise_1);
    _jspx_th_c_set_13.setVar("page_title");
    int _jspx_eval_c_set_13 = _jspx_th_c_set_13.doStartTag();
    if (_jspx_eval_c_set_13 != 0)
    {
      if (_jspx_eval_c_set_13 != 1)
      {
        _jspx_th_c_set_13.setBodyContent((BodyContent)_jspx_page_context.pushBody());
        _jspx_th_c_set_13.doInitBody();
      }
      do
      {
        if (_jspx_meth_bean_message_10(_jspx_th_c_set_13, _jspx_page_context)) {
          return true;
        }
        int evalDoAfterBody = _jspx_th_c_set_13.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
      if (_jspx_eval_c_set_13 != 1)
      {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_13.doEndTag() == 5)
    {
      this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_13);
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_13);
    return false;
  }

  /**
   * Writes title.reboot into c_set_13's pushed body.
   */
  private boolean _jspx_meth_bean_message_10(JspTag _jspx_th_c_set_13, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_10 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_10.setParent((Tag)_jspx_th_c_set_13);
    _jspx_th_bean_message_10.setKey("title.reboot");
    int _jspx_eval_bean_message_10 = _jspx_th_bean_message_10.doStartTag();
    if (_jspx_th_bean_message_10.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_10);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_10);
    return false;
  }

  /**
   * Passes ${page_title} to the layout as its "title" attribute. The value is read when this runs.
   */
  private boolean _jspx_meth_tiles_put_0(JspTag _jspx_th_tiles_insert_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    PutTag _jspx_th_tiles_put_0 = (PutTag)this._jspx_tagPool_tiles_put_value_name_nobody.get(PutTag.class);
    _jspx_th_tiles_put_0.setPageContext(_jspx_page_context);
    _jspx_th_tiles_put_0.setParent((Tag)_jspx_th_tiles_insert_0);
    _jspx_th_tiles_put_0.setName("title");
    // Because the value attribute is set, this put takes no body, and it hands the string to the
    // insert when it ends.
    _jspx_th_tiles_put_0.setValue((String)PageContextImpl.proprietaryEvaluate("${page_title}", String.class, _jspx_page_context, null));
    int _jspx_eval_tiles_put_0 = _jspx_th_tiles_put_0.doStartTag();
    if (_jspx_th_tiles_put_0.doEndTag() == 5)
    {
      this._jspx_tagPool_tiles_put_value_name_nobody.reuse(_jspx_th_tiles_put_0);
      return true;
    }
    this._jspx_tagPool_tiles_put_value_name_nobody.reuse(_jspx_th_tiles_put_0);
    return false;
  }

  /**
   * Writes the width.table.shutdown message text into the autoResize call.
   */
  private boolean _jspx_meth_bean_message_11(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_11 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_11.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_11.setKey("width.table.shutdown");
    int _jspx_eval_bean_message_11 = _jspx_th_bean_message_11.doStartTag();
    if (_jspx_th_bean_message_11.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_11);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_11);
    return false;
  }

  /**
   * The four radios bind property "mode" with values shutdown, shutdown_into_maintenance, reboot
   * and maintenance. The radio whose value matches the form bean's mode is rendered checked.
   */
  private boolean _jspx_meth_html_radio_0(JspTag _jspx_th_c_if_3, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    RadioTag _jspx_th_html_radio_0 = (RadioTag)this._jspx_tagPool_html_radio_value_property.get(RadioTag.class);
    _jspx_th_html_radio_0.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_0.setParent((Tag)_jspx_th_c_if_3);
    // Property "mode" gives all four radios the same input name, so the browser submits at most
    // one of them.
    _jspx_th_html_radio_0.setProperty("mode");
    _jspx_th_html_radio_0.setValue("shutdown");
    int _jspx_eval_html_radio_0 = _jspx_th_html_radio_0.doStartTag();
    if (_jspx_eval_html_radio_0 != 0)
    {
      if (_jspx_eval_html_radio_0 != 1)
      {
        _jspx_th_html_radio_0.setBodyContent((BodyContent)_jspx_page_context.pushBody());
        _jspx_th_html_radio_0.doInitBody();
      }
      do
      {
        if (_jspx_meth_bean_message_12(_jspx_th_html_radio_0, _jspx_page_context)) {
          return true;
        }
        int evalDoAfterBody = _jspx_th_html_radio_0.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
      if (_jspx_eval_html_radio_0 != 1)
      {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_radio_0.doEndTag() == 5)
    {
      this._jspx_tagPool_html_radio_value_property.reuse(_jspx_th_html_radio_0);
      return true;
    }
    this._jspx_tagPool_html_radio_value_property.reuse(_jspx_th_html_radio_0);
    return false;
  }

  /**
   * Writes the label.shoutdown.shutdown text into the first radio's pushed body.
   */
  private boolean _jspx_meth_bean_message_12(JspTag _jspx_th_html_radio_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_12 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_12.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_12.setParent((Tag)_jspx_th_html_radio_0);
    _jspx_th_bean_message_12.setKey("label.shoutdown.shutdown");
    int _jspx_eval_bean_message_12 = _jspx_th_bean_message_12.doStartTag();
    if (_jspx_th_bean_message_12.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_12);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_12);
    return false;
  }

  /**
   * Radio for the value "shutdown_into_maintenance". On the confirmation step this value falls to
   * the otherwise branches of both the title choose and the label choose.
   */
  private boolean _jspx_meth_html_radio_1(JspTag _jspx_th_c_if_3, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    RadioTag _jspx_th_html_radio_1 = (RadioTag)this._jspx_tagPool_html_radio_value_property.get(RadioTag.class);
    _jspx_th_html_radio_1.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_1.setParent((Tag)_jspx_th_c_if_3);
    _jspx_th_html_radio_1.setProperty("mode");
    _jspx_th_html_radio_1.setValue("shutdown_into_maintenance");
    int _jspx_eval_html_radio_1 = _jspx_th_html_radio_1.doStartTag();
    if (_jspx_eval_html_radio_1 != 0)
    {
      if (_jspx_eval_html_radio_1 != 1)
      {
        _jspx_th_html_radio_1.setBodyContent((BodyContent)_jspx_page_context.pushBody());
        _jspx_th_html_radio_1.doInitBody();
      }
      do
      {
        if (_jspx_meth_bean_message_13(_jspx_th_html_radio_1, _jspx_page_context)) {
          return true;
        }
        int evalDoAfterBody = _jspx_th_html_radio_1.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
      if (_jspx_eval_html_radio_1 != 1)
      {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_radio_1.doEndTag() == 5)
    {
      this._jspx_tagPool_html_radio_value_property.reuse(_jspx_th_html_radio_1);
      return true;
    }
    this._jspx_tagPool_html_radio_value_property.reuse(_jspx_th_html_radio_1);
    return false;
  }

  /**
   * Writes the label.shoutdown.shutdown.maintenance text into the second radio's pushed body.
   */
  private boolean _jspx_meth_bean_message_13(JspTag _jspx_th_html_radio_1, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_13 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_13.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_13.setParent((Tag)_jspx_th_html_radio_1);
    _jspx_th_bean_message_13.setKey("label.shoutdown.shutdown.maintenance");
    int _jspx_eval_bean_message_13 = _jspx_th_bean_message_13.doStartTag();
    if (_jspx_th_bean_message_13.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_13);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_13);
    return false;
  }

  /**
   * Radio for the value "reboot". On the confirmation step this value gives caption.re.boot,
   * title.reboot and the label.shut.down.reboot text.
   */
  private boolean _jspx_meth_html_radio_2(JspTag _jspx_th_c_if_3, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    RadioTag _jspx_th_html_radio_2 = (RadioTag)this._jspx_tagPool_html_radio_value_property.get(RadioTag.class);
    _jspx_th_html_radio_2.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_2.setParent((Tag)_jspx_th_c_if_3);
    _jspx_th_html_radio_2.setProperty("mode");
    _jspx_th_html_radio_2.setValue("reboot");
    int _jspx_eval_html_radio_2 = _jspx_th_html_radio_2.doStartTag();
    if (_jspx_eval_html_radio_2 != 0)
    {
      if (_jspx_eval_html_radio_2 != 1)
      {
        _jspx_th_html_radio_2.setBodyContent((BodyContent)_jspx_page_context.pushBody());
        _jspx_th_html_radio_2.doInitBody();
      }
      do
      {
        if (_jspx_meth_bean_message_14(_jspx_th_html_radio_2, _jspx_page_context)) {
          return true;
        }
        int evalDoAfterBody = _jspx_th_html_radio_2.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
      if (_jspx_eval_html_radio_2 != 1)
      {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_radio_2.doEndTag() == 5)
    {
      this._jspx_tagPool_html_radio_value_property.reuse(_jspx_th_html_radio_2);
      return true;
    }
    this._jspx_tagPool_html_radio_value_property.reuse(_jspx_th_html_radio_2);
    return false;
  }

  /**
   * Writes the label.shoutdown.reboot text into the third radio's pushed body.
   */
  private boolean _jspx_meth_bean_message_14(JspTag _jspx_th_html_radio_2, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_14 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_14.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_14.setParent((Tag)_jspx_th_html_radio_2);
    _jspx_th_bean_message_14.setKey("label.shoutdown.reboot");
    int _jspx_eval_bean_message_14 = _jspx_th_bean_message_14.doStartTag();
    if (_jspx_th_bean_message_14.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_14);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_14);
    return false;
  }

  /**
   * Radio for the value "maintenance". On the confirmation step it shares the reboot titles but
   * gets its own label.shut.down.rebootToMainten text.
   */
  private boolean _jspx_meth_html_radio_3(JspTag _jspx_th_c_if_3, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    RadioTag _jspx_th_html_radio_3 = (RadioTag)this._jspx_tagPool_html_radio_value_property.get(RadioTag.class);
    _jspx_th_html_radio_3.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_3.setParent((Tag)_jspx_th_c_if_3);
    _jspx_th_html_radio_3.setProperty("mode");
    _jspx_th_html_radio_3.setValue("maintenance");
    int _jspx_eval_html_radio_3 = _jspx_th_html_radio_3.doStartTag();
    if (_jspx_eval_html_radio_3 != 0)
    {
      if (_jspx_eval_html_radio_3 != 1)
      {
        _jspx_th_html_radio_3.setBodyContent((BodyContent)_jspx_page_context.pushBody());
        _jspx_th_html_radio_3.doInitBody();
      }
      do
      {
        if (_jspx_meth_bean_message_15(_jspx_th_html_radio_3, _jspx_page_context)) {
          return true;
        }
        int evalDoAfterBody = _jspx_th_html_radio_3.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
      if (_jspx_eval_html_radio_3 != 1)
      {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_radio_3.doEndTag() == 5)
    {
      this._jspx_tagPool_html_radio_value_property.reuse(_jspx_th_html_radio_3);
      return true;
    }
    this._jspx_tagPool_html_radio_value_property.reuse(_jspx_th_html_radio_3);
    return false;
  }

  /**
   * Writes the label.shoutdown.reboot.maintenance text into the fourth radio's pushed body.
   */
  private boolean _jspx_meth_bean_message_15(JspTag _jspx_th_html_radio_3, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_15 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_15.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_15.setParent((Tag)_jspx_th_html_radio_3);
    _jspx_th_bean_message_15.setKey("label.shoutdown.reboot.maintenance");
    int _jspx_eval_bean_message_15 = _jspx_th_bean_message_15.doStartTag();
    if (_jspx_th_bean_message_15.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_15);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_15);
    return false;
  }

  /**
   * The confirmation row, shown only when s_confirm is non-empty.
   */
  private boolean _jspx_meth_c_if_4(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_if_4 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_4.setPageContext(_jspx_page_context);
    _jspx_th_c_if_4.setParent((Tag)_jspx_th_c_if_2);
    // This test is the exact negation of c_if_3's ${s_confirm eq ''}, so either the radios or this
    // row appears, never both.
    _jspx_th_c_if_4.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${s_confirm ne ''}", Boolean.class, _jspx_page_context, null)).booleanValue());
    int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
    if (_jspx_eval_c_if_4 != 0)
    {
      do
      {
        out.write("\n                            <tr>\n                                <td class=\"prompt-image\">\n                               \t\t<img src=\"images/shutdown16.gif\">&nbsp;\n\t\t\t\t\t\t\t\t</td>\n                                <td class=\"content\">\n                                        ");
        if (_jspx_meth_c_choose_2(_jspx_th_c_if_4, _jspx_page_context)) {
          return true;
        }
        out.write("\n                                       ");
        // The hidden field follows the label in the same cell, so both appear only on the
        // confirmation step.
        if (_jspx_meth_html_hidden_0(_jspx_th_c_if_4, _jspx_page_context)) {
          return true;
        }
        out.write("\n                                </td>\n                            </tr>\n                                ");

        int evalDoAfterBody = _jspx_th_c_if_4.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_if_4.doEndTag() == 5)
    {
      this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
      return true;
    }
    this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
    return false;
  }

  /**
   * Label for the chosen mode. The otherwise branch covers "shutdown_into_maintenance" and any
   * unrecognised mode, and both show shutdownToMainten.
   */
  private boolean _jspx_meth_c_choose_2(JspTag _jspx_th_c_if_4, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ChooseTag _jspx_th_c_choose_2 = (ChooseTag)this._jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_2.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_2.setParent((Tag)_jspx_th_c_if_4);
    int _jspx_eval_c_choose_2 = _jspx_th_c_choose_2.doStartTag();
    if (_jspx_eval_c_choose_2 != 0)
    {
      do
      {
        out.write("\n                                            ");
        if (_jspx_meth_c_when_3(_jspx_th_c_choose_2, _jspx_page_context)) {
          return true;
        }
        out.write("\n                                            ");
        if (_jspx_meth_c_when_4(_jspx_th_c_choose_2, _jspx_page_context)) {
          return true;
        }
        out.write("\n                                            ");
        if (_jspx_meth_c_when_5(_jspx_th_c_choose_2, _jspx_page_context)) {
          return true;
        }
        out.write("\n                                            ");
        if (_jspx_meth_c_otherwise_2(_jspx_th_c_choose_2, _jspx_page_context)) {
          return true;
        }
        out.write("\n                                        ");
        int evalDoAfterBody = _jspx_th_c_choose_2.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_choose_2.doEndTag() == 5)
    {
      this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_2);
      return true;
    }
    this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_2);
    return false;
  }

  /**
   * Confirmation label for mode reboot: the shared CONFIRM prefix, a non-breaking space, then the
   * reboot text.
   */
  private boolean _jspx_meth_c_when_3(JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    WhenTag _jspx_th_c_when_3 = (WhenTag)this._jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_3.setPageContext(_jspx_page_context);
    _jspx_th_c_when_3.setParent((Tag)_jspx_th_c_choose_2);
    // Exact, case-sensitive match, so "Reboot" would fall through to the otherwise label.
    _jspx_th_c_when_3.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${s_mode eq 'reboot'}", Boolean.class, _jspx_page_context, null)).booleanValue());
    int _jspx_eval_c_when_3 = _jspx_th_c_when_3.doStartTag();
    if (_jspx_eval_c_when_3 != 0)
    {
      do
      {
        out.write("\n                                                ");
        if (_jspx_meth_bean_message_16(_jspx_th_c_when_3, _jspx_page_context)) {
          return true;
        }
        out.write("&nbsp;");
        if (_jspx_meth_bean_message_17(_jspx_th_c_when_3, _jspx_page_context)) {
          return true;
        }
        out.write("\n                                            ");
        int evalDoAfterBody = _jspx_th_c_when_3.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_when_3.doEndTag() == 5)
    {
      this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_3);
      return true;
    }
    this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_3);
    return false;
  }

  /**
   * Writes the shared CONFIRM prefix for the reboot label.
   */
  private boolean _jspx_meth_bean_message_16(JspTag _jspx_th_c_when_3, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_16 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_16.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_16.setParent((Tag)_jspx_th_c_when_3);
    _jspx_th_bean_message_16.setKey("label.shut.down.CONFIRM");
    int _jspx_eval_bean_message_16 = _jspx_th_bean_message_16.doStartTag();
    if (_jspx_th_bean_message_16.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_16);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_16);
    return false;
  }

  /**
   * Writes the label.shut.down.reboot text after the prefix.
   */
  private boolean _jspx_meth_bean_message_17(JspTag _jspx_th_c_when_3, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_17 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_17.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_17.setParent((Tag)_jspx_th_c_when_3);
    _jspx_th_bean_message_17.setKey("label.shut.down.reboot");
    int _jspx_eval_bean_message_17 = _jspx_th_bean_message_17.doStartTag();
    if (_jspx_th_bean_message_17.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_17);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_17);
    return false;
  }

  /**
   * Confirmation label for mode shutdown, built from the same prefix and a shutdown text.
   */
  private boolean _jspx_meth_c_when_4(JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    WhenTag _jspx_th_c_when_4 = (WhenTag)this._jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_4.setPageContext(_jspx_page_context);
    _jspx_th_c_when_4.setParent((Tag)_jspx_th_c_choose_2);
    _jspx_th_c_when_4.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${s_mode eq 'shutdown'}", Boolean.class, _jspx_page_context, null)).booleanValue());
    int _jspx_eval_c_when_4 = _jspx_th_c_when_4.doStartTag();
    if (_jspx_eval_c_when_4 != 0)
    {
      do
      {
        out.write("\n                                                ");
        if (_jspx_meth_bean_message_18(_jspx_th_c_when_4, _jspx_page_context)) {
          return true;
        }
        out.write("&nbsp;");
        if (_jspx_meth_bean_message_19(_jspx_th_c_when_4, _jspx_page_context)) {
          return true;
        }
        out.write("\n                                            ");
        int evalDoAfterBody = _jspx_th_c_when_4.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_when_4.doEndTag() == 5)
    {
      this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_4);
      return true;
    }
    this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_4);
    return false;
  }

  /**
   * Writes the shared CONFIRM prefix for the shutdown label.
   */
  private boolean _jspx_meth_bean_message_18(JspTag _jspx_th_c_when_4, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_18 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_18.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_18.setParent((Tag)_jspx_th_c_when_4);
    _jspx_th_bean_message_18.setKey("label.shut.down.CONFIRM");
    int _jspx_eval_bean_message_18 = _jspx_th_bean_message_18.doStartTag();
    if (_jspx_th_bean_message_18.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_18);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_18);
    return false;
  }

  /**
   * Writes the label.shut.down.shutdown text after the prefix.
   */
  private boolean _jspx_meth_bean_message_19(JspTag _jspx_th_c_when_4, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_19 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_19.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_19.setParent((Tag)_jspx_th_c_when_4);
    _jspx_th_bean_message_19.setKey("label.shut.down.shutdown");
    int _jspx_eval_bean_message_19 = _jspx_th_bean_message_19.doStartTag();
    if (_jspx_th_bean_message_19.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_19);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_19);
    return false;
  }

  /**
   * Confirmation label for mode maintenance, built from the same prefix and the rebootToMainten
   * text.
   */
  private boolean _jspx_meth_c_when_5(JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    WhenTag _jspx_th_c_when_5 = (WhenTag)this._jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_5.setPageContext(_jspx_page_context);
    _jspx_th_c_when_5.setParent((Tag)_jspx_th_c_choose_2);
    _jspx_th_c_when_5.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${s_mode eq 'maintenance'}", Boolean.class, _jspx_page_context, null)).booleanValue());
    int _jspx_eval_c_when_5 = _jspx_th_c_when_5.doStartTag();
    if (_jspx_eval_c_when_5 != 0)
    {
      do
      {
        out.write("\n                                                ");
        if (_jspx_meth_bean_message_20(_jspx_th_c_when_5, _jspx_page_context)) {
          return true;
        }
        out.write("&nbsp;");
        if (_jspx_meth_bean_message_21(_jspx_th_c_when_5, _jspx_page_context)) {
          return true;
        }
        out.write("\n                                            ");
        int evalDoAfterBody = _jspx_th_c_when_5.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_when_5.doEndTag() == 5)
    {
      this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_5);
      return true;
    }
    this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_5);
    return false;
  }

  /**
   * Writes the shared CONFIRM prefix for the maintenance label.
   */
  private boolean _jspx_meth_bean_message_20(JspTag _jspx_th_c_when_5, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_20 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_20.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_20.setParent((Tag)_jspx_th_c_when_5);
    _jspx_th_bean_message_20.setKey("label.shut.down.CONFIRM");
    int _jspx_eval_bean_message_20 = _jspx_th_bean_message_20.doStartTag();
    if (_jspx_th_bean_message_20.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_20);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_20);
    return false;
  }

  /**
   * Writes the label.shut.down.rebootToMainten text after the prefix.
   */
  private boolean _jspx_meth_bean_message_21(JspTag _jspx_th_c_when_5, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_21 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_21.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_21.setParent((Tag)_jspx_th_c_when_5);
    _jspx_th_bean_message_21.setKey("label.shut.down.rebootToMainten");
    int _jspx_eval_bean_message_21 = _jspx_th_bean_message_21.doStartTag();
    if (_jspx_th_bean_message_21.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_21);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_21);
    return false;
  }

  /**
   * Writes the prefix and the shutdownToMainten text when no when matched. An empty s_mode also
   * ends up here.
   */
  private boolean _jspx_meth_c_otherwise_2(JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    OtherwiseTag _jspx_th_c_otherwise_2 = (OtherwiseTag)this._jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_2.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_2.setParent((Tag)_jspx_th_c_choose_2);
    int _jspx_eval_c_otherwise_2 = _jspx_th_c_otherwise_2.doStartTag();
    if (_jspx_eval_c_otherwise_2 != 0)
    {
      do
      {
        out.write("\n                                                ");
        if (_jspx_meth_bean_message_22(_jspx_th_c_otherwise_2, _jspx_page_context)) {
          return true;
        }
        out.write("&nbsp;");
        if (_jspx_meth_bean_message_23(_jspx_th_c_otherwise_2, _jspx_page_context)) {
          return true;
        }
        out.write("\n                                            ");
        int evalDoAfterBody = _jspx_th_c_otherwise_2.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_otherwise_2.doEndTag() == 5)
    {
      this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_2);
      return true;
    }
    this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_2);
    return false;
  }

  /**
   * Writes the shared CONFIRM prefix for the fallback label.
   */
  private boolean _jspx_meth_bean_message_22(JspTag _jspx_th_c_otherwise_2, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_22 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_22.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_22.setParent((Tag)_jspx_th_c_otherwise_2);
    _jspx_th_bean_message_22.setKey("label.shut.down.CONFIRM");
    int _jspx_eval_bean_message_22 = _jspx_th_bean_message_22.doStartTag();
    if (_jspx_th_bean_message_22.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_22);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_22);
    return false;
  }

  /**
   * Writes the label.shut.down.shutdownToMainten text after the prefix.
   */
  private boolean _jspx_meth_bean_message_23(JspTag _jspx_th_c_otherwise_2, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_23 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_23.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_23.setParent((Tag)_jspx_th_c_otherwise_2);
    _jspx_th_bean_message_23.setKey("label.shut.down.shutdownToMainten");
    int _jspx_eval_bean_message_23 = _jspx_th_bean_message_23.doStartTag();
    if (_jspx_th_bean_message_23.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_23);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_23);
    return false;
  }

  /**
   * The radios are not rendered on the confirmation step, so this hidden field carries s_mode back
   * with the next submit. An empty s_mode submits an empty mode.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_c_if_4, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag)this._jspx_tagPool_html_hidden_value_property_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((Tag)_jspx_th_c_if_4);
    _jspx_th_html_hidden_0.setProperty("mode");
    // Because value is given explicitly, the field carries the trimmed page variable and does not
    // read ShutdownForm.mode again. For mode "reboot" it is rendered with value "reboot".
    _jspx_th_html_hidden_0.setValue((String)PageContextImpl.proprietaryEvaluate("${s_mode}", String.class, _jspx_page_context, null));
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == 5)
    {
      this._jspx_tagPool_html_hidden_value_property_nobody.reuse(_jspx_th_html_hidden_0);
      return true;
    }
    this._jspx_tagPool_html_hidden_value_property_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Confirm button and its Ctrl+Alt+1 shortcut, written only on the confirmation step.
   */
  private boolean _jspx_meth_c_if_5(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_if_5 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_5.setPageContext(_jspx_page_context);
    _jspx_th_c_if_5.setParent((Tag)_jspx_th_c_if_2);
    // The same ${s_confirm ne ''} test as c_if_4, so the Confirm button and the confirmation row
    // always appear together.
    _jspx_th_c_if_5.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${s_confirm ne ''}", Boolean.class, _jspx_page_context, null)).booleanValue());
    int _jspx_eval_c_if_5 = _jspx_th_c_if_5.doStartTag();
    if (_jspx_eval_c_if_5 != 0)
    {
      do
      {
        out.write("\n                                        ");
        if (_jspx_meth_html_image_0(_jspx_th_c_if_5, _jspx_page_context)) {
          return true;
        }

        // The shortcut presses the first element named confirmButton, which is the image input
        // written just above.
        out.write("&nbsp;\n\t\t\t\t\t\t\t\t\t\t<script language=\"javascript\">\n\t\t\t\t\t\t\t\t\t\t\t<!--\n\t\t\t\t\t\t\t\t\t\t\t\tshortcut(\"Ctrl+Alt+1\",function() {\n\t\t\t\t\t\t\t\t\t\t\t\t\tdocument.getElementsByName(\"confirmButton\")[0].click();\n\t\t\t\t\t\t\t\t\t\t\t\t});\t\t\t\n\t\t\t\t\t\t\t\t\t\t\t//-->\n\t\t\t\t\t\t\t\t\t\t</script>\n                                    ");

        int evalDoAfterBody = _jspx_th_c_if_5.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_if_5.doEndTag() == 5)
    {
      this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
      return true;
    }
    this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
    return false;
  }

  /**
   * src is the button.confirm message text held in ${confirmButton}, and the alt text is the fixed
   * string "Confirm".
   */
  private boolean _jspx_meth_html_image_0(JspTag _jspx_th_c_if_5, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ImageTag _jspx_th_html_image_0 = (ImageTag)this._jspx_tagPool_html_image_src_property_alt_nobody.get(ImageTag.class);
    _jspx_th_html_image_0.setPageContext(_jspx_page_context);
    _jspx_th_html_image_0.setParent((Tag)_jspx_th_c_if_5);
    // Struts renders the property as the input's name, which the shortcut script finds with
    // getElementsByName. Clicking an image input submits confirmButton.x and confirmButton.y.
    _jspx_th_html_image_0.setProperty("confirmButton");
    _jspx_th_html_image_0.setSrc((String)PageContextImpl.proprietaryEvaluate("${confirmButton}", String.class, _jspx_page_context, null));
    _jspx_th_html_image_0.setAlt("Confirm");
    int _jspx_eval_html_image_0 = _jspx_th_html_image_0.doStartTag();
    if (_jspx_th_html_image_0.doEndTag() == 5)
    {
      this._jspx_tagPool_html_image_src_property_alt_nobody.reuse(_jspx_th_html_image_0);
      return true;
    }
    this._jspx_tagPool_html_image_src_property_alt_nobody.reuse(_jspx_th_html_image_0);
    return false;
  }

  /**
   * src is the button.ok message text held in ${okButton}.
   */
  private boolean _jspx_meth_html_image_1(JspTag _jspx_th_c_if_6, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ImageTag _jspx_th_html_image_1 = (ImageTag)this._jspx_tagPool_html_image_src_property_alt_nobody.get(ImageTag.class);
    _jspx_th_html_image_1.setPageContext(_jspx_page_context);
    _jspx_th_html_image_1.setParent((Tag)_jspx_th_c_if_6);
    // The name okButton is what the Ctrl+Alt+1 script on the selection step clicks, and a click
    // submits okButton.x and okButton.y.
    _jspx_th_html_image_1.setProperty("okButton");
    _jspx_th_html_image_1.setSrc((String)PageContextImpl.proprietaryEvaluate("${okButton}", String.class, _jspx_page_context, null));
    _jspx_th_html_image_1.setAlt("OK");
    int _jspx_eval_html_image_1 = _jspx_th_html_image_1.doStartTag();
    if (_jspx_th_html_image_1.doEndTag() == 5)
    {
      this._jspx_tagPool_html_image_src_property_alt_nobody.reuse(_jspx_th_html_image_1);
      return true;
    }
    this._jspx_tagPool_html_image_src_property_alt_nobody.reuse(_jspx_th_html_image_1);
    return false;
  }

  /**
   * Its parent is c_if_2 because the Cancel button sits outside c_if_6 and so is not limited to
   * one step.
   */
  private boolean _jspx_meth_html_image_2(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ImageTag _jspx_th_html_image_2 = (ImageTag)this._jspx_tagPool_html_image_src_property_alt_nobody.get(ImageTag.class);
    _jspx_th_html_image_2.setPageContext(_jspx_page_context);
    _jspx_th_html_image_2.setParent((Tag)_jspx_th_c_if_2);
    // The name cancelButton is what the Ctrl+Alt+2 script clicks, on either step.
    _jspx_th_html_image_2.setProperty("cancelButton");
    _jspx_th_html_image_2.setSrc((String)PageContextImpl.proprietaryEvaluate("${cancelButton}", String.class, _jspx_page_context, null));
    _jspx_th_html_image_2.setAlt("Cancel");
    int _jspx_eval_html_image_2 = _jspx_th_html_image_2.doStartTag();
    if (_jspx_th_html_image_2.doEndTag() == 5)
    {
      this._jspx_tagPool_html_image_src_property_alt_nobody.reuse(_jspx_th_html_image_2);
      return true;
    }
    this._jspx_tagPool_html_image_src_property_alt_nobody.reuse(_jspx_th_html_image_2);
    return false;
  }

  /**
   * main_title for the warning view: "shutdown" gives caption.shut.down, and any other non-empty
   * s_reboot gives caption.re.boot.
   */
  private boolean _jspx_meth_c_choose_3(JspTag _jspx_th_c_if_7, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ChooseTag _jspx_th_c_choose_3 = (ChooseTag)this._jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_3.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_3.setParent((Tag)_jspx_th_c_if_7);
    int _jspx_eval_c_choose_3 = _jspx_th_c_choose_3.doStartTag();
    if (_jspx_eval_c_choose_3 != 0)
    {
      do
      {
        out.write("\n\t\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t");
        // The when is tried first, and the otherwise branch runs only if it did not match.
        if (_jspx_meth_c_when_6(_jspx_th_c_choose_3, _jspx_page_context)) {
          return true;
        }
        out.write("\n\t\t\t\t\t\t\t\t");
        if (_jspx_meth_c_otherwise_3(_jspx_th_c_choose_3, _jspx_page_context)) {
          return true;
        }
        out.write("\n\t\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_choose_3.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_choose_3.doEndTag() == 5)
    {
      this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_3);
      return true;
    }
    this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_3);
    return false;
  }

  /**
   * Sets main_title for the shutdown warning when s_reboot is exactly "shutdown".
   */
  private boolean _jspx_meth_c_when_6(JspTag _jspx_th_c_choose_3, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    WhenTag _jspx_th_c_when_6 = (WhenTag)this._jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_6.setPageContext(_jspx_page_context);
    _jspx_th_c_when_6.setParent((Tag)_jspx_th_c_choose_3);
    _jspx_th_c_when_6.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${s_reboot eq 'shutdown'}", Boolean.class, _jspx_page_context, null)).booleanValue());
    int _jspx_eval_c_when_6 = _jspx_th_c_when_6.doStartTag();
    if (_jspx_eval_c_when_6 != 0)
    {
      do
      {
        out.write("\n\t\t\t\t\t\t\t\t\t");
        if (_jspx_meth_c_set_14(_jspx_th_c_when_6, _jspx_page_context)) {
          return true;
        }
        out.write("\n\t\t\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_when_6.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_when_6.doEndTag() == 5)
    {
      this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_6);
      return true;
    }
    this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_6);
    return false;
  }

  /**
   * Stores the caption.shut.down text as main_title in the warning view, just before the h1 that
   * prints it.
   */
  private boolean _jspx_meth_c_set_14(JspTag _jspx_th_c_when_6, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_14 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_14.setPageContext(_jspx_page_context);
    _jspx_th_c_set_14.setParent((Tag)_jspx_th_c_when_6);
    _jspx_th_c_set_14.setVar("main_title");
    int _jspx_eval_c_set_14 = _jspx_th_c_set_14.doStartTag();
    if (_jspx_eval_c_set_14 != 0)
    {
      if (_jspx_eval_c_set_14 != 1)
      {
        _jspx_th_c_set_14.setBodyContent((BodyContent)_jspx_page_context.pushBody());
        _jspx_th_c_set_14.doInitBody();
      }
      do
      {
        if (_jspx_meth_bean_message_24(_jspx_th_c_set_14, _jspx_page_context)) {
          return true;
        }
        int evalDoAfterBody = _jspx_th_c_set_14.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
      if (_jspx_eval_c_set_14 != 1)
      {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_14.doEndTag() == 5)
    {
      this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_14);
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_14);
    return false;
  }

  /**
   * Writes caption.shut.down into c_set_14's pushed body.
   */
  private boolean _jspx_meth_bean_message_24(JspTag _jspx_th_c_set_14, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_24 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_24.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_24.setParent((Tag)_jspx_th_c_set_14);
    _jspx_th_bean_message_24.setKey("caption.shut.down");
    int _jspx_eval_bean_message_24 = _jspx_th_bean_message_24.doStartTag();
    if (_jspx_th_bean_message_24.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_24);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_24);
    return false;
  }

  /**
   * Sets main_title to the reboot caption for every other non-empty s_reboot.
   */
  private boolean _jspx_meth_c_otherwise_3(JspTag _jspx_th_c_choose_3, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    OtherwiseTag _jspx_th_c_otherwise_3 = (OtherwiseTag)this._jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_3.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_3.setParent((Tag)_jspx_th_c_choose_3);
    int _jspx_eval_c_otherwise_3 = _jspx_th_c_otherwise_3.doStartTag();
    if (_jspx_eval_c_otherwise_3 != 0)
    {
      do
      {
        out.write("\n\t\t\t\t\t\t\t\t\t");
        if (_jspx_meth_c_set_15(_jspx_th_c_otherwise_3, _jspx_page_context)) {
          return true;
        }
        out.write("\n\t\t\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_otherwise_3.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_otherwise_3.doEndTag() == 5)
    {
      this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_3);
      return true;
    }
    this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_3);
    return false;
  }

  /**
   * Stores the caption.re.boot text as main_title in the warning view.
   */
  private boolean _jspx_meth_c_set_15(JspTag _jspx_th_c_otherwise_3, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SetTag _jspx_th_c_set_15 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_15.setPageContext(_jspx_page_context);
    _jspx_th_c_set_15.setParent((Tag)_jspx_th_c_otherwise_3);
    _jspx_th_c_set_15.setVar("main_title");
    int _jspx_eval_c_set_15 = _jspx_th_c_set_15.doStartTag();
    if (_jspx_eval_c_set_15 != 0)
    {
      if (_jspx_eval_c_set_15 != 1)
      {
        _jspx_th_c_set_15.setBodyContent((BodyContent)_jspx_page_context.pushBody());
        _jspx_th_c_set_15.doInitBody();
      }
      do
      {
        if (_jspx_meth_bean_message_25(_jspx_th_c_set_15, _jspx_page_context)) {
          return true;
        }
        int evalDoAfterBody = _jspx_th_c_set_15.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
      if (_jspx_eval_c_set_15 != 1)
      {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_15.doEndTag() == 5)
    {
      this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_15);
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_15);
    return false;
  }

  /**
   * Writes caption.re.boot into c_set_15's pushed body.
   */
  private boolean _jspx_meth_bean_message_25(JspTag _jspx_th_c_set_15, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_25 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_25.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_25.setParent((Tag)_jspx_th_c_set_15);
    _jspx_th_bean_message_25.setKey("caption.re.boot");
    int _jspx_eval_bean_message_25 = _jspx_th_bean_message_25.doStartTag();
    if (_jspx_th_bean_message_25.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_25);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_25);
    return false;
  }

  /**
   * The caption background colour comes from a message key, so it can differ per locale bundle.
   */
  private boolean _jspx_meth_bean_message_26(JspTag _jspx_th_c_if_7, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_26 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_26.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_26.setParent((Tag)_jspx_th_c_if_7);
    _jspx_th_bean_message_26.setKey("colour.table.caption.bg");
    int _jspx_eval_bean_message_26 = _jspx_th_bean_message_26.doStartTag();
    if (_jspx_th_bean_message_26.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_26);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_26);
    return false;
  }

  /**
   * Writes the colour.table.row.bg text straight into the warning cell's bgcolor attribute, so the
   * row colour also comes from the message bundle.
   */
  private boolean _jspx_meth_bean_message_27(JspTag _jspx_th_c_if_7, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_27 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_27.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_27.setParent((Tag)_jspx_th_c_if_7);
    _jspx_th_bean_message_27.setKey("colour.table.row.bg");
    int _jspx_eval_bean_message_27 = _jspx_th_bean_message_27.doStartTag();
    if (_jspx_th_bean_message_27.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_27);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_27);
    return false;
  }

  /**
   * Warning text for s_reboot equal to "shutdown". It takes no {0} argument, unlike the reboot
   * warnings.
   */
  private boolean _jspx_meth_c_when_7(JspTag _jspx_th_c_choose_4, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    WhenTag _jspx_th_c_when_7 = (WhenTag)this._jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_7.setPageContext(_jspx_page_context);
    _jspx_th_c_when_7.setParent((Tag)_jspx_th_c_choose_4);
    // The same exact "shutdown" test as c_when_2 and c_when_6, so the title, the caption and the
    // warning text always agree for one request.
    _jspx_th_c_when_7.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${s_reboot eq 'shutdown'}", Boolean.class, _jspx_page_context, null)).booleanValue());
    int _jspx_eval_c_when_7 = _jspx_th_c_when_7.doStartTag();
    if (_jspx_eval_c_when_7 != 0)
    {
      do
      {
        out.write("\n\t\t\t\t                \t\t");
        if (_jspx_meth_bean_message_28(_jspx_th_c_when_7, _jspx_page_context)) {
          return true;
        }
        out.write("\t\n\t\t\t\t                \t");
        int evalDoAfterBody = _jspx_th_c_when_7.doAfterBody();
        if (evalDoAfterBody != 2) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_when_7.doEndTag() == 5)
    {
      this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_7);
      return true;
    }
    this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_7);
    return false;
  }

  /**
   * Writes the label.shutdown.warning text directly into the warning cell, with no arguments.
   */
  private boolean _jspx_meth_bean_message_28(JspTag _jspx_th_c_when_7, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_28 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_28.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_28.setParent((Tag)_jspx_th_c_when_7);
    _jspx_th_bean_message_28.setKey("label.shutdown.warning");
    int _jspx_eval_bean_message_28 = _jspx_th_bean_message_28.doStartTag();
    if (_jspx_th_bean_message_28.doEndTag() == 5)
    {
      this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_28);
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_28);
    return false;
  }
}
