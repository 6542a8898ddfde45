/*
 * Renders the page frame that Struts Tiles fills in. Each request writes fixed HTML, CSS and
 * JavaScript in order and, at set points, runs tag handlers that insert the tiles attributes
 * scripts, style, header-top, header-leftdown, tree-menu, header-rightdown, body and footer.
 * _jspInit creates six tag handler pools, each helper method borrows a handler from one of them,
 * runs it and hands it back, and _jspDestroy releases the pools. Every helper returns true when
 * its tag ends with SKIP_PAGE, and _jspService then returns at once, so the rest of the layout is
 * not written. Any other failure clears buffered output and goes to the page's error page.
 */
package org.apache.jsp.tiles;

import com.telrazo.sys.help.HelpForm;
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.tiles.taglib.GetAttributeTag;
import org.apache.struts.tiles.taglib.ImportAttributeTag;
import org.apache.struts.tiles.taglib.InsertTag;
import org.apache.struts.tiles.taglib.UseAttributeTag;

public final class tiles_002dlayout_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Map of resources this page depends on, keyed by path and reported through getDependants;
     * being static, one map serves every instance of the page.
     */
    private static java.util.Map<String, Long> dependants;

    /**
     * Each pool holds reusable handlers for one tag use. A handler taken with get goes back with
     * reuse on both the normal and the SKIP_PAGE path, so later requests can draw it again.
     */
    private TagHandlerPool importAttributeTagPool;
    private TagHandlerPool useAttributeTagPool;
    /**
     * The two message pools are kept apart because the title message is set by bean name and the
     * background colour by key, so a reused handler is only ever configured with the same
     * attribute it had before.
     */
    private TagHandlerPool messageNameTagPool;
    private TagHandlerPool getAttributeTagPool;
    /**
     * Shared by all eight tiles insert helpers, which run one after another, and each returns its
     * handler before the next one borrows.
     */
    private TagHandlerPool insertAttributeTagPool;
    private TagHandlerPool messageKeyTagPool;

    public java.util.Map<String, Long> getDependants() {
        return dependants;
    }

    /**
     * Runs once before the first request. Every pool must exist before _jspService or any helper
     * calls get on it, otherwise those calls fail with a NullPointerException.
     */
    public void _jspInit() {
        importAttributeTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        useAttributeTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        messageNameTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        getAttributeTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        insertAttributeTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        messageKeyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases all six pools when the page is taken out of service; no helper may run after this.
     */
    public void _jspDestroy() {
        importAttributeTagPool.release();
        useAttributeTagPool.release();
        messageNameTagPool.release();
        getAttributeTagPool.release();
        insertAttributeTagPool.release();
        messageKeyTagPool.release();
    }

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
            // The UTF-8 content type is set before the writer is obtained, so the writer encodes
            // with it.
            response.setContentType("text/html;charset=UTF-8");
            // The page context ties this request to the error page /utils/utils/error.jsp, joins
            // the HTTP session, and buffers up to 8192 characters of output with auto flush. That
            // buffer is what lets the catch block below discard partial output before the error
            // page is shown.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        "/utils/utils/error.jsp", true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\n\n\n\n\n\n\n");

    HelpForm help_bean = null;
    // Gets or creates the request-scoped HelpForm stored under help_bean. Locking on the request
    // makes the check and the store one step, so other code sharing this request sees a single
    // bean.
    synchronized (request) {
        help_bean = (HelpForm) _jspx_page_context.getAttribute("help_bean", PageContext.REQUEST_SCOPE);
        if (help_bean == null){
            help_bean = new com.telrazo.sys.help.HelpForm();
            _jspx_page_context.setAttribute("help_bean", help_bean, PageContext.REQUEST_SCOPE);
        }
    }


            // The resizePage script fits the tables with id tableX and tableY, and the tables
            // named tableZ, to the space left by the tree menu, using the page globals
            // OriginalWidth, TreeWidth and d; it returns at once when OriginalWidth is 0. tw is
            // OriginalWidth with its last character cut off, for example 95 from 95%. User agents
            // containing msie get a scan of all tables compared by name, and the others use
            // getElementsByName.
            out.write("\n\n\n\n\n\n\n\n\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n<script language=\"javascript\" type=\"text/Javascript\" src=\"js/utils.js\"></script>\n\n<script type=\"text/javascript\">\n<!--\n\nfunction resizePage() {\n\n\tvar sw = screen.width;\n\t//var sw = document.body.clientWidth;\n\tif (OriginalWidth == 0) {\n\t\treturn;\n\t}\n\tvar Usr = navigator.userAgent.toLowerCase();\n\tvar Nav = Usr.indexOf(\"mozilla\") != -1 && Usr.indexOf(\"compatible\") == -1 ? 1 : 0;\n\tvar Exp = Usr.indexOf(\"msie\") != -1 ? 1 : 0;\n\t\t\t\n\tvar tw = OriginalWidth.substr(0, OriginalWidth.length - 1);\n\t\n\tif (TreeWidth != \"0px\" ) {//When the first go to this page, tree menu is opened\n\t\tif (d.getTreeWidth() != \"0px\") {\n\t\t\tif (document.getElementById(\"tableX\") != null) {\n\t\t\t\tdocument.getElementById(\"tableX\").width = OriginalWidth;\t\t\t\t\t\n\t\t\t}\n\n\t\t\tif (document.getElementById(\"tableY\") != null) {\n\t\t\t\tdocument.getElementById(\"tableY\").width = OriginalWidth;\t\t\t\t\t\n\t\t\t}\n\n\n\t\t\tif (Exp) {\n\t\t\t\tvar kk = document.getElementsByTagName(\"table\");\n\t\t\t\tif (kk != null) {\n\t\t\t\t\tfor ( var i = 0; i < kk.length; i ++ ){\n");
            // This branch covers a tree that was open at load and is now closed. The width is
            // rescaled by (sw - 160) / sw: with a 1280-pixel screen and tw 95, round((1280 - 160)
            // * 95 / 1280) gives 83%.
            out.write("\t\n\t\t\t\t   \t\tif (kk[i].name == \"tableZ\") {\n\t\t\t\t\t   \t\tkk[i].width = OriginalWidth;\n\t\t\t   \t\t\t}\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t} else {\n\t\t\t\tvar vv = document.getElementsByName(\"tableZ\");\n\t\t\t\tif (vv != null) {\n\t\t\t\t\tfor ( var i = 0; i < vv.length; i ++ ){\n\t\t\t\t   \t\tif (vv[i] != null) {\n\t\t\t\t\t   \t\tvv[i].width = OriginalWidth;\n\t\t\t   \t\t\t}\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t}\n\t\t\t\n\t\t} else {\n\t\t\tvar mw = 160;\n\t   \t\tif (document.getElementById(\"tableX\") != null) {\n\t\t   \t\tdocument.getElementById(\"tableX\").width = Math.round((sw - mw) * tw / sw) + \"%\";\t\n\t   \t\t}\n\t\t    \n\t   \t\tif (document.getElementById(\"tableY\") != null) {\n\t\t   \t\tdocument.getElementById(\"tableY\").width = Math.round((sw - mw) * tw / sw) + \"%\";\t\n\t   \t\t}\n\n\n\t\t\tif (Exp) {\n\t\t\t\tvar kk = document.getElementsByTagName(\"table\");\n\t\t\t\tif (kk != null) {\n\t\t\t\t\tfor ( var i = 0; i < kk.length; i ++ ){\n\t\n\t\t\t\t   \t\tif (kk[i].name == \"tableZ\") {\n\t\t\t\t\t   \t\tkk[i].width = Math.round((sw - mw) * tw / sw) + \"%\";\t\n\t\t\t   \t\t\t}\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t} else {\n\t\t\t\tvar vv = document.getElementsByName(\"tableZ\");\n\t\t\t\tif (vv != null) {\n");
            // This branch covers a tree that was closed at load and is now open. mw is the first
            // three characters of d.getTreeWidth(), for example 160 from 160px, and the scale is
            // inverted: round(1280 * 95 / (1280 - 160)) gives 109%.
            out.write("\t\t\t\t\tfor ( var i = 0; i < vv.length; i ++ ){\n\t\t\t\t   \t\tif (vv[i] != null) {\n\t\t\t\t\t   \t\tvv[i].width = Math.round((sw - mw) * tw / sw) + \"%\";\t\n\t\t\t   \t\t\t}\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t}\n\t\t\t\n\t\t}\t\n\t\n\t} else {//When the first go to this page, tree menu is closed\n\t\tif (d.getTreeWidth() != \"0px\") {\n\t\t\tvar mw = d.getTreeWidth().substr(0,3);\n\t   \t\tif (document.getElementById(\"tableX\") != null) {\n\t\t   \t\tdocument.getElementById(\"tableX\").width = Math.round(sw * tw / (sw - mw)) + \"%\";\t\n\t   \t\t}\n\n\t   \t\tif (document.getElementById(\"tableY\") != null) {\n\t\t   \t\tdocument.getElementById(\"tableY\").width = Math.round(sw * tw / (sw - mw)) + \"%\";\t\n\t   \t\t}\n\t   \t\t\n\t\t\tif (Exp) {\n\t\t\t\tvar kk = document.getElementsByTagName(\"table\");\n\t\t\t\tif (kk != null) {\n\t\t\t\t\tfor ( var i = 0; i < kk.length; i ++ ){\n\t\n\t\t\t\t   \t\tif (kk[i].name == \"tableZ\") {\n\t\t\t\t\t   \t\tkk[i].width = Math.round(sw * tw / (sw - mw)) + \"%\";\t\n\t\t\t   \t\t\t}\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t} else {\n\t\t\t\tvar vv = document.getElementsByName(\"tableZ\");\n\t\t\t\tif (vv != null) {\n\t\t\t\t\tfor ( var i = 0; i < vv.length; i ++ ){\n\t\t\t\t   \t\tif (vv[i] != null) {\n");
            // In both cases where the tree state matches the state at load, every table goes back
            // to OriginalWidth unchanged.
            out.write("\t\t\t\t\t   \t\tvv[i].width = Math.round(sw * tw / (sw - mw)) + \"%\";\t\n\t\t\t   \t\t\t}\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t}\n\t\t\t  \t\t\n\t\t} else {\n\t\t\tif (document.getElementById(\"tableX\") != null) {\n\t\t\t\tdocument.getElementById(\"tableX\").width = OriginalWidth;\t\t\t\t\t\n\t\t\t}\n\n\t\t\tif (document.getElementById(\"tableY\") != null) {\n\t\t\t\tdocument.getElementById(\"tableY\").width = OriginalWidth;\t\t\t\t\t\n\t\t\t}\n\t\t\t\n\t\t\t\n\t\t\tif (Exp) {\n\t\t\t\tvar kk = document.getElementsByTagName(\"table\");\n\t\t\t\tif (kk != null) {\n\t\t\t\t\tfor ( var i = 0; i < kk.length; i ++ ){\n\t\n\t\t\t\t   \t\tif (kk[i].name == \"tableZ\") {\n\t\t\t\t\t   \t\tkk[i].width = OriginalWidth;\t\n\t\t\t   \t\t\t}\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t} else {\n\t\t\t\tvar vv = document.getElementsByName(\"tableZ\");\n\t\t\t\tif (vv != null) {\n\t\t\t\t\tfor ( var i = 0; i < vv.length; i ++ ){\n\t\t\t\t   \t\tif (vv[i] != null) {\n\t\t\t\t\t   \t\tvv[i].width = OriginalWidth;\t\n\t\t\t   \t\t\t}\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t}\n\t\t\t\t\t\n\t\t}\t\n\t\n\t}\n\t\n}\n\n//-->\n</script>\n\n ");
            // Imports the current tiles context attributes into the page before any of them is
            // read; a SKIP_PAGE from the tag ends the request here.
            if (doImportAttribute(_jspx_page_context))
                return;
            out.write(" \n");
            out.write(" ");
            // Exposes the tiles attribute title as the page variable title, which the name-based
            // message lookup below reads its key from.
            UseAttributeTag _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) useAttributeTagPool.get(UseAttributeTag.class);
            _jspx_th_tiles_useAttribute_0.setPageContext(_jspx_page_context);
            _jspx_th_tiles_useAttribute_0.setParent(null);
            _jspx_th_tiles_useAttribute_0.setName("title");
            _jspx_th_tiles_useAttribute_0.doStartTag();
            // This handler is used inline rather than through a helper, but it keeps the same
            // rule: it goes back to its pool whether or not the page is skipped.
            if (_jspx_th_tiles_useAttribute_0.doEndTag() == Tag.SKIP_PAGE) {
                useAttributeTagPool.reuse(_jspx_th_tiles_useAttribute_0);
                return;
            }
            useAttributeTagPool.reuse(_jspx_th_tiles_useAttribute_0);

 // findAttribute searches page, request, session and application scope in that order, so title is
 // null only if no scope holds it.
 Object title = null;
 title = _jspx_page_context.findAttribute("title");

            out.write(" \n \n<HTML>\n    <HEAD>\n        <TITLE>\n        ");
            // the raw tiles attribute is used when the message lookup fails
            try {
                out.write("\n        ");
                // The message key is the value of the title bean set above, so the title text
                // comes from the message resources.
                if (doMessageTitle(_jspx_page_context))
                    return;
                out.write("\n        ");
            } catch (Exception e) {
                out.write("\n          ");
                // GetAttributeTag prints the tiles attribute title as a string; a SKIP_PAGE from
                // it still ends the request, as it does everywhere else.
                if (doGetAttributeTitle(_jspx_page_context))
                    return;
                out.write("\n        ");
            }
            // The meta tags tell browsers and proxies not to cache the page, and declare UTF-8 to
            // match the response content type.
            out.write(" </TITLE>\n        <meta http-equiv=\"Expires\" content=\"Mon, 06 Jan 1990 00:00:01 GMT\">\n        <meta http-equiv=\"content-type\" content=\"text/html; charset=UTF-8\">\n        <meta http-equiv=\"pragma\" content=\"no-cache\">\n       \n        ");
            // Per-page scripts from the scripts attribute land in HEAD after utils.js and
            // resizePage are defined.
            if (doInsertScripts(_jspx_page_context))
                return;
            out.write("\n        <link rel=\"SHORTCUT ICON\" href=\"images/favicon.ico\"/>    \n     <link rel=\"stylesheet\" type=\"text/css\" media=\"screen\" href=\"styles/global.css\" />\n    <link rel=\"stylesheet\" type=\"text/css\" media=\"screen\" href=\"styles/tabs.css\" />    \n      \t<style>\n \t\t\t.dtree img {\n\t\t\t\tborder: none;\n\t\t\t\tborder-width:0;\n\t\t\t\tvertical-align: middle;\n\t\t\t}\n\t\t\t.dtree a.node, .dtree a.nodeSel {\n\t\t\t\twhite-space: nowrap;\n\t\t\t\tpadding: 1px 2px 1px 2px;\n\t\t\t}\n\t\t\t.dtree .clip {\n\t\t\t\toverflow: hidden;\n\t\t\t}\n\t\t\t.dtree a:link, a:visited, a:active {\n    \t\t\tfont-family: Verdana, sans-serif; \n    \t\t\tfont-size: 13px;\n    \t\t\ttext-decoration: underline;\n    \t\t\tfont-weight:normal;\n\t\t\t}\n\t\t\t.dtree a:hover {\n    \t\t\ttext-decoration: none;\n\t\t\t}\n\t\t</style>        \n\t\t ");
            // The style attribute is inserted after global.css, tabs.css and the inline dtree
            // rules, so its rules win wherever specificity is equal.
            if (doInsertStyle(_jspx_page_context))
                return;
            out.write("\n    </HEAD>\n    <BODY BGCOLOR='");
            // The body background colour is the message for key colour.body.bg, written straight
            // into the BGCOLOR attribute value.
            if (doMessageBgColour(_jspx_page_context))
                return;
            // TreeWidth is refreshed from d each time the page renders, so resizePage compares the
            // current tree width with the state at this load.
            out.write("' onLoad=\"setFirstFormFocus(0,0); initTip();\">\n\n<script type=\"text/javascript\">\n\t//once change page, TreeWidth will be set value every time.\n\tTreeWidth = d.getTreeWidth();\n</script>\n        <div style=\"position: absolute; width: 100%; z-index: 2;\">\n        \t<img src=\"images/background.jpg\" style=\"top: 0px; left: 0px; width: 100%; height: 116px;\" />\n        </div>\n\t            \n        <div style=\"position: absolute; z-index: 3; width: 100%; height: 100%;\">    \n        <TABLE border=\"0\" height=\"100%\" width=\"100%\" cellspacing=\"0\" cellpadding=\"0\">\n            <TR>\n                <TD colspan=\"4\">\n                ");
            // The top header tile spans all four columns of the outer table.
            if (doInsertHeaderTop(_jspx_page_context))
                return;
            out.write("\n                </TD>\n            </TR>  \n            \n            <TR height=\"100%\" valign=\"top\"> \n              <TD colspan=\"4\" align=\"left\"> \n                  <table width=\"100%\"  height=\"100%\" border=\"0\"  cellspacing=\"0\" cellpadding=\"0\">                  \n                    <tr>                    \n                      <td width=\"2%\">     \n                        <table  border=\"0\" cellspacing=\"0\" cellpadding=\"0\" >\n                          <tr>\n                            <td>\n                                ");
            // The header-leftdown tile sits above the tree menu in the narrow left column.
            if (doInsertHeaderLeftDown(_jspx_page_context))
                return;
            out.write("\n                            </td>\n                           </tr>\n                         </table>\n                         <table  border=\"0\" height=\"100%\" cellspacing=\"0\" cellpadding=\"0\">\n                            <tr>\n                              <TD valign=\"top\" align=\"left\">\n\t            \t           <TABLE border=\"0\" height=\"100%\" width=\"100%\" cellspacing=\"0\" cellpadding=\"0\">\n\t            \t\t        <TR>\n\t\t\t                      <TD valign=\"top\" align=\"left\"  width=\"100%\">\n\t\t\t                        ");
            // The tree menu tile fills the left column. The markup after it hides the 1-pixel
            // divider bcol when the tree width is 0px, and wires the toggle image to d.divOnClick,
            // checkDropdownMenu and resizePage in that order, so the resize sees the new tree
            // width.
            if (doInsertTreeMenu(_jspx_page_context))
                return;
            out.write("\n\t\t\t                      </TD>\t\t                \n\t\t                         </TR>\n\t            \t            </TABLE>\n            \t               </TD>\n   \t        \t               <TD style=\"background-color:#4F94CD;background-repeat:repeat-y;\"  width=\"1px\" id=\"bcol\"><div style=\"width:1px;\"></div></TD>\t\n   <script type=\"text/javascript\">\n<!--  \n  if(d.getTreeWidth()==\"0px\")\n {\n   document.getElementById(\"bcol\").style.display=\"none\";\n }\n//-->\n</script>\n   \t        \t               <TD valign=\"middle\" align=\"left\">\n \t\t\t  \t\t            <A href=\"#\"><img src=\"images/treemenu_close.gif\" border=\"0\" id=\"imgDiv\" onclick=\"d.divOnClick();checkDropdownMenu();resizePage();\" alt=\"\"></A>\n           \t\t               </TD>\t\n                           </tr>\n                         </table>\n                    </td>\n                      \n                      <td align=\"center\" >\n                        \n                     <table border=\"0\"  width=\"100%\" height=\"100%\" cellspacing=\"0\" cellpadding=\"0\" >\n                       <tr>\n");
            out.write("                         <td valign=\"top\"  height=\"40px\">\n                        ");
            // The header-rightdown tile fills the 40px row above the body area.
            if (doInsertHeaderRightDown(_jspx_page_context))
                return;
            out.write("\n                         </td>\n                       </tr>\n                       \n                       <tr>\n                         <td>\n                           \t\t<table border=\"0\"  width=\"100%\" height=\"100%\" cellspacing=\"0\" cellpadding=\"0\" >\n                                <tr> \n                              <TD valign=\"top\" align=\"center\" width=\"100%\">\n                \t           <TABLE border=\"0\" width=\"100%\" cellspacing=\"0\" cellpadding=\"0\">\n                              \t<TR>\n\t\t\t                    \t<TD align=\"center\"><font size=\"+1\"><strong>&nbsp;</strong></font></TD>\n\t\t\t        \t         </TR>\n\t\t\t        \t         <TR>\n\t\t\t        \t\t     <TD align=\"center\">\n\t\t\t\t\t\t\t\t   ");
            // The body tile is placed in the centred cell under the blank title row.
            if (doInsertBody(_jspx_page_context))
                return;
            out.write("\t\t\t        \t\n\t\t\t\t\t\t\t     </TD>\n\t\t\t        \t        </TR>\n\t\t\t                     <TR>\n            \t\t\t          <TD align=\"center\">\n\t\t\t                        ");
            // The footer tile is followed by tipDiv, the hidden absolute-positioned element the
            // tooltip code writes into.
            if (doInsertFooter(_jspx_page_context))
                return;
            out.write("\n\t\t\t                        <div id=\"tipDiv\" style=\"position:absolute; visibility:hidden; z-index:500;\"></div>\t\n            \t\t\t          </TD>\n\t\t\t                     </TR>\t\t\t        \t\n                                  </TABLE>                  \n                              </TD>  \n                             </tr>\n                              </table>\n                         </td>\n                       </tr> \n                        \n                   </table>  \n                \n                \t\t                     \n                     </td> \n                   </tr> \n                </table>     \n               </TD>\n            </TR>\n        </TABLE>\n        </div>\n\n  ");
            // dropDownMenuController.js is written only when Sess.isMenuExist(request) returns
            // true.
            if (Sess.isMenuExist(request)) {
            out.write("\n\t<script type=\"text/javascript\" language=\"javascript\" src=\"js/dropDownMenuController.js\">\n\t/*if menu file exists, load it.*/\n\t</script> \n");
            }
            // The closing scripts set the toggle image to the open icon when the tree width is
            // 0px, and otherwise show the divider. showDropdownMenu shows the drop-down menu
            // MbC_ID and hides the divider only when the tree is closed, so only one of the two
            // menus shows at a time.
            out.write("\n        <script type=\"text/javascript\" src=\"js/menu9_compact.js\"></script>\n        <script language=\"javascript\" src=\"js/cal_conf2.js\" type=\"text/javascript\"></script>        \n<script type=\"text/javascript\">\n<!--\n \n TreeMenuShortcut();\n\n if(d.getTreeWidth()==\"0px\")\n {\n   document.getElementById(\"imgDiv\").src=\"images/treemenu_open.gif\";\n }\n else\n {\n   document.getElementById(\"bcol\").style.display=\"\";\n }\n \n\n \n //check the drop down menu, if the left-treeMenu is shown, the drop down menu will be hidden,\n //otherwise, the drop down menu will be shown.\n function checkDropdownMenu()\n { \n    showDropdownMenu(d.getTreeWidth()==\"0px\"); \n }\n \n function showDropdownMenu(yn)\n {\n//  alert(document.getElementById(\"MbC_ID\").innerHTML);\n//  alert(document.getElementById(\"MbC_ID\").outerHTML);  \n   if(yn)\n   {\n      document.getElementById(\"MbC_ID\").style.visibility=\"inherit\";  \n      document.getElementById(\"bcol\").style.display=\"none\";\n   }\n   else\n   {\n     document.getElementById(\"MbC_ID\").style.visibility=\"hidden\"; \n      document.getElementById(\"bcol\").style.display=\"\";\n");
            // When PosStrt is set, menu start-up runs through a 10 ms polling timer under MacExp4
            // or MacExp5; otherwise it takes over Trigger.onload and keeps the previous handler in
            // Dummy. window.onload is then set to InitDropDownMenuAndTP, which calls Go and
            // initTip and then defined_inbody_win_onload, ignoring any error from that last call.
            // Autocomplete is switched off for the first form and for any element with id
            // password.
            out.write("   }\n\n   \n } \n \n \n // create the drop down menu.\n if (PosStrt) {\n\tif (MacExp4 || MacExp5) {\n\t\tLdTmr = setInterval(\"ChckInitLd()\", 10);\n\t} else {\n\t\tif (Trigger.onload) {\n\t\t\tDummy = Trigger.onload;\n\t\t}\t\t\n\t\tTrigger.onload = Go;\n\t}\n}\n \n function InitDropDownMenuAndTP()\n {\n  Go();\n  initTip();\n  \n  try{\n   defined_inbody_win_onload();\n  }catch(e){}\n  \n }\n window.onload=InitDropDownMenuAndTP;\n//-->\n</script>  \n<script type=\"text/javascript\">\nif (document.forms[0])\ndocument.forms[0].setAttribute(\"autocomplete\", \"off\");\nif (document.getElementById(\"password\"))\ndocument.getElementById(\"password\").setAttribute(\"autocomplete\", \"off\");\n</script>\n    </BODY>\n</HTML>\n");
        } catch (Throwable t) {
            // SkipPageException means a tag asked to stop the page, so it is not treated as an
            // error.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // Output still in the buffer is discarded so the error page does not follow a
                // half-written layout; an unbuffered writer has nothing held back to clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // handlePageException passes the failure on to the error page set when the page
                // context was created.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // The page context is released on every path, including after a skip or an error, so
            // it always returns to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the tiles importAttribute tag with no name, so every attribute of the current tiles
     * context is copied into page scope. It returns true when the tag's end returns SKIP_PAGE,
     * telling _jspService to stop, and hands the handler back to its pool on both paths. The
     * helpers below follow the same get, configure, start, end and reuse sequence.
     */
    private boolean doImportAttribute(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        ImportAttributeTag _jspx_th_tiles_importAttribute_0 = (ImportAttributeTag) importAttributeTagPool.get(ImportAttributeTag.class);
        _jspx_th_tiles_importAttribute_0.setPageContext(_jspx_page_context);
        _jspx_th_tiles_importAttribute_0.setParent(null);
        int _jspx_eval_tiles_importAttribute_0 = _jspx_th_tiles_importAttribute_0.doStartTag();
        if (_jspx_th_tiles_importAttribute_0.doEndTag() == Tag.SKIP_PAGE) {
            importAttributeTagPool.reuse(_jspx_th_tiles_importAttribute_0);
            return true;
        }
        importAttributeTagPool.reuse(_jspx_th_tiles_importAttribute_0);
        return false;
    }

    /**
     * Writes a Struts message whose key is taken from the bean named title, using the name-based
     * pool. Any exception from the tag propagates to the try block in _jspService, which then
     * falls back to doGetAttributeTitle.
     */
    private boolean doMessageTitle(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag)  messageNameTagPool.get(MessageTag.class);
        _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_0.setParent(null);
  
                _jspx_th_bean_message_0.setName("title");
              
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            messageNameTagPool.reuse(_jspx_th_bean_message_0);
            return true;
        }
        messageNameTagPool.reuse(_jspx_th_bean_message_0);
        return false;
    }

    /**
     * Prints the tiles attribute title as text; it is called only when the title message lookup
     * throws.
     */
    private boolean doGetAttributeTitle(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        GetAttributeTag _jspx_th_tiles_getAsString_0 = (GetAttributeTag) getAttributeTagPool.get(GetAttributeTag.class);
        _jspx_th_tiles_getAsString_0.setPageContext(_jspx_page_context);
        _jspx_th_tiles_getAsString_0.setParent(null);
        _jspx_th_tiles_getAsString_0.setName("title");
        int _jspx_eval_tiles_getAsString_0 = _jspx_th_tiles_getAsString_0.doStartTag();
        if (_jspx_th_tiles_getAsString_0.doEndTag() == Tag.SKIP_PAGE) {
            getAttributeTagPool.reuse(_jspx_th_tiles_getAsString_0);
            return true;
        }
        getAttributeTagPool.reuse(_jspx_th_tiles_getAsString_0);
        return false;
    }

    /**
     * Inserts the content named by the tiles attribute scripts at the current output position,
     * using the shared insert pool, and returns true only on SKIP_PAGE.
     */
    private boolean doInsertScripts(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        InsertTag _jspx_th_tiles_insert_0 = (InsertTag) insertAttributeTagPool.get(InsertTag.class);
        _jspx_th_tiles_insert_0.setPageContext(_jspx_page_context);
        _jspx_th_tiles_insert_0.setParent(null);
        _jspx_th_tiles_insert_0.setAttribute("scripts");
        int _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag();
        if (_jspx_th_tiles_insert_0.doEndTag() == Tag.SKIP_PAGE) {
            insertAttributeTagPool.reuse(_jspx_th_tiles_insert_0);
            return true;
        }
        insertAttributeTagPool.reuse(_jspx_th_tiles_insert_0);
        return false;
    }

    /**
     * Inserts the style attribute inside HEAD; it is called after the fixed stylesheets have been
     * written.
     */
    private boolean doInsertStyle(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        InsertTag _jspx_th_tiles_insert_1 = (InsertTag) insertAttributeTagPool.get(InsertTag.class);
        _jspx_th_tiles_insert_1.setPageContext(_jspx_page_context);
        _jspx_th_tiles_insert_1.setParent(null);
        _jspx_th_tiles_insert_1.setAttribute("style");
        int _jspx_eval_tiles_insert_1 = _jspx_th_tiles_insert_1.doStartTag();
        if (_jspx_th_tiles_insert_1.doEndTag() == Tag.SKIP_PAGE) {
            insertAttributeTagPool.reuse(_jspx_th_tiles_insert_1);
            return true;
        }
        insertAttributeTagPool.reuse(_jspx_th_tiles_insert_1);
        return false;
    }

    /**
     * Writes the message for key colour.body.bg from the key-based pool, so its handler never
     * carries the name setting used for the title message.
     */
    private boolean doMessageBgColour(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        MessageTag _jspx_th_bean_message_1 = (MessageTag)  messageKeyTagPool.get(MessageTag.class);
        _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_1.setParent(null);
                _jspx_th_bean_message_1.setKey("colour.body.bg");
            
        int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
        if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
            messageKeyTagPool.reuse(_jspx_th_bean_message_1);
            return true;
        }
        messageKeyTagPool.reuse(_jspx_th_bean_message_1);
        return false;
    }

    /**
     * Inserts the header-top attribute into the first row of the outer table.
     */
    private boolean doInsertHeaderTop(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        InsertTag _jspx_th_tiles_insert_2 = (InsertTag) insertAttributeTagPool.get(InsertTag.class);
        _jspx_th_tiles_insert_2.setPageContext(_jspx_page_context);
        _jspx_th_tiles_insert_2.setParent(null);
        _jspx_th_tiles_insert_2.setAttribute("header-top");
        int _jspx_eval_tiles_insert_2 = _jspx_th_tiles_insert_2.doStartTag();
        if (_jspx_th_tiles_insert_2.doEndTag() == Tag.SKIP_PAGE) {
            insertAttributeTagPool.reuse(_jspx_th_tiles_insert_2);
            return true;
        }
        insertAttributeTagPool.reuse(_jspx_th_tiles_insert_2);
        return false;
    }

    /**
     * Inserts the header-leftdown attribute above the tree menu column.
     */
    private boolean doInsertHeaderLeftDown(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        InsertTag _jspx_th_tiles_insert_3 = (InsertTag) insertAttributeTagPool.get(InsertTag.class);
        _jspx_th_tiles_insert_3.setPageContext(_jspx_page_context);
        _jspx_th_tiles_insert_3.setParent(null);
        _jspx_th_tiles_insert_3.setAttribute("header-leftdown");
        int _jspx_eval_tiles_insert_3 = _jspx_th_tiles_insert_3.doStartTag();
        if (_jspx_th_tiles_insert_3.doEndTag() == Tag.SKIP_PAGE) {
            insertAttributeTagPool.reuse(_jspx_th_tiles_insert_3);
            return true;
        }
        insertAttributeTagPool.reuse(_jspx_th_tiles_insert_3);
        return false;
    }

    /**
     * Inserts the tree-menu attribute. The browser script that follows reads d.getTreeWidth() to
     * decide whether the divider and the drop-down menu show.
     */
    private boolean doInsertTreeMenu(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        InsertTag _jspx_th_tiles_insert_4 = (InsertTag) insertAttributeTagPool.get(InsertTag.class);
        _jspx_th_tiles_insert_4.setPageContext(_jspx_page_context);
        _jspx_th_tiles_insert_4.setParent(null);
        _jspx_th_tiles_insert_4.setAttribute("tree-menu");
        int _jspx_eval_tiles_insert_4 = _jspx_th_tiles_insert_4.doStartTag();
        if (_jspx_th_tiles_insert_4.doEndTag() == Tag.SKIP_PAGE) {
            insertAttributeTagPool.reuse(_jspx_th_tiles_insert_4);
            return true;
        }
        insertAttributeTagPool.reuse(_jspx_th_tiles_insert_4);
        return false;
    }

    /**
     * Inserts the header-rightdown attribute at the top of the main content column.
     */
    private boolean doInsertHeaderRightDown(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        InsertTag _jspx_th_tiles_insert_5 = (InsertTag) insertAttributeTagPool.get(InsertTag.class);
        _jspx_th_tiles_insert_5.setPageContext(_jspx_page_context);
        _jspx_th_tiles_insert_5.setParent(null);
        _jspx_th_tiles_insert_5.setAttribute("header-rightdown");
        int _jspx_eval_tiles_insert_5 = _jspx_th_tiles_insert_5.doStartTag();
        if (_jspx_th_tiles_insert_5.doEndTag() == Tag.SKIP_PAGE) {
            insertAttributeTagPool.reuse(_jspx_th_tiles_insert_5);
            return true;
        }
        insertAttributeTagPool.reuse(_jspx_th_tiles_insert_5);
        return false;
    }

    /**
     * Inserts the body attribute, the page content placed in the centre of the layout.
     */
    private boolean doInsertBody(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        InsertTag _jspx_th_tiles_insert_6 = (InsertTag) insertAttributeTagPool.get(InsertTag.class);
        _jspx_th_tiles_insert_6.setPageContext(_jspx_page_context);
        _jspx_th_tiles_insert_6.setParent(null);
        _jspx_th_tiles_insert_6.setAttribute("body");
        int _jspx_eval_tiles_insert_6 = _jspx_th_tiles_insert_6.doStartTag();
        if (_jspx_th_tiles_insert_6.doEndTag() == Tag.SKIP_PAGE) {
            insertAttributeTagPool.reuse(_jspx_th_tiles_insert_6);
            return true;
        }
        insertAttributeTagPool.reuse(_jspx_th_tiles_insert_6);
        return false;
    }

    /**
     * Inserts the footer attribute. This is the last tile written, and only the tooltip holder and
     * the closing scripts follow it.
     */
    private boolean doInsertFooter(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        InsertTag _jspx_th_tiles_insert_7 = (InsertTag) insertAttributeTagPool.get(InsertTag.class);
        _jspx_th_tiles_insert_7.setPageContext(_jspx_page_context);
        _jspx_th_tiles_insert_7.setParent(null);
        _jspx_th_tiles_insert_7.setAttribute("footer");
        int _jspx_eval_tiles_insert_7 = _jspx_th_tiles_insert_7.doStartTag();
        if (_jspx_th_tiles_insert_7.doEndTag() == Tag.SKIP_PAGE) {
            insertAttributeTagPool.reuse(_jspx_th_tiles_insert_7);
            return true;
        }
        insertAttributeTagPool.reuse(_jspx_th_tiles_insert_7);
        return false;
    }
}
