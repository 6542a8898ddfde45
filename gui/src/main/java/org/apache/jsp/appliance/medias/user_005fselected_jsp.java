/*
 * Renders an HTML page that lists the removable media held in the `removableMedias` property of
 * the `UserSelectedForm` bean, inside the Tiles definition `.appliance.media.policy`. The page
 * offers a remove and a back image button, each of which sets the hidden `buttonAction` field
 * before the form posts to `/UserSelected.do`. `_jspService` drives the whole render: it sets
 * no-cache headers, ensures a request-scoped `HtmlPrimatives`, stores a help context in the
 * session, then nests tags as insert, put(body), form, and inside the form hidden, message,
 * iterate, image and errors tags. The four private helpers run the two `c:set` tags, whose
 * `bean:message` bodies store the `button.remove` and `button.back` texts as `removeButton` and
 * `backButton`; later EL expressions read these as image sources. Tag handlers come from pools
 * that `_jspInit` creates and `_jspDestroy` releases, each handler goes back to its pool after
 * `doEndTag`, and a `SKIP_PAGE` result from any tag ends rendering at once.
 */
package org.apache.jsp.appliance.medias;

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

/**
 * Servlet that writes the user-selected media removal page on each request; the container calls
 * `_jspInit` once, then `_jspService` for every request, then `_jspDestroy` at shutdown, so the
 * tag pools below must exist before any request is served.
 */
public final class user_005fselected_jsp extends HttpJspBase 
                implements JspSourceDependent {

    /**
     * Static map returned by `getDependants`, the only member that reads it in this class.
     */
    private static java.util.Map<String, Long> _jspx_dependants;

    /**
     * Each pool hands out reusable handlers of one tag class, and handlers must be returned with
     * `reuse` after `doEndTag`; the `bean_message_1` pool serves all six message tags,
     * `html_image_1` both image buttons, and `c_set_1` both `c:set` tags.
     */
    private TagHandlerPool _jspx_tagPool_tiles_insert_1;
    private TagHandlerPool _jspx_tagPool_tiles_put_2;
    private TagHandlerPool _jspx_tagPool_c_set_1;
    private TagHandlerPool _jspx_tagPool_bean_message_1;
    private TagHandlerPool _jspx_tagPool_html_form_2;
    private TagHandlerPool _jspx_tagPool_html_hidden_1;
    private TagHandlerPool _jspx_tagPool_logic_iterate_1;
    private TagHandlerPool _jspx_tagPool_bean_write_1;
    private TagHandlerPool _jspx_tagPool_html_image_1;
    private TagHandlerPool _jspx_tagPool_html_errors_1;

    /**
     * Part of the `JspSourceDependent` contract; returns the shared static map unchanged.
     */
    public java.util.Map<String, Long> getDependants() {
        return _jspx_dependants;
    }

    /**
     * Builds one pool per tag kind from the servlet config; `_jspService` and the helper methods
     * call `get` and `reuse` on these fields without null checks, so this must run before the
     * first request.
     */
    public void _jspInit() {
        _jspx_tagPool_tiles_insert_1 = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_tiles_put_2 = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_set_1 = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_message_1 = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_form_2 = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_hidden_1 = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_iterate_1 = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_write_1 = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_image_1 = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_errors_1 = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in `_jspInit`, letting pooled handlers free their resources; no
     * request may use the pools after this.
     */
    public void _jspDestroy() {
        _jspx_tagPool_tiles_insert_1.release();
        _jspx_tagPool_tiles_put_2.release();
        _jspx_tagPool_c_set_1.release();
        _jspx_tagPool_bean_message_1.release();
        _jspx_tagPool_html_form_2.release();
        _jspx_tagPool_html_hidden_1.release();
        _jspx_tagPool_logic_iterate_1.release();
        _jspx_tagPool_bean_write_1.release();
        _jspx_tagPool_html_image_1.release();
        _jspx_tagPool_html_errors_1.release();
    }

    /**
     * Writes the full page for one request, returning early whenever a tag's `doEndTag` (or a
     * helper) signals `SKIP_PAGE`; any other throwable is routed to the error page, and the page
     * context is always released in `finally`.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
                throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            // Page context arguments: error page `../../utils/utils/error.jsp`, session required,
            // an 8192-byte output buffer, and autoflush on.
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=utf-8");
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"../../utils/utils/error.jsp", true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            // Only a few newline characters have been buffered at this point, well under 8192
            // bytes, so nothing has been committed and the response headers set below still take
            // effect.
            out.write('\n');
            out.write('\n');
response.setHeader("Cache-Control","no-store"); //HTTP 1.1 no cache
response.setHeader("Pragma","no-cache"); //HTTP 1.0 no cache
response.setDateHeader ("Expires", 0); //prevents caching at the proxy server 
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
   
	// Looks up or creates one `HtmlPrimatives` per request under the name `htm`; locking on the
	// request keeps two threads that share it from each creating and storing a separate instance.
	HtmlPrimatives htm = null;
	synchronized (request) {
		htm = (HtmlPrimatives) _jspx_page_context.getAttribute("htm", PageContext.REQUEST_SCOPE);
		if (htm == null) {
			htm = new HtmlPrimatives();
			_jspx_page_context.setAttribute("htm", htm, PageContext.REQUEST_SCOPE);
		}
	}
            out.write("\n\n\n\n\n\n\n\n");

	// set context sensitive help
	boolean sony = (Sess.isSony());
	session.setAttribute("helpcontext",
	(sony==true) ? "RemoveMediaPolicySelectedSony.do"
		     : "UserSelected.do");
            out.write('\n');
            //  tiles:insert
            org.apache.struts.tiles.taglib.InsertTag _jspx_th_tiles_insert_1 = (org.apache.struts.tiles.taglib.InsertTag) _jspx_tagPool_tiles_insert_1.get(org.apache.struts.tiles.taglib.InsertTag.class);
            _jspx_th_tiles_insert_1.setPageContext(_jspx_page_context);
            _jspx_th_tiles_insert_1.setParent(null);
            _jspx_th_tiles_insert_1.setDefinition(".appliance.media.policy");
            _jspx_th_tiles_insert_1.setFlush(true);
            int _jspx_eval_tiles_insert_1 = _jspx_th_tiles_insert_1.doStartTag();
            if (_jspx_eval_tiles_insert_1 != Tag.SKIP_BODY) {
                do {
                    out.write("\n    ");
                    out.write("\n    ");
                    //  tiles:put
                    org.apache.struts.tiles.taglib.PutTag _jspx_th_tiles_put_1 = (org.apache.struts.tiles.taglib.PutTag) _jspx_tagPool_tiles_put_2.get(org.apache.struts.tiles.taglib.PutTag.class);
                    _jspx_th_tiles_put_1.setPageContext(_jspx_page_context);
                    _jspx_th_tiles_put_1.setParent(_jspx_th_tiles_insert_1);
                    _jspx_th_tiles_put_1.setName("body");
                    _jspx_th_tiles_put_1.setType("string");
                    int _jspx_eval_tiles_put_1 = _jspx_th_tiles_put_1.doStartTag();
                    if (_jspx_eval_tiles_put_1 != Tag.SKIP_BODY) {
                        if (_jspx_eval_tiles_put_1 != BodyTag.EVAL_BODY_INCLUDE) {
                            out = _jspx_page_context.pushBody();
                            _jspx_th_tiles_put_1.setBodyContent((BodyContent) out);
                            _jspx_th_tiles_put_1.doInitBody();
                        }
                        do {
                            out.write("\n\n        ");
                            // Both `c:set` helpers must run before the form, because the image
                            // tags later read `${removeButton}` and `${backButton}`; a true return
                            // means `SKIP_PAGE` was seen, so rendering stops.
                            if (_jspx_meth_c_set_1(_jspx_th_tiles_put_1, _jspx_page_context))
                                return;
                            out.write("  \t\n        ");
                            if (_jspx_meth_c_set_2(_jspx_th_tiles_put_1, _jspx_page_context))
                                return;
                            out.write("\n\n        ");
                            out.write("\n        ");
                            out.write("\n        ");
                            out.write("\n        ");
                            out.write("\n        ");
                            //  html:form
                            org.apache.struts.taglib.html.FormTag _jspx_th_html_form_1 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_2.get(org.apache.struts.taglib.html.FormTag.class);
                            _jspx_th_html_form_1.setPageContext(_jspx_page_context);
                            _jspx_th_html_form_1.setParent(_jspx_th_tiles_put_1);
                            _jspx_th_html_form_1.setAction("/UserSelected.do");
                            _jspx_th_html_form_1.setStyleId("medialist");
                            int _jspx_eval_html_form_1 = _jspx_th_html_form_1.doStartTag();
                            if (_jspx_eval_html_form_1 != Tag.SKIP_BODY) {
                                do {
                                    out.write(" \n            ");
                                    //  html:hidden
                                    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_1.get(org.apache.struts.taglib.html.HiddenTag.class);
                                    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
                                    _jspx_th_html_hidden_1.setParent(_jspx_th_html_form_1);
                                    _jspx_th_html_hidden_1.setProperty("buttonAction");
                                    _jspx_th_html_hidden_1.doStartTag();
                                    if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_tagPool_html_hidden_1.reuse(_jspx_th_html_hidden_1);
                                        return;
                                    }
                                    _jspx_tagPool_html_hidden_1.reuse(_jspx_th_html_hidden_1);
                                    // The table's width attribute has no literal value; it is
                                    // filled in by the message text for `width.table.media`,
                                    // written between the quotes that surround it.
                                    out.write("\n            <table id=\"tableX\" class=\"normal\" cellpadding=\"0\" width=\"\n                ");
                                    //  bean:message
                                    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_1.get(org.apache.struts.taglib.bean.MessageTag.class);
                                    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
                                    _jspx_th_bean_message_1.setParent(_jspx_th_html_form_1);
                                    _jspx_th_bean_message_1.setKey("width.table.media");
                                    _jspx_th_bean_message_1.doStartTag();
                                    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_tagPool_bean_message_1.reuse(_jspx_th_bean_message_1);
                                        return;
                                    }
                                    _jspx_tagPool_bean_message_1.reuse(_jspx_th_bean_message_1);
                                    // The inner table again takes its width from
                                    // `width.table.media`, so both tables always share the same
                                    // configured width.
                                    out.write("\" align=\"center\">\n                <script type=\"text/javascript\">\n                    <!--\n                                  autoResize(80, TreeWidth);\n                    //-->\t\n                </script>                \n                <tr>\n                    <td width=\"100%\">\n\n                        <table class=\"normal\" cellpadding=\"4\" width=\"\n                            ");
                                    //  bean:message
                                    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_1.get(org.apache.struts.taglib.bean.MessageTag.class);
                                    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
                                    _jspx_th_bean_message_2.setParent(_jspx_th_html_form_1);
                                    _jspx_th_bean_message_2.setKey("width.table.media");
                                    _jspx_th_bean_message_2.doStartTag();
                                    if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_tagPool_bean_message_1.reuse(_jspx_th_bean_message_2);
                                        return;
                                    }
                                    _jspx_tagPool_bean_message_1.reuse(_jspx_th_bean_message_2);
                                    // The caption cell's `colspan` comes from the message text for
                                    // `cols.login`.
                                    out.write("\" align=\"center\">\n                            <tr>\n                                <td class=\"main-caption\" colspan=\"");
                                    //  bean:message
                                    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_1.get(org.apache.struts.taglib.bean.MessageTag.class);
                                    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
                                    _jspx_th_bean_message_3.setParent(_jspx_th_html_form_1);
                                    _jspx_th_bean_message_3.setKey("cols.login");
                                    _jspx_th_bean_message_3.doStartTag();
                                    if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_tagPool_bean_message_1.reuse(_jspx_th_bean_message_3);
                                        return;
                                    }
                                    _jspx_tagPool_bean_message_1.reuse(_jspx_th_bean_message_3);
                                    out.write("\"><h1>");
                                    //  bean:message
                                    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_1.get(org.apache.struts.taglib.bean.MessageTag.class);
                                    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
                                    _jspx_th_bean_message_4.setParent(_jspx_th_html_form_1);
                                    _jspx_th_bean_message_4.setKey("title.diagnostics.user_selected");
                                    _jspx_th_bean_message_4.doStartTag();
                                    if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_tagPool_bean_message_1.reuse(_jspx_th_bean_message_4);
                                        return;
                                    }
                                    _jspx_tagPool_bean_message_1.reuse(_jspx_th_bean_message_4);
                                    out.write("</h1>\n                                </td>\n                            </tr>\n\n                            <tr>\n                                <td class=\"content\">\n                                    <table>\n                                        <tr>\n                                            <td class=\"content\" style=\n                                                \"border-left-style:none;border-left-color:#cccccc;\n                                                    border-left-width:2px;\">\n                                                ");
                                    //  bean:message
                                    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_1.get(org.apache.struts.taglib.bean.MessageTag.class);
                                    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
                                    _jspx_th_bean_message_5.setParent(_jspx_th_html_form_1);
                                    _jspx_th_bean_message_5.setKey("label.storage.media.remove");
                                    _jspx_th_bean_message_5.doStartTag();
                                    if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_tagPool_bean_message_1.reuse(_jspx_th_bean_message_5);
                                        return;
                                    }
                                    _jspx_tagPool_bean_message_1.reuse(_jspx_th_bean_message_5);
                                    out.write("\n                                            </td>\n                                        </tr>\n                                        ");
                                    out.write("\n                                        \n                                            ");
                                    //  logic:iterate
                                    org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_1 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_1.get(org.apache.struts.taglib.logic.IterateTag.class);
                                    _jspx_th_logic_iterate_1.setPageContext(_jspx_page_context);
                                    _jspx_th_logic_iterate_1.setParent(_jspx_th_html_form_1);
                                    _jspx_th_logic_iterate_1.setId("media");
                                    _jspx_th_logic_iterate_1.setName("UserSelectedForm");
                                    _jspx_th_logic_iterate_1.setProperty("removableMedias");
                                    int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1.doStartTag();
                                    if (_jspx_eval_logic_iterate_1 != Tag.SKIP_BODY) {
                                        java.lang.Object media = null;
                                        if (_jspx_eval_logic_iterate_1 != BodyTag.EVAL_BODY_INCLUDE) {
                                            out = _jspx_page_context.pushBody();
                                            _jspx_th_logic_iterate_1.setBodyContent((BodyContent) out);
                                            _jspx_th_logic_iterate_1.doInitBody();
                                        }
                                        // `media` is re-read after init and after each
                                        // `doAfterBody`, because the iterate tag replaces the
                                        // `media` attribute for every element; `bean:write` below
                                        // looks the element up by name, not through this local.
                                        media = (java.lang.Object) _jspx_page_context.findAttribute("media");
                                        do {
                                            out.write("\n                                                 <tr>\n                                                    <td class=\"content\" style=\n                                                        \"border-left-style:none;border-left-color:#cccccc;\n                                                            border-left-width:2px;\">\n                                                        ");
                                            //  bean:write
                                            org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_1.get(org.apache.struts.taglib.bean.WriteTag.class);
                                            _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
                                            _jspx_th_bean_write_1.setParent(_jspx_th_logic_iterate_1);
                                            _jspx_th_bean_write_1.setName("media");
                                            _jspx_th_bean_write_1.doStartTag();
                                            if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE) {
                                                _jspx_tagPool_bean_write_1.reuse(_jspx_th_bean_write_1);
                                                return;
                                            }
                                            _jspx_tagPool_bean_write_1.reuse(_jspx_th_bean_write_1);
                                            out.write("\n                                            ");
                                            // `EVAL_BODY_AGAIN` means another element is
                                            // available; for a list of three media the body runs
                                            // three times, and the third call returns something
                                            // else and ends the loop.
                                            int evalDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
                                            media = (java.lang.Object) _jspx_page_context.findAttribute("media");
                                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                                break;
                                        } while (true);
                                        // Restores the writer saved by the matching `pushBody`, so
                                        // the buffered rows are handed to the iterate tag and
                                        // later writes go to the outer writer again.
                                        if (_jspx_eval_logic_iterate_1 != BodyTag.EVAL_BODY_INCLUDE)
                                            out = _jspx_page_context.popBody();
                                    }
                                    if (_jspx_th_logic_iterate_1.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_tagPool_logic_iterate_1.reuse(_jspx_th_logic_iterate_1);
                                        return;
                                    }
                                    _jspx_tagPool_logic_iterate_1.reuse(_jspx_th_logic_iterate_1);
                                    out.write("\n                                                    </td>\n                                                </tr>\n                                    </table>\n                                </td>\n                            </tr>\n\n                            <tr align=\"center\">\n                                <td class=\"button\">\n                                    <!--<a href=\"mediaListing.do?mode=Remove\"><img src=\"");
                                    // These EL values are written inside HTML comments, so the
                                    // browser shows neither link; only the two image tags below
                                    // render buttons.
                                    out.write((String) PageContextImpl.proprietaryEvaluate("${backButton}", String.class, _jspx_page_context, null));
                                    out.write("\" alt=\"back\"/></a>-->\n                                    <!--<a href=\"mediaListing.do?mode=Remove\"><img src=\"");
                                    out.write((String) PageContextImpl.proprietaryEvaluate("${nextButton}", String.class, _jspx_page_context, null));
                                    out.write("\" alt=\"next\"/></a>-->\n                                        ");
                                    //  html:image
                                    org.apache.struts.taglib.html.ImageTag _jspx_th_html_image_1 = (org.apache.struts.taglib.html.ImageTag) _jspx_tagPool_html_image_1.get(org.apache.struts.taglib.html.ImageTag.class);
                                    _jspx_th_html_image_1.setPageContext(_jspx_page_context);
                                    _jspx_th_html_image_1.setParent(_jspx_th_html_form_1);
                                    _jspx_th_html_image_1.setSrc((String) PageContextImpl.proprietaryEvaluate("${removeButton}", String.class, _jspx_page_context, null));
                                    _jspx_th_html_image_1.setAlt("next");
                                    _jspx_th_html_image_1.setValue("submit");
                                    _jspx_th_html_image_1.setOnclick("this.form.buttonAction.value='remove'");
                                    _jspx_th_html_image_1.doStartTag();
                                    if (_jspx_th_html_image_1.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_tagPool_html_image_1.reuse(_jspx_th_html_image_1);
                                        return;
                                    }
                                    _jspx_tagPool_html_image_1.reuse(_jspx_th_html_image_1);
                                    out.write("\n                                        ");
                                    //  html:image
                                    org.apache.struts.taglib.html.ImageTag _jspx_th_html_image_2 = (org.apache.struts.taglib.html.ImageTag) _jspx_tagPool_html_image_1.get(org.apache.struts.taglib.html.ImageTag.class);
                                    _jspx_th_html_image_2.setPageContext(_jspx_page_context);
                                    _jspx_th_html_image_2.setParent(_jspx_th_html_form_1);
                                    _jspx_th_html_image_2.setSrc((String) PageContextImpl.proprietaryEvaluate("${backButton}", String.class, _jspx_page_context, null));
                                    _jspx_th_html_image_2.setAlt("back");
                                    _jspx_th_html_image_2.setValue("submit");
                                    _jspx_th_html_image_2.setOnclick("this.form.buttonAction.value='back'");
                                    _jspx_th_html_image_2.doStartTag();
                                    if (_jspx_th_html_image_2.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_tagPool_html_image_1.reuse(_jspx_th_html_image_2);
                                        return;
                                    }
                                    _jspx_tagPool_html_image_1.reuse(_jspx_th_html_image_2);
                                    out.write("\n                                </td>\n                            </tr>\n                            <tr align=\"center\">\n                                <td>\n                                    <div>\n                                        ");
                                    //  html:errors
                                    org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_1 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors_1.get(org.apache.struts.taglib.html.ErrorsTag.class);
                                    _jspx_th_html_errors_1.setPageContext(_jspx_page_context);
                                    _jspx_th_html_errors_1.setParent(_jspx_th_html_form_1);
                                    _jspx_th_html_errors_1.doStartTag();
                                    if (_jspx_th_html_errors_1.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_tagPool_html_errors_1.reuse(_jspx_th_html_errors_1);
                                        return;
                                    }
                                    _jspx_tagPool_html_errors_1.reuse(_jspx_th_html_errors_1);
                                    out.write("\n                                    </div>\n                                </td>\n                            </tr>\n                        </table>\n\n                    </td>\n                </tr>\n            </table>\n\n\n        ");
                                    int evalDoAfterBody = _jspx_th_html_form_1.doAfterBody();
                                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                            }
                            // The form tag is ended even after its body loop finishes early, so
                            // the form is always closed; the handler then goes back to its pool.
                            if (_jspx_th_html_form_1.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_tagPool_html_form_2.reuse(_jspx_th_html_form_1);
                                return;
                            }
                            _jspx_tagPool_html_form_2.reuse(_jspx_th_html_form_1);
                            out.write(" \n\n    ");
                            // The put body is evaluated once unless its tag asks to repeat; after
                            // the loop, `popBody` undoes the push above so `out` again points at
                            // the insert's writer.
                            int evalDoAfterBody = _jspx_th_tiles_put_1.doAfterBody();
                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                        if (_jspx_eval_tiles_put_1 != BodyTag.EVAL_BODY_INCLUDE)
                            out = _jspx_page_context.popBody();
                    }
                    // Ending the put hands the buffered body text to the enclosing insert as its
                    // `body` attribute; this must happen before the insert's `doEndTag`, which
                    // renders the definition.
                    if (_jspx_th_tiles_put_1.doEndTag() == Tag.SKIP_PAGE) {
                        _jspx_tagPool_tiles_put_2.reuse(_jspx_th_tiles_put_1);
                        return;
                    }
                    _jspx_tagPool_tiles_put_2.reuse(_jspx_th_tiles_put_1);
                    out.write("        \n");
                    int evalDoAfterBody = _jspx_th_tiles_insert_1.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // Ending the insert renders the Tiles definition, with the collected `body` string
            // placed where the layout expects it.
            if (_jspx_th_tiles_insert_1.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_tagPool_tiles_insert_1.reuse(_jspx_th_tiles_insert_1);
                return;
            }
            _jspx_tagPool_tiles_insert_1.reuse(_jspx_th_tiles_insert_1);
            out.write('\n');
        } catch (Throwable t) {
            // `SkipPageException` ends the page quietly; for any other throwable, `out` is reset
            // to the original writer, because it may still point at a pushed `BodyContent`. The
            // buffer is then cleared so that no partial page mixes with the error page, which
            // `handlePageException` dispatches to.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on normal completion, on every early return, and after errors, so the page
            // context is always given back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the `c:set` that stores the `button.remove` message text in the variable
     * `removeButton`, which JSTL places in page scope by default. When `doStartTag` requests
     * buffering, a `BodyContent` is pushed so that the nested message is captured as the value. It
     * returns true only when it or its nested tag saw `SKIP_PAGE`, and the caller then aborts the
     * page.
     */
    private boolean _jspx_meth_c_set_1(JspTag _jspx_th_tiles_put_1, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_1 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_1.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_1.setPageContext(_jspx_page_context);
        _jspx_th_c_set_1.setParent((Tag) _jspx_th_tiles_put_1);
        _jspx_th_c_set_1.setVar("removeButton");
        int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
        if (_jspx_eval_c_set_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_1 != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_c_set_1.setBodyContent((BodyContent) out);
                _jspx_th_c_set_1.doInitBody();
            }
            // The body is the single nested message; the tag decides through `doAfterBody` whether
            // to run it again.
            do {
                if (_jspx_meth_bean_message_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_set_1, _jspx_page_context))
                    return true;
                int evalDoAfterBody = _jspx_th_c_set_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Pops the writer pushed above before `doEndTag`, so that `out` is balanced again when
            // `c:set` stores its captured body.
            if (_jspx_eval_c_set_1 != BodyTag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_1.reuse(_jspx_th_c_set_1);
            return true;
        }
        _jspx_tagPool_c_set_1.reuse(_jspx_th_c_set_1);
        return false;
    }

    /**
     * Writes the message for `button.remove` to the page context's current writer, which is the
     * `BodyContent` pushed by `c:set` when buffering, so the text becomes the variable's value
     * rather than page output. The `getOut` result is not kept because the tag finds the writer
     * itself. It returns true on `SKIP_PAGE`.
     */
    private boolean _jspx_meth_bean_message_1(javax.servlet.jsp.tagext.JspTag _jspx_th_c_set_1, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_1.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_1.setParent((Tag) _jspx_th_c_set_1);
        _jspx_th_bean_message_1.setKey("button.remove");
        _jspx_th_bean_message_1.doStartTag();
        if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_1.reuse(_jspx_th_bean_message_1);
            return true;
        }
        _jspx_tagPool_bean_message_1.reuse(_jspx_th_bean_message_1);
        return false;
    }

    /**
     * Same pattern as the remove-button helper, but stores the `button.back` message text in
     * `backButton`, which both the commented-out link and the back image tag read through EL.
     */
    private boolean _jspx_meth_c_set_2(JspTag _jspx_th_tiles_put_1, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_2 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_1.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_2.setPageContext(_jspx_page_context);
        _jspx_th_c_set_2.setParent((Tag) _jspx_th_tiles_put_1);
        _jspx_th_c_set_2.setVar("backButton");
        int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
        if (_jspx_eval_c_set_2 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_2 != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_c_set_2.setBodyContent((BodyContent) out);
                _jspx_th_c_set_2.doInitBody();
            }
            // A true return from the nested message means `SKIP_PAGE`; it is passed straight up so
            // that `_jspService` can return without ending this tag.
            do {
                if (_jspx_meth_bean_message_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_set_2, _jspx_page_context))
                    return true;
                int evalDoAfterBody = _jspx_th_c_set_2.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Restores the writer that was active before this tag's `pushBody`, keeping the writer
            // stack balanced for the rest of the put body.
            if (_jspx_eval_c_set_2 != BodyTag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_1.reuse(_jspx_th_c_set_2);
            return true;
        }
        _jspx_tagPool_c_set_1.reuse(_jspx_th_c_set_2);
        return false;
    }

    /**
     * Writes the `button.back` message into the `BodyContent` of the enclosing `c:set`, from a
     * handler drawn from the same pool as the page's other five message tags; it returns true only
     * if `doEndTag` signals `SKIP_PAGE`.
     */
    private boolean _jspx_meth_bean_message_2(javax.servlet.jsp.tagext.JspTag _jspx_th_c_set_2, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_1.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_6.setParent((Tag) _jspx_th_c_set_2);
        _jspx_th_bean_message_6.setKey("button.back");
        _jspx_th_bean_message_6.doStartTag();
        if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_1.reuse(_jspx_th_bean_message_6);
            return true;
        }
        _jspx_tagPool_bean_message_1.reuse(_jspx_th_bean_message_6);
        return false;
    }
}
