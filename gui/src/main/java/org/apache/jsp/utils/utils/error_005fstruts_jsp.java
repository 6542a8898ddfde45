package org.apache.jsp.utils.utils;

import java.io.ByteArrayOutputStream;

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

import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Renders the error page by inserting the ".utils.utils.error_struts" Tiles definition with a
 * "body" attribute of type string, so all layout comes from that definition.
 */
public final class error_005fstruts_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * One pool per tag and attribute set. A handler taken from a pool is handed back through reuse
   * on both the normal and the SKIP_PAGE exit.
   */
  private TagHandlerPool _jspx_tagPool_tiles_insert_flush_definition;
  private TagHandlerPool _jspx_tagPool_tiles_put_type_name;

  /**
   * Nothing assigns this, so getDependants returns null and the page declares no included files.
   */
  private static java.util.Map<String, Long> _jspx_dependants;

  public java.util.Map<String, Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * The pools are built once per servlet instance and freed in _jspDestroy, so _jspService may
   * only run between the two.
   */
  public void _jspInit() {
    _jspx_tagPool_tiles_insert_flush_definition = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_tiles_put_type_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_tiles_insert_flush_definition.release();
    _jspx_tagPool_tiles_put_type_name.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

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
      // The arguments mean no error page, a required session, an 8 KB buffer and auto-flush. The
      // buffer lets the headers below still be set, and the required session keeps session
      // non-null for setAttribute.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

 
    response.setHeader("Cache-Control", "no-store");
    response.setHeader("Pragma", "no-cache");
    response.setDateHeader("Expires", 0);

    out.write("\n\n\n\n\n\n\n\n\n\n\n");

    // Resets the session's help context on every render of this page.
    session.setAttribute ("helpcontext", "NONE");

    out.write('\n');
    //  tiles:insert
    org.apache.struts.tiles.taglib.InsertTag _jspx_th_tiles_insert_0 = (org.apache.struts.tiles.taglib.InsertTag) _jspx_tagPool_tiles_insert_flush_definition.get(org.apache.struts.tiles.taglib.InsertTag.class);
    _jspx_th_tiles_insert_0.setPageContext(_jspx_page_context);
    _jspx_th_tiles_insert_0.setParent(null);
    _jspx_th_tiles_insert_0.setDefinition(".utils.utils.error_struts");
    _jspx_th_tiles_insert_0.setFlush(true);
    int _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag();
    if (_jspx_eval_tiles_insert_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n        ");
        out.write("\n        ");
        //  tiles:put
        org.apache.struts.tiles.taglib.PutTag _jspx_th_tiles_put_0 = (org.apache.struts.tiles.taglib.PutTag) _jspx_tagPool_tiles_put_type_name.get(org.apache.struts.tiles.taglib.PutTag.class);
        _jspx_th_tiles_put_0.setPageContext(_jspx_page_context);
        // The put tag finds its enclosing insert through this parent link, and passes its body
        // value there.
        _jspx_th_tiles_put_0.setParent(_jspx_th_tiles_insert_0);
        _jspx_th_tiles_put_0.setName ("body");
        _jspx_th_tiles_put_0.setType ("string");
        int _jspx_eval_tiles_put_0 = _jspx_th_tiles_put_0.doStartTag();
        if (_jspx_eval_tiles_put_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          // A buffered body swaps out for a BodyContent. The popBody below restores the page
          // writer, and both steps hinge on the same return value.
          if (_jspx_eval_tiles_put_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_tiles_put_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_tiles_put_0.doInitBody();
          }
          do {
            out.write("\n\n    \n        ");

                ByteArrayOutputStream ostr = new ByteArrayOutputStream();

        out.write("\n\n        ");
            int evalDoAfterBody = _jspx_th_tiles_put_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_tiles_put_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        // SKIP_PAGE ends the page here. The handler still goes back to its pool, and the finally
        // block still releases the page context.
        if (_jspx_th_tiles_put_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_tiles_put_type_name.reuse(_jspx_th_tiles_put_0);
          return;
        }
        _jspx_tagPool_tiles_put_type_name.reuse(_jspx_th_tiles_put_0);
        out.write("        \n        \n        ");
        out.write("\n    ");
        int evalDoAfterBody = _jspx_th_tiles_insert_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_tiles_insert_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_tiles_insert_flush_definition.reuse(_jspx_th_tiles_insert_0);
      return;
    }
    _jspx_tagPool_tiles_insert_flush_definition.reuse(_jspx_th_tiles_insert_0);
    out.write("\n    \n\n");
  } catch (Throwable t) {
    // SkipPageException ends the page quietly. Anything else goes to handlePageException, which
    // passes it on to the container because no error page is set.
    if (!(t instanceof SkipPageException)){
      // out may still point at a pushed BodyContent, so the page writer is restored before its
      // unsent buffered output is cleared.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    }
  } finally {
    // Runs on every exit, including the early returns, so the page context is always handed back.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
  }
}
}
