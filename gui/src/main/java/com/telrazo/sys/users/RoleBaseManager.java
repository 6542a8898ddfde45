/*
 * Builds a per-session menu file from the AdminMenuConfig.xml classpath resource, filtered by the
 * caller's privileges, product type and feature flags. buildMenu reloads the config and walks each
 * rootmenu and its menu children. It numbers the visible entries into the shared fileLine list and
 * records each button's permission as a true or false session attribute. generateFile then writes
 * the lines, escaping characters above 0xFF. Access goes through the lazily created instance(),
 * and buildMenu is synchronized because fileLine and configDoc are shared by every caller.
 */
package com.telrazo.sys.users;

import com.telrazo.utils.C;
import com.telrazo.utils.Sess;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class RoleBaseManager {
	/**
	 * Set on each loadMenuConfig call: true when a configuration.xml resource is found on the
	 * classpath.
	 */
	public static boolean fCustomize = false;
	
	private String path = "com/telrazo/sys/users/";
	
	private Document configDoc = null;

	/**
	 * Output lines of the current buildMenu call. The list is cleared at the start of each call,
	 * so it only ever holds one build.
	 */
	private LinkedList fileLine = new LinkedList();

	private static RoleBaseManager oneInstance = null;

	private RoleBaseManager() {
	}

	private String menuStr = "Menu";

	/**
	 * Creates the single instance on the first call and returns that same instance afterwards.
	 */
	public static RoleBaseManager instance() {
		if (oneInstance == null) {
			oneInstance = new RoleBaseManager();
		}
		return oneInstance;
	}
	
	/**
	 * Re-parses the config on every call. If parsing throws, the stack trace is printed and
	 * configDoc keeps its earlier value.
	 */
	private void loadMenuConfig(){
		ClassLoader  classLoader = Thread.currentThread().getContextClassLoader();
		URL configUrl = classLoader.getResource(path+"AdminMenuConfig.xml");
		URL customUrl = classLoader.getResource(path+"configuration.xml");
		if (customUrl == null){
			fCustomize = false;
		}
		else{
			fCustomize = true;
		}
		try {
			configDoc = (new SAXBuilder()).build(configUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

	public synchronized void buildMenu(ArrayList privilege, String productType, int featureFlags, HttpServletRequest request) {
		// Two header lines come first. MENU_LINE3 is inserted between them and the menus once the
		// root count is known.
		fileLine.clear();
		fileLine.add(Sess.getMessage("MENU_LINE1"));
		fileLine.add(Sess.getMessage("MENU_LINE2"));
		
		loadMenuConfig();
		if (configDoc != null) {
			Element root = configDoc.getRootElement();
			List menus = root.getChildren("rootmenu");
			int rootNum = 1;
			for (int i = 0; i < menus.size(); i++) {
				Element rootMenu = (Element) menus.get(i);
				String rootRole = rootMenu.getAttributeValue("role");
				// A root with a blank role is shown to everyone; otherwise one of its
				// comma-separated roles must be in privilege.
				if (!StringUtils.isNotBlank(rootRole) || dealPrivilege(rootRole,privilege)) {
					int subNum = 0;
					List subMenus = rootMenu.getChildren("menu");
					for (int j = 0; j < subMenus.size(); j++) {
						Element subMenu = (Element) subMenus.get(j);
						String product = subMenu.getAttributeValue("product");
						// Product is a substring match, so a product attribute of "AB" accepts
						// productType "A".
						if (product.indexOf(productType) >= 0) {
							String role = subMenu.getAttributeValue("role");
							// Unlike a root, a submenu with a blank role is never shown, because
							// dealPrivilege returns false for blank roles.
							if (dealPrivilege(role, privilege)) {
								String feature = subMenu.getAttributeValue("feature");
								// Feature is a bit mask. Feature "4" shows with featureFlags 6 (4
								// & 6 = 4) and hides with 3 (4 & 3 = 0); a missing or empty
								// feature always shows.
								if (feature == null || feature.isEmpty() || (Integer.parseInt(feature) & featureFlags) != 0 ) {
									String line = Sess.getMessage(subMenu.getAttributeValue("id"));
									// A submenu whose message is blank gets no line and no number,
									// but its buttons are still evaluated below.
									if(StringUtils.isNotBlank(line)){
										subNum++;
										fileLine.add(menuStr + rootNum + "_" + subNum + "=" + line);
									}
									buttonPrivilege(subMenu, request, privilege);
								}
							}
						}
					}
					// root menu has number and all the menus below should display
					if (subNum > 0 || subMenus.size() == 0) {
						// A root whose submenus were all filtered out is dropped without using a
						// number; a root with no submenus at all is still shown.
						String rootId = rootMenu.getAttributeValue("id");
						String line = menuStr + rootNum + "=" + Sess.getMessage(rootId, subNum);
						// Inserting at size minus subNum puts the root line just before its own
						// submenu lines. For example, two header lines plus three submenus give
						// size 5, so the root goes in at index 2.
						fileLine.add(fileLine.size()-subNum, line);
						rootNum++;
					}
					if (subMenus.size() == 0)
						buttonPrivilege(rootMenu, request, privilege);
				}
			}
			// rootNum - 1 is the number of root lines written, and index 2 places this line right
			// after the two header lines.
			fileLine.add(2, Sess.getMessage("MENU_LINE3", rootNum-1));
		}
		try {
			generateFile(fileLine, request);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void generateFile(LinkedList menuItems, HttpServletRequest request) throws IOException {
		// Nothing is written when the session already has a menu, even though fileLine and the
		// button attributes were rebuilt.
		if (Sess.isMenuExist(request))
			return;

		String jsPath = request.getSession().getServletContext().getRealPath(C.MENU_PATH);
		// One file per menu id, placed under the real path of C.MENU_PATH.
		File file = new File(jsPath + "/" + Sess.getMenuId(request) + C.MENU_FILE);
		if (file.exists()) {
			file.delete();
			file.createNewFile();
		}
	
		FileWriter fw = new FileWriter(file, false);

		BufferedWriter bw = new BufferedWriter(fw);


		Iterator it = menuItems.iterator();
		while (it.hasNext()) {
			String line = (String) it.next();
			// For NETArchive sessions, every "UDO" in a line becomes "BD" before escaping.
			if (Sess.isNETArchive())
				line = line.replaceAll("UDO", "BD");
			StringBuffer writeLine = new StringBuffer();
			String[] ss = new String[line.length()];
			for (int i = 0; i < line.length(); i++) {
				ss[i] = Integer.toHexString((int) line.charAt(i) & 0xffff);
				// A character whose hex code has more than two digits is written as a backslash,
				// the letter u and four hex digits. U+0100 ("100") is padded to 0100, while e9
				// stays a literal character.
				if (ss[i].length() > 2) {
					writeLine.append("\\u" + StringUtils.leftPad(ss[i], 4, '0'));
				} else
					writeLine.append(line.charAt(i));
			}
			bw.write(writeLine.toString());
			bw.newLine();
		}

		bw.close();
		fw.close();
	}

	/**
	 * True when any comma-separated, trimmed entry of role is in privilege; a blank role gives
	 * false. For example, "admin, oper" matches a privilege list holding "oper".
	 */
	private boolean dealPrivilege(String role, ArrayList privilege) {
		boolean hasRole = false;
		if (StringUtils.isNotBlank(role)) {
			String[] roles = role.split(",");
			String strRole = null;
			for (int f = 0; f < roles.length; f++) {
				strRole = roles[f];
				if (privilege.contains(strRole.trim())) {
					hasRole = true;
					break;
				}
			}
		}
		return hasRole;
	}

	/**
	 * Each button child gets a session attribute named by its id, set to true or false. A button
	 * id that appears under several menus keeps the last result.
	 */
	private void buttonPrivilege(Element element, HttpServletRequest request, ArrayList privilege) {
		List buttons = element.getChildren("button");
		for (int k = 0; k < buttons.size(); k++) {
			Element button = (Element) buttons.get(k);
			String buttonID = button.getAttributeValue("id");
			String buttonRole = button.getAttributeValue("role");
			if (dealPrivilege(buttonRole, privilege)) {
				request.getSession().setAttribute(buttonID, true);
			} else {
				request.getSession().setAttribute(buttonID, false);
			}
		}
	}
}
