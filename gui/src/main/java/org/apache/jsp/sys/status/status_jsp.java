/*
 * Serves the system status screen as a servlet on the Jasper runtime. It turns off caching, picks
 * the session's helpcontext from Sess product checks and two flags, and then renders a Struts form
 * as the string body of a Tiles layout. _jspService runs the whole sequence and hands each nested
 * tag to a private helper. Every helper reads the current writer from the shared page context,
 * drives one pooled tag, and returns true when that tag asks to end the page; every caller then
 * returns as well. The markup carries browser scripts: one XML request fills the activity,
 * hardware and media cells, and timers refresh the other sections every 30 seconds.
 */
package org.apache.jsp.sys.status;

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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.CheckboxTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.ImageTag;
import org.apache.struts.tiles.taglib.InsertTag;
import org.apache.struts.tiles.taglib.PutTag;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;

/**
 * Renders the system status page. The body markup is collected as a string and handed to the Tiles
 * definition .sys.status.status under the name "body", so nothing inside that body reaches the
 * response directly. The activity, hardware and media cells start as placeholder text and are
 * replaced by the inline script further down. The other placeholders stay as written until the
 * scripts started at the end of the page change them. Tag handlers come from per-servlet pools
 * that all concurrent requests share, so per-request state lives only in locals and the page
 * context.
 */
public final class status_jsp extends HttpJspBase implements JspSourceDependent {
    /**
     * Never assigned in this class, so getDependants returns null.
     */
    private static java.util.Map<String, Long> _jspx_dependants;

    /**
     * Required by JspSourceDependent. Nothing in this class calls it, so only the servlet runtime
     * reads the result.
     */
    public java.util.Map<String, Long> getDependants() {
        return _jspx_dependants;
    }
    /**
     * One pool per tag type and attribute combination. A pool serves every use of that combination
     * on the page; the c:if pool, for example, hands out handlers for three c:if tags.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fc_005fif_0026_005ftest;
    /**
     * Serves the three c:set uses on the page: isNAExpress in _jspService, and muteButton and
     * alarmStatus in their helpers. A handler is taken with get and handed back with reuse. After
     * reuse neither the page nor the tag may touch it, because another request can take it at
     * once.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fc_005fset_0026_005fvar;
    /**
     * Only one Tiles insert uses this pool. Its handler stays out of the pool for the whole put
     * body and goes back only after doEndTag has rendered the layout.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005ftiles_005finsert_0026_005fflush_005fdefinition;
    /**
     * Used only by the put that collects the status markup under the name body.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005ftiles_005fput_0026_005ftype_005fname;
    /**
     * The busiest pool: nineteen bean:message helpers, numbered 0 to 18, draw from it. Each helper
     * returns its handler before it returns itself, so a request holds at most one message handler
     * at a time.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey;
    /**
     * Used once, by the bean:write inside the alarmStatus c:set.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fbean_005fwrite_0026_005fproperty_005fname;
    /**
     * Used once, by the /Summary form that wraps all the status markup.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fform_0026_005faction;
    private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty;
    private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fimg_0026_005fsrc_005fproperty_005fonclick;
    private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fcheckbox_0026_005fstyle_005fproperty_005fonclick;
    private TagHandlerPool _005fjspx_005ftagPool_005fc_005fchoose;
    /**
     * Serves the four c:when branches of the cloud icon choose. Each branch returns its handler
     * before the next branch starts.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest;
    private TagHandlerPool _005fjspx_005ftagPool_005fc_005fotherwise;

    /**
     * Every pool created here must be released in _jspDestroy. A tag used with a new attribute set
     * needs a new pool in both places.
     */
    public void _jspInit() {
        // getTagHandlerPool reads its pool settings from the servlet config and returns a new pool
        // on each call. These thirteen fields therefore never share a pool, even though the calls
        // look the same.
        _005fjspx_005ftagPool_005fc_005fif_0026_005ftest = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fc_005fset_0026_005fvar = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005ftiles_005finsert_0026_005fflush_005fdefinition = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005ftiles_005fput_0026_005ftype_005fname = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fbean_005fwrite_0026_005fproperty_005fname = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fhtml_005fform_0026_005faction = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fhtml_005fimg_0026_005fsrc_005fproperty_005fonclick = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fhtml_005fcheckbox_0026_005fstyle_005fproperty_005fonclick = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fc_005fchoose = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fc_005fotherwise = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the pooled handlers when the servlet is taken out of service; this must cover every
     * pool created in _jspInit.
     */
    public void _jspDestroy() {
        // The order of these calls does not matter, because each pool releases only the handlers
        // it holds itself.
        _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.release();
        _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.release();
        _005fjspx_005ftagPool_005ftiles_005finsert_0026_005fflush_005fdefinition.release();
        _005fjspx_005ftagPool_005ftiles_005fput_0026_005ftype_005fname.release();
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.release();
        _005fjspx_005ftagPool_005fbean_005fwrite_0026_005fproperty_005fname.release();
        _005fjspx_005ftagPool_005fhtml_005fform_0026_005faction.release();
        _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty.release();
        _005fjspx_005ftagPool_005fhtml_005fimg_0026_005fsrc_005fproperty_005fonclick.release();
        _005fjspx_005ftagPool_005fhtml_005fcheckbox_0026_005fstyle_005fproperty_005fonclick.release();
        _005fjspx_005ftagPool_005fc_005fchoose.release();
        _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.release();
        _005fjspx_005ftagPool_005fc_005fotherwise.release();
    }

    /**
     * Builds the page for one request, and the order of steps matters. The content type and cache
     * headers come first, then helpcontext is set in three overriding steps, then the Tiles insert
     * whose body carries the whole status form, and last the polling script written after the
     * insert.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        // Every local starts as null so that the catch and finally blocks can tell how far setup
        // got. For example, if getDefaultFactory fails, _jspxFactory stays null and the finally
        // block skips the release.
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
            // The factory is kept in a local so the finally block can return the page context to
            // the same factory it came from.
            _jspxFactory = JspFactory.getDefaultFactory();
            // The charset has to be set before any writer is obtained from the response; a writer
            // obtained earlier would keep its own encoding.
            response.setContentType("text/html;charset=UTF-8");
            // Errors go to error.jsp, resolved relative to this page. The first true requests a
            // session, 8192 is the buffer size, and the last true flushes the buffer automatically
            // when it fills. Only output still in that buffer can be discarded on an error.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        "../../utils/utils/error.jsp", true, 8192, true);
            // A second reference to the same page context. The tag helpers take it as their
            // argument and fetch the writer from it, instead of receiving out directly.
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            // Non-null because the page context was created with a session; the helpcontext writes
            // below depend on it.
            session = pageContext.getSession();
            // At this point out is the top-level page writer. Later it is swapped for pushed body
            // buffers and back again.
            out = pageContext.getOut();
            // _jspx_out keeps the top-level writer, because out may point at a nested buffer when
            // an exception leaves a tag.
            _jspx_out = out;

            // Headers only take effect while the response is uncommitted. Nothing has been written
            // yet, so output must not be moved above these lines.
            response.setHeader("Cache-Control", "no-store"); //HTTP 1.1
            response.setHeader("Pragma", "no-cache"); //HTTP 1.0
            // An Expires value of zero is the start of the epoch, a time already in the past. A
            // cache that reads only this header therefore treats the page as stale at once.
            response.setDateHeader("Expires", 0); //prevents caching at the proxy server
            // These runs of line breaks are markup whitespace. They go into the page buffer and
            // reach the client ahead of the layout once the insert flushes.
            out.write("\r\n\r\n");
            out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

            // help context id depends on the product variant
            if (Sess.isNETArchive()) {
                // helpcontext is decided in three layers and the last write wins: this branch,
                // then the applicationScope.isExpress check, then the isNAExpress check. A session
                // for which isNAExpress is true always ends with Help_summary_nae, whatever the
                // branches here chose.
                session.setAttribute("helpcontext", "Summary.do_NET");
            } else {
                // A false useAAMenu takes precedence over isAAExpress, so such a session never
                // gets Help_summary_aae from this branch. The isExpress check below can still set
                // it.
                if (!Sess.useAAMenu(request)) {
                    // This check is also called without the request. It only decides which of the
                    // two values below is stored.
                    if (Sess.isSony()) {
                        session.setAttribute("helpcontext", "SummarySnazSony.do");
                    } else {
                        session.setAttribute("helpcontext", "SummarySnaz.do");
                    }
                } else if (Sess.isAAExpress(request)) {
                    session.setAttribute("helpcontext", "Help_summary_aae");
                } else {
                    if (Sess.isSony()) {
                        session.setAttribute("helpcontext", "SummarySony.do");
                    } else {
                        session.setAttribute("helpcontext", "Summary.do");
                    }

                }
            }
            // Worked trace: with isNETArchive false, useAAMenu true, isAAExpress false and the
            // variant check false, Summary.do is stored above. If applicationScope.isExpress is
            // true, it becomes Help_summary_aae. If isNAExpress is also true, it ends as
            // Help_summary_nae.
            out.write("\r\n\r\n");
            // A pooled handler keeps the attributes from its last use, so every setter below runs
            // again before doStartTag. A null parent marks a tag at the top level of the page.
            IfTag _jspx_th_c_005fif_005f0 = (IfTag) _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.get(IfTag.class);
            _jspx_th_c_005fif_005f0.setPageContext(_jspx_page_context);
            _jspx_th_c_005fif_005f0.setParent(null);
            // A missing applicationScope.isExpress coerces to false, so the body is skipped
            // instead of failing.
            _jspx_th_c_005fif_005f0.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${applicationScope.isExpress}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null)).booleanValue());
            // The EL test was evaluated when setTest was called. doStartTag only reads the stored
            // boolean.
            int _jspx_eval_c_005fif_005f0 = _jspx_th_c_005fif_005f0.doStartTag();
            // IfTag returns SKIP_BODY when the test is false. When the test is true the body is
            // included directly and runs once, because doAfterBody returns SKIP_BODY.
            if (_jspx_eval_c_005fif_005f0 != Tag.SKIP_BODY) {
                do {
                    out.write("\r\n    ");
                    // Overrides whatever the branch above chose.
                    session.setAttribute("helpcontext", "Help_summary_aae");
                    out.write("\r\n");
                    int evalDoAfterBody = _jspx_th_c_005fif_005f0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                        break;
                    }
                } while (true);
            }
            // SKIP_PAGE from doEndTag ends the page at once. The handler still goes back to its
            // pool first, and the finally block releases the page context. Every tag use on this
            // page follows the same pattern.
            if (_jspx_th_c_005fif_005f0.doEndTag() == Tag.SKIP_PAGE) {
                // This early return skips the remaining output but still passes through the
                // finally block.
                _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f0);
                return;
            }
            // Normal path: the handler goes back to its pool right after doEndTag and is not used
            // again in this request.
            _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f0);
            out.write("\r\n");

            // Computed once in scriptlet code and exported to EL through the c:set below, so that
            // the EL test after it can read the same value.
            boolean isNAExpress = Sess.isNAExpress(request);
            out.write("\r\n");
            // This handler comes from the same pool as the muteButton and alarmStatus c:set
            // handlers. It is back in the pool before those helpers run.
            SetTag _jspx_th_c_005fset_005f0 = (SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.get(SetTag.class);
            _jspx_th_c_005fset_005f0.setPageContext(_jspx_page_context);
            _jspx_th_c_005fset_005f0.setParent(null);
            // With a body and no scope, c:set stores the trimmed body text in page scope.
            // isNAExpress therefore holds the string "true" or "false", not a Boolean, and the
            // line breaks written around the printed value are removed by that trim.
            _jspx_th_c_005fset_005f0.setVar("isNAExpress");
            // A c:set with a body asks for a buffered body, so the pushBody branch below is the
            // one taken.
            int _jspx_eval_c_005fset_005f0 = _jspx_th_c_005fset_005f0.doStartTag();
            if (_jspx_eval_c_005fset_005f0 != Tag.SKIP_BODY) {
                // A BodyContent is pushed only when the tag asks for a buffered body. Until
                // popBody, out points at that buffer and every write is captured instead of sent.
                if (_jspx_eval_c_005fset_005f0 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_c_005fset_005f0.setBodyContent((BodyContent) out);
                    _jspx_th_c_005fset_005f0.doInitBody();
                }
                do {
                    out.write("\r\n    ");
                    // print(boolean) writes the word true or false, which is exactly the text the
                    // trim leaves in the variable.
                    out.print(isNAExpress);
                    out.write("\r\n");
                    int evalDoAfterBody = _jspx_th_c_005fset_005f0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                        break;
                    }
                } while (true);
                if (_jspx_eval_c_005fset_005f0 != Tag.EVAL_BODY_INCLUDE) {
                    // Restores out to the enclosing writer. Without this, every later write would
                    // go into the popped buffer and be lost.
                    out = _jspx_page_context.popBody();
                }
            }
            // SetTag's end tag stores the trimmed text. The page variable exists only after this
            // call, so the c:if below has to come after it.
            if (_jspx_th_c_005fset_005f0.doEndTag() == Tag.SKIP_PAGE) {
                _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f0);
                return;
            }
            _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f0);
            out.write("\r\n");
            // The second use of the c:if pool. It reads the page-scope string stored just above.
            IfTag _jspx_th_c_005fif_005f1 = (IfTag) _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.get(IfTag.class);
            _jspx_th_c_005fif_005f1.setPageContext(_jspx_page_context);
            _jspx_th_c_005fif_005f1.setParent(null);
            // EL coerces the string "true" to true. "false", an empty string or a missing
            // attribute all give false.
            _jspx_th_c_005fif_005f1.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${isNAExpress}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null)).booleanValue());
            int _jspx_eval_c_005fif_005f1 = _jspx_th_c_005fif_005f1.doStartTag();
            if (_jspx_eval_c_005fif_005f1 != Tag.SKIP_BODY) {
                do {
                    out.write("\r\n    ");
                    // The last helpcontext write on the page.
                    session.setAttribute("helpcontext", "Help_summary_nae");
                    out.write("\r\n");
                    int evalDoAfterBody = _jspx_th_c_005fif_005f1.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                        break;
                    }
                } while (true);
            }
            if (_jspx_th_c_005fif_005f1.doEndTag() == Tag.SKIP_PAGE) {
                _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f1);
                return;
            }
            _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f1);
            out.write("\r\n\r\n\r\n");
            // This handler is held for the whole put body. The layout is rendered only when
            // doEndTag runs after the body has finished, so none of the body reaches the response
            // before the layout's own markup.
            InsertTag _jspx_th_tiles_005finsert_005f0 = (InsertTag) _005fjspx_005ftagPool_005ftiles_005finsert_0026_005fflush_005fdefinition.get(InsertTag.class);
            _jspx_th_tiles_005finsert_005f0.setPageContext(_jspx_page_context);
            _jspx_th_tiles_005finsert_005f0.setParent(null);
            // The Tiles definition supplies the layout. With flush set, everything written so far
            // is flushed before the insert. Headers and the content type must therefore be in
            // place before this point, and an error raised later can no longer take back what was
            // sent.
            _jspx_th_tiles_005finsert_005f0.setDefinition(".sys.status.status");
            _jspx_th_tiles_005finsert_005f0.setFlush(true);
            // The body evaluated after this start tag only registers attributes such as the put
            // below. The status markup inside it goes to the put, not straight into the layout.
            int _jspx_eval_tiles_005finsert_005f0 = _jspx_th_tiles_005finsert_005f0.doStartTag();
            if (_jspx_eval_tiles_005finsert_005f0 != Tag.SKIP_BODY) {
                do {
                    out.write("\r\n    ");
                    // Taken from its own pool inside the insert's loop, and returned before the
                    // insert's doAfterBody runs.
                    PutTag _jspx_th_tiles_005fput_005f0 = (PutTag) _005fjspx_005ftagPool_005ftiles_005fput_0026_005ftype_005fname.get(PutTag.class);
                    _jspx_th_tiles_005fput_005f0.setPageContext(_jspx_page_context);
                    // The put registers its value with the enclosing insert, which it finds
                    // through this parent link.
                    _jspx_th_tiles_005fput_005f0.setParent(_jspx_th_tiles_005finsert_005f0);
                    // Type string makes the put body a string value. Everything written between
                    // pushBody and popBody is collected and given to the layout as "body", not
                    // written to the response here.
                    _jspx_th_tiles_005fput_005f0.setName("body");
                    _jspx_th_tiles_005fput_005f0.setType("string");
                    // When PutTag asks for a buffered body, the branch below pushes one and the
                    // whole form markup is captured.
                    int _jspx_eval_tiles_005fput_005f0 = _jspx_th_tiles_005fput_005f0.doStartTag();
                    if (_jspx_eval_tiles_005fput_005f0 != Tag.SKIP_BODY) {
                        // With EVAL_BODY_INCLUDE, the markup would go to the enclosing writer
                        // instead of the put. Only the buffered branch gives the layout its body
                        // string.
                        if (_jspx_eval_tiles_005fput_005f0 != Tag.EVAL_BODY_INCLUDE) {
                            // From here until popBody, out is the put's body buffer. Each helper
                            // called inside fetches that same buffer through getOut.
                            out = _jspx_page_context.pushBody();
                            _jspx_th_tiles_005fput_005f0.setBodyContent((BodyContent) out);
                            _jspx_th_tiles_005fput_005f0.doInitBody();
                        }
                        do {
                            out.write("\r\n\r\n        ");
                            // These two c:set helpers must run before the form markup. They define
                            // muteButton and alarmStatus, which the mute image and its c:if read
                            // later. They put nothing into the body, because c:set consumes its
                            // own body.
                            if (_jspx_meth_c_005fset_005f1(_jspx_th_tiles_005fput_005f0, _jspx_page_context)) {
                                return;
                            }
                            out.write("\r\n        ");
                            if (_jspx_meth_c_005fset_005f2(_jspx_th_tiles_005fput_005f0, _jspx_page_context)) {
                                return;
                            }
                            out.write("\r\n\r\n\r\n        ");
                            // The inline scripts below call autoResize, addHtmlLine and
                            // getNodeValue, and the closing script calls goWarning, goHardware,
                            // goActivity, goMedia, getLicenseType and getLicenseDaysUntilExpiry.
                            // The page defines none of these, so they must come from the files
                            // loaded here. The style block sets the look of links inside the body,
                            // including the provider link in the cloud row.
                            out.write("\r\n        <script type='text/javascript' src='dwr/interface/LicenseStatus.js'></script> \r\n        <script type='text/javascript' src='dwr/interface/CloudStatus.js'></script> \r\n        <script type='text/javascript' src='dwr/engine.js'></script>\r\n        <script type='text/javascript' src='dwr/util.js'></script>    \r\n\r\n        <script type=\"text/javascript\" src=\"js/summary_status.js\"></script>\r\n\r\n\r\n        <style>\r\n\r\n            a:link, a:visited, a:active {\r\n                font-family: Verdana, sans-serif;\r\n                font-size: 13px;\r\n                text-decoration: underline;\r\n                font-weight:normal;\r\n            }\r\n\r\n            a:hover {\r\n                text-decoration: none;\r\n            }\r\n\r\n        </style>\r\n        ");
                            // Its parent is the put, and the hidden, image and checkbox tags below
                            // run inside its loop, where the form tag has already made its bean
                            // available to them.
                            FormTag _jspx_th_html_005fform_005f0 = (FormTag) _005fjspx_005ftagPool_005fhtml_005fform_0026_005faction.get(FormTag.class);
                            _jspx_th_html_005fform_005f0.setPageContext(_jspx_page_context);
                            _jspx_th_html_005fform_005f0.setParent(_jspx_th_tiles_005fput_005f0);
                            // The checkbox onclick submits through the name SysStatusForm, and the
                            // cloud rows read ${SysStatusForm...}. Both work only when the form
                            // bean for this action carries that name.
                            _jspx_th_html_005fform_005f0.setAction("/Summary");
                            // FormTag looks up the form bean for the /Summary mapping and writes
                            // the opening form element. The field tags below depend on running
                            // before its doEndTag.
                            int _jspx_eval_html_005fform_005f0 = _jspx_th_html_005fform_005f0.doStartTag();
                            if (_jspx_eval_html_005fform_005f0 != Tag.SKIP_BODY) {
                                do {
                                    out.write("\r\n            ");
                                    if (_jspx_meth_html_005fhidden_005f0(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
                                        return;
                                    }
                                    // width.table.status is used twice: here as the percentage
                                    // width of the outer table, and again below as the first
                                    // argument to autoResize. Both uses read the same message.
                                    out.write("\r\n            <table id=\"tableX\" class=\"normal\" width=\"");
                                    if (_jspx_meth_bean_005fmessage_005f1(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
                                        return;
                                    }
                                    // autoResize runs while the browser parses this point, before
                                    // the rest of the table exists. TreeWidth must already be
                                    // defined as a global when it runs.
                                    out.write("%\">\r\n\r\n                <script type=\"text/javascript\">\r\n                    <!--\r\n                                 autoResize(");
                                    if (_jspx_meth_bean_005fmessage_005f2(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
                                        return;
                                    }
                                    // alarmStatus reads the first element named alarmEnabled and
                                    // writes enableAlarm or disableAlarm into the passed control's
                                    // form. It is defined here, ahead of the checkbox, so it
                                    // exists before any click.
                                    out.write(", TreeWidth);\r\n                    //-->\t\r\n\r\n                    function alarmStatus(obj) {\r\n                        if (document.getElementsByName(\"alarmEnabled\")[0].checked) {\r\n                            obj.form.buttonAction.value = 'enableAlarm';\r\n                        } else {\r\n                            obj.form.buttonAction.value = 'disableAlarm';\r\n                        }\r\n                    }\r\n                </script>\t\r\n                <tr>\r\n                    <td width=\"100%\">\r\n\r\n                        <table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">\r\n                            <tr>\r\n                                <td class=\"main-caption\">\r\n                                    <div style=\"float: left;\">\r\n                                        <h1>\r\n                                            &nbsp;");
                                    if (_jspx_meth_bean_005fmessage_005f3(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
                                        return;
                                    }
                                    // warningList is found by id by the page scripts. Its info
                                    // span holds the checking-warning text until they replace it,
                                    // so the id must stay unique on the page.
                                    out.write(" \r\n                                        </h1>\r\n                                    </div>                                                                \r\n                                </td>\r\n                            </tr>\r\n                            <tr>\r\n                                <td class=\"content\" id=\"warningList\">\r\n                                    <span class=\"info\">&nbsp;");
                                    if (_jspx_meth_bean_005fmessage_005f4(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
                                        return;
                                    }
                                    out.write("</span>\r\n                                </td>\r\n                            </tr>\r\n\r\n                            <tr>\r\n                                <td class=\"subcaption\">\r\n                                    &nbsp;");
                                    if (_jspx_meth_bean_005fmessage_005f5(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
                                        return;
                                    }
                                    // license_type and license_days start as Checking... and are
                                    // found by id by the license pollers started at the end. The
                                    // two halves of the row are 40 and 60 percent wide.
                                    out.write("\r\n                                </td>\r\n                            </tr>\r\n\r\n                            <tr>\r\n                                <td class=\"content\" id=\"licenseList\">\r\n                                    <table border='0' cellspacing='0' cellpadding='0' width='100%'>\r\n                                        <tr>\r\n                                            <td class='content-1' width='40%'>\r\n                                                <table border='0' cellspacing='0' cellpadding='0'>\r\n                                                    <tr>\r\n                                                        <td width='10' align='center' class='content-1'>&nbsp;</td>\r\n                                                        <td class='content-1'>");
                                    if (_jspx_meth_bean_005fmessage_005f6(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
                                        return;
                                    }
                                    out.write(":&nbsp;&nbsp;</td>\r\n                                                        <td class='content-1'><span id=\"license_type\">Checking...</span></td>\r\n                                                    </tr>\r\n                                                </table>\r\n                                            </td>\r\n\r\n                                            <td class='content-1' width='60%'>\r\n                                                <table border='0' cellspacing='0' cellpadding='0'>\r\n                                                    <tr>\r\n                                                        <td class='content-1' nowrap=\"nowrap\">");
                                    if (_jspx_meth_bean_005fmessage_005f7(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
                                        return;
                                    }
                                    out.write(":&nbsp;&nbsp;</td>\r\n                                                        <td class='content-1'><span id=\"license_days\">Checking...</span></td>\r\n                                                    </tr>\r\n                                                </table>\r\n                                            </td>\r\n                                        </tr>\r\n                                    </table>\r\n                                </td>\r\n                            </tr>\r\n\r\n                            <tr>\r\n                                <td class=\"subcaption\">\r\n                                    &nbsp;");
                                    if (_jspx_meth_bean_005fmessage_005f8(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
                                        return;
                                    }
                                    // activityList is the first cell getIcons fills. getIcons
                                    // fetches it by id before parsing the response, so renaming
                                    // either side stops the update.
                                    out.write("\r\n                                </td>\r\n                            </tr>\r\n\r\n                            <tr>\r\n                                <td class=\"content\" id=\"activityList\">\r\n                                    <span class=\"info\">&nbsp;");
                                    if (_jspx_meth_bean_005fmessage_005f9(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
                                        return;
                                    }
                                    out.write("</span>\r\n                                </td>\r\n                            </tr>\t\t\t\t\t\t\t\r\n\r\n\r\n                            <tr>\r\n                                <td class=\"subcaption\">\r\n                                    <div>\r\n                                        <div style=\"float:left; color: white; \">&nbsp;");
                                    if (_jspx_meth_bean_005fmessage_005f10(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
                                        return;
                                    }
                                    out.write("</div>\r\n                                        ");
                                    // The mute image and the alarm checkbox exist only when
                                    // hasHardRAID is true. The alarmStatus script function is
                                    // written either way, and only that checkbox calls it.
                                    if (Sess.hasHardRAID(request)) {
                                        // The right-floated block holds the mute image, shown only
                                        // while alarmStatus is on, and the alarm checkbox, which
                                        // is written on every page where hasHardRAID is true.
                                        out.write("\r\n                                        <div style=\"float:right; margin-right: 5px;\">\r\n                                            ");
                                        if (_jspx_meth_c_005fif_005f2(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
                                            return;
                                        }
                                        out.write(" \r\n                                        </div>\r\n                                        <div style=\"float:right;color: white;\">RAID(s) alarm on/off\r\n                                            ");
                                        if (_jspx_meth_html_005fcheckbox_005f0(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
                                            return;
                                        }
                                        out.write("\r\n                                        </div>\r\n                                        ");
                                    }
                                    // hardwareList is the second cell getIcons rewrites. Until
                                    // then it shows the checking-hardware message.
                                    out.write("                                \r\n                                    </div>\r\n                                </td>\r\n                            </tr>\r\n\r\n                            <tr>\r\n                                <td class=\"content\" id=\"hardwareList\">\r\n                                    <span class=\"info\">&nbsp;");
                                    if (_jspx_meth_bean_005fmessage_005f11(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
                                        return;
                                    }
                                    out.write("</span>\r\n                                </td>\r\n                            </tr>\r\n\r\n                            ");
                                    // Media rows appear only for AAExpress or NAExpress. The
                                    // closing script starts media polling under the same test.
                                    // getIcons also stops before its media part when the mediaList
                                    // element is absent.
                                    if (Sess.isAAExpress(request) || Sess.isNAExpress(request)) {
                                        out.write("\r\n                            <tr>\r\n                                <td class=\"subcaption\">\r\n                                    &nbsp;");
                                        if (_jspx_meth_bean_005fmessage_005f12(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
                                            return;
                                        }
                                        out.write("\r\n                                </td>\r\n                            </tr>\r\n\r\n                            <tr>\r\n                                <td class=\"content\" id=\"mediaList\">\r\n                                    <span class=\"info\">&nbsp;");
                                        if (_jspx_meth_bean_005fmessage_005f13(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
                                            return;
                                        }
                                        out.write("</span>\r\n                                </td>\r\n                            </tr>\r\n                            ");
                                    }
                                    out.write("\r\n\r\n                            <tr>\r\n                                <td class=\"subcaption\">\r\n                                    &nbsp;");
                                    if (_jspx_meth_bean_005fmessage_005f14(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
                                        return;
                                    }
                                    // The cloud row is filled on the server from the form bean at
                                    // render time. getIcons and the timers never touch it, so it
                                    // changes only on a reload.
                                    out.write("\r\n                                </td>\r\n                            </tr>\r\n                            <tr>\r\n                                <td class=\"content\" id=\"cloudStatus\">\r\n                                    <table border='0' cellspacing='0' cellpadding='0' width='100%'>\r\n                                        <tr>\r\n                                            <td class='content-1' width='60%'>\r\n                                                <table border='0' cellspacing='0' cellpadding='0'>\r\n                                                    <tr>\r\n                                                        <td width=\"50\" align=\"center\" class=\"content-1\">\r\n                                                            <div style=\"float: center;\">\r\n                                                                ");
                                    // Every branch writes an image with id cloudIcon, so the page
                                    // always has exactly one element with that id. The otherwise
                                    // branch keeps it hidden.
                                    if (_jspx_meth_c_005fchoose_005f0(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
                                        return;
                                    }
                                    // The link sends returnTarget=Summary.do to the provider page.
                                    // The provider count and message written next form the link
                                    // text.
                                    out.write("                                           \r\n                                                            </div>  \r\n                                                        </td>\r\n                                                        <td class='content-1' colspan=\"2\">\r\n                                                            <a href=\"ServiceCloudProvider.do?returnTarget=Summary.do\"><span class=\"normal\">");
                                    // A null provider count coerces to an empty string, which
                                    // leaves only the message text before "detected."
                                    out.write((String) PageContextImpl.proprietaryEvaluate("${SysStatusForm.noOfProviders}", String.class, (PageContext)_jspx_page_context, null));
                                    out.write("&nbsp; \r\n                                                                    ");
                                    if (_jspx_meth_bean_005fmessage_005f15(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
                                        return;
                                    }
                                    // xmlHttp2 is a single page-global request object shared by
                                    // goIcons and getIcons. getIcons reads it whenever the browser
                                    // reports a state change, so the callback always sees the
                                    // object goIcons last created. createXMLHttpRequest2 tries
                                    // window.ActiveXObject first and falls back to XMLHttpRequest.
                                    out.write("</span></a>&nbsp;detected.\r\n                                                        </td>\r\n                                                    </tr>\r\n                                                </table>\r\n                                            </td>\r\n\r\n                                            <td class='content-1' width='60%'>\r\n\r\n                                            </td>\r\n                                        </tr>\r\n                                    </table>\r\n                                </td>\r\n                            </tr>\r\n\r\n\r\n                            <script language=\"JavaScript\">\r\n                                var xmlHttp2;\r\n\r\n                                function createXMLHttpRequest2() {\r\n                                    if (window.ActiveXObject) {\r\n                                        xmlHttp2 = new ActiveXObject(\"Microsoft.XMLHTTP\");\r\n                                    } else {\r\n                                        if (window.XMLHttpRequest) {\r\n                                            xmlHttp2 = new XMLHttpRequest();\r\n");
                                    // getIcons expects Summary.do?start=4 to return XML whose root
                                    // holds an icons-link element. That element contains activity,
                                    // hardware and media lists, and each child carries icon,
                                    // detail-link, label-key and span-css values. Only a finished
                                    // response with status 200 and a document element changes the
                                    // page; any other outcome leaves the placeholder text in
                                    // place.
                                    out.write("                                        }\r\n                                    }\r\n                                }\r\n                                function goIcons()\r\n                                {\r\n                                    createXMLHttpRequest2();\r\n                                    var url = \"Summary.do?start=4\";\r\n                                    xmlHttp2.open(\"GET\", url, true);\r\n                                    xmlHttp2.onreadystatechange = getIcons;\r\n                                    xmlHttp2.send(null);\r\n                                }\r\n\r\n// get Icons\r\n                                function getIcons()\r\n                                {\r\n                                    if (xmlHttp2.readyState == 4) {\r\n                                        if (xmlHttp2.status == 200) {\r\n                                            var xml = xmlHttp2.responseXML;\r\n\r\n                                            var al = document.getElementById(\"activityList\");\r\n\r\n                                            if (xml != null && xml.documentElement != null) {\r\n");
                                    // Only the first icons-link element and its first activity
                                    // element are read. Each child node of activity is treated as
                                    // one entry and read through getNodeValue. Rows build up in
                                    // htmlCode, so activityList changes in a single innerHTML
                                    // assignment.
                                    out.write("                                                var iconsList = xml.documentElement.getElementsByTagName(\"icons-link\")[0];  // get <icons-link>\r\n// get activity Icons and links\r\n                                                var activityList = iconsList.getElementsByTagName(\"activity\")[0].childNodes;// get <activity>\r\n\r\n                                                var detaillink, icon, labelkey, spancss;\r\n                                                var css_class;\r\n                                                var count = 0;\r\n                                                var htmlCode = \"\";\r\n                                                htmlCode = addHtmlLine(htmlCode, \"<table border='0' cellspacing='0' cellpadding='0' width='100%'>\");\r\n\r\n                                                for (var i = 0; i < activityList.length; i++)\r\n                                                {\r\n                                                    var iconLinks = activityList[i];\r\n\r\n                                                    icon = getNodeValue(iconLinks, \"icon\");\r\n");
                                    // Activity rows alternate classes starting with content-2,
                                    // because count is 1 for the first entry, which is odd. A link
                                    // is written only when detail-link is neither null, the string
                                    // "null", nor empty.
                                    out.write("                                                    detaillink = getNodeValue(iconLinks, \"detail-link\");\r\n                                                    labelkey = getNodeValue(iconLinks, \"label-key\");\r\n                                                    spancss = getNodeValue(iconLinks, \"span-css\");\r\n\r\n                                                    count++;\r\n                                                    if (count % 2 == 0) {\r\n                                                        css_class = \"content-1\";\r\n                                                    }\r\n                                                    else {\r\n                                                        css_class = \"content-2\";\r\n                                                    }\r\n\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"<tr>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"<td class='\" + css_class + \"'>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"<table border='0' cellspacing='0' cellpadding='0'>\");\r\n");
                                    // Each activity row nests its own table: a 50-pixel icon cell,
                                    // then the label in the class named by span-css. The label is
                                    // wrapped in a link only when detail-link is usable.
                                    out.write("                                                    htmlCode = addHtmlLine(htmlCode, \"<tr>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"<td width='50' align='center' class='\" + css_class + \"'><img src='\" + icon + \"'></td>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"<td class='\" + css_class + \"'>\");\r\n\r\n                                                    if (detaillink != \"null\" && detaillink != null && detaillink != \"\") {\r\n                                                        htmlCode = addHtmlLine(htmlCode, \"<a href='\" + detaillink + \"'>\");\r\n                                                        htmlCode = addHtmlLine(htmlCode, \"<span class='\" + spancss + \"'>\" + labelkey + \"</span>\");\r\n                                                        htmlCode = addHtmlLine(htmlCode, \"</a>\");\r\n                                                    }\r\n                                                    else {\r\n                                                        htmlCode = addHtmlLine(htmlCode, \"<span class='\" + spancss + \"'>\" + labelkey + \"</span>\");\r\n");
                                    // A third cell, 60 percent wide, repeats the checking-activity
                                    // message beside every entry, in the same span-css class as
                                    // the label.
                                    out.write("                                                    }\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"</td>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"</tr>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"</table>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"</td>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"<td class='\" + css_class + \"' width='60%'>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"<span class='\" + spancss + \"'>");
                                    // The message text lands inside a double-quoted script string,
                                    // so it must not contain a double quote, backslash or line
                                    // break.
                                    if (_jspx_meth_bean_005fmessage_005f16(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
                                        return;
                                    }
                                    // Every variable is reset before the hardware pass. count must
                                    // start again at 0, because the tests that open and close
                                    // hardware rows depend on its parity.
                                    out.write("</span>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"</td>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"</tr>\");\r\n                                                }\r\n                                                htmlCode = addHtmlLine(htmlCode, \"</table>\");\r\n                                                al.innerHTML = htmlCode;\r\n\r\n\r\n//////////////////////////////////\r\n                                                htmlCode = \"\";\r\n                                                detaillink = \"\";\r\n                                                icon = \"\";\r\n                                                labelkey = \"\";\r\n                                                spancss = \"\";\r\n                                                count = 0;\r\n                                                css_class = \"\";\r\n// get Hardware Icons and links\r\n\r\n                                                var hardwareList = iconsList.getElementsByTagName(\"hardware\")[0].childNodes;// get <hardware>\r\n");
                                    // csscount and cssflag belong only to the hardware pass.
                                    // cssflag starts at 1, so the first pair of entries gets
                                    // content-1.
                                    out.write("\r\n                                                var csscount = 0;\r\n                                                var cssflag = 1;\r\n\r\n                                                htmlCode = addHtmlLine(htmlCode, \"<table border='0' cellspacing='0' cellpadding='0' width='100%'>\");\r\n\r\n                                                for (var i = 0; i < hardwareList.length; i++)\r\n                                                {\r\n                                                    var iconLinks = hardwareList[i];\r\n\r\n//get childnode info from <hardware> node\r\n                                                    icon = getNodeValue(iconLinks, \"icon\");\r\n                                                    detaillink = getNodeValue(iconLinks, \"detail-link\");\r\n                                                    labelkey = getNodeValue(iconLinks, \"label-key\");\r\n                                                    spancss = getNodeValue(iconLinks, \"span-css\");\r\n                                                    \r\n                                                    //format output HTML code of hardware part\r\n");
                                    // Hardware entries go two per table row: a row opens on odd
                                    // counts and closes on even ones. csscount runs 1, 2 and flips
                                    // cssflag when it would reach 3, so the colour changes once
                                    // per row. Entries 1-2 get content-1, 3-4 get content-2, 5-6
                                    // get content-1. An odd total leaves the last row open, so a
                                    // filler cell and the row close are added after the loop.
                                    out.write("                                                    count++;\r\n                                                    csscount++;\r\n                                                    if (csscount == 3) {\r\n                                                        cssflag = 1 - cssflag;\r\n                                                        csscount = 1;\r\n                                                    }\r\n                                                    if (cssflag == 1) {\r\n                                                        css_class = \"content-1\";\r\n                                                    }\r\n                                                    else {\r\n                                                        css_class = \"content-2\";\r\n                                                    }\r\n                                                    if (count % 2 != 0) {\r\n                                                        htmlCode = addHtmlLine(htmlCode, \"<tr>\");\r\n                                                    }\r\n");
                                    // Hardware labels always use the fixed class normal, whatever
                                    // span-css holds. The link rule is the same as for activity:
                                    // detail-link must not be null, the string null, or empty.
                                    out.write("                                                    htmlCode = addHtmlLine(htmlCode, \"<td class='\" + css_class + \"'>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"<table border='0' cellspacing='0' cellpadding='0'>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"<tr>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"<td width='50' align='center' class='\" + css_class\r\n                                                            + \"'><img src='\" + icon + \"'></td>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"<td class='\" + css_class + \"' >\");\r\n                                                    if (detaillink != null && detaillink != \"null\" && detaillink != \"\") {\r\n                                                        htmlCode = addHtmlLine(htmlCode, \"<a href='\" + detaillink + \"'>\");\r\n                                                        htmlCode = addHtmlLine(htmlCode, \"<span class='normal'>\" + labelkey + \"</span>\");\r\n");
                                    out.write("                                                        htmlCode = addHtmlLine(htmlCode, \"</a>\");\r\n                                                    }\r\n                                                    else {\r\n                                                        htmlCode = addHtmlLine(htmlCode, \"<span class='normal'>\" + labelkey + \"</span>\");\r\n                                                    }\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"</td>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"<td class='\" + css_class + \"' >\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"&nbsp; ");
                                    // Written inside a double-quoted script string, so the message
                                    // text must not contain a double quote, backslash or line
                                    // break.
                                    if (_jspx_meth_bean_005fmessage_005f17(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
                                        return;
                                    }
                                    // Inside getIcons, var hardwareList names the same variable as
                                    // the node list declared earlier. From here on it holds the
                                    // cell element instead.
                                    out.write("\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"</td>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"</tr>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"</table>\");\r\n                                                    if (count % 2 == 0) {\r\n                                                        htmlCode = addHtmlLine(htmlCode, \"</tr>\");\r\n                                                    }\r\n\r\n                                                }\r\n                                                if (count % 2 != 0) {\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"<td class='\" + css_class + \"'>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"</tr>\");\r\n                                                }\r\n\r\n                                                htmlCode = addHtmlLine(htmlCode, \"</table>\");\r\n                                                var hardwareList = document.getElementById(\"hardwareList\");\r\n");
                                    // Media entries use only the icon from the response.
                                    // detail-link, label-key and span-css are replaced by fixed
                                    // values, so each row shows the icon and the checking-media
                                    // message in class normal.
                                    out.write("                                                hardwareList.innerHTML = htmlCode;\r\n\r\n\r\n\r\n//////////////////////////////////\r\n                                                htmlCode = \"\";\r\n                                                detaillink = \"\";\r\n                                                icon = \"\";\r\n                                                labelkey = \"\";\r\n                                                spancss = \"\";\r\n                                                count = 0;\r\n                                                css_class = \"\";\r\n\r\n                                                var ml = document.getElementById(\"mediaList\");\r\n                                                if (ml == null) {\r\n                                                    return;\r\n                                                }\r\n\r\n                                                var mediaList = iconsList.getElementsByTagName(\"media\")[0].childNodes;// get <activity>\r\n\r\n                                                htmlCode = addHtmlLine(htmlCode, \"<table border='0' cellspacing='0' cellpadding='0' width='100%'>\");\r\n");
                                    // This loop runs only when mediaList exists. Media rows use
                                    // the activity colouring, so count 1 gives content-2 and count
                                    // 2 gives content-1.
                                    out.write("\r\n                                                for (var i = 0; i < mediaList.length; i++)\r\n                                                {\r\n                                                    var iconLinks = mediaList[i];\r\n\r\n                                                    icon = getNodeValue(iconLinks, \"icon\");\r\n//detaillink = getNodeValue(iconLinks,\"detail-link\");\r\n//labelkey =  getNodeValue(iconLinks,\"label-key\");\r\n//spancss =  getNodeValue(iconLinks,\"span-css\");\r\n                                                    detaillink = \"\";\r\n                                                    labelkey = \"\";\r\n                                                    spancss = \"normal\";\r\n\r\n\r\n                                                    count++;\r\n                                                    if (count % 2 == 0) {\r\n                                                        css_class = \"content-1\";\r\n                                                    }\r\n                                                    else {\r\n");
                                    out.write("                                                        css_class = \"content-2\";\r\n                                                    }\r\n\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"<tr>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"<td class='\" + css_class + \"'>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"<table border='0' cellspacing='0' cellpadding='0'>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"<tr>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"<td width='50' align='center' class='\" + css_class + \"'><img src='\" + icon + \"'></td>\");\r\n\r\n                                                    /**\r\n                                                     htmlCode = addHtmlLine(htmlCode, \"<td class='\" + css_class + \"'>\");\r\n                                                     if ( detaillink != \"null\" && detaillink != null && detaillink != \"\") {\r\n");
                                    out.write("                                                     htmlCode = addHtmlLine(htmlCode, \"<a href='\" + detaillink + \"'>\");\r\n                                                     htmlCode = addHtmlLine(htmlCode, \"<span class='\" + spancss + \"'>\" + labelkey + \"</span>\");\r\n                                                     htmlCode = addHtmlLine(htmlCode, \"</a>\");\r\n                                                     }\r\n                                                     else {\r\n                                                     htmlCode = addHtmlLine(htmlCode, \"<span class='\"+ spancss + \"'>\" + labelkey + \"</span>\");\r\n                                                     }\r\n                                                     htmlCode = addHtmlLine(htmlCode, \"</td>\");\r\n                                                     **/\r\n\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"<td class='\" + css_class + \"' align='left'>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"<span class='\" + spancss + \"'>");
                                    // Again written inside a double-quoted script string; the same
                                    // character limits apply to this message.
                                    if (_jspx_meth_bean_005fmessage_005f18(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
                                        return;
                                    }
                                    // goIcons is called once, while the browser parses this
                                    // script, and has no timer of its own.
                                    out.write("</span>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"</td>\");\r\n\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"</tr>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"</table>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"</td>\");\r\n                                                    htmlCode = addHtmlLine(htmlCode, \"</tr>\");\r\n                                                }\r\n                                                htmlCode = addHtmlLine(htmlCode, \"</table>\");\r\n                                                ml.innerHTML = htmlCode;\r\n\r\n\r\n                                            }\r\n\r\n                                        }\r\n                                    }\r\n                                }\r\n                                goIcons();\r\n\r\n\r\n                            </script>\r\n\r\n\r\n\r\n                        </table>\r\n                    </td>\r\n");
                                    // Closes the inner and outer status tables. The getIcons
                                    // script above sits between rows of the inner table, so it
                                    // runs after the cells it writes to have been parsed.
                                    out.write("                </tr>\r\n\r\n            </table>\r\n        ");
                                    // FormTag never asks to repeat its body, so the form markup is
                                    // written once.
                                    int evalDoAfterBody = _jspx_th_html_005fform_005f0.doAfterBody();
                                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                                        break;
                                    }
                                } while (true);
                            }
                            // The form's end tag closes the form element. The hidden, image and
                            // checkbox fields are all written before it, so they submit with this
                            // form.
                            if (_jspx_th_html_005fform_005f0.doEndTag() == Tag.SKIP_PAGE) {
                                _005fjspx_005ftagPool_005fhtml_005fform_0026_005faction.reuse(_jspx_th_html_005fform_005f0);
                                return;
                            }
                            _005fjspx_005ftagPool_005fhtml_005fform_0026_005faction.reuse(_jspx_th_html_005fform_005f0);
                            // Whitespace after the form still lands in the put buffer, so it
                            // becomes the tail of the body string.
                            out.write("\r\n\r\n    ");
                            // The put body is evaluated once. When this loop ends, the buffer
                            // holds the whole status markup.
                            int evalDoAfterBody = _jspx_th_tiles_005fput_005f0.doAfterBody();
                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                                break;
                            }
                        } while (true);
                        if (_jspx_eval_tiles_005fput_005f0 != Tag.EVAL_BODY_INCLUDE) {
                            // After popBody, out is the top-level writer again, so the line break
                            // written after the put goes to the page and not into the body string.
                            out = _jspx_page_context.popBody();
                        }
                    }
                    // The put hands its collected string to the enclosing insert when it ends. The
                    // insert's attribute list is complete only after this call.
                    if (_jspx_th_tiles_005fput_005f0.doEndTag() == Tag.SKIP_PAGE) {
                        _005fjspx_005ftagPool_005ftiles_005fput_0026_005ftype_005fname.reuse(_jspx_th_tiles_005fput_005f0);
                        return;
                    }
                    _005fjspx_005ftagPool_005ftiles_005fput_0026_005ftype_005fname.reuse(_jspx_th_tiles_005fput_005f0);
                    // This break is written to the top-level writer while the insert is still
                    // open, so it reaches the response ahead of the layout.
                    out.write("\r\n");
                    int evalDoAfterBody = _jspx_th_tiles_005finsert_005f0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                        break;
                    }
                } while (true);
            }
            // Rendering happens in the insert's doEndTag: the .sys.status.status layout is
            // included and receives the body string. Errors from the layout surface here, after
            // the earlier flush has already sent the headers.
            if (_jspx_th_tiles_005finsert_005f0.doEndTag() == Tag.SKIP_PAGE) {
                _005fjspx_005ftagPool_005ftiles_005finsert_0026_005fflush_005fdefinition.reuse(_jspx_th_tiles_005finsert_005f0);
                return;
            }
            // The insert handler goes back to its pool only after the whole layout has been
            // written.
            _005fjspx_005ftagPool_005ftiles_005finsert_0026_005fflush_005fdefinition.reuse(_jspx_th_tiles_005finsert_005f0);
            // goWarning runs at once, and the other pollers start staggered at 200, 500, 700 and
            // 900 ms. After that, all of them repeat every 30000 ms (30 s). The block sits in a
            // try with an empty catch: if one call throws, for example because a poller is
            // undefined, the timers after it are never registered and nothing is shown.
            out.write("\r\n<script LANGUAGE=\"JavaScript\">\r\n    try {\r\n\r\n        goWarning();\r\n        window.setTimeout(\"goHardware()\", 200);\r\n        window.setTimeout(\"goActivity()\", 500);\r\n        window.setTimeout(\"getLicenseType()\", 700);\r\n        window.setTimeout(\"getLicenseDaysUntilExpiry()\", 900);\r\n\r\n        window.setInterval(\"goWarning()\", 30000);\r\n        window.setInterval(\"goActivity()\", 30000);\r\n        window.setInterval(\"goHardware()\", 30000);\r\n        window.setInterval(\"getLicenseType()\", 30000);\r\n        window.setInterval(\"getLicenseDaysUntilExpiry()\", 30000);\r\n    ");
            // This is the negated form of the media-row test (not A and not B is the same as not
            // (A or B)). Media polling therefore starts exactly on pages that have a mediaList
            // cell.
            if (!Sess.isAAExpress(request) && !Sess.isNAExpress(request)) {
                // When neither check holds, the closing script gets only a commented-out call and
                // no media timer, which matches pages without a mediaList cell.
                out.write("\r\n        //go(false);\t\r\n    ");
            } else {
                // goMedia runs after every other timer is registered, so an exception from it can
                // no longer stop them. Its own interval, however, is then never set.
                out.write("\r\n        goMedia();\r\n        window.setInterval(\"goMedia()\", 30000);\r\n        //go(true);\r\n    ");
            }
            // The closing script is the last output of the page, so the timers start only after
            // the layout and its body are in the document.
            out.write("\r\n    }\r\n    catch (e) {\r\n    }\r\n</script>\r\n");
        } catch (Throwable t) {
            // SkipPageException is the normal way for a tag to stop the page, so it is not
            // reported.
            if (!(t instanceof SkipPageException)) {
                // out may still point at a pushed body when the exception came from inside a tag.
                // Resetting it to the top-level writer makes the clear act on the page buffer.
                out = _jspx_out;
                // Only buffered output can be discarded. Output already flushed, including
                // everything written before the Tiles insert, stays with the client.
                if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
                // If getPageContext itself failed, there is no page context and nothing to forward
                // through.
                if (_jspx_page_context != null) {
                    // handlePageException forwards to the error page given to getPageContext and
                    // makes the exception available to it.
                    _jspx_page_context.handlePageException(t);
                }
            }
        } finally {
            if (_jspxFactory != null) {
                // Runs on every path, including the early returns for SKIP_PAGE, and returns the
                // page context to the factory.
                _jspxFactory.releasePageContext(_jspx_page_context);
            }
        }
    }

    /**
     * Helpers return true when a tag asked to skip the rest of the page. Every caller then returns
     * at once, so a true result ends the whole request.
     */
    private boolean _jspx_meth_c_005fset_005f1(javax.servlet.jsp.tagext.JspTag _jspx_th_tiles_005fput_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_005fset_005f1 = (SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.get(SetTag.class);
        _jspx_th_c_005fset_005f1.setPageContext(_jspx_page_context);
        _jspx_th_c_005fset_005f1.setParent((Tag) _jspx_th_tiles_005fput_005f0);
        // muteButton holds the trimmed text of the button.silence message, and that text becomes
        // the mute image source. The message must therefore hold an image path, not a caption.
        _jspx_th_c_005fset_005f1.setVar("muteButton");
        int _jspx_eval_c_005fset_005f1 = _jspx_th_c_005fset_005f1.doStartTag();
        if (_jspx_eval_c_005fset_005f1 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_005fset_005f1 != Tag.EVAL_BODY_INCLUDE) {
                // The helper's local out changes here, but the caller's out still names the put
                // buffer. popBody below returns the page context to that same buffer, which keeps
                // the two in step.
                out = _jspx_page_context.pushBody();
                _jspx_th_c_005fset_005f1.setBodyContent((BodyContent) out);
                _jspx_th_c_005fset_005f1.doInitBody();
            }
            do {
                // The message is written to the body pushed for this c:set, so it becomes the
                // variable value instead of page output.
                if (_jspx_meth_bean_005fmessage_005f0(_jspx_th_c_005fset_005f1, _jspx_page_context)) {
                    return true;
                }
                int evalDoAfterBody = _jspx_th_c_005fset_005f1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            if (_jspx_eval_c_005fset_005f1 != Tag.EVAL_BODY_INCLUDE) {
                // Dropping the popped writer is enough, because the caller never saw the pushed
                // one.
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_005fset_005f1.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f1);
            return true;
        }
        _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f1);
        return false;
    }

    /**
     * Writes the button.silence text to the current writer, which here is the body of the
     * muteButton c:set.
     */
    private boolean _jspx_meth_bean_005fmessage_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_005fset_005f1, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f0 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f0.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f0.setParent((Tag) _jspx_th_c_005fset_005f1);
        _jspx_th_bean_005fmessage_005f0.setKey("button.silence");
        // MessageTag writes its text in doStartTag, so its return value is not needed. doEndTag
        // only decides whether the page goes on.
        _jspx_th_bean_005fmessage_005f0.doStartTag();
        if (_jspx_th_bean_005fmessage_005f0.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f0);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f0);
        return false;
    }

    /**
     * Builds the alarmStatus page variable the same way the muteButton helper builds its own: push
     * a body, let bean:write fill it, pop it, and let c:set store the trimmed text. It runs after
     * the muteButton helper and before the form, so the c:if in the hardware caption can read the
     * value.
     */
    private boolean _jspx_meth_c_005fset_005f2(javax.servlet.jsp.tagext.JspTag _jspx_th_tiles_005fput_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_005fset_005f2 = (SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.get(SetTag.class);
        _jspx_th_c_005fset_005f2.setPageContext(_jspx_page_context);
        _jspx_th_c_005fset_005f2.setParent((Tag) _jspx_th_tiles_005fput_005f0);
        // alarmStatus holds the trimmed text of the alarmEnabled property. The mute image is shown
        // only when that text equals 'on'.
        _jspx_th_c_005fset_005f2.setVar("alarmStatus");
        int _jspx_eval_c_005fset_005f2 = _jspx_th_c_005fset_005f2.doStartTag();
        if (_jspx_eval_c_005fset_005f2 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_005fset_005f2 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_c_005fset_005f2.setBodyContent((BodyContent) out);
                _jspx_th_c_005fset_005f2.doInitBody();
            }
            do {
                if (_jspx_meth_bean_005fwrite_005f0(_jspx_th_c_005fset_005f2, _jspx_page_context)) {
                    return true;
                }
                int evalDoAfterBody = _jspx_th_c_005fset_005f2.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            if (_jspx_eval_c_005fset_005f2 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_005fset_005f2.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f2);
            return true;
        }
        _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f2);
        return false;
    }

    /**
     * Writes x_status.alarmEnabled into the alarmStatus c:set body. A Boolean property prints as
     * true or false, and neither equals 'on'. Only a property whose text is on makes the mute
     * image appear.
     */
    private boolean _jspx_meth_bean_005fwrite_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_005fset_005f2, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_005fwrite_005f0 = (WriteTag) _005fjspx_005ftagPool_005fbean_005fwrite_0026_005fproperty_005fname.get(WriteTag.class);
        _jspx_th_bean_005fwrite_005f0.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fwrite_005f0.setParent((Tag) _jspx_th_c_005fset_005f2);
        // Looks up the attribute x_status in any scope and writes its alarmEnabled property into
        // the c:set body. With ignore left at its default, a missing bean makes the tag throw, and
        // the request goes to the error page. Output is HTML-filtered by default.
        _jspx_th_bean_005fwrite_005f0.setName("x_status");
        _jspx_th_bean_005fwrite_005f0.setProperty("alarmEnabled");
        // bean:write produces its output in doStartTag and has no body, so its return value is not
        // needed.
        _jspx_th_bean_005fwrite_005f0.doStartTag();
        if (_jspx_th_bean_005fwrite_005f0.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fwrite_0026_005fproperty_005fname.reuse(_jspx_th_bean_005fwrite_005f0);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fwrite_0026_005fproperty_005fname.reuse(_jspx_th_bean_005fwrite_005f0);
        return false;
    }

    /**
     * Writes the hidden buttonAction input of the /Summary form, with the bean's current
     * buttonAction as its starting value. The mute image and the checkbox overwrite that value
     * before they submit.
     */
    private boolean _jspx_meth_html_005fhidden_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:hidden
        HiddenTag _jspx_th_html_005fhidden_005f0 = (HiddenTag) _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty.get(HiddenTag.class);
        _jspx_th_html_005fhidden_005f0.setPageContext(_jspx_page_context);
        _jspx_th_html_005fhidden_005f0.setParent((Tag) _jspx_th_html_005fform_005f0);
        // buttonAction must sit inside this form. The mute image, the alarm checkbox and the
        // inline alarmStatus script all set form.buttonAction before the form is submitted.
        _jspx_th_html_005fhidden_005f0.setProperty("buttonAction");
        _jspx_th_html_005fhidden_005f0.doStartTag();
        if (_jspx_th_html_005fhidden_005f0.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty.reuse(_jspx_th_html_005fhidden_005f0);
            return true;
        }
        _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty.reuse(_jspx_th_html_005fhidden_005f0);
        return false;
    }

    /**
     * Each message helper writes the resolved text of one key to the current writer. A key missing
     * from the resources makes MessageTag throw, which sends the request to the error page.
     */
    private boolean _jspx_meth_bean_005fmessage_005f1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f1 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f1.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f1.setParent((Tag) _jspx_th_html_005fform_005f0);
        // This text is written directly before "%" in a width attribute, so it must be a bare
        // number; for example, 95 gives width="95%".
        _jspx_th_bean_005fmessage_005f1.setKey("width.table.status");
        _jspx_th_bean_005fmessage_005f1.doStartTag();
        if (_jspx_th_bean_005fmessage_005f1.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f1);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f1);
        return false;
    }

    /**
     * A second helper for width.table.status. It differs from the first only in where the caller
     * places its text.
     */
    private boolean _jspx_meth_bean_005fmessage_005f2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f2 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f2.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f2.setParent((Tag) _jspx_th_html_005fform_005f0);
        // The same key is also the first argument to autoResize inside a script, so its text must
        // be a valid number literal there too, as in autoResize(95, TreeWidth).
        _jspx_th_bean_005fmessage_005f2.setKey("width.table.status");
        _jspx_th_bean_005fmessage_005f2.doStartTag();
        if (_jspx_th_bean_005fmessage_005f2.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f2);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f2);
        return false;
    }

    /**
     * Writes the caption.system.status text as the page heading, inside the h1 after a
     * non-breaking space.
     */
    private boolean _jspx_meth_bean_005fmessage_005f3(javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f3 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f3.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f3.setParent((Tag) _jspx_th_html_005fform_005f0);
        _jspx_th_bean_005fmessage_005f3.setKey("caption.system.status");
        _jspx_th_bean_005fmessage_005f3.doStartTag();
        if (_jspx_th_bean_005fmessage_005f3.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f3);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f3);
        return false;
    }

    /**
     * Writes the checking-warning placeholder into the info span of warningList.
     */
    private boolean _jspx_meth_bean_005fmessage_005f4(javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f4 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f4.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f4.setParent((Tag) _jspx_th_html_005fform_005f0);
        // Stays in warningList until the page's scripts replace that cell.
        _jspx_th_bean_005fmessage_005f4.setKey("catpion.checking.warning.system.status");
        _jspx_th_bean_005fmessage_005f4.doStartTag();
        if (_jspx_th_bean_005fmessage_005f4.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f4);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f4);
        return false;
    }

    /**
     * Writes the license subcaption above the row that holds license_type and license_days.
     */
    private boolean _jspx_meth_bean_005fmessage_005f5(javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f5 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f5.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f5.setParent((Tag) _jspx_th_html_005fform_005f0);
        _jspx_th_bean_005fmessage_005f5.setKey("subcaption.system.status.license");
        _jspx_th_bean_005fmessage_005f5.doStartTag();
        if (_jspx_th_bean_005fmessage_005f5.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f5);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f5);
        return false;
    }

    private boolean _jspx_meth_bean_005fmessage_005f6(javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f6 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f6.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f6.setParent((Tag) _jspx_th_html_005fform_005f0);
        // Label for the license_type span; the markup adds a colon after it.
        _jspx_th_bean_005fmessage_005f6.setKey("LICENSING_LABLE1");
        _jspx_th_bean_005fmessage_005f6.doStartTag();
        if (_jspx_th_bean_005fmessage_005f6.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f6);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f6);
        return false;
    }

    private boolean _jspx_meth_bean_005fmessage_005f7(javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f7 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f7.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f7.setParent((Tag) _jspx_th_html_005fform_005f0);
        // Label for the license_days span, also followed by a colon in the markup.
        _jspx_th_bean_005fmessage_005f7.setKey("LICENSING_LABLE2");
        _jspx_th_bean_005fmessage_005f7.doStartTag();
        if (_jspx_th_bean_005fmessage_005f7.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f7);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f7);
        return false;
    }

    /**
     * Writes the activity subcaption above activityList.
     */
    private boolean _jspx_meth_bean_005fmessage_005f8(javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f8 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f8.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f8.setParent((Tag) _jspx_th_html_005fform_005f0);
        _jspx_th_bean_005fmessage_005f8.setKey("subcaption.system.status.activity");
        _jspx_th_bean_005fmessage_005f8.doStartTag();
        if (_jspx_th_bean_005fmessage_005f8.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f8);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f8);
        return false;
    }

    /**
     * The first of two uses of catpion.checking.activity.system.status. The other is inside the
     * getIcons script.
     */
    private boolean _jspx_meth_bean_005fmessage_005f9(javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f9 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f9.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f9.setParent((Tag) _jspx_th_html_005fform_005f0);
        // Shown in activityList until getIcons replaces that cell's content.
        _jspx_th_bean_005fmessage_005f9.setKey("catpion.checking.activity.system.status");
        _jspx_th_bean_005fmessage_005f9.doStartTag();
        if (_jspx_th_bean_005fmessage_005f9.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f9);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f9);
        return false;
    }

    /**
     * Writes the hardware caption, floated left in white beside the optional RAID alarm controls.
     */
    private boolean _jspx_meth_bean_005fmessage_005f10(javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f10 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f10.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f10.setParent((Tag) _jspx_th_html_005fform_005f0);
        _jspx_th_bean_005fmessage_005f10.setKey("subcaption.system.status.hardware");
        _jspx_th_bean_005fmessage_005f10.doStartTag();
        if (_jspx_th_bean_005fmessage_005f10.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f10);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f10);
        return false;
    }

    /**
     * Writes the mute image only when alarmStatus is on. The caller invokes this helper only where
     * hasHardRAID is true, and the body's whitespace goes into the put buffer along with the
     * image.
     */
    private boolean _jspx_meth_c_005fif_005f2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_005fif_005f2 = (IfTag) _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.get(IfTag.class);
        _jspx_th_c_005fif_005f2.setPageContext(_jspx_page_context);
        _jspx_th_c_005fif_005f2.setParent((Tag) _jspx_th_html_005fform_005f0);
        // 'on' is compared as a string. Any other value, including a missing alarmStatus, hides
        // the mute image.
        _jspx_th_c_005fif_005f2.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${alarmStatus == 'on'}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null)).booleanValue());
        int _jspx_eval_c_005fif_005f2 = _jspx_th_c_005fif_005f2.doStartTag();
        if (_jspx_eval_c_005fif_005f2 != Tag.SKIP_BODY) {
            do {
                out.write("                    \r\n                                                ");
                if (_jspx_meth_html_005fimg_005f0(_jspx_th_c_005fif_005f2, _jspx_page_context)) {
                    return true;
                }
                out.write("      \r\n                                            ");
                int evalDoAfterBody = _jspx_th_c_005fif_005f2.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_005fif_005f2.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f2);
            return true;
        }
        _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f2);
        return false;
    }

    /**
     * Renders the mute image control named muteButton, with its src taken from the muteButton page
     * variable. On submit, a browser sends the click position as muteButton.x and muteButton.y
     * instead of a plain muteButton value.
     */
    private boolean _jspx_meth_html_005fimg_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_005fif_005f2, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:image
        ImageTag _jspx_th_html_005fimg_005f0 = (ImageTag) _005fjspx_005ftagPool_005fhtml_005fimg_0026_005fsrc_005fproperty_005fonclick.get(ImageTag.class);
        _jspx_th_html_005fimg_005f0.setPageContext(_jspx_page_context);
        _jspx_th_html_005fimg_005f0.setParent((Tag) _jspx_th_c_005fif_005f2);
        _jspx_th_html_005fimg_005f0.setProperty("muteButton");
        // The image renders as a submit control, so the click writes muteAlarm into buttonAction
        // before the form posts.
        _jspx_th_html_005fimg_005f0.setOnclick("this.form.buttonAction.value='muteAlarm'");
        // src comes from the muteButton page variable. If that c:set had not run, EL would give an
        // empty string here.
        _jspx_th_html_005fimg_005f0.setSrc((java.lang.String) PageContextImpl.proprietaryEvaluate("${muteButton}", java.lang.String.class, (PageContext)_jspx_page_context, null));
        _jspx_th_html_005fimg_005f0.doStartTag();
        if (_jspx_th_html_005fimg_005f0.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fhtml_005fimg_0026_005fsrc_005fproperty_005fonclick.reuse(_jspx_th_html_005fimg_005f0);
            return true;
        }
        _005fjspx_005ftagPool_005fhtml_005fimg_0026_005fsrc_005fproperty_005fonclick.reuse(_jspx_th_html_005fimg_005f0);
        return false;
    }

    /**
     * Renders the alarmEnabled checkbox. CheckboxTag marks it checked when the form bean's
     * alarmEnabled is on, true or yes. That value comes from the form bean, while alarmStatus
     * reads x_status, so the check state and the mute image agree only when those two sources
     * agree.
     */
    private boolean _jspx_meth_html_005fcheckbox_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:checkbox
        CheckboxTag _jspx_th_html_005fcheckbox_005f0 = (CheckboxTag) _005fjspx_005ftagPool_005fhtml_005fcheckbox_0026_005fstyle_005fproperty_005fonclick.get(CheckboxTag.class);
        _jspx_th_html_005fcheckbox_005f0.setPageContext(_jspx_page_context);
        _jspx_th_html_005fcheckbox_005f0.setParent((Tag) _jspx_th_html_005fform_005f0);
        _jspx_th_html_005fcheckbox_005f0.setStyle("margin-top: 0px; margin-bottom: 0px;  padding-bottom: 0px; padding-top: 0px;");
        _jspx_th_html_005fcheckbox_005f0.setProperty("alarmEnabled");
        // Order in the handler matters. alarmStatus(this) first fills buttonAction from the
        // checkbox state: enableAlarm when checked, disableAlarm otherwise. Only then is the form
        // submitted. The script finds the checkbox with getElementsByName("alarmEnabled")[0], so
        // no other element with that name may come before it.
        _jspx_th_html_005fcheckbox_005f0.setOnclick("alarmStatus(this); SysStatusForm.submit();");
        _jspx_th_html_005fcheckbox_005f0.doStartTag();
        if (_jspx_th_html_005fcheckbox_005f0.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fhtml_005fcheckbox_0026_005fstyle_005fproperty_005fonclick.reuse(_jspx_th_html_005fcheckbox_005f0);
            return true;
        }
        _005fjspx_005ftagPool_005fhtml_005fcheckbox_0026_005fstyle_005fproperty_005fonclick.reuse(_jspx_th_html_005fcheckbox_005f0);
        return false;
    }

    /**
     * Writes the checking-hardware placeholder into hardwareList. The same key is used again
     * inside the getIcons hardware loop.
     */
    private boolean _jspx_meth_bean_005fmessage_005f11(javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f11 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f11.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f11.setParent((Tag) _jspx_th_html_005fform_005f0);
        // Shown in hardwareList until getIcons replaces that cell's content.
        _jspx_th_bean_005fmessage_005f11.setKey("catpion.checking.hardware.system.status");
        _jspx_th_bean_005fmessage_005f11.doStartTag();
        if (_jspx_th_bean_005fmessage_005f11.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f11);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f11);
        return false;
    }

    /**
     * Writes the media caption. The caller invokes it only when isAAExpress or isNAExpress holds
     * for the request.
     */
    private boolean _jspx_meth_bean_005fmessage_005f12(javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f12 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f12.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f12.setParent((Tag) _jspx_th_html_005fform_005f0);
        _jspx_th_bean_005fmessage_005f12.setKey("subcaption.system.status.media_management");
        _jspx_th_bean_005fmessage_005f12.doStartTag();
        if (_jspx_th_bean_005fmessage_005f12.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f12);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f12);
        return false;
    }

    /**
     * Called from the same guarded block as the media caption, right after it, so the placeholder
     * and its caption always appear together.
     */
    private boolean _jspx_meth_bean_005fmessage_005f13(javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f13 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f13.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f13.setParent((Tag) _jspx_th_html_005fform_005f0);
        // Shown in mediaList until getIcons replaces that cell's content; rendered only when the
        // media rows exist.
        _jspx_th_bean_005fmessage_005f13.setKey("catpion.checking.media.system.status");
        _jspx_th_bean_005fmessage_005f13.doStartTag();
        if (_jspx_th_bean_005fmessage_005f13.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f13);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f13);
        return false;
    }

    /**
     * Writes the cloud caption above the cloudStatus cell.
     */
    private boolean _jspx_meth_bean_005fmessage_005f14(javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f14 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f14.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f14.setParent((Tag) _jspx_th_html_005fform_005f0);
        _jspx_th_bean_005fmessage_005f14.setKey("subcaption.system.status.cloud");
        _jspx_th_bean_005fmessage_005f14.doStartTag();
        if (_jspx_th_bean_005fmessage_005f14.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f14);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f14);
        return false;
    }

    /**
     * Branches are tried in order and the first matching c:when wins. A cloudStatus outside the
     * four listed values takes the otherwise branch.
     */
    private boolean _jspx_meth_c_005fchoose_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:choose
        ChooseTag _jspx_th_c_005fchoose_005f0 = (ChooseTag) _005fjspx_005ftagPool_005fc_005fchoose.get(ChooseTag.class);
        _jspx_th_c_005fchoose_005f0.setPageContext(_jspx_page_context);
        _jspx_th_c_005fchoose_005f0.setParent((Tag) _jspx_th_html_005fform_005f0);
        // ChooseTag clears its matched record when it starts, so a handler reused from an earlier
        // request begins with no branch chosen.
        int _jspx_eval_c_005fchoose_005f0 = _jspx_th_c_005fchoose_005f0.doStartTag();
        if (_jspx_eval_c_005fchoose_005f0 != Tag.SKIP_BODY) {
            do {
                // The whitespace between branches is written even when a branch does not match, so
                // the cell always gets these line breaks.
                out.write("\r\n                                                                    ");
                if (_jspx_meth_c_005fwhen_005f0(_jspx_th_c_005fchoose_005f0, _jspx_page_context)) {
                    return true;
                }
                out.write("\r\n                                                                    ");
                if (_jspx_meth_c_005fwhen_005f1(_jspx_th_c_005fchoose_005f0, _jspx_page_context)) {
                    return true;
                }
                out.write("\r\n                                                                    ");
                if (_jspx_meth_c_005fwhen_005f2(_jspx_th_c_005fchoose_005f0, _jspx_page_context)) {
                    return true;
                }
                out.write(" \r\n                                                                    ");
                if (_jspx_meth_c_005fwhen_005f3(_jspx_th_c_005fchoose_005f0, _jspx_page_context)) {
                    return true;
                }
                out.write(" \r\n                                                                    ");
                if (_jspx_meth_c_005fotherwise_005f0(_jspx_th_c_005fchoose_005f0, _jspx_page_context)) {
                    return true;
                }
                out.write("\r\n                                                                ");
                int evalDoAfterBody = _jspx_th_c_005fchoose_005f0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_005fchoose_005f0.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f0);
            return true;
        }
        _005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f0);
        return false;
    }

    /**
     * First branch of the cloud icon choose: shows cloud_down.gif when the form bean reports
     * CLOUD_NOT_STARTED.
     */
    private boolean _jspx_meth_c_005fwhen_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_005fchoose_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:when
        WhenTag _jspx_th_c_005fwhen_005f0 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.get(WhenTag.class);
        _jspx_th_c_005fwhen_005f0.setPageContext(_jspx_page_context);
        // c:when needs the c:choose as its parent. The choose records whether a branch already
        // matched, and that record is what keeps later branches from running.
        _jspx_th_c_005fwhen_005f0.setParent((Tag) _jspx_th_c_005fchoose_005f0);
        // A missing cloudStatus compares unequal to every value and falls through to otherwise.
        _jspx_th_c_005fwhen_005f0.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${SysStatusForm.cloudStatus == 'CLOUD_NOT_STARTED'}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null)).booleanValue());
        int _jspx_eval_c_005fwhen_005f0 = _jspx_th_c_005fwhen_005f0.doStartTag();
        if (_jspx_eval_c_005fwhen_005f0 != Tag.SKIP_BODY) {
            do {
                // The image carries its own title text, which browsers show as a tooltip on hover.
                out.write("\r\n                                                                        <img  id=\"cloudIcon\" title=\"Cloud agent is not running.\" src=\"images/cloud_down.gif\" />\r\n                                                                    ");
                int evalDoAfterBody = _jspx_th_c_005fwhen_005f0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_005fwhen_005f0.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f0);
            return true;
        }
        _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f0);
        return false;
    }

    /**
     * Second branch: CLOUD_STARTED shows cloud_started.gif with a started title.
     */
    private boolean _jspx_meth_c_005fwhen_005f1(javax.servlet.jsp.tagext.JspTag _jspx_th_c_005fchoose_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:when
        WhenTag _jspx_th_c_005fwhen_005f1 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.get(WhenTag.class);
        _jspx_th_c_005fwhen_005f1.setPageContext(_jspx_page_context);
        _jspx_th_c_005fwhen_005f1.setParent((Tag) _jspx_th_c_005fchoose_005f0);
        _jspx_th_c_005fwhen_005f1.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${SysStatusForm.cloudStatus == 'CLOUD_STARTED'}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null)).booleanValue());
        int _jspx_eval_c_005fwhen_005f1 = _jspx_th_c_005fwhen_005f1.doStartTag();
        if (_jspx_eval_c_005fwhen_005f1 != Tag.SKIP_BODY) {
            do {
                out.write("\r\n                                                                        <img id=\"cloudIcon\" title=\"Cloud provider has started.\" src=\"images/cloud_started.gif\" />\r\n                                                                    ");
                int evalDoAfterBody = _jspx_th_c_005fwhen_005f1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_005fwhen_005f1.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f1);
            return true;
        }
        _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f1);
        return false;
    }

    /**
     * Third branch: CLOUD_AUTHENTICATED shows cloud_auth.gif with a connected title.
     */
    private boolean _jspx_meth_c_005fwhen_005f2(javax.servlet.jsp.tagext.JspTag _jspx_th_c_005fchoose_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:when
        WhenTag _jspx_th_c_005fwhen_005f2 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.get(WhenTag.class);
        _jspx_th_c_005fwhen_005f2.setPageContext(_jspx_page_context);
        _jspx_th_c_005fwhen_005f2.setParent((Tag) _jspx_th_c_005fchoose_005f0);
        _jspx_th_c_005fwhen_005f2.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${SysStatusForm.cloudStatus == 'CLOUD_AUTHENTICATED'}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null)).booleanValue());
        int _jspx_eval_c_005fwhen_005f2 = _jspx_th_c_005fwhen_005f2.doStartTag();
        if (_jspx_eval_c_005fwhen_005f2 != Tag.SKIP_BODY) {
            do {
                out.write("\r\n                                                                        <img id=\"cloudIcon\" title=\"Connected to cloud.\" src=\"images/cloud_auth.gif\" />\r\n                                                                    ");
                int evalDoAfterBody = _jspx_th_c_005fwhen_005f2.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_005fwhen_005f2.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f2);
            return true;
        }
        _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f2);
        return false;
    }

    /**
     * Fourth branch: CLOUD_DISABLED shows cloud_disabled.gif. A new status value needs its own
     * c:when helper and a call in the choose helper placed before the otherwise call.
     */
    private boolean _jspx_meth_c_005fwhen_005f3(javax.servlet.jsp.tagext.JspTag _jspx_th_c_005fchoose_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:when
        WhenTag _jspx_th_c_005fwhen_005f3 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.get(WhenTag.class);
        _jspx_th_c_005fwhen_005f3.setPageContext(_jspx_page_context);
        _jspx_th_c_005fwhen_005f3.setParent((Tag) _jspx_th_c_005fchoose_005f0);
        _jspx_th_c_005fwhen_005f3.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${SysStatusForm.cloudStatus == 'CLOUD_DISABLED'}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null)).booleanValue());
        int _jspx_eval_c_005fwhen_005f3 = _jspx_th_c_005fwhen_005f3.doStartTag();
        if (_jspx_eval_c_005fwhen_005f3 != Tag.SKIP_BODY) {
            do {
                out.write("\r\n                                                                        <img id=\"cloudIcon\" title=\"Cloud agent cannot be started.\" src=\"images/cloud_disabled.gif\" />\r\n                                                                    ");
                int evalDoAfterBody = _jspx_th_c_005fwhen_005f3.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_005fwhen_005f3.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f3);
            return true;
        }
        _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f3);
        return false;
    }

    /**
     * Fallback branch: the hidden attribute keeps the image from showing, so its inline style has
     * no visible effect while hidden is set.
     */
    private boolean _jspx_meth_c_005fotherwise_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_005fchoose_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:otherwise
        OtherwiseTag _jspx_th_c_005fotherwise_005f0 = (OtherwiseTag) _005fjspx_005ftagPool_005fc_005fotherwise.get(OtherwiseTag.class);
        _jspx_th_c_005fotherwise_005f0.setPageContext(_jspx_page_context);
        // Same parent rule as c:when. This branch runs only when none of the four tests matched.
        _jspx_th_c_005fotherwise_005f0.setParent((Tag) _jspx_th_c_005fchoose_005f0);
        int _jspx_eval_c_005fotherwise_005f0 = _jspx_th_c_005fotherwise_005f0.doStartTag();
        if (_jspx_eval_c_005fotherwise_005f0 != Tag.SKIP_BODY) {
            do {
                out.write("\r\n                                                                        <img id=\"cloudIcon\" hidden src=\"images/cloud_started.gif\" style=\"vertical-align:middle; align:right; border:0;\" />\r\n                                                                    ");
                int evalDoAfterBody = _jspx_th_c_005fotherwise_005f0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_005fotherwise_005f0.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f0);
            return true;
        }
        _005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f0);
        return false;
    }

    /**
     * Writes CLOUD_STATUS_CONFIG inside the provider link, after the count. For a count of 2, the
     * link reads 2, a non-breaking space, then this text.
     */
    private boolean _jspx_meth_bean_005fmessage_005f15(javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f15 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f15.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f15.setParent((Tag) _jspx_th_html_005fform_005f0);
        // This text follows the provider count inside the link, before the literal word
        // "detected."
        _jspx_th_bean_005fmessage_005f15.setKey("CLOUD_STATUS_CONFIG");
        _jspx_th_bean_005fmessage_005f15.doStartTag();
        if (_jspx_th_bean_005fmessage_005f15.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f15);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f15);
        return false;
    }

    /**
     * Used inside the activity loop of getIcons, so its text is fixed at render time and repeated
     * unchanged on every activity row.
     */
    private boolean _jspx_meth_bean_005fmessage_005f16(javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f16 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f16.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f16.setParent((Tag) _jspx_th_html_005fform_005f0);
        // Same key as the activity placeholder, reused as the status text beside each activity
        // icon. It is written inside a script string.
        _jspx_th_bean_005fmessage_005f16.setKey("catpion.checking.activity.system.status");
        _jspx_th_bean_005fmessage_005f16.doStartTag();
        if (_jspx_th_bean_005fmessage_005f16.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f16);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f16);
        return false;
    }

    /**
     * Used inside the hardware loop. Its text follows a non-breaking space in the third cell of
     * every hardware entry.
     */
    private boolean _jspx_meth_bean_005fmessage_005f17(javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f17 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f17.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f17.setParent((Tag) _jspx_th_html_005fform_005f0);
        // Same key as the hardware placeholder, written into a script string beside each hardware
        // entry.
        _jspx_th_bean_005fmessage_005f17.setKey("catpion.checking.hardware.system.status");
        _jspx_th_bean_005fmessage_005f17.doStartTag();
        if (_jspx_th_bean_005fmessage_005f17.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f17);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f17);
        return false;
    }

    /**
     * Used inside the media loop. The text is the same on every media row, so only the icon
     * differs from row to row.
     */
    private boolean _jspx_meth_bean_005fmessage_005f18(javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f18 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f18.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f18.setParent((Tag) _jspx_th_html_005fform_005f0);
        // Same key as the media placeholder, written into a script string for each media row.
        _jspx_th_bean_005fmessage_005f18.setKey("catpion.checking.media.system.status");
        _jspx_th_bean_005fmessage_005f18.doStartTag();
        if (_jspx_th_bean_005fmessage_005f18.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f18);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f18);
        return false;
    }
}
