package com.telrazo.share;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.CreateXmlCmds;
import com.telrazo.utils.cmd.ParseXmlCmds;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Helper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Form bean holding the share list sort column and direction toggle. It builds the sorted share
 * list from the XML reply to a share list command sent through Sock.
 */
public class ShareListForm extends StructShare {
	private int thePage = 0;
	private String sort = "name";// used to sort display,
	// by name,share-point,smb,nfs,ftp, hide
	private String clk = "1";// used to toggle ascending or descending

	public String getClk() {
		return clk;
	}

	public void setClk(String clk) {
		this.clk = clk;
	}

	public int getThePage() {
		return thePage;
	}

	public void setThePage(int thePage) {
		this.thePage = thePage;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	/**
	 * Each entry of the reply is a comma-separated record of 14 fields in the fixed order below.
	 */
	public ArrayList<StructShare> getShareList(HttpServletRequest request,
			String s_sort_by) {
		HttpSession session = request.getSession(true);
		CreateXmlCmds xmc = new CreateXmlCmds();
		Sock soc = new Sock();
		String sToken = (String) session.getAttribute("loginname");
		String s1 = null;
		StructShare x_share = null;
		Hashtable<String,StructShare> ht = new Hashtable<String,StructShare>();
		org.jdom.Document outDoc = xmc.cmdShareList(sToken);
		org.jdom.Document inDoc = soc.sendDoc(outDoc);
		org.jdom.Element root = inDoc.getRootElement();
		if (!XMLCommandUtils.isCommandOK(root)) {
			s1 = XMLCommandUtils.parseCommandError(root);
		} else {
			s1 = XMLCommandUtils.parseCommandStatus(root);
		}
		ParseXmlCmds xmp = new ParseXmlCmds();
		String[] shareList = xmp.getCmdShareNamesList(root);
		for (int i = 0; i < shareList.length; i++) {
			Debug.d("listusers name=" + shareList[i] + ", s_sort_by="
					+ s_sort_by);
			// StringTokenizer skips empty fields, so an empty value shifts every later field. A
			// record with fewer than 14 tokens throws NoSuchElementException, and extra groups of
			// 14 overwrite the earlier ones.
			StringTokenizer shareField = new StringTokenizer(shareList[i], ",");
			x_share = new StructShare();
			while (shareField.hasMoreTokens()) {
				x_share.setShareName(shareField.nextToken());
				x_share.setSharePoint(shareField.nextToken());
				x_share.setExists(shareField.nextToken());
				x_share.setVisible(Helper.string2onezeroOp(shareField
						.nextToken()));
				x_share.setOwner(shareField.nextToken());

				x_share.setSmbType(shareField.nextToken());
				x_share.setSmbReadOnly(shareField.nextToken());
				x_share.setSmbGuestAccess(shareField.nextToken());

				x_share.setNfsType(shareField.nextToken());

				x_share.setNfsReadOnly(shareField.nextToken());
				x_share.setNfsGuestAccess(shareField.nextToken());

				x_share.setFtpType(shareField.nextToken());
				x_share.setFtpReadOnly(shareField.nextToken());
				x_share.setFtpGuestAccess(shareField.nextToken());

				Debug.d("share =" + x_share.getShareName());
			}
			// Shares are keyed by the sort column, so two shares with the same value keep only the
			// last one, and a null value throws from Hashtable.put. A column not listed here adds
			// nothing to the result.
			if (s_sort_by.equalsIgnoreCase("name")) {
				ht.put(x_share.getShareName(), x_share);
			} else if (s_sort_by.equalsIgnoreCase("point")) {
				ht.put(x_share.getSharePoint(), x_share);
			} else if (s_sort_by.equalsIgnoreCase("hide")) {
				ht.put(x_share.getShareName(), x_share);
			} else if (s_sort_by.equalsIgnoreCase("owner")) {
				ht.put(x_share.getOwner(), x_share);
			} else if (s_sort_by.equalsIgnoreCase("smb")) {
				ht.put(x_share.getSmbType(), x_share);
			} else if (s_sort_by.equalsIgnoreCase("read")) {
				ht.put(x_share.getShareName(), x_share);
			} else if (s_sort_by.equalsIgnoreCase("guest")) {
				ht.put(x_share.getShareName(), x_share);
			} else if (s_sort_by.equalsIgnoreCase("nfs")) {
				ht.put(x_share.getNfsType(), x_share);
			} else if (s_sort_by.equalsIgnoreCase("ftp")) {
				ht.put(x_share.getFtpType(), x_share);
			}
		}
		String sSort = (String) session.getAttribute("session_var_share_sort");
		// Direction "+" or unset sorts ascending, anything else descending. Keys compare as
		// case-sensitive strings, so "Zeta" comes before "alpha".
		Vector<String> v = new Vector<String>(ht.keySet());
		if (sSort != null && !sSort.equals("+")) {
			Collections.sort(v, Collections.reverseOrder());
		} else {
			Collections.sort(v);
		}
		Enumeration<String> en = v.elements();
		ArrayList<StructShare> a_entries = new ArrayList<StructShare>();

		while (en.hasMoreElements()) {
			String s_key = en.nextElement();
			StructShare x = ht.get(s_key);
			Debug.d("s_sort_dir=" + sSort + ", s_sort_by=" + s_sort_by
					+ ", name=" + x.getShareName());
			a_entries.add(x);
		}
		return a_entries;
	}
	
	
	public ArrayList<StructShare> getShareList2(HttpServletRequest request,
			String s_sort_by) {
		HttpSession session = request.getSession(true);
		CreateXmlCmds xmc = new CreateXmlCmds();
		Sock soc = new Sock();
		String s_status = new String("success");
		String sToken = (String) session.getAttribute("loginname");
		String s1 = null;
		Hashtable<String,StructShare> ht = new Hashtable<String,StructShare>();
		org.jdom.Document outDoc = xmc.cmdShareList(sToken);
		org.jdom.Document inDoc = soc.sendDoc(outDoc);
		org.jdom.Element root = inDoc.getRootElement();
		if (!XMLCommandUtils.isCommandOK(root)) {
			s1 = XMLCommandUtils.parseCommandError(root);
		} else {
			s1 = XMLCommandUtils.parseCommandStatus(root);
		}

		
		List elements = root.getChildren("share_info");
		// No share_info children gives an empty list, not null.
		if (XMLCommandUtils.elementsNotEmpty(elements)) {
			for (int i = 0; i < elements.size(); i++) {
				org.jdom.Element element = (org.jdom.Element) elements.get(i);
				StructShare share = new StructShare();
				String subContents;

				// A missing child element leaves that field at its StructShare default.
				subContents = element.getChildTextTrim("share_name");
				if (subContents != null) {
					share.setShareName(subContents);
				}

				subContents = element.getChildTextTrim("share_point");
				if (subContents != null) {
					share.setSharePoint(subContents);
				}
				
				subContents = element.getChildTextTrim("exists");
				if (subContents != null) {
					share.setExists(subContents);
				}
				subContents = element.getChildTextTrim("hide");
				if (subContents != null) {
					share.setVisible(Helper.string2onezeroOp(subContents));
				}
				
				subContents = element.getChildTextTrim("owner");
				if (subContents != null) {
					share.setOwner(subContents);
				}
				List protocols = element.getChildren("protocol");
				if (XMLCommandUtils.elementsNotEmpty(protocols)) {
					for (int j = 0; j < protocols.size(); j++) {
						org.jdom.Element elementProtocols = (org.jdom.Element) protocols
								.get(j);
						
						String subContents2 = elementProtocols.getChildTextTrim("type");
						if (subContents2 != null) {
							// The type is matched ignoring case but stored as received. A protocol
							// of any other type is ignored.
							if (subContents2.equalsIgnoreCase("SMB")) {
								share.setSmbType(subContents2);
					
								subContents2 = elementProtocols.getChildTextTrim("read_only");
								if (subContents2 != null) {
									share.setSmbReadOnly(subContents2);
								}
								
								subContents2 = elementProtocols.getChildTextTrim("guest_access");
								if (subContents2 != null) {
									share.setSmbGuestAccess(subContents2);
								}
								
							} else if (subContents2.equalsIgnoreCase("NFS")) {
								share.setNfsType(subContents2);
								
								subContents2 = elementProtocols.getChildTextTrim("read_only");
								if (subContents2 != null) {
									share.setNfsReadOnly(subContents2);
								}
								
								subContents2 = elementProtocols.getChildTextTrim("guest_access");
								if (subContents2 != null) {
									share.setNfsGuestAccess(subContents2);
								}
								
							} else if ((subContents2.equalsIgnoreCase("FTP"))) {
								share.setFtpType(subContents2);		
								
								subContents2 = elementProtocols.getChildTextTrim("read_only");
								if (subContents2 != null) {
									share.setFtpReadOnly(subContents2);
								}
								
								subContents2 = elementProtocols.getChildTextTrim("guest_access");
								if (subContents2 != null) {
									share.setFtpGuestAccess(subContents2);
								}
								
							}
						}
						
					}
				}
				// Only "name" and "point" choose their own key; every other column keys by share
				// name. A point key is followed by the share name, so shares on one point are all
				// kept. Equal keys keep the last share, and outside "point" a missing name throws
				// from Hashtable.put.
				if (s_sort_by.equalsIgnoreCase("name")) {
					ht.put(share.getShareName(), share);
				} else if (s_sort_by.equalsIgnoreCase("point")) {
					ht.put(share.getSharePoint() + "\u0000" + share.getShareName(), share);
				}
				else 	{
					ht.put(share.getShareName(), share);// by default
				}
				
				if (s_sort_by == null)	{
					s_sort_by="name";
				}
				// Each share records the column it was sorted by.
				share.setSortColumn(s_sort_by);		
			}
		}
		String sSort = (String) session.getAttribute("session_var_share_sort");
		Vector<String> v = new Vector<String>(ht.keySet());
		if (sSort != null && !sSort.equals("+")) {
			Collections.sort(v, Collections.reverseOrder());
		} else {
			Collections.sort(v);
		}
		Enumeration<String> en = v.elements();
		ArrayList<StructShare> a_entries = new ArrayList<StructShare>();

		while (en.hasMoreElements()) {
			String s_key = en.nextElement();
			StructShare x = ht.get(s_key);
			Debug.d("s_sort_dir=" + sSort + ", s_sort_by=" + s_sort_by
					+ ", name=" + x.getShareName());
			a_entries.add(x);
		}
		return a_entries;
	}	

	/**
	 * Clears only the buttons; sort, clk and thePage keep their values.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		ArrayList a_share = null;
		String s_sort = request.getParameter("SORT");
		resetButtons();
		Debug.d("entering reset s_sort=" + s_sort);
	}

	/**
	 * Never reports errors.
	 */
	@Override
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
		return errors;
	}
}
