/*
 * Handles one request from the replication source update screen. After a session check, it copies
 * request parameters into the form and clears any pending confirmation flags that don't belong to
 * the requested action. It then dispatches on the action string to the form's load, save, delete,
 * activate, recover, stop and path-browsing operations. Each operation leaves its outcome in the
 * form's error status, which is joined into a message stored on the request as "status". Delete,
 * recover and stop take two submissions: the first sets a confirm flag and returns a warning, and
 * the second runs the operation.
 */
package com.telrazo.prot.replication;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.Helper;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
 * Action Handler for RepSourceUpdateForm
 */ 
public class RepSourceUpdateAction extends Action {
    /**
     * Localized bundle for the success and warning texts and the table labels; it is static, so
     * all requests share one instance.
     */
    protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");

    /**
     * Joins two messages with ";". A null status returns s as given, even if s is null or empty,
     * while a null or empty s leaves status unchanged; e.g. ("a","b") gives "a;b", (null,"b")
     * gives "b" and ("a","") gives "a".
     */
    private String setStatus(String status, String s) {
       if (status == null) {
          return (s);
       }
       if (s == null || s.equals("")) {
          return (status);
       }
       return (status + ";" + s);
    }

    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
    throws IOException, ServletException {

        // Name of the forward to return; it stays "success" unless an action below sets "failure",
        // "delete" or "back".
        String target = "success";
        RepSourceUpdateForm x_form = (RepSourceUpdateForm) form;
        String                    status  = null;

        Sess sess = new Sess();
        // An expired session forwards to "nosession" before any parameter reaches the form.
        if (!sess.check(request)) {
          // session expired
          target="nosession";
          return (mapping.findForward(target));
        }

        // retrieving parameters
        String name = Helper.unescape(request.getParameter("NAME"));
        if (name != null && name.length() != 0) {
           // A new name also resets the selected table to the table0 label, so a "table" parameter
           // in the same request overrides that choice.
           x_form.setName(name);
           x_form.setTable(messages.getMessage(Sess.getLocale(),"label.rep.source.upd.table0"));
        }
        String table = Helper.unescape(request.getParameter("table"));
        if (table != null && table.length() != 0) {
           x_form.setTable(table);
        }
        
        String begin = Helper.unescape(request.getParameter("begin"));
        if (begin != null && begin.length() != 0) {
          // Log retrieval depends only on the "begin" parameter and runs before, and regardless
          // of, the action.
          x_form.get_log(request,begin);
        }

        // getting action
        String action = x_form.getAction();
        Debug.d("RepSourceUpdateAction action: " + action);
        // Any action other than the one awaiting confirmation drops that flag, so a later stop,
        // recover or delete shows its warning again instead of running at once.
        if (action == null || !action.equalsIgnoreCase("stop")) {
          // reset stop confirm (if any)
          x_form.setStopConfirm(false);
        }
        if (action == null || !action.equalsIgnoreCase("recover")) {
          // reset recover confirm (if any)
          x_form.setRecoverConfirm(false);
        }
        if (action == null || !action.equalsIgnoreCase("delete")) {
          // reset delete confirm (if any)
          x_form.setDeleteConfirm(false);
        }
        // With no action, the page is loaded: history when the selected table matches the table2
        // label, otherwise the replication data.
        if (action == null) {
           if (x_form.getTable() != null && x_form.getTable().equalsIgnoreCase(messages.getMessage(Sess.getLocale(),"label.rep.source.upd.table2"))) {
             x_form.get_history(request);
             if (x_form.getErrorStatus() != null) {
               // The empty-string concatenation turns the error status into a String before it is
               // appended.
               status = setStatus(status,""+x_form.getErrorStatus());
             }
           }
           else {
             x_form.get_replication(request);
             if (x_form.getErrorStatus() != null) {
               status = setStatus(status,""+x_form.getErrorStatus());
             }
           }
        }
        else if (action.equalsIgnoreCase("save")) {
          x_form.save_replication(request);
          if (x_form.getErrorStatus() != null) {
            status = setStatus(status,""+x_form.getErrorStatus());
          }
          else {
            status = setStatus(status,messages.getMessage(Sess.getLocale(),"ERR_REP_SOURCE_UPDATE_SUCCESS"));
          }
        }
        else if (action.equalsIgnoreCase("delete")) {
          // The second submission, made with the flag already set, runs the delete; success
          // forwards to "delete", an error to "failure", and the flag is cleared in both cases.
          if (x_form.isDeleteConfirm()) {
            x_form.delete_replication(request);
            if (x_form.getErrorStatus() != null) {
              status = setStatus(status,""+x_form.getErrorStatus());
              target = "failure";
            }
            else {
              status = setStatus(status,messages.getMessage(Sess.getLocale(),"ERR_REP_SOURCE_DELETE_SUCCESS"));
              target = "delete";
            }
            x_form.setDeleteConfirm(false);
          }
          else {
             // The warning replaces status rather than being appended, and the flag is set so the
             // next delete submission runs the operation.
             status = messages.getMessage(Sess.getLocale(),"ERR_REP_SOURCE_DELETE_WARNING");
             x_form.setDeleteConfirm(true);
          }
        }
        else if (action.equalsIgnoreCase("deactivate")) {
           // The same form call serves both actions; its boolean is false here and true for
           // "activate".
           x_form.activate_replication(request,false);
           if (x_form.getErrorStatus() != null) {
             status = setStatus(status,""+x_form.getErrorStatus());
             target = "failure";
           }
           else {
             status = setStatus(status,messages.getMessage(Sess.getLocale(),"ERR_REP_SOURCE_DEACTIVATE_SUCCESS"));
           }
        }
        else if (action.equalsIgnoreCase("activate")) {
           x_form.activate_replication(request,true);
           if (x_form.getErrorStatus() != null) {
             status = setStatus(status,""+x_form.getErrorStatus());
             target = "failure";
           }
           else {
             status = setStatus(status,messages.getMessage(Sess.getLocale(),"ERR_REP_SOURCE_ACTIVATE_SUCCESS"));
           }
        }
        else if (action.equalsIgnoreCase("recover")) {
          // Same two-step confirmation as delete, but success keeps the "success" forward.
          if (x_form.isRecoverConfirm()) {
            x_form.recover_replication(request);
            if (x_form.getErrorStatus() != null) {
              status = setStatus(status,""+x_form.getErrorStatus());
              target = "failure";
            }
            else {
              status = setStatus(status,messages.getMessage(Sess.getLocale(),"ERR_REP_SOURCE_RECOVER_SUCCESS"));
            }
            x_form.setRecoverConfirm(false);
          }
          else {
             status = messages.getMessage(Sess.getLocale(),"ERR_REP_SOURCE_RECOVER_WARNING");
             x_form.setRecoverConfirm(true);
          }
        }
        else if (action.equalsIgnoreCase("stop")) {
          if (x_form.isStopConfirm()) {
            x_form.stop_replication(request);
            if (x_form.getErrorStatus() != null) {
              status = setStatus(status,""+x_form.getErrorStatus());
              target = "failure";
            }
            else {
              status = setStatus(status,messages.getMessage(Sess.getLocale(),"ERR_REP_SOURCE_STOP_SUCCESS"));
            }
            // The flag is cleared after the attempt whether it succeeded or failed, so another
            // stop starts with a new warning.
            x_form.setStopConfirm(false);
          }
          else {
             status = messages.getMessage(Sess.getLocale(),"ERR_REP_SOURCE_STOP_WARNING");
             x_form.setStopConfirm(true);
          }
        }
        else if (action.equalsIgnoreCase("back")) {
          // Forwards without loading any data.
          target = "back";
        }
        else if (action.equalsIgnoreCase("table")) {
          // Switching tables fetches data only for the table2 (history) view; other tables need no
          // load here.
          if (x_form.getTable() != null && x_form.getTable().equalsIgnoreCase(messages.getMessage(Sess.getLocale(),"label.rep.source.upd.table2"))) {
             x_form.get_history(request);
             if (x_form.getErrorStatus() != null) {
               status = setStatus(status,""+x_form.getErrorStatus());
             }
           }
        }
        else if (action.equalsIgnoreCase("browse")) {
           // Browse actions assign the form's error status directly, so status may stay null and
           // no success message is added; browse_replication gets true here and false for
           // "browse_exclude".
           x_form.browse_replication(request,true);
           status = x_form.getErrorStatus();
        }
        else if (action.equalsIgnoreCase("browse_exclude")) {
           x_form.browse_replication(request,false);
           status = x_form.getErrorStatus();
        }
        else if (action.equalsIgnoreCase("browse_next")) {
           x_form.browse_next_replication(request);
           status = x_form.getErrorStatus();
        }
        else if (action.equalsIgnoreCase("browse_prev")) {
           x_form.browse_prev_replication(request);
           status = x_form.getErrorStatus();
        }
        else if (action.equalsIgnoreCase("browse_search")) {
           x_form.browse_search_replication(request);
           status = x_form.getErrorStatus();
        }
        else if (action.equalsIgnoreCase("browse_reset")) {
           x_form.browse_reset_replication(request);
           status = x_form.getErrorStatus();
        }
        else if (action.equalsIgnoreCase("browse_select")) {
           x_form.browse_select_replication(request,x_form.getSelectPath());
           status = x_form.getErrorStatus();
        }
        else if (action.equalsIgnoreCase("browse_add")) {
           // The selected path goes to the exclude list when the browse mode is "exclude" (any
           // case), otherwise to the include list; browse_ok_replication runs only if adding left
           // no error status.
           if (x_form.getBrowse() != null && x_form.getBrowse().equalsIgnoreCase("exclude")) {
              x_form.addExcludePath(x_form.getSelectPath());
           }
           else {
              x_form.addIncludePath(x_form.getSelectPath());
           }
           status = x_form.getErrorStatus();
           if (status == null) {
             x_form.browse_ok_replication();
           }
        }
        else if (action.equalsIgnoreCase("browse_ok")) {
           x_form.browse_ok_replication();
        }

        // After any failed operation the replication data is reloaded, and an error from that
        // reload is appended after the operation's own error.
        if (target.equalsIgnoreCase("failure")) {
          x_form.get_replication(request);
          if (x_form.getErrorStatus() != null) {
            status = setStatus(status,""+x_form.getErrorStatus());
          }
        }

        // status may be null when there is nothing to report.
        request.setAttribute("status",status);
        return (mapping.findForward(target));
    }
}
