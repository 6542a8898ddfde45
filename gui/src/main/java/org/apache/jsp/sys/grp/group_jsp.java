/*
 * Renders the HTML edit page for one group: a name field, a read-only gid, and, for LOCAL groups,
 * two member lists with arrows that move names between them. The page is passed into the Tiles
 * definition .sys.grp.group as its string attribute body. _jspInit builds one tag-handler pool per
 * tag use, _jspService borrows handlers from those pools in page order and returns each after its
 * end tag, and _jspDestroy releases the pools. The c:set blocks near the top store button image
 * sources in page scope, so they must run before the form reads them. The script written last
 * keeps the hidden members and allmembers fields in step with both lists before the form posts to
 * /Group.
 */
package org.apache.jsp.sys.grp;

import com.telrazo.utils.HtmlPrimatives;
import com.telrazo.utils.Sess;

import java.util.ArrayList;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

public final class group_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * No code in this class assigns this field, so getDependants returns null.
   */
  private static java.util.Map<String, Long> _jspx_dependants;

  /**
   * Each pool holds reusable handlers for one tag used with one fixed set of attributes. The pools
   * are created in _jspInit and released in _jspDestroy, and _jspService borrows from them on
   * every request.
   */
  private org.apache.jasper.runtime.TagHandlerPool insertTagPool;
  private org.apache.jasper.runtime.TagHandlerPool putTagPool;
  private org.apache.jasper.runtime.TagHandlerPool setTagPool;
  private org.apache.jasper.runtime.TagHandlerPool writeTagPool;
  private org.apache.jasper.runtime.TagHandlerPool messageTagPool;
  private org.apache.jasper.runtime.TagHandlerPool formTagPool;
  private org.apache.jasper.runtime.TagHandlerPool textTagPool;
  /**
   * The read-only gid field has its own pool, apart from textTagPool. Tag reuse is only valid for
   * handlers used with the same attribute set, and a pooled handler keeps any setDisabled(true) it
   * was given.
   */
  private org.apache.jasper.runtime.TagHandlerPool textDisabledTagPool;
  private org.apache.jasper.runtime.TagHandlerPool ifTagPool;
  private org.apache.jasper.runtime.TagHandlerPool hiddenTagPool;
  private org.apache.jasper.runtime.TagHandlerPool iterateTagPool;
  private org.apache.jasper.runtime.TagHandlerPool imageTagPool;

  /**
   * Returns the shared static map as it stands, with no copy made.
   */
  public java.util.Map<String, Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * HttpJspBase calls this once when the servlet is initialised, before any request reaches
   * _jspService, so every pool is non-null while requests are served.
   */
  public void _jspInit() {
    insertTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    putTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    setTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    writeTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    messageTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    formTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    textTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    textDisabledTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    ifTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    hiddenTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    iterateTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    imageTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Called once when the servlet is taken out of service. Releasing each pool lets the handlers it
   * still holds run their release step. A request arriving after this point would find spent
   * pools.
   */
  public void _jspDestroy() {
    insertTagPool.release();
    putTagPool.release();
    setTagPool.release();
    writeTagPool.release();
    messageTagPool.release();
    formTagPool.release();
    textTagPool.release();
    textDisabledTagPool.release();
    ifTagPool.release();
    hiddenTagPool.release();
    iterateTagPool.release();
    imageTagPool.release();
  }

  /**
   * Writes the whole page in one pass. It sets the no-cache headers and the shared helper, then
   * the Tiles insert whose body holds the form, then the member-list script. Any tag whose
   * doEndTag returns SKIP_PAGE stops rendering at once, after its handler goes back to the pool.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=UTF-8");
      // The arguments are: no error page URL, a session is required, an 8192-character buffer, and
      // autoflush on. Because a session is required, the session read below is never null and
      // session.setAttribute can be called without a check.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      // Together these three headers keep browsers and intermediaries from reusing a stored copy.
      // Expires at 0 is the epoch, so the page counts as already expired and the current
      // membership is fetched on each visit.
      response.setHeader("Cache-Control","no-store"); //HTTP 1.1
      response.setHeader("Pragma","no-cache"); //HTTP 1.0
      response.setDateHeader ("Expires", 0); //prevents caching at the proxy server

      out.write('\n');
      out.write('\n');
      out.write("\n\n\n\n");
  
	// htm is shared through request scope, so other pages rendered in the same request reuse one
	// HtmlPrimatives instead of each making its own.
	HtmlPrimatives htm = null; 
	/* First look for the attribute in request scope */
	synchronized(request) {
		// The lookup and the store happen under the request lock, so two threads using the same
		// request and the same lock cannot both see null and each create a helper.
		htm = (com.telrazo.utils.HtmlPrimatives)
			_jspx_page_context.getAttribute("htm", PageContext.REQUEST_SCOPE);
		if (htm == null){
			htm = new com.telrazo.utils.HtmlPrimatives();
			_jspx_page_context.setAttribute("htm", htm, PageContext.REQUEST_SCOPE);
		}
	}

      out.write("\n\n\n\n\n\n\n\n");

	// Overwrites any helpcontext value that an earlier page left in the session, so later readers
	// of the session see Group.do while this page is the current one.
	session.setAttribute("helpcontext", "Group.do");
	
      out.write('\n');
      //  tiles:insert
      org.apache.struts.tiles.taglib.InsertTag _jspx_th_tiles_insert_0 = (org.apache.struts.tiles.taglib.InsertTag) insertTagPool.get(org.apache.struts.tiles.taglib.InsertTag.class);
      _jspx_th_tiles_insert_0.setPageContext(_jspx_page_context);
      _jspx_th_tiles_insert_0.setParent(null);
      // The definition is included when this tag's end tag runs. Everything written inside its
      // body before then only gathers the put values the layout needs.
      _jspx_th_tiles_insert_0.setDefinition(".sys.grp.group");
      // Flushing makes the output already buffered go out before the definition is included, which
      // keeps the layout's output in order after it.
      _jspx_th_tiles_insert_0.setFlush(true);
      int _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag();
      // Every tag in this method follows the same pattern: run doStartTag, write the body in a
      // do-while loop while doAfterBody returns EVAL_BODY_AGAIN, then run doEndTag and give the
      // handler back to its pool.
      if (_jspx_eval_tiles_insert_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n\n        ");
          //  tiles:put
          org.apache.struts.tiles.taglib.PutTag _jspx_th_tiles_put_0 = (org.apache.struts.tiles.taglib.PutTag) putTagPool.get(org.apache.struts.tiles.taglib.PutTag.class);
          _jspx_th_tiles_put_0.setPageContext(_jspx_page_context);
          _jspx_th_tiles_put_0.setParent(_jspx_th_tiles_insert_0);
          // With type string, the put tag captures its whole body as text and hands it to the
          // definition as the attribute body. So the form below is not written to the response
          // directly but is stored first and placed by the layout.
          _jspx_th_tiles_put_0.setName("body");
          _jspx_th_tiles_put_0.setType("string");
          int _jspx_eval_tiles_put_0 = _jspx_th_tiles_put_0.doStartTag();
          if (_jspx_eval_tiles_put_0 != Tag.SKIP_BODY) {
            // EVAL_BODY_INCLUDE means the tag wants its body written straight through. Any other
            // non-skip value means buffering, so out is replaced by a BodyContent that the tag
            // reads afterwards.
            if (_jspx_eval_tiles_put_0 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_tiles_put_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_tiles_put_0.doInitBody();
            }
            do {
              out.write("\n\n            ");
              //  c:set
              org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_0 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setTagPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
              _jspx_th_c_set_0.setPageContext(_jspx_page_context);
              _jspx_th_c_set_0.setParent(_jspx_th_tiles_put_0);
              // The body of this c:set is the GroupForm members property written by bean:write.
              // The body text is stored as the page variable s_members when the end tag runs.
              _jspx_th_c_set_0.setVar("s_members");
              int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
              if (_jspx_eval_c_set_0 != Tag.SKIP_BODY) {
                if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_c_set_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_c_set_0.doInitBody();
                }
                do {
                  //  bean:write
                  org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
                  _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
                  _jspx_th_bean_write_0.setParent(_jspx_th_c_set_0);
                  _jspx_th_bean_write_0.setName("GroupForm");
                  _jspx_th_bean_write_0.setProperty("members");
                  _jspx_th_bean_write_0.doStartTag();
                  // SKIP_PAGE from any end tag means the rest of the page must not be written. The
                  // handler is still returned to its pool before leaving, so the pool does not
                  // lose it.
                  if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) {
                    writeTagPool.reuse(_jspx_th_bean_write_0);
                    return;
                  }
                  writeTagPool.reuse(_jspx_th_bean_write_0);
                  // c:set does not ask to repeat its body, so this loop body runs once per set.
                  int evalDoAfterBody = _jspx_th_c_set_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // popBody restores the writer that was current before pushBody. Skipping it would
                // send every later write into this tag's buffer instead of into the put body.
                if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              // The stored value is taken from the buffered body at end-tag time. Returning the
              // handler before the end tag would lose the variable.
              if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
                setTagPool.reuse(_jspx_th_c_set_0);
                return;
              }
              setTagPool.reuse(_jspx_th_c_set_0);
              out.write("\n        \t\n\t\t    ");
              //  c:set
              org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_1 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setTagPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
              _jspx_th_c_set_1.setPageContext(_jspx_page_context);
              _jspx_th_c_set_1.setParent(_jspx_th_tiles_put_0);
              // updateButton, delButton and backButton hold the message text for their keys. The
              // html:image tags below read them back through ${...} as the src of each button.
              _jspx_th_c_set_1.setVar("updateButton");
              int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
              if (_jspx_eval_c_set_1 != Tag.SKIP_BODY) {
                if (_jspx_eval_c_set_1 != Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_c_set_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_c_set_1.doInitBody();
                }
                do {
                  //  bean:message
                  org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
                  _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
                  _jspx_th_bean_message_0.setParent(_jspx_th_c_set_1);
                  _jspx_th_bean_message_0.setKey("button.update");
                  _jspx_th_bean_message_0.doStartTag();
                  if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
                    messageTagPool.reuse(_jspx_th_bean_message_0);
                    return;
                  }
                  messageTagPool.reuse(_jspx_th_bean_message_0);
                  int evalDoAfterBody = _jspx_th_c_set_1.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_c_set_1 != Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
                setTagPool.reuse(_jspx_th_c_set_1);
                return;
              }
              setTagPool.reuse(_jspx_th_c_set_1);
              out.write("\n\t\t    ");
              //  c:set
              org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_2 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setTagPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
              _jspx_th_c_set_2.setPageContext(_jspx_page_context);
              _jspx_th_c_set_2.setParent(_jspx_th_tiles_put_0);
              _jspx_th_c_set_2.setVar("delButton");
              int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
              if (_jspx_eval_c_set_2 != Tag.SKIP_BODY) {
                if (_jspx_eval_c_set_2 != Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_c_set_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_c_set_2.doInitBody();
                }
                do {
                  //  bean:message
                  org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
                  _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
                  _jspx_th_bean_message_1.setParent(_jspx_th_c_set_2);
                  _jspx_th_bean_message_1.setKey("button.del");
                  _jspx_th_bean_message_1.doStartTag();
                  if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
                    messageTagPool.reuse(_jspx_th_bean_message_1);
                    return;
                  }
                  messageTagPool.reuse(_jspx_th_bean_message_1);
                  int evalDoAfterBody = _jspx_th_c_set_2.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_c_set_2 != Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE) {
                setTagPool.reuse(_jspx_th_c_set_2);
                return;
              }
              setTagPool.reuse(_jspx_th_c_set_2);
              out.write("\n\t\t    ");
              //  c:set
              org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_3 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setTagPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
              _jspx_th_c_set_3.setPageContext(_jspx_page_context);
              _jspx_th_c_set_3.setParent(_jspx_th_tiles_put_0);
              _jspx_th_c_set_3.setVar("backButton");
              int _jspx_eval_c_set_3 = _jspx_th_c_set_3.doStartTag();
              if (_jspx_eval_c_set_3 != Tag.SKIP_BODY) {
                if (_jspx_eval_c_set_3 != Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_c_set_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_c_set_3.doInitBody();
                }
                do {
                  //  bean:message
                  org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
                  _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
                  _jspx_th_bean_message_2.setParent(_jspx_th_c_set_3);
                  _jspx_th_bean_message_2.setKey("button.back");
                  _jspx_th_bean_message_2.doStartTag();
                  if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
                    messageTagPool.reuse(_jspx_th_bean_message_2);
                    return;
                  }
                  messageTagPool.reuse(_jspx_th_bean_message_2);
                  int evalDoAfterBody = _jspx_th_c_set_3.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_c_set_3 != Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_c_set_3.doEndTag() == Tag.SKIP_PAGE) {
                setTagPool.reuse(_jspx_th_c_set_3);
                return;
              }
              setTagPool.reuse(_jspx_th_c_set_3);
              out.write("\n           ");
              //  c:set
              org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_4 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setTagPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
              _jspx_th_c_set_4.setPageContext(_jspx_page_context);
              _jspx_th_c_set_4.setParent(_jspx_th_tiles_put_0);
              // The two _disable variables are read only by the def_group branch further down,
              // where they are written as plain img sources in place of working buttons.
              _jspx_th_c_set_4.setVar("updateButton_disable");
              int _jspx_eval_c_set_4 = _jspx_th_c_set_4.doStartTag();
              if (_jspx_eval_c_set_4 != Tag.SKIP_BODY) {
                if (_jspx_eval_c_set_4 != Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_c_set_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_c_set_4.doInitBody();
                }
                do {
                  //  bean:message
                  org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
                  _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
                  _jspx_th_bean_message_3.setParent(_jspx_th_c_set_4);
                  _jspx_th_bean_message_3.setKey("button.update.disable");
                  _jspx_th_bean_message_3.doStartTag();
                  if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
                    messageTagPool.reuse(_jspx_th_bean_message_3);
                    return;
                  }
                  messageTagPool.reuse(_jspx_th_bean_message_3);
                  int evalDoAfterBody = _jspx_th_c_set_4.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_c_set_4 != Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_c_set_4.doEndTag() == Tag.SKIP_PAGE) {
                setTagPool.reuse(_jspx_th_c_set_4);
                return;
              }
              setTagPool.reuse(_jspx_th_c_set_4);
              out.write("\n\t\t    ");
              //  c:set
              org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_5 = (org.apache.taglibs.standard.tag.rt.core.SetTag) setTagPool.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
              _jspx_th_c_set_5.setPageContext(_jspx_page_context);
              _jspx_th_c_set_5.setParent(_jspx_th_tiles_put_0);
              _jspx_th_c_set_5.setVar("delButton_disable");
              int _jspx_eval_c_set_5 = _jspx_th_c_set_5.doStartTag();
              if (_jspx_eval_c_set_5 != Tag.SKIP_BODY) {
                if (_jspx_eval_c_set_5 != Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_c_set_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_c_set_5.doInitBody();
                }
                do {
                  //  bean:message
                  org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
                  _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
                  _jspx_th_bean_message_4.setParent(_jspx_th_c_set_5);
                  _jspx_th_bean_message_4.setKey("button.del.disable");
                  _jspx_th_bean_message_4.doStartTag();
                  if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
                    messageTagPool.reuse(_jspx_th_bean_message_4);
                    return;
                  }
                  messageTagPool.reuse(_jspx_th_bean_message_4);
                  int evalDoAfterBody = _jspx_th_c_set_5.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_c_set_5 != Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_c_set_5.doEndTag() == Tag.SKIP_PAGE) {
                setTagPool.reuse(_jspx_th_c_set_5);
                return;
              }
              setTagPool.reuse(_jspx_th_c_set_5);
              out.write("\n\t\t    \n            ");
              //  html:form
              org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) formTagPool.get(org.apache.struts.taglib.html.FormTag.class);
              _jspx_th_html_form_0.setPageContext(_jspx_page_context);
              _jspx_th_html_form_0.setParent(_jspx_th_tiles_put_0);
              // The form posts to the Struts action at /Group. The script at the end reaches its
              // fields as document.GroupForm, so it depends on the form being written with that
              // name.
              _jspx_th_html_form_0.setAction("/Group");
              int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
              if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
                do {
                  // tempUsers is an unnamed hidden input, so the browser never submits it. The
                  // script uses it only to hold the comma-joined values last selected in either
                  // list.
                  out.write(" \n\n            <input type=\"hidden\" value=\"\" id=\"tempUsers\">\n            \n                <table id=\"tableX\" class=\"normal\" cellpadding=\"0\" width=\"");
                  //  bean:message
                  org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
                  _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
                  _jspx_th_bean_message_0.setParent(_jspx_th_html_form_0);
                  // The same message key is written twice: first as the table width percentage
                  // here, then as the first argument to autoResize in the inline script.
                  _jspx_th_bean_message_0.setKey("width.table.groups");
                  int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
                  if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
                    messageTagPool.reuse(_jspx_th_bean_message_0);
                    return;
                  }
                  messageTagPool.reuse(_jspx_th_bean_message_0);
                  out.write("%\">\n\t\t\t\t\t<script type=\"text/javascript\">\n\t\t\t\t\t\t<!--\n\t\t\t\t\t\t\t autoResize(");
                  //  bean:message
                  org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
                  _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
                  _jspx_th_bean_message_1.setParent(_jspx_th_html_form_0);
                  _jspx_th_bean_message_1.setKey("width.table.groups");
                  int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
                  if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
                    messageTagPool.reuse(_jspx_th_bean_message_1);
                    return;
                  }
                  messageTagPool.reuse(_jspx_th_bean_message_1);
                  out.write(", TreeWidth);\n\t\t\t\t\t\t//-->\t\n\t\t\t\t\t</script>                 \n                    <tr>\n                        <td width=\"100%\">\n                            <table class=\"normal\" cellpadding=\"4\" width=\"100%\">\n                                <tr>\n                                    <td class=\"main-caption\" colspan=\"");
                  //  bean:message
                  org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
                  _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
                  _jspx_th_bean_message_2.setParent(_jspx_th_html_form_0);
                  // The cols.login message is written as the caption cell's colspan.
                  _jspx_th_bean_message_2.setKey("cols.login");
                  int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2.doStartTag();
                  if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
                    messageTagPool.reuse(_jspx_th_bean_message_2);
                    return;
                  }
                  messageTagPool.reuse(_jspx_th_bean_message_2);
                  out.write("\"><h1>");
                  //  bean:message
                  org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
                  _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
                  _jspx_th_bean_message_3.setParent(_jspx_th_html_form_0);
                  _jspx_th_bean_message_3.setKey("caption.groups.update");
                  int _jspx_eval_bean_message_3 = _jspx_th_bean_message_3.doStartTag();
                  if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
                    messageTagPool.reuse(_jspx_th_bean_message_3);
                    return;
                  }
                  messageTagPool.reuse(_jspx_th_bean_message_3);
                  out.write("</h1></td>\n                                </tr>\n                                \n                                <tr>\n                                    <td class=\"content\">");
                  //  bean:message
                  org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
                  _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
                  _jspx_th_bean_message_4.setParent(_jspx_th_html_form_0);
                  _jspx_th_bean_message_4.setKey("label.group.NAME");
                  int _jspx_eval_bean_message_4 = _jspx_th_bean_message_4.doStartTag();
                  if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
                    messageTagPool.reuse(_jspx_th_bean_message_4);
                    return;
                  }
                  messageTagPool.reuse(_jspx_th_bean_message_4);
                  out.write("\n                                    </td>\n                                    <td class=\"content\">\n\t                                    ");
                  //  html:text
                  org.apache.struts.taglib.html.TextTag _jspx_th_html_text_0 = (org.apache.struts.taglib.html.TextTag) textTagPool.get(org.apache.struts.taglib.html.TextTag.class);
                  _jspx_th_html_text_0.setPageContext(_jspx_page_context);
                  _jspx_th_html_text_0.setParent(_jspx_th_html_form_0);
                  _jspx_th_html_text_0.setProperty("name");
                  _jspx_th_html_text_0.setStyleId("gName");
                  // maxlength 31 makes the browser stop typing in the name field at 31 characters.
                  // The gName id is what the member-list script checks for an empty name.
                  _jspx_th_html_text_0.setSize("31");
                  _jspx_th_html_text_0.setMaxlength("31");
                  int _jspx_eval_html_text_0 = _jspx_th_html_text_0.doStartTag();
                  if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE) {
                    textTagPool.reuse(_jspx_th_html_text_0);
                    return;
                  }
                  textTagPool.reuse(_jspx_th_html_text_0);
                  out.write("&nbsp;");
                  // The helper's return value is printed as-is, right after the non-breaking space
                  // that follows the name field.
                  out.print(htm.help("117"));
                  out.write("\n                                    </td>\n                                </tr>\n\n                                <tr>\n                                    <td class=\"content\">");
                  //  bean:message
                  org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
                  _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
                  _jspx_th_bean_message_5.setParent(_jspx_th_html_form_0);
                  _jspx_th_bean_message_5.setKey("label.group.GID");
                  int _jspx_eval_bean_message_5 = _jspx_th_bean_message_5.doStartTag();
                  if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE) {
                    messageTagPool.reuse(_jspx_th_bean_message_5);
                    return;
                  }
                  messageTagPool.reuse(_jspx_th_bean_message_5);
                  out.write("</td>\n                                    <td class=\"content\">\n\t                                    ");
                  //  html:text
                  org.apache.struts.taglib.html.TextTag _jspx_th_html_text_1 = (org.apache.struts.taglib.html.TextTag) textDisabledTagPool.get(org.apache.struts.taglib.html.TextTag.class);
                  _jspx_th_html_text_1.setPageContext(_jspx_page_context);
                  _jspx_th_html_text_1.setParent(_jspx_th_html_form_0);
                  // Browsers do not submit disabled controls, so this field only displays gid. The
                  // hidden gid field written near the end of the form is what sends the value
                  // back.
                  _jspx_th_html_text_1.setProperty("gid");
                  _jspx_th_html_text_1.setSize("10");
                  _jspx_th_html_text_1.setDisabled(true);
                  int _jspx_eval_html_text_1 = _jspx_th_html_text_1.doStartTag();
                  if (_jspx_th_html_text_1.doEndTag() == Tag.SKIP_PAGE) {
                    textDisabledTagPool.reuse(_jspx_th_html_text_1);
                    return;
                  }
                  textDisabledTagPool.reuse(_jspx_th_html_text_1);
                  out.write("\n                                    </td>\n                                </tr>\n\n\t\t\t\t\t\t\t\t");
                  //  c:if
                  org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_0 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifTagPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
                  _jspx_th_c_if_0.setPageContext(_jspx_page_context);
                  _jspx_th_c_if_0.setParent(_jspx_th_html_form_0);
                  // The whole member-editing row appears only when GroupForm.type equals LOCAL.
                  // For any other type, none of the selgroups, target or allmembers elements
                  // exist, which is why the closing script checks left against null.
                  _jspx_th_c_if_0.setTest(((Boolean) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${GroupForm.type eq 'LOCAL'}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null)).booleanValue());
                  int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
                  if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
                    do {
                      out.write("\n                                <tr>\n                                \t\t<td class=\"content\">\n                                \t\t\t");
                      //  bean:message
                      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
                      _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
                      _jspx_th_bean_message_6.setParent(_jspx_th_c_if_0);
                      _jspx_th_bean_message_6.setKey("label.group.MEMBERCOUNT");
                      int _jspx_eval_bean_message_6 = _jspx_th_bean_message_6.doStartTag();
                      if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE) {
                        messageTagPool.reuse(_jspx_th_bean_message_6);
                        return;
                      }
                      messageTagPool.reuse(_jspx_th_bean_message_6);
                      out.write("\n                                        </td>\n                                        <td align=\"left\" valign=\"middle\" bgcolor=\"");
                      //  bean:message
                      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
                      _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
                      _jspx_th_bean_message_7.setParent(_jspx_th_c_if_0);
                      _jspx_th_bean_message_7.setKey("colour.table.row.bg");
                      int _jspx_eval_bean_message_7 = _jspx_th_bean_message_7.doStartTag();
                      if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE) {
                        messageTagPool.reuse(_jspx_th_bean_message_7);
                        return;
                      }
                      messageTagPool.reuse(_jspx_th_bean_message_7);
                      out.write("\">\n                                          <table width=\"65%\" border=\"0\">\n\t\t\t\t\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t\t\t\t\t<td width=\"20%\" valign=\"top\" align=\"left\">\n\t\t\t\t\t\t\t\t\t\t\t     \n\t\t\t\t\t\t\t\t\t\t\t\t<select  id=\"selgroups\"  size=\"10\" multiple onmouseout=\"hideTip2();\" \n\t\t\t\t\t\t\t\t\t\t\t\t\tonclick=\"putTheSelectValueToTheTempText(this);if(!checkIE()){doTooltip2(event,209,getValue(this));}\"\n\t\t\t\t\t\t\t\t\t\t\t\t\tondblclick=\"selDoubleClick(this,this.selectedIndex)\"\n\t\t\t\t\t\t\t\t\t\t\t\t\tonchange=\"putTheSelectValueToTheTempText(this);doTooltip2(event,209,getValue(this));\"  class=\"normal-font\" style=\"width:100px;height:200px\">\n\t\t\t\t\t\t\t\t\t\t\t\t\t");

													// a_entries is read from request scope only. When it
													// is missing, the list stays empty and selgroups is
													// written with no options. A value that is not an
													// ArrayList fails the cast, and the outer catch
													// passes the error to handlePageException.
													Object obj = request.getAttribute( "a_entries" );
													ArrayList<String> oa = new ArrayList(); 
													if( obj != null) { 
														oa = (ArrayList<String>)obj;
												}	for(int i=0; i< oa.size(); i++) { 
                      out.write("\n\t\t\t\t\t\t\t\t\t\t\t\t      <option value=\"");
                      // Each entry is escaped both in the double-quoted value attribute and as
                      // option text. A null entry is written as the text null, because
                      // escapeMarkup goes through String.valueOf.
                      out.print(escapeMarkup(oa.get(i)) );
                      out.write("\"  style=\"height:20px;width:80px\">");
                      out.print(escapeMarkup(oa.get(i)) );
                      out.write("</option>\n\t\t\t\t\t\t\t\t\t\t\t\t   ");
    } 
                      out.write("\n\t\t\t\t\t\t\t\t\t\t\t\t</select>\n\t\t\t\t\t\t\t\t\t\t\t\t ");
                      //  html:hidden
                      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) hiddenTagPool.get(org.apache.struts.taglib.html.HiddenTag.class);
                      _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
                      _jspx_th_html_hidden_0.setParent(_jspx_th_c_if_0);
                      // allmembers starts from the form property's value. After any move, the
                      // script rewrites it from the left list, so what is submitted reflects the
                      // lists on screen and not the original value.
                      _jspx_th_html_hidden_0.setProperty("allmembers");
                      int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
                      if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
                        hiddenTagPool.reuse(_jspx_th_html_hidden_0);
                        return;
                      }
                      hiddenTagPool.reuse(_jspx_th_html_hidden_0);
                      // The inline script runs while the page is being parsed, and it sits after
                      // both gName and selgroups so that getElementById finds them. When the name
                      // is empty, it empties the left list.
                      out.write("\n\t\t\t\t\t\t\t\t\t\t\t</td>\n<script type=\"text/javascript\">\n<!--\nif(document.getElementById(\"gName\").value == \"\")\n{\n  document.getElementById(\"selgroups\").options.length=0;\n}\n\nfunction getValue(obj)\n{\n  for(var i=0;i<obj.options.length;i++)\n  {\n    if(obj.options[i].selected)\n    {\n      return obj.options[i].value;\n    }\n  }\n}\n//-->\n</script>\t\t\t\t\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t\t\t\t<td width=\"40%\" align=\"center\">\n\t\t\t\t\t\t\t\t\t\t\t\t");
                      //  c:if
                      org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_1 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifTagPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
                      _jspx_th_c_if_1.setPageContext(_jspx_page_context);
                      _jspx_th_c_if_1.setParent(_jspx_th_c_if_0);
                      // This test and the next are opposites on the same value, so exactly one of
                      // them writes output. If GroupForm.name is null, eq yields false and ne
                      // yields true, so the working add and remove links are shown.
                      _jspx_th_c_if_1.setTest(((Boolean) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${GroupForm.name ne 'def_group'}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null)).booleanValue());
                      int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
                      if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
                        do {
                          out.write("\n\t\t\t\t\t\t\t\t\t\t\t\t\t <a href=\"javascript:changeSelFromLeftToRight();\" id=\"gs\" style=\"text-decoration: none\">\n\t\t                                                 <img onclick=\"javascript:changeSelFromLeftToRight();\" src=\"");
                          //  bean:message
                          org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
                          _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
                          _jspx_th_bean_message_8.setParent(_jspx_th_c_if_1);
                          _jspx_th_bean_message_8.setKey("button.add.gtgt");
                          int _jspx_eval_bean_message_8 = _jspx_th_bean_message_8.doStartTag();
                          if (_jspx_th_bean_message_8.doEndTag() == Tag.SKIP_PAGE) {
                            messageTagPool.reuse(_jspx_th_bean_message_8);
                            return;
                          }
                          messageTagPool.reuse(_jspx_th_bean_message_8);
                          out.write("\" border=\"0\" id=\"imgAdd\">\n\t                                                 </a>\n\t                                                 <br><br>\n\t\t\t\t\t\t\t\t\t\t\t\t\t <a href=\"javascript:changeSelFromRightToLeft();\" id=\"fs\">\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t <img src=\"");
                          //  bean:message
                          org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_9 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
                          _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
                          _jspx_th_bean_message_9.setParent(_jspx_th_c_if_1);
                          _jspx_th_bean_message_9.setKey("button.remove.ltlt");
                          int _jspx_eval_bean_message_9 = _jspx_th_bean_message_9.doStartTag();
                          if (_jspx_th_bean_message_9.doEndTag() == Tag.SKIP_PAGE) {
                            messageTagPool.reuse(_jspx_th_bean_message_9);
                            return;
                          }
                          messageTagPool.reuse(_jspx_th_bean_message_9);
                          out.write("\" border=\"0\" id=\"imgDel\">\n\t                                                 </a>\n\t\t\t\t\t\t\t\t\t\t\t\t");
                          int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                      }
                      if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) {
                        ifTagPool.reuse(_jspx_th_c_if_1);
                        return;
                      }
                      ifTagPool.reuse(_jspx_th_c_if_1);
                      out.write("\n\t\t\t\t\t\t\t\t\t\t\t\t");
                      //  c:if
                      org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_2 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifTagPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
                      _jspx_th_c_if_2.setPageContext(_jspx_page_context);
                      _jspx_th_c_if_2.setParent(_jspx_th_c_if_0);
                      // For def_group only the disabled arrow images are written, with no links,
                      // so neither move function can be called from this cell.
                      _jspx_th_c_if_2.setTest(((Boolean) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${GroupForm.name eq 'def_group'}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null)).booleanValue());
                      int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
                      if (_jspx_eval_c_if_2 != Tag.SKIP_BODY) {
                        do {
                          out.write("\n\t    \t                                         <img src=\"");
                          //  bean:message
                          org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_10 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
                          _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
                          _jspx_th_bean_message_10.setParent(_jspx_th_c_if_2);
                          _jspx_th_bean_message_10.setKey("button.add.gtgt.disable");
                          int _jspx_eval_bean_message_10 = _jspx_th_bean_message_10.doStartTag();
                          if (_jspx_th_bean_message_10.doEndTag() == Tag.SKIP_PAGE) {
                            messageTagPool.reuse(_jspx_th_bean_message_10);
                            return;
                          }
                          messageTagPool.reuse(_jspx_th_bean_message_10);
                          out.write("\" border=\"0\" >\n\t                                                 <br><br>\n\t\t\t\t\t\t\t\t\t\t\t\t \t <img src=\"");
                          //  bean:message
                          org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_11 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
                          _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
                          _jspx_th_bean_message_11.setParent(_jspx_th_c_if_2);
                          _jspx_th_bean_message_11.setKey("button.remove.ltlt.disable");
                          int _jspx_eval_bean_message_11 = _jspx_th_bean_message_11.doStartTag();
                          if (_jspx_th_bean_message_11.doEndTag() == Tag.SKIP_PAGE) {
                            messageTagPool.reuse(_jspx_th_bean_message_11);
                            return;
                          }
                          messageTagPool.reuse(_jspx_th_bean_message_11);
                          out.write("\" border=\"0\">\n\t\t\t\t\t\t\t\t\t\t\t\t");
                          int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                      }
                      if (_jspx_th_c_if_2.doEndTag() == Tag.SKIP_PAGE) {
                        ifTagPool.reuse(_jspx_th_c_if_2);
                        return;
                      }
                      ifTagPool.reuse(_jspx_th_c_if_2);
                      out.write("\n\t\t\t\t\t\t\t\t\t\t\t </td>\n\t\t\t\t\t\t\t\t\t\t\t<td width=\"40%\" valign=\"top\">\n\t\t\t\t\t\t\t\t\t\t\t\t<select id=\"target\" size=\"10\" multiple=\"true\" onmouseout=\"hideTip2();\" ondblclick=\"selDoubleClick(this,this.selectedIndex)\"\n\t\t\t\t\t\t\t\t\t\t\t\t\tonclick=\"putTheSelectValueToTheTempText(this);if(!checkIE()){doTooltip2(event,209,getValue(this));}\"\n\t\t\t\t\t\t\t\t\t\t\t\t\t onchange=\"putTheSelectValueToTheTempText(this);doTooltip2(event,209,getValue(this));\" style=\"width:100px;height:200px\">\n\t\t\t\t\t\t\t\t\t\t\t\t\t \n\t\t\t\t\t\t\t\t\t\t\t\t\t ");

														// The null check only decides whether the iterate
														// runs. The iterate finds originMembers by name
														// through the page context, and the local cast list
														// plays no part in which options are written.
														Object obj2 = request.getAttribute("originMembers");
														ArrayList<String> oa2 = new ArrayList<String>();
														if( obj2 != null) { 
														oa2 = (ArrayList<String>)obj2; // get the list 
                      out.write("\n\t\t\t\t\t\t\t\t\t\t\t\t ");
                      // A true result means an inner end tag returned SKIP_PAGE and its handler is
                      // already back in the pool, so this method must return at once as well.
                      if (_jspx_meth_logic_iterate_0(_jspx_th_c_if_0, _jspx_page_context))
                        return;
                      out.write("\n\t\t\t\t\t\t\t\t\t\t\t\t  ");
    } 
                      out.write(" \n \t\t\t\t\t\t\t\t\t\t\t\t</select>\n\t\t\t\t\t\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t\t\t\t</table>\n                                         ");
                      //  html:hidden
                      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) hiddenTagPool.get(org.apache.struts.taglib.html.HiddenTag.class);
                      _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
                      _jspx_th_html_hidden_1.setParent(_jspx_th_c_if_0);
                      // members is the field the form submits as the group's member list.
                      // setMembers in the closing script writes it as the right list joined by
                      // commas: options a and b become a,b, and an empty list becomes an empty
                      // string.
                      _jspx_th_html_hidden_1.setProperty("members");
                      int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
                      if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE) {
                        hiddenTagPool.reuse(_jspx_th_html_hidden_1);
                        return;
                      }
                      hiddenTagPool.reuse(_jspx_th_html_hidden_1);
                      out.write("\n                                        </td>\n                                     \n                                </tr>\n                                \n                                ");
                      int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                  }
                  if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
                    ifTagPool.reuse(_jspx_th_c_if_0);
                    return;
                  }
                  ifTagPool.reuse(_jspx_th_c_if_0);
                  out.write("\n                                \n                                <tr>\n                                    <td colspan=2 class=\"button\">\n                                        ");

                                        	// n numbers the keyboard shortcuts in the order their
                                        	// buttons are written. Only buttons that are actually
                                        	// written use a number, so with update hidden, delete
                                        	// gets Ctrl+Alt+1 and back gets Ctrl+Alt+2.
                                        	int n = 1;
                                        
                  out.write("\n                                        ");
                  //  c:if
                  org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_3 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifTagPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
                  _jspx_th_c_if_3.setPageContext(_jspx_page_context);
                  _jspx_th_c_if_3.setParent(_jspx_th_html_form_0);
                  // Working update and delete buttons need a LOCAL group other than def_group. The
                  // next c:if covers LOCAL def_group, and a group of any other type gets neither
                  // branch, only the back button.
                  _jspx_th_c_if_3.setTest(((Boolean) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${GroupForm.type eq 'LOCAL' and GroupForm.name ne 'def_group'}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null)).booleanValue());
                  int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
                  if (_jspx_eval_c_if_3 != Tag.SKIP_BODY) {
                    do {
                      out.write("\n\t                                        ");

													// The boolean from Sess.showButton decides whether
													// the update button and its shortcut are written.
													// When it is false, n is not incremented, so the
													// next shortcut takes this number.
													if( Sess.showButton( request, "PG_GROUP_UPDATE" ) ) { 
										
                      out.write("\t\n\t                                        ");
                      //  html:image
                      org.apache.struts.taglib.html.ImageTag _jspx_th_html_image_0 = (org.apache.struts.taglib.html.ImageTag) imageTagPool.get(org.apache.struts.taglib.html.ImageTag.class);
                      _jspx_th_html_image_0.setPageContext(_jspx_page_context);
                      _jspx_th_html_image_0.setParent(_jspx_th_c_if_3);
                      _jspx_th_html_image_0.setProperty("updateButton");
                      // ${updateButton} reads the page variable stored by the c:set above, so this
                      // tag must come after it. If the variable is missing, EL turns it into an
                      // empty string and the image has an empty src.
                      _jspx_th_html_image_0.setSrc((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${updateButton}", java.lang.String.class, (PageContext)_jspx_page_context, null));
                      _jspx_th_html_image_0.setAlt("Update");
                      int _jspx_eval_html_image_0 = _jspx_th_html_image_0.doStartTag();
                      if (_jspx_th_html_image_0.doEndTag() == Tag.SKIP_PAGE) {
                        imageTagPool.reuse(_jspx_th_html_image_0);
                        return;
                      }
                      imageTagPool.reuse(_jspx_th_html_image_0);
                      out.write("&nbsp;\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t<script language=\"javascript\">\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t<!--\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tshortcut(\"Ctrl+Alt+");
                      // The current n is printed and then incremented, so the next button written
                      // gets the next digit. The shortcut clicks the first element named
                      // updateButton, which is the image input written just above.
                      out.print(n++ );
                      out.write("\",function() {\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tdocument.getElementsByName(\"updateButton\")[0].click();\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t});\t\t\t\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t//-->\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t</script>                                          \n\t                                        ");

	                                        	}
	                                        	
                      out.write("\t\n\t\t\t\t\t\t\t\t\t\t\t");

												if( Sess.showButton( request, "PG_GROUP_DELETE" ) ) { 
									
                      out.write("\t                                       \n\t                                        ");
                      //  html:image
                      org.apache.struts.taglib.html.ImageTag _jspx_th_html_image_1 = (org.apache.struts.taglib.html.ImageTag) imageTagPool.get(org.apache.struts.taglib.html.ImageTag.class);
                      _jspx_th_html_image_1.setPageContext(_jspx_page_context);
                      _jspx_th_html_image_1.setParent(_jspx_th_c_if_3);
                      _jspx_th_html_image_1.setProperty("deleteButton");
                      _jspx_th_html_image_1.setSrc((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${delButton}", java.lang.String.class, (PageContext)_jspx_page_context, null));
                      _jspx_th_html_image_1.setAlt("Delete");
                      int _jspx_eval_html_image_1 = _jspx_th_html_image_1.doStartTag();
                      if (_jspx_th_html_image_1.doEndTag() == Tag.SKIP_PAGE) {
                        imageTagPool.reuse(_jspx_th_html_image_1);
                        return;
                      }
                      imageTagPool.reuse(_jspx_th_html_image_1);
                      out.write("&nbsp;\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t<script language=\"javascript\">\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t<!--\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tshortcut(\"Ctrl+Alt+");
                      out.print(n++ );
                      out.write("\",function() {\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tdocument.getElementsByName(\"deleteButton\")[0].click();\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t});\t\t\t\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t//-->\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t</script>                                          \n\t                                        ");

	                                        	}
	                                        	
                      out.write("\t\n                                        ");
                      int evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                  }
                  if (_jspx_th_c_if_3.doEndTag() == Tag.SKIP_PAGE) {
                    ifTagPool.reuse(_jspx_th_c_if_3);
                    return;
                  }
                  ifTagPool.reuse(_jspx_th_c_if_3);
                  out.write("\n                                        \n                                         ");
                  //  c:if
                  org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_4 = (org.apache.taglibs.standard.tag.rt.core.IfTag) ifTagPool.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
                  _jspx_th_c_if_4.setPageContext(_jspx_page_context);
                  _jspx_th_c_if_4.setParent(_jspx_th_html_form_0);
                  _jspx_th_c_if_4.setTest(((Boolean) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${GroupForm.type eq 'LOCAL' and GroupForm.name eq 'def_group'}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null)).booleanValue());
                  int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
                  if (_jspx_eval_c_if_4 != Tag.SKIP_BODY) {
                    do {
                      out.write("\n\t                                        ");

												// In the def_group branch, the same permission
												// checks write plain img elements with the _disable
												// sources. They are not inputs, get no shortcut and
												// leave n unchanged, so they cannot submit the form.
												if( Sess.showButton( request, "PG_GROUP_UPDATE" ) ) { 
								
                      out.write("\t\n\t                                         <img src=\"");
                      // The EL result is written straight into the src attribute, and a missing
                      // variable yields an empty string.
                      out.write((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${updateButton_disable}", java.lang.String.class, (PageContext)_jspx_page_context, null));
                      out.write("\" alt=\"Disable\" border=\"0\">\n\t                                        ");

	                                        	}
	                                        	
                      out.write("\t\n\t\t\t\t\t\t\t\t\t\t\t");

												if( Sess.showButton( request, "PG_GROUP_DELETE" ) ) { 
									
                      out.write("\t                                       \n\t                                         <img src=\"");
                      out.write((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${delButton_disable}", java.lang.String.class, (PageContext)_jspx_page_context, null));
                      out.write("\" border=\"0\">\n\t                                        ");

	                                        	}
	                                        	
                      out.write("\t\n                                        ");
                      int evalDoAfterBody = _jspx_th_c_if_4.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                  }
                  if (_jspx_th_c_if_4.doEndTag() == Tag.SKIP_PAGE) {
                    ifTagPool.reuse(_jspx_th_c_if_4);
                    return;
                  }
                  ifTagPool.reuse(_jspx_th_c_if_4);
                  out.write("\n                                        \n                                        ");

										// The back button does not depend on the group type or
										// name, only on its own permission check. When written, it
										// takes the next shortcut number after any update and
										// delete buttons.
										if( Sess.showButton( request, "PG_GROUP_UPDATE_CANCEL" ) ) { 
			
                  out.write("\t\n                                        ");
                  //  html:image
                  org.apache.struts.taglib.html.ImageTag _jspx_th_html_image_2 = (org.apache.struts.taglib.html.ImageTag) imageTagPool.get(org.apache.struts.taglib.html.ImageTag.class);
                  _jspx_th_html_image_2.setPageContext(_jspx_page_context);
                  _jspx_th_html_image_2.setParent(_jspx_th_html_form_0);
                  _jspx_th_html_image_2.setProperty("backButton");
                  _jspx_th_html_image_2.setSrc((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${backButton}", java.lang.String.class, (PageContext)_jspx_page_context, null));
                  _jspx_th_html_image_2.setAlt("Back");
                  int _jspx_eval_html_image_2 = _jspx_th_html_image_2.doStartTag();
                  if (_jspx_th_html_image_2.doEndTag() == Tag.SKIP_PAGE) {
                    imageTagPool.reuse(_jspx_th_html_image_2);
                    return;
                  }
                  imageTagPool.reuse(_jspx_th_html_image_2);
                  out.write("\n\t\t\t\t\t\t\t\t\t\t\t\t\t<script language=\"javascript\">\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t<!--\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tshortcut(\"Ctrl+Alt+");
                  out.print(n++ );
                  out.write("\",function() {\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tdocument.getElementsByName(\"backButton\")[0].click();\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t});\t\t\t\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t//-->\n\t\t\t\t\t\t\t\t\t\t\t\t\t</script>                                          \n                                        ");

										}
					
                  out.write("\t\n\n                                    </td>\n                                       \n                                </tr>\n                                ");
                  //  html:hidden
                  org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_2 = (org.apache.struts.taglib.html.HiddenTag) hiddenTagPool.get(org.apache.struts.taglib.html.HiddenTag.class);
                  _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
                  _jspx_th_html_hidden_2.setParent(_jspx_th_html_form_0);
                  // This hidden field is the one that submits gid, because the visible gid text
                  // field is disabled.
                  _jspx_th_html_hidden_2.setProperty("gid");
                  int _jspx_eval_html_hidden_2 = _jspx_th_html_hidden_2.doStartTag();
                  if (_jspx_th_html_hidden_2.doEndTag() == Tag.SKIP_PAGE) {
                    hiddenTagPool.reuse(_jspx_th_html_hidden_2);
                    return;
                  }
                  hiddenTagPool.reuse(_jspx_th_html_hidden_2);
                  out.write("\n                            </table>\n                        </td>\n                    </tr>\n                </table>\n                 \n            ");
                  // html:form writes its body once, so this loop ends after the first pass and
                  // doEndTag writes the closing form tag.
                  int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
                formTagPool.reuse(_jspx_th_html_form_0);
                return;
              }
              formTagPool.reuse(_jspx_th_html_form_0);
              out.write(" \n        \n        ");
              // At this point out is still the put tag's BodyContent, so everything from the form
              // is part of the body string and not yet in the response.
              int evalDoAfterBody = _jspx_th_tiles_put_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // After popBody, out is the response writer again, and the insert tag's end can send
            // the layout, with the body attribute, to the response.
            if (_jspx_eval_tiles_put_0 != Tag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          if (_jspx_th_tiles_put_0.doEndTag() == Tag.SKIP_PAGE) {
            putTagPool.reuse(_jspx_th_tiles_put_0);
            return;
          }
          putTagPool.reuse(_jspx_th_tiles_put_0);
          out.write("        \n        \n  ");
          int evalDoAfterBody = _jspx_th_tiles_insert_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The definition is included at this end tag, so the layout and the form it contains are
      // written before the script below.
      if (_jspx_th_tiles_insert_0.doEndTag() == Tag.SKIP_PAGE) {
        insertTagPool.reuse(_jspx_th_tiles_insert_0);
        return;
      }
      insertTagPool.reuse(_jspx_th_tiles_insert_0);
      // The script that follows is written after the included layout, so by the time it runs,
      // selgroups, target and tempUsers already exist when the group is LOCAL. tempArray gathers
      // every distinct value from both lists once, as the set of names the left list can be
      // rebuilt from.
      out.write("\n  \n<script type=\"text/javascript\">\n<!--\n\n//this Array is used to store all localmembers 's name & index\n  var tempArray=new Array();\n  var left = document.getElementById(\"selgroups\");\n  var right = document.getElementById(\"target\"); \n  var tempV = document.getElementById(\"tempUsers\");\n  \n  // when user multselect the user name from the select box.\n  // obj : a select box\n function putTheSelectValueToTheTempText(obj)\n {\n  tempV.value=\"\";\n   for(var i=0;i<obj.options.length;i++)\n   {\n    if(obj.options[i].selected)\n    {\n      tempV.value+=\",\"+obj.options[i].value;\n    }\n   }\n   tempV.value=tempV.value.substring(1,tempV.value.length);\n }\n \n   //put all the users who can be accessed by the current user to a temp Array\n   //value : a value which will be add to the temp Array \n function checkAndAddArray(value)\n {\n   var find=false;\n   for(var i=0;i<tempArray.length;i++)\n   {\n      if(tempArray[i]== value)\n      {\n       find=true;\n       break;\n      }\n   }\n   if(!find)\n   {\n    var len=tempArray.length;\n    tempArray[len]=value;\n");
      // getOriginValuePosition and deleteTheSameFromLeftTORight run only when the left list
      // exists. The second removes from the left any name already on the right, so a name present
      // in both lists at load time shows only on the right.
      out.write("   }\n }\n \n   //put all the users who can be accessed by the current user to a temp Array\nfunction getOriginValuePosition()\n{\n  for(var i=0;i<left.options.length;i++)\n  {\n    checkAndAddArray(left.options[i].value);\n  } \n  for(var i=0;i<right.options.length;i++)\n  {\n    checkAndAddArray(right.options[i].value);\n  }\n}\nif (left != null) {\ngetOriginValuePosition();\n}\n \n \n \n // this function would return true if the user name appears in the two select box at the same time.\n // selObj : is a select box\n // value  : is the user's name \n function checkTheSame(selObj,value)\n {\n  var result=false;\n   for(var i=0;i<selObj.options.length;i++)\n   {\n     if(selObj.options[i].value==value)\n     {\n       result=true;\n     }\n   }\n   return result;\n }\n \n // this function is mainly used to remove the specify option from the select box\n // selObj : is a select box\n // value  : is the user's name \n function deleteTheOption(selObj,value)\n {\n    for(var i=0;i<selObj.options.length;i++)\n   {\n     if(selObj.options[i].value==value)\n     {\n");
      // rebuildTheLeftSelect refills the left list from tempArray, skipping names present on the
      // right. For example, with tempArray a,b,c and right b, the left becomes a,c in tempArray
      // order. Names never seen at load time cannot reappear on the left.
      out.write("        selObj.removeChild(selObj.options[i]);\n        break;\n     }\n   }\n }\n \n // delete the user name from the left select box who appeared in the right select box at the same time.\n function deleteTheSameFromLeftTORight()\n {\n   for(var i=0;i<right.options.length;i++)\n   {\n     if(checkTheSame(left,right.options[i].value))\n     {\n       deleteTheOption(left,right.options[i].value);\n     }\n   }\n }\n if (left != null) {\n\tdeleteTheSameFromLeftTORight();\n }\n\n // this function is used to rebuild the left select box\n // obj : is the right select box\n function rebuildTheLeftSelect(obj)\n {\n    \n   left.options.length=0;\n   for(var i=0;i<tempArray.length;i++)\n   {\n     var find=false;\n     for(var j=0;j<obj.options.length;j++)\n     {\n       if(obj.options[j].value==tempArray[i])\n       { \n        find=true;\n        break;\n       }\n     }\n     if(!find)\n     {  \n       var len=left.options.length;\n       var item=new Option(tempArray[i]);\n       item.value=tempArray[i];\n       left.options[len]=item;\n     }\n   }\n }\n // this function is used to add the user name to the right select box\n");
      // A double-click on the right removes that option, then rebuilds the left list. A
      // double-click on the left moves the option to the right. In every case setMembers then
      // refreshes both hidden fields and tempUsers is cleared. An index of -1 changes nothing in
      // the lists.
      out.write(" // value : a user name\n function addToTheRightSel(value)\n {\n   if(value != \"\")\n   {\n    var item=new Option(value);\n    item.value=value;\n    right.options[right.options.length]=item;\n   }\n }\n\n\n // when the current user dblclick any select box.\n // obj   : a select box\n // index : the selected Index\n function selDoubleClick(obj,index)\n { \n   if(obj.id == \"target\" && index !=-1)\n   {\n   obj.removeChild(obj.options[index]);\n   rebuildTheLeftSelect(obj);\n   deleteTheSameFromLeftTORight();\n   }\n   else if(obj.id == \"selgroups\"  && index !=-1)\n   {\n    addToTheRightSel(obj.options[index].value);\n    obj.removeChild(obj.options[index]);\n   }\n   setMembers(right);\n   tempV.value=\"\";\n }\n\n   // add all memebers name to the Struts Form 's Property.\n function setMembers(source)\n {\n   var len=source.options.length;\n   \n   var members=document.GroupForm.members;\n   members.value=\"\";\n   \n   for(var i=0;i<len;i++)\n   {\n     members.value+=\",\"+source.options[i].value;\n   }\n  \n   members.value=members.value.substring(1,members.value.length);\n");
      // setMembers also refreshes allmembers from the left list, so both hidden fields change
      // together. changeSelFromLeftToRight stops without moving anything if any selected name is
      // already on the right. With an empty selection, split yields one empty string, which
      // addToTheRightSel ignores.
      out.write("  \n   addMemberstoAllMembers(left); \n }\n\n// add the left select box's options value to a hidden form property \"allmembers\"\n function addMemberstoAllMembers(s)\n {  \n   var a=document.GroupForm.allmembers;\n   a.value=\"\";\n   for(var i=0;i<s.options.length;i++)\n   { \n     a.value+=\",\"+s.options[i].value;\n   }\n   a.value=a.value.substring(1,a.value.length);\n }\n \n  \n  // when the user click the \"-->\" link, this function will be called\n function changeSelFromLeftToRight()\n {\n   var values=tempV.value.split(',');\n   \n   for(var i=0;i<values.length;i++)\n   {  \n     if(checkTheSame(right,values[i]))\n     { \n       return;\n     }\n   } \n   \n   for(var i=0;i<values.length;i++)\n   {\n     deleteTheOption(left,values[i]);\n     addToTheRightSel(values[i]);\n   }\n   tempV.value=\"\";\n   setMembers(right);\n }\n \n // when the user click the \"<--\" link, this function will be called \n function changeSelFromRightToLeft()\n {\n     var values=tempV.value.split(',');\n   for(var i=0;i<values.length;i++)\n   {  \n     if(checkTheSame(left,values[i]))\n");
      // changeSelFromRightToLeft likewise moves nothing if any selected name is already on the
      // left. Otherwise it removes the names from the right and rebuilds the left from tempArray,
      // so a moved name lands in its load-time position and not at the end.
      out.write("     { \n       return;\n     }\n   } \n   \n   for(var i=0;i<values.length;i++)\n   {\n     deleteTheOption(right,values[i]);\n   }\n   \n   rebuildTheLeftSelect(right);\n   setMembers(right);\n   tempV.value=\"\";\n }\n \n//-->\n</script>\n");
    } catch (Throwable t) {
      // SkipPageException is a normal stop and needs no error page, so it is ignored here. Any
      // other throwable clears what is still buffered, so partial markup is not sent ahead of the
      // error output.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The page context is always returned to the factory, even after an error or an early return
      // from a SKIP_PAGE end tag.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes one option per element of originMembers into the right-hand list. It returns true only
   * when the iterate tag's end asks to skip the rest of the page, so the caller can stop.
   */
  private boolean _jspx_meth_logic_iterate_0(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // out is read from the page context and not passed in, because while the put body is buffered
    // the current writer is that body's BodyContent. Writing to the response directly would place
    // the options outside the select.
    JspWriter out = _jspx_page_context.getOut();
    //  logic:iterate
    org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) iterateTagPool.get(org.apache.struts.taglib.logic.IterateTag.class);
    _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_iterate_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_0);
    _jspx_th_logic_iterate_0.setId("memb");
    // Given only a name, the tag searches every scope for originMembers. Each element is exposed
    // in page scope as memb for the body to read.
    _jspx_th_logic_iterate_0.setName("originMembers");
    int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
    if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
      Object memb = null;
      if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_logic_iterate_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_logic_iterate_0.doInitBody();
      }
      // By the time doStartTag returns, memb already holds the first element. After each
      // doAfterBody, it is read again to pick up the next one.
      memb = (Object) _jspx_page_context.findAttribute("memb");
      do {
        out.write("\n\t\t\t\t\t\t\t\t\t\t\t\t\t<option value='");
        // The element is coerced to a String by EL, so a null element becomes an empty string and
        // not the text null. The value is escaped and placed inside single quotes, which is why
        // escapeMarkup handles the single quote.
        out.write(escapeMarkup((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${memb}", java.lang.String.class, (PageContext) _jspx_page_context, null)));
        out.write('\'');
        out.write('>');
        out.write(escapeMarkup((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${memb}", java.lang.String.class, (PageContext) _jspx_page_context, null)));
        out.write("</option>\n\t\t\t\t\t\t\t\t\t\t\t\t ");
        // IterateTag returns EVAL_BODY_AGAIN while elements remain, so this loop runs once per
        // element. An empty collection makes doStartTag return SKIP_BODY, and no options are
        // written.
        int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
        memb = (Object) _jspx_page_context.findAttribute("memb");
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE) {
      iterateTagPool.reuse(_jspx_th_logic_iterate_0);
      return true;
    }
    iterateTagPool.reuse(_jspx_th_logic_iterate_0);
    return false;
  }

  /**
   * Replaces the five characters that can end an attribute or open a tag with entities, so a value
   * can sit inside element text or inside a single- or double-quoted attribute. Each character is
   * checked once, so `a<b & "c"` becomes `a&lt;b &amp; &quot;c&quot;`. Applying it twice
   * double-escapes: `&` becomes `&amp;` and then `&amp;amp;`. Pass only raw values.
   */
  private static String escapeMarkup(Object value) {
    // A null argument becomes the four-character text null, not an empty string.
    String s = String.valueOf(value);
    // The buffer starts at the input length. It grows when entities make the output longer, so
    // plain text is copied with no extra growth.
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        // The single quote must stay in this list because the iterate method writes each option
        // value inside a single-quoted attribute. For example, O'Neil becomes O&#39;Neil there,
        // and the quote does not end the attribute early.
        case '\'': sb.append("&#39;"); break;
        // Every character outside the five listed, including non-ASCII text, is copied unchanged.
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
