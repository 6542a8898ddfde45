/*
 * Form bean for the quota list page. It keeps the sort column and direction and fetches the quota
 * list for a volume from the storage server. getQuotas sends a quota-list command, turns each
 * quota element of the reply into a Quota, stores their uids in the session as quotaUids, and
 * sorts the result by the chosen column with the other columns as tie-breakers. getSort and
 * getSortOrder fall back to name and ascending for unset or unknown values. getVolumes reads the
 * names of the vg_lv elements from a volume list reply.
 */
package com.telrazo.quota;

import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.CreateXmlCmds;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.jdom.Document;
import org.jdom.Element;

public class QuotaListForm extends StructQuota
{
	private static final long serialVersionUID = 1L;

	private       boolean         volChanged;

    public boolean isVolChanged() {
        return volChanged;
    }

    public void setVolChanged(boolean volChanged) {
        this.volChanged = volChanged;
    }

    private String s_sort;
    public String getSort()
    {
        // Only name, uid, soft, hard and used are accepted, in any case; anything else, including
        // null, reads as "name".
        if((s_sort != null) &&
        (
            (s_sort.equalsIgnoreCase("name")) ||
            (s_sort.equalsIgnoreCase("uid")) ||
            (s_sort.equalsIgnoreCase("soft")) ||
            (s_sort.equalsIgnoreCase("hard")) ||
            (s_sort.equalsIgnoreCase("used"))
        ))
        {   return(s_sort);
        }

        return("name");
    }

    /**
     * Values outside the five columns are dropped, keeping the previous column.
     */
    public void setSort(String sort)
    {
        if((sort != null) &&
        (
        (sort.equalsIgnoreCase("name")) ||
        (sort.equalsIgnoreCase("uid")) ||
        (sort.equalsIgnoreCase("soft")) ||
        (sort.equalsIgnoreCase("hard")) ||
        (sort.equalsIgnoreCase("used"))
        ))
        {   s_sort = sort;
        }
    }

    private String sortOrder; // 1 - ascending, 0 - descending

    /**
     * Anything other than "0" or "1", including null, reads as ascending "1".
     */
    public String getSortOrder()
    {
        if((sortOrder != null) && ((sortOrder.equals("0")) || (sortOrder.equals("1"))))
        {   return(sortOrder);
        }

        return("1");
    }

    /**
     * The flip goes through getSortOrder, so an unset or invalid order becomes "0".
     */
    public void setReverseSortOrder()
    {
        if(getSortOrder().equals("1"))
        {   sortOrder = "0";
        }
        else
        {   sortOrder = "1";
        }
    }

    /**
     * Stored as given; getSortOrder hides invalid values when read.
     */
    public void setSortOrder(String order)
    {
        sortOrder = order;
    }

        public ArrayList<Quota> getQuotas(HttpServletRequest request, String s_sort_by, String volume)
        {
            HttpSession session = request.getSession(true);
            CreateXmlCmds xmc = new CreateXmlCmds();
            Sock soc = new Sock();
            String sToken = (String) session.getAttribute("loginname");
            String sortOrder = null;
            String response = null;
            String result = null;
            Quota x_quota = null;

            String text;
            Document outDoc, inDoc;
            Element root;

            outDoc = xmc.cmdStorageGetQuotaList(sToken, volume);
            inDoc = soc.sendDoc(outDoc);
            root = inDoc.getRootElement();

            // quotaUids is removed only on an OK reply and set again below only when quota
            // elements exist, so an OK reply with no quotas leaves it absent.
            if (!XMLCommandUtils.isCommandOK(root)) {
                result = XMLCommandUtils.parseCommandError(root);
            }
            else
            {   
            	result = XMLCommandUtils.parseCommandStatus(root);
                request.getSession().removeAttribute("quotaUids");
            }

            // Quota elements are read whether or not the command was OK.
            List elements = root.getChildren("quota");
            ArrayList<Quota> quotas = new ArrayList<Quota>();
            
            if(XMLCommandUtils.elementsNotEmpty(elements))
            {   
            	ArrayList uids = new ArrayList();
            	
            	Iterator elementIterator = elements.iterator();

                while (elementIterator.hasNext())
                {
                    Element element = (Element) elementIterator.next();

                    x_quota = new Quota();

                    // A missing child element leaves that field null on the Quota.
                    text = element.getChildTextTrim("user_name");
                    if (text != null){
                        x_quota.setUserName(text);
                    }
                    
                    text = element.getChildTextTrim("uid");
                    if (text != null){
                        x_quota.setUid(text);
                        // Uids are collected in reply order, only for elements that have a uid
                        // child.
                        uids.add(x_quota.getUid());
                    }
                    
                    text = element.getChildTextTrim("soft_limit");
                    if (text != null){
                        x_quota.setSoftLimit(text);
                    }
                    
                    text = element.getChildTextTrim("hard_limit");
                    if (text != null){
                        x_quota.setHardLimit(text);
                    }
                    
                    text = element.getChildTextTrim("used");
                    if (text != null){
                        x_quota.setUsed(text);
                    }
                    
                    quotas.add(x_quota);
                }
                
                request.getSession().setAttribute("quotaUids", uids);
            }

            sortOrder = getSortOrder();
            // Order "0" gives -1, which negates every comparison and makes the sort descending;
            // any other value gives 1.
            int direction = (sortOrder != null && !sortOrder.equals("1")) ? -1 : 1;
            
            Comparator<Quota> cp = null;
            
            // Each comparator checks the chosen column first and uses the other columns as
            // tie-breakers. The whole result is multiplied by direction, so ties are reversed too.
            if (s_sort_by.equalsIgnoreCase("name")){
                cp = new Comparator<Quota>() {
                	public int compare(Quota a, Quota b){
                            // Names and uids compare as text. For example, two rows named "ann"
                            // with uids "5" and "12" tie on name, and "12" sorts first because '1'
                            // precedes '5'.
                            int []rets = {cpName(a,b), cpUID(a,b), cpSoft(a,b), cpHard(a,b), cpUsed(a,b)};
                            return getCpResult(rets, 0) * direction;
                }};
            } else if (s_sort_by.equalsIgnoreCase("uid")){
                cp = new Comparator<Quota>() {
                    public int compare(Quota a, Quota b){
                            int []rets = {cpUID(a,b), cpName(a,b), cpSoft(a,b), cpHard(a,b), cpUsed(a,b)};
                            return getCpResult(rets, 0) * direction;
                }};
            } else if (s_sort_by.equalsIgnoreCase("soft")){
                cp = new Comparator<Quota>() {
                    public int compare(Quota a, Quota b){
                            int []rets = {cpSoft(a,b), cpName(a,b), cpUID(a,b), cpHard(a,b), cpUsed(a,b)};
                            return getCpResult(rets, 0) * direction;
                }};
            }else if (s_sort_by.equalsIgnoreCase("hard")){
                cp = new Comparator<Quota>() {
                    public int compare(Quota a, Quota b){
                            int []rets = {cpHard(a,b), cpName(a,b), cpUID(a,b), cpSoft(a,b), cpUsed(a,b)};
                            return getCpResult(rets, 0) * direction;
                }};
            }else if (s_sort_by.equalsIgnoreCase("used")){
                cp = new Comparator<Quota>() {
                    public int compare(Quota a, Quota b){
                            int []rets = {cpUsed(a,b), cpName(a,b), cpUID(a,b), cpSoft(a,b), cpHard(a,b)};
                            return getCpResult(rets, 0) * direction;
                }};
            }
            
            // Collections.sort is stable, so rows equal in all five columns keep their reply
            // order.
            Collections.sort(quotas, cp);
            
            return quotas;
        }

        private int cpName(Quota orderA, Quota orderB) {
            return orderA.getUserName().compareTo(orderB.getUserName());
        }

        //UID
        private int cpUID(Quota orderA, Quota orderB) {
            return orderA.getUid().compareTo(orderB.getUid());
        }

        //soft
        private int cpSoft(Quota orderA, Quota orderB) {
            // Limits are compared as BigDecimal numbers. A value that is not a decimal number
            // throws NumberFormatException.
            return new BigDecimal(orderA.getSoftLimit()).compareTo(new BigDecimal(orderB.getSoftLimit()));
        }
        //hard
        private int cpHard(Quota orderA, Quota orderB) {
            return new BigDecimal(orderA.getHardLimit()).compareTo(new BigDecimal(orderB.getHardLimit()));
        }
        //used
        private int cpUsed(Quota orderA, Quota orderB) {
            // Parsed as BigDecimal for numeric order, so "20" sorts before "100".
            return new BigDecimal(orderA.getUsed()).compareTo(new BigDecimal(orderB.getUsed()));
        }

        /**
         * Recursively returns the first non-zero entry from begin onward, or 0 when all are zero.
         * For example, {0, 0, -3, 5, 0} gives -3.
         */
        private int getCpResult(int [] rets,int begin){
            int ret = 0;

            if(begin < rets.length){

                if (rets[begin] == 0)
                    ret = getCpResult(rets, begin + 1);
                else
                    ret = rets[begin];
            }
            return ret;
        }


    public String[] getVolumes(HttpServletRequest request, String s_sort_by, String volume)
    {
        HttpSession session = request.getSession(true);
        CreateXmlCmds xmc = new CreateXmlCmds();
        Sock soc = new Sock();
        String sToken = (String) session.getAttribute("loginname");

        String text;
        Document outDoc, inDoc;
        Element root;

        outDoc = xmc.cmdStorageGetLVList(sToken);
        inDoc = soc.sendDoc(outDoc);
        root = inDoc.getRootElement();

        List elements = root.getChildren("vg_lv");
        // The array is sized to every vg_lv element, and a slot stays null when its element has no
        // name child.
        String[] volumes = new String[elements.size()];
        
        if (XMLCommandUtils.elementsNotEmpty(elements))
        {
            for(int i = 0; i < elements.size(); i++)
            {
                Element element = (Element) elements.get(i);
                text = element.getChildTextTrim("name");
                
                if (text != null)
                {   volumes[i] = text;
                }
            }
        }

        return volumes;
    }

   @Override
   public void reset(ActionMapping map, HttpServletRequest request)
    {
       // Clears the volume selection and change flag on each request. The sort column and
       // direction are left as they are.
       resetButtons();
       setSelectVolume(null);
       setSelectVolUid(null);
       setVolChanged(false);
       
       return;
    }

   /**
    * Validate form.
    *
    * @param mapping Action mapping
    * @param request Servlet request
    * @return ActionErrors ActionErrors
    */
   @Override
   public ActionErrors validate(ActionMapping mapping, HttpServletRequest request){
       // Always empty, so Struts never rejects the list form on validation.
       ActionErrors        errors      = new ActionErrors();
       return errors;
    }

}
