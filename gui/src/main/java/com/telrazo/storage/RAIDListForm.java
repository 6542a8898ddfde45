/*
 * Holds the pool and RAID lists for the storage list page and refills them on each request.
 * doGetPoolAndRaidFromSysman builds a command from the session's loginname, sends it through Sock,
 * and rebuilds poolList, raidList and maxRaids from the reply's vg and raid elements. If the reply
 * reports failure, it records the err_msg texts as errors instead. getPoolList returns a reordered
 * copy of poolList, and its grouping depends on setAaFlag and on getOffset, which counts OS RAIDs
 * in raidList, so the fetch must run before the list is read. reset empties the button value and
 * the message sets between requests.
 */
package com.telrazo.storage;

import com.telrazo.utils.C;
import com.telrazo.utils.Sock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;

public class RAIDListForm extends ActionForm {
	
	private static final long serialVersionUID = 1L;

	private String buttonAction;
	
	/**
	 * Raw pools in reply order. getPoolList never hands out this list itself, only a reordered new
	 * list built from it.
	 */
	private ArrayList<StructurePool> poolList = new ArrayList<StructurePool>();
	
	private ArrayList<StructureRAID> raidList = new ArrayList<StructureRAID>();
	
	private ActionMessages errorMessages;
	
	private ActionMessages warningMessages;
	
	/**
	 * Largest number of RAIDs found under any single pool in the last fetch. It is reset to 0
	 * before each fetch.
	 */
	private int maxRaids = 0;
	
	private int freeDisks = 0;
	
	private String raidTab;

	/**
	 * Set only through setAaFlag. When true, getPoolList also moves VG1 into the leading group
	 * (when getOffset gives "2") and sorts that group by name.
	 */
	private boolean isAA;

	private String offset;

	private String path;
	
	
  Logger logger = Logger.getLogger(RAIDListForm.class.getName());

	
	public RAIDListForm() {
		super();
	}
	

	public String getButtonAction() {
		return buttonAction;
	}

	public void setButtonAction(String x) {
		buttonAction = x;
	}	

	public ActionMessages getErrorMessages() {
		return errorMessages;
	}

	public void setErrorMessages(ActionMessages msg) {
		this.errorMessages = msg;
	}

	public ActionMessages getWarningMessages() {
		return warningMessages;
	}

	public void setWarningMessages(ActionMessages msg) {
		this.warningMessages = msg;
	}
	
  /**
   * A null or blank tab falls back to "user", so the page always has a tab to select.
   */
  public String getRaidTab() {
  	if (raidTab == null || raidTab.trim().length() < 1) {
			return "user";
  	} else {
  		return raidTab;
  	}
	}

	public void setRaidTab(String s) {
		raidTab = s;
	}

	public void setAaFlag(boolean b) {
		this.isAA = b;
	}

	/**
	 * Returns a new list on each call and leaves poolList untouched. Each pool name must be
	 * non-null. VG1 joins the leading group only when raidList holds exactly one OS RAID in VG1 or
	 * C.SYSTEM_DBUFFER, so a fetch must have filled raidList first.
	 */
	public ArrayList<StructurePool> getPoolList() 
	{
		// System pools first, then the others sorted by name and uuid, the legacy pool last
		ArrayList<StructurePool> a_entries = new ArrayList<StructurePool>();
		// Keyed by the name concatenated with the uuid. Two pools with the same name and uuid
		// share a key, so only the later one is kept, and getPoolListSize can then exceed the size
		// of the returned list.
		Hashtable<String, StructurePool> ht = new Hashtable<String, StructurePool>();
		StructurePool legacyPool = null;
		
		Iterator<StructurePool> iterator = poolList.iterator();

		String offset = getOffset();

		while (iterator.hasNext()) {
			StructurePool pool = iterator.next();
			if(isAA) {
				if(pool.getPoolName().equals(C.SYSTEM_VG) || (pool.getPoolName().equals("VG1") && "2".equals(offset))) {
					a_entries.add(pool);
				} else if(pool.getPoolName().equals(C.LEGACY_POOL) ) {
					// If several legacy pools arrive, the error is logged and the last one seen is
					// the one kept.
					if(legacyPool != null) {
						logger.error("More than one legacy");
					}
					legacyPool = pool;
				} else {
					ht.put(pool.getPoolName() + pool.getPoolUuid(), pool);
				}
			} else {
				if(pool.getPoolName().equals(C.SYSTEM_VG)) {
					a_entries.add(pool);
				} else if(pool.getPoolName().equals(C.LEGACY_POOL) ) {
					if(legacyPool != null) {
						logger.error("More than one legacy");
					}
					legacyPool = pool;
				} else {
					ht.put(pool.getPoolName() + pool.getPoolUuid(), pool);
				}
			}	
		}

		if(isAA) {
			// Only the leading group is name-sorted here, which orders the system pool and VG1 by
			// name. Without isAA that group keeps reply order.
			Collections.sort(a_entries, new Comparator() {
				public int compare(Object o1, Object o2) {
					StructurePool entry_x = (StructurePool) o1;
					StructurePool entry_y = (StructurePool) o2;
					return entry_x.getPoolName().compareTo(entry_y.getPoolName());
				}
			});
		}

		Vector<String> v = new Vector<String>(ht.keySet());
		// Keys sort as plain strings, so name and uuid run together. Name "a" with uuid "9" gives
		// "a9", which sorts before name "ab" with uuid "1" ("ab1") because '9' precedes 'b'.
		Collections.sort(v);

		for (Enumeration en = v.elements(); en.hasMoreElements();) {
			String s_key = en.nextElement().toString();
			StructurePool x = ht.get(s_key);
			a_entries.add(x);
		}
		if(legacyPool != null) {
			a_entries.add(legacyPool);
		}
		return a_entries;
	}
	
	public void setPoolList(ArrayList<StructurePool> y) {
		this.poolList = y;
	}
	
	/**
	 * Counts the raw poolList, not the getPoolList result, which can be shorter when name+uuid
	 * keys collide.
	 */
	public int getPoolListSize() {
		return poolList.size();
	}
	
	
	public ArrayList<StructureRAID> getRaidList() {
		return raidList;
	}
	
	public void setRaidList(ArrayList<StructureRAID> y) {
		this.raidList = y;
	}
	
	public int getMaxRaids() {
		return maxRaids;
	}
	
	public void setMaxRaids(int i) {
		this.maxRaids = i;
	}
	
	public int getFreeDisks() {
		return freeDisks;
	}
	
	public void setFreeDisks(int i) {
		this.freeDisks = i;
	}
	
	
	
	/**
	 * Always returns null; the results land in the fields. poolList, raidList and maxRaids are
	 * cleared first, so a null reply leaves them empty and sets no error message.
	 */
	public String doGetPoolAndRaidFromSysman(HttpServletRequest request) {
		
		HttpSession session = request.getSession(true);
		
		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
		Document responseDoc = null;
		Document commandDoc = null;
		Sock soc = new Sock();
		
		String sToken = (String)session.getAttribute("loginname");
		
		commandDoc = xmc.cmdStorageGetVGRaidList(sToken);
		responseDoc = soc.sendDoc(commandDoc);
		
		poolList.clear();
		raidList.clear();
		maxRaids = 0;
		
		if (responseDoc != null) {
			Element root = responseDoc.getRootElement();
			
			logger.debug("root element:"+root.toString());	
		
			if (parseStorXML.isCommandOK(root)) {
				List pools = root.getChildren("vg");
				Iterator iterator =pools.iterator();
				while (iterator.hasNext()) {
					Element elPool = (Element)iterator.next();
					StructurePool pool = parseStorXML.parsePool(elPool);
					
					this.poolList.add(pool);

					
		      // Each RAID is stamped with its parent pool's name, uuid and RAID number; getOffset
		      // reads the pool name from here.
		      List raids = elPool.getChildren("raid");
		      Iterator iterator2 = raids.iterator();
		      int raidNum = 0;
		      while (iterator2.hasNext()) {
		      	Element elRaid = (Element)iterator2.next();
		      	StructureRAID raid = parseStorXML.parseRaid(elRaid);
		      	raid.setRaidPoolName(pool.getPoolName());
		      	raid.setRaidPoolUuid(pool.getPoolUuid());
		      	raid.setRaidPoolRaidNumber(pool.getPoolRaidNumber());
		      	raidNum++;
		      	this.raidList.add(raid);
		      }
		      // maxRaids keeps the largest per-pool count. For example, pools with 2 and 3 RAIDs
		      // leave it at 3.
		      if (raidNum > this.maxRaids) {
		      	this.maxRaids = raidNum; 
		      }
				}
			} else {
				List errors = root.getChildren("err_msg");
				Iterator errIterator = errors.iterator();
				// Each err_msg text becomes a global system.error message. The new set replaces
				// any earlier error set.
				ActionMessages errMessage = new ActionMessages();
				while (errIterator.hasNext()) {
					Element errMsg = (Element)errIterator.next();
					errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg.getText()));
				}
				setErrorMessages(errMessage);
			}
		}
    
    // Sorting runs even after an error reply. raidList is empty then, since it was cleared above.
    Comparator<StructureRAID> raidComp = new RAIDsComparator();
    //sort the raid List
    Collections.sort(this.raidList, raidComp);		
    
		logger.debug("form command completed");
		
		return null;
	}
	
	
	/**
	 * Empties the existing message objects in place rather than replacing them. buttonAction
	 * returns to empty, so no earlier action carries over.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
	  setButtonAction("");
	  
	  if (getErrorMessages() != null) {
	  	getErrorMessages().clear();
	  }
	  if (getWarningMessages() != null) {
	  	getWarningMessages().clear();
	  }
	}

	
	/**
	 * Always returns an empty set, so no input fails validation here.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
			
		return errors;
	}

	public void setOffset(String a_offset) {
		this.offset = a_offset;
	}
	
	/**
	 * Recomputed from raidList on each call, independent of setOffset. It starts at 1 and adds one
	 * for each RAID labelled "OS" in pool VG1 or C.SYSTEM_DBUFFER, so one such RAID gives "2" and
	 * none gives "1".
	 */
	public String getOffset() {
 		int iSystemRAID = 1;

		Iterator<StructureRAID> iterator = raidList.iterator();
		while (iterator.hasNext()) {
			StructureRAID raid = iterator.next();
			String raidPoolName = raid.getRaidPoolName();
			String raidName = raid.getRaidLabel();

			if( ("VG1".equals(raidPoolName) && "OS".equals(raidName)) || (C.SYSTEM_DBUFFER.equals(raidPoolName) && "OS".equals(raidName)) ) {
				iSystemRAID ++;
			}
		}

		return Integer.toString(iSystemRAID);
	}

	public void setPath(String s_path) {
		this.path = s_path;
	}

	public String getPath() {
		return this.path;
	}
	/**
	 * Fixed action paths returned for links; they do not depend on form state.
	 */
	public String getShowVG() {
		return "SPUpdate.do";
	}

	public String getShowRAID() {
		return "SPRaid.do";
	}

	public String getListVG() {
		return "SPList.do";
	}
}
