/*
 * Builds the quota list page for one volume. It reads the sort, click, volume and volume uid
 * parameters, updates the form's sort column and direction, and takes the volume from the
 * parameters or from request attributes such as those QuotaAddAction sets after an add. It then
 * fetches the sorted quotas through QuotaListForm.getQuotas. The volume list for the selector is
 * always loaded and set as x_vols, while the quotas attribute is set only when the session check
 * passes.
 */
package com.telrazo.quota;

import com.telrazo.storage.SnapOrSchedAddForm;
import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class QuotaListAction extends Action
{
    public ActionForward execute(ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {

    	Sess sess = new Sess();
    	QuotaListForm x_form = (QuotaListForm) form;
    	String target = new String("success");
    	// The initial "name" is overwritten by the SORT parameter at once. A missing parameter
    	// gives null, which setSort ignores.
    	String s_sort = "name";
    	String s_click = null;
    	ArrayList quotas = new ArrayList();
        ArrayList a_sv = new ArrayList();
        SnapOrSchedAddForm schedForm = new SnapOrSchedAddForm();
        String s_vol = null;
        String s_volUid = null;
        
        s_sort = request.getParameter("SORT");
        s_click = request.getParameter("CLK");
        s_vol = request.getParameter("VOL");
        s_volUid = request.getParameter("PUID");
        
        // Clicking the current column again with CLK=1 flips the direction, e.g. name ascending
        // ("1") becomes "0". A different column resets the direction to ascending.
        if( s_sort != null &&
            s_sort.equalsIgnoreCase(x_form.getSort()) &&
            s_click != null && s_click.equals("1")) {
            x_form.setReverseSortOrder();
        } else if(s_sort != null && !s_sort.equalsIgnoreCase(x_form.getSort())){
            x_form.setSortOrder("1");
        }

        // Unknown or null values are ignored by setSort, so the previous column is kept.
        x_form.setSort(s_sort);
        // A non-empty VOL parameter wins. Otherwise the volume attribute is used once and removed;
        // the same rule applies to the uid below.
        if(s_vol != null && s_vol.length() > 0) {   // first from menu, then after cancel etc
        	x_form.setSelectVolume(s_vol);
        } else if (request.getAttribute("volume") != null) {  // after new added
        	x_form.setSelectVolume((String)request.getAttribute("volume"));
        	request.removeAttribute("volume");
        }
        
        if(s_volUid != null && s_volUid.length() > 0) {   // first from menu, then after cancel etc
        	x_form.setSelectVolUid(s_volUid);
        } else if (request.getAttribute("volUuid") != null) {  // after new added
        	x_form.setSelectVolUid((String)request.getAttribute("volUuid"));
        	request.removeAttribute("volUuid");
        }
        
        Debug.d("GetAttribute:" + (String)request.getAttribute("volume"));
        // Quotas are fetched only when a volume is selected; otherwise the empty list is
        // published.
        if(x_form.getSelectVolume() != null && x_form.getSelectVolume().length() > 0) {
        	// This fetch and the volume load run before the session check, so on a failed check
        	// the list is built but not placed in the request.
        	quotas = x_form.getQuotas(request, x_form.getSort(), x_form.getSelectVolume());
        }
        
        schedForm.doGetVolumes(request);
        a_sv = schedForm.getVolumeList();
        Debug.d("number of vols =" + a_sv.size());
        request.setAttribute("x_vols", a_sv);
        
      //check if session is valid
        if(!sess.check(request))
        {   target = new String("nosession");
        }
        else
        {   
            request.setAttribute("quotas" , quotas);
        }
        
        Debug.d("QuotaListAction: ACTION FINSIHED");
        return ( mapping.findForward(target) );
    }
}
