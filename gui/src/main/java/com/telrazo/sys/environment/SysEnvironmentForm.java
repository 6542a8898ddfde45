/*
 * Builds the model for a system environment status page as a Struts form. getSysEnvironmentInfo
 * first calls parseSysEnvConfig, which reads an XML layout from the classpath into valueItemList
 * and statusItemList. It then calls callCommandToGetEnvInfo, which sends an env-info command,
 * fills those items from the XML response, and falls back to RAID readings that getRaidStatus
 * collects from MegaCli shell pipelines. Per-sensor commands then append fan, temperature and
 * power supply entries parsed from text output. The two lists and errorMessages are the state
 * these methods share, so the parse must run before the command call, which only fills items
 * already in the lists.
 */
package com.telrazo.sys.environment;

import com.telrazo.appliance.ssmif.Library;
import com.telrazo.appliance.ssmif.SsmIfConst;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class SysEnvironmentForm extends ActionForm {
	private static final long serialVersionUID = 1L;
	private ActionMessages errorMessages=new ActionMessages();
	private ArrayList<EnvValueItem> valueItemList;
	private ArrayList<EnvStatusItem> statusItemList;
	/**
	 * Marked transient and rebuilt on each parseSysEnvConfig call, so it needs no state carried
	 * across serialization.
	 */
	private transient SAXBuilder builder;
	static ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
	/**
	 * Resolved once when the class loads, through the context class loader of the loading thread;
	 * if the resource is absent this is null, builder.build then throws, and the parse reports the
	 * missing configuration as a global error.
	 */
	private static URL configUrl = classLoader.getResource("com/telrazo/sys/environment/SysEnvConfig.xml");
	private String buttonAction="";
	private String tab;
	private String l10IpAddress="";
	/**
	 * These three flags are plain bean properties for the page; nothing in this class reads them.
	 */
	private boolean isL10=false;
	private boolean isL30=false;
	private boolean isEulaAccepted=false;

	private final static Logger logger = Logger.getLogger(SysEnvironmentForm.class.getName());

	/**
	 * Set by getSysEnvironmentInfo, and left null unless the request is on an INAS appliance.
	 */
	ArrayList<Library> libraries;

	public String getL10IpAddress() {
		return l10IpAddress;
	}
	public void setL10IpAddress(String l10IpAddress) {
		this.l10IpAddress = l10IpAddress;
	}

	public boolean getIsL10() {
		return isL10;
	}
	public void setIsL10(boolean isL10) {
		this.isL10 = isL10;
	}

	public boolean getIsL30() {
		return isL30;
	}
	public void setIsL30(boolean isL30) {
		this.isL30 = isL30;
	}
	public boolean getIsEulaAccepted() {
		return isEulaAccepted;
	}
	public void setIsEulaAccepted(boolean isEulaAccepted) {
		this.isEulaAccepted = isEulaAccepted;
	}
	/**
	 * @return the tab
	 */
	public String getTab() {
		return tab;
	}
	/**
	 * @param tab the tab to set
	 */
	public void setTab(String tab) {
		this.tab = tab;
	}

	/**
	 * @return the buttonAction
	 */
	public String getButtonAction() {
		return buttonAction;
	}
	
	public ArrayList<Library> getLibraries() {
		return libraries;
	}
	public void setLibraries(ArrayList<Library> libraries) {
		this.libraries = libraries;
	}
	/**
	 * @param buttonAction the buttonAction to set
	 */
	public void setButtonAction(String buttonAction) {
		this.buttonAction = buttonAction;
	}

	/**
	 * @return the errorMessages
	 */
	public ActionMessages getErrorMessages() {
		return errorMessages;
	}
	/**
	 * @param errorMessages the errorMessages to set
	 */
	public void setErrorMessages(ActionMessages errorMessages) {
		this.errorMessages = errorMessages;
	}

	/**
	 * @return the statusItemList
	 */
	public ArrayList<EnvStatusItem> getStatusItemList() {
		return statusItemList;
	}
	/**
	 * @param statusItemList the statusItemList to set
	 */
	public void setStatusItemList(ArrayList<EnvStatusItem> statusItemList) {
		this.statusItemList = statusItemList;
	}
	/**
	 * @return the valueItemList
	 */
	public ArrayList<EnvValueItem> getValueItemList() {
		return valueItemList;
	}
	/**
	 * @param valueItemList the valueItemList to set
	 */
	public void setValueItemList(ArrayList<EnvValueItem> valueItemList) {
		this.valueItemList = valueItemList;
	}

	/**
	 * Turns each value-item and status-item element of the config into an EnvValueItem or
	 * EnvStatusItem, copying child element texts and status-mapping pairs; values themselves are
	 * filled later by callCommandToGetEnvInfo.
	 */
	public void parseSysEnvConfig(HttpServletRequest request){
		Document configDoc= null;
		boolean fHasRAID=Sess.hasHardRAID(request);
		
		
		// Existing list instances are kept and cleared below rather than replaced, so a repeated
		// parse rebuilds the contents instead of appending duplicates.
		if (valueItemList==null)
			valueItemList=new ArrayList<EnvValueItem>();

		if (statusItemList==null) 
			statusItemList=new ArrayList<EnvStatusItem>();

		builder = new SAXBuilder();
		try {
			
			// Any build failure is logged and swallowed, leaving configDoc null so the else branch
			// adds the page error; in that case the previous list contents are not cleared.
			configDoc = builder.build(configUrl);
			logger.info("no exc raised .. configdoc built");

		} catch (Exception e){
			logger.error(e);
		}
		if (configDoc != null) {
			// start extracting info
			Element root = configDoc.getRootElement();

			logger.debug(root.toString());

			List warnings = root.getChildren("value-item");

			Iterator iterWarn = warnings.iterator();
			valueItemList.clear();

			while (iterWarn.hasNext()) {
				EnvValueItem item = new EnvValueItem();
				Element elItem = (Element) iterWarn.next();
				Element element=null;
				
				element = elItem.getChild("item-name");
				// The && binds tighter than ||, so an item is skipped when there is no hardware
				// RAID and its name starts with raid_, or when the user is an X10 admin and the
				// name is exactly raid_temp. For example, raid_bat without RAID is skipped, and
				// with RAID it is kept even for X10 admins; raid_temp is dropped for X10 because
				// getRaidStatus never supplies it there.
				if (element != null && (!fHasRAID && element.getText().startsWith("raid_")
						|| Sess.isX10Admin() && element.getText().equals("raid_temp")))
					continue;
				// A missing item-name only logs; the item is still added, but
				// callCommandToGetEnvInfo skips items with a blank name.
				if (element != null) {
					item.setItemName(element.getText());
				} else {
					logger.error("Value item name is unknown!");
				}

				element = elItem.getChild("description");
				if (element != null) {
					item.setDescription(element.getText());
				}

				// item-status holds the name of the response element that carries this item's
				// status value, looked up in callCommandToGetEnvInfo.
				element = elItem.getChild("item-status");
				if (element != null) {
					item.setItemStatus(element.getText());
				} else {
					logger.error("Value item name is unknown!");
				}

				element = elItem.getChild("icon");
				if (element != null) {
					item.setIcon(element.getText());
				} else {
					logger.error("Item icon is unknown!");
				}

				element = elItem.getChild("label-key");
				if (element != null) {
					item.setLabelKey(element.getText());
				} else {
					logger.error("Item label key is unknown!");
				}

				element = elItem.getChild("item-unit");
				if (element != null) {
					item.setItemUnit(element.getText());
				} else {
					logger.error("Item unit is unknown!");
				}

				element = elItem.getChild("display");
				if (element != null) {
					item.setDisplay(element.getText());
				} else {
					logger.error("Item display is unknown!");
				}

				// Status mapping
				item.setCssMap(new HashMap<String, String>());
				item.setStatusLabelMap(new HashMap<String, String>());
				List statusMaps = elItem.getChildren("status-mapping");

				Iterator iterStatus = statusMaps.iterator();

				while (iterStatus.hasNext()) {
					Element elStatus = (Element) iterStatus.next();
					Element element2 = null;

					String status = null;

					element2 = elStatus.getChild("status");

					if (element2 != null) {
						status = element2.getText();
					} else {
						logger.error("Hardware status mapping is unknown!");
					}

					element2 = elStatus.getChild("status-key");
					// Both maps are keyed by the status text, for example status 1 maps to a label
					// key and to a CSS class; a blank or missing status records no mapping for
					// that entry.
					if (element2 != null && StringUtils.isNotBlank(status)) {
						item.getStatusLabelMap().put(status, element2.getText());
					}

					element2 = elStatus.getChild("css");
					if (element2 != null && StringUtils.isNotBlank(status)) {
						item.getCssMap().put(status, element2.getText());
					}

				} // While loop for retriving mapping data

				valueItemList.add(item);
			} // While loop for value items

			// extracting info about hardware
			List hardwares = root.getChildren("status-item");

			Iterator iterHw = hardwares.iterator();
			statusItemList.clear();

			while (iterHw.hasNext()) {
				EnvStatusItem item = new EnvStatusItem();
				Element elItem = (Element) iterHw.next();
				Element element=null;

				element = elItem.getChild("description");
				if (element != null) {
					item.setDescription(element.getText());
				}

				element = elItem.getChild("item-name");
				if (element != null) {
					item.setItemName(element.getText());
				} else {
					logger.error("Item name is unknown!");
				}

				element = elItem.getChild("label-key");
				if (element != null) {
					item.setLabelKey(element.getText());
				} else {
					logger.error("Hardware label key is unknown!");
				}

				element = elItem.getChild("icon");
				if (element != null) {
					item.setIcon(element.getText());
				} else {
					logger.error("Item icon is unknown!");
				}

				element = elItem.getChild("display");
				if (element != null) {
					item.setDisplay(element.getText());
				} else {
					logger.error("Item display is unknown!");
				}

				// Status mapping
				item.setCssMap(new HashMap<String, String>());
				item.setStatusLabelMap(new HashMap<String, String>());

				List statusMaps = elItem.getChildren("status-mapping");
				Iterator iterStatus = statusMaps.iterator();

				while (iterStatus.hasNext()) {
					Element elStatus = (Element) iterStatus.next();
					Element element2 = null;

					String status = null;

					element2 = elStatus.getChild("status");

					if (element2 != null) {
						status = element2.getText();
					} else {
						logger.error("Hardware status mapping is unknown!");
					}

					element2 = elStatus.getChild("status-key");
					if (element2 != null && StringUtils.isNotBlank(status)) {
						item.getStatusLabelMap().put(status, element2.getText());
					}

					element2 = elStatus.getChild("css");
					if (element2 != null && StringUtils.isNotBlank(status)) {
						item.getCssMap().put(status, element2.getText());
					}
				} // While loop for retrieving mapping data

				statusItemList.add(item);
			} // While loop for hardware

		} else {
			logger.error("Failed to get the environment page configuration file");
			errorMessages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error","Failed to get the environment page configuration file"));
		}

	}

	/**
	 * Sends the env-info command for the logged-in session, copies child element texts into the
	 * configured items, then runs the sensor commands; a null response skips the filling but the
	 * sensor commands still run.
	 */
	public void callCommandToGetEnvInfo(HttpServletRequest request){
		HttpSession session = request.getSession(true);
		EnvXMLCommands cmd = new EnvXMLCommands();
		Document responseDoc = null;
		Document commandDoc = null;
		Sock soc=new Sock();

		// The session's loginname attribute serves as the command token here and in every sensor
		// and RAID call.
		String sToken = (String) session.getAttribute("loginname");
		
		HashMap<String,EnvValueItem> raidStates = new HashMap<String,EnvValueItem>();
		
		// RAID states are gathered first so items absent from the XML response, such as raid_bat,
		// can be filled from them below.
		getRaidStatus(request, raidStates);
		
		commandDoc = cmd.cmdStatusGetEnvInfo(sToken);

		responseDoc = soc.sendDoc(commandDoc);
		EnvValueItem cpuFan=null;
		if (responseDoc != null) {
			Element root = responseDoc.getRootElement();
			if (XMLCommandUtils.isCommandOK(root)) {
				if (valueItemList != null && valueItemList.size() > 0) {
					for (int i = 0; i < valueItemList.size(); i++) {
						EnvValueItem item = valueItemList.get(i);
						if (StringUtils.isNotBlank(item.getItemName())){
							// The item named fan is remembered so addFanSpecs can overwrite it in
							// place with the CPU fan reading.
							if(StringUtils.equals(item.getItemName(), "fan")){
								cpuFan=item;
								logger.info("item is cpu fan");
							}
							Element elItem = root.getChild(item.getItemName());
							if (elItem != null) {
								item.setItemValue(elItem.getText());
							} else {
								// Fallback is keyed by item name, so only raid_bat, raid_slots and
								// raid_temp can be filled this way.
								EnvValueItem evi = raidStates.get(item.getItemName());
								if (evi != null) {
									item.setItemValue(evi.getItemValue());
								} else {
									logger.error("The value item"
											+ item.getItemName()
											+ " doesn't exists in the xml response!");
								}
							}

							// The status is looked up by the item-status element name, not by the
							// item name; the RAID fallback still uses the item name.
							elItem = root.getChild(item.getItemStatus());
							if (elItem != null) {
								item.setItemStatusValue(elItem.getText());
							} else {
								EnvValueItem evi = raidStates.get(item.getItemName());
								if (evi != null) {
									item.setItemStatusValue(evi
											.getItemStatusValue());
								} else {
									logger.error("The value item"
											+ item.getItemName()
											+ " doesn't exists in the xml response!");
								}
							}
						}
					}// for -- all items are read from xml file
				}

					// For status items the status string is the text of the response child named
					// after the item.
					if (statusItemList != null && statusItemList.size() > 0) {
						for (int i = 0; i < statusItemList.size(); i++) {
							EnvStatusItem item = statusItemList.get(i);
							if (StringUtils.isNotBlank(item.getItemName())) {
								Element elItem = root.getChild(item.getItemName());
								if (elItem != null) {
									item.setItemStatus(elItem.getText());
								} else {
									logger.error("The status item"
											+ item.getItemName()
											+ " doesn't exists in the xml response!");
								}
							}
						}
					}// for -- all status items are read
			} else {
					// On a failed command each err_msg child becomes a global error and no item
					// values are filled.
					List errors = root.getChildren("err_msg");
					Iterator errIterator = errors.iterator();
					while (errIterator.hasNext()) {
						Element errMsg = (Element) errIterator.next();
						errorMessages
								.add(ActionMessages.GLOBAL_MESSAGE,
										new ActionMessage("system.error",
												errMsg.getText()));
					}
			} // If command success
		} // If response document present

		// The sensor names differ in case by platform, and addSensorSpecifics routes on that case:
		// FAN goes to the X10 fan parser and fan to the other, while temp and Temp both reach the
		// temperature parser.
		if (Sess.isX10Admin()) {
			addSensorSpecifics("FAN",cpuFan, session);
			addSensorSpecifics("PS", null,session);
			addSensorSpecifics("temp", null,session);
		}
		else {
			addSensorSpecifics("fan",cpuFan, session);
			addSensorSpecifics("PS", null, session);
			addSensorSpecifics("Temp", null, session);
		}

	}//function end

	/**
	 * Runs the sensors command through XMLCommandUtils.commandCaller with the token and sensor
	 * name, keeps the output lines relevant to that sensor, and hands them to the matching parser.
	 */
	private void addSensorSpecifics(String sensor_cmd,EnvValueItem parent, HttpSession session){
		try {
			
			String sToken = (String) session.getAttribute("loginname");
					
			// types and params describe the (String, String) signature of cmdSensors for the
			// reflective call.
			Class[] types = new Class[] { String.class, String.class};
			Object[] params = new Object[] { sToken, sensor_cmd  };
			EnvXMLCommands cmd = new EnvXMLCommands();
			Document responseDoc = null;
			Document commandDoc = null;
			Sock soc=new Sock();
			String result="";
			
			Element root = XMLCommandUtils.commandCaller("cmdSensors", types, params);

			if (XMLCommandUtils.isCommandOK(root)) {
				result = root.getChildTextTrim("output");

				ArrayList<String> retLines = new ArrayList<String>();

				BufferedReader reader = new BufferedReader(
						new InputStreamReader(new ByteArrayInputStream(
								result.getBytes())));

				String line = "";
				while ((line = reader.readLine()) != null) {
					// All whitespace is removed, so a line such as "CPU fan: 1200 RPM" becomes
					// "CPUfan:1200RPM"; the prefix checks and substring delimiters in the parsers
					// expect this compact form.
					line = StringUtils.deleteWhitespace(line);					
					// For Temp or temp, lines containing temp in any case but not dim are kept;
					// every other line is kept only if it contains sensor_cmd with exact case. For
					// example, with PS the line PS1:Present is kept.
					if(StringUtils.equalsIgnoreCase(sensor_cmd, "Temp") && StringUtils.containsIgnoreCase(line, "temp")&& !StringUtils.containsIgnoreCase(line, "dim")){
						retLines.add(line);
						continue;
					}else
						if(!StringUtils.contains(line, sensor_cmd)){
							continue;
						}
					retLines.add(line);
				}

				// The first two checks are case-sensitive, so fan and FAN reach different parsers;
				// the temperature check ignores case.
				if (StringUtils.endsWith(sensor_cmd, "fan")) {
					addFanSpecs(retLines,parent);
				} else if (StringUtils.endsWith(sensor_cmd, "FAN")) {
					addFanSpecsForX10(retLines);
				}
				else if (StringUtils.endsWithIgnoreCase(sensor_cmd, "Temp") || StringUtils.endsWithIgnoreCase(sensor_cmd, "dim")) {
					addTemperatureSpecs(retLines);
				}
				else if (StringUtils.endsWith(sensor_cmd, "PS")) {
					addPowerSupplySpecs(retLines);
		        }
			}

		} catch (Throwable e) {
			logger.error("Failed to run the sensors command: " + e.fillInStackTrace());
		}
		
	}

	/**
	 * Reads lines such as "fan2:3000RPM(min=1500RPM)" with a non-digit delimiter, which yields 2,
	 * 3000, 1500; the leading fan number is skipped, then the current and minimum RPM are read.
	 */
	private void addFanSpecs(ArrayList<String> fans,EnvValueItem cpuFan) {
		ArrayList<EnvValueItem> enclosureFans=new ArrayList<EnvValueItem>();
		EnvValueItem evi=null;
		
		try{
			if(null != fans && !fans.isEmpty()){
				
				for(String fan : fans ){
					logger.info("The value of Fan is" + fan);
					Scanner s = new Scanner(fan).useDelimiter("\\D+");
					// The label key comes from the text before the first colon, so fan2 gives
					// label.env.system.fan2.
					String fanLabel="label.env.system."+fan.split(":")[0];
					
					// A CPUfan line has no leading number, so nothing is skipped, and it updates
					// the config's fan item in place rather than adding a new one.
					if(fan.startsWith("CPUfan") && cpuFan!= null){
						evi = cpuFan;
					}
					else if(fan.startsWith("fan6") && cpuFan!= null){
						// skip the fan number
						s.nextInt();
						evi = cpuFan;
						evi.setItemName("System Fan");
						fanLabel="label.env.cpu0.fan";
					}
					else{
						// skip the fan number
						s.nextInt();
						evi = new EnvValueItem();
						evi.setItemName("Enclosure "+StringUtils.substringBefore(fan, ":"));
					}
					
					// Missing numbers default to 0, so a line with no readings gives curr 0 and
					// min 0, which the check below marks as an error.
					Integer curr = 0, min=0;
					if (s.hasNextInt()) curr = s.nextInt();
					if (s.hasNextInt()) min = s.nextInt();
					
					evi.setDisplay("1");
					evi.setItemValue(curr.toString());
					evi.setMinimalValue(min.toString());		
					evi.setItemUnit("label.env.cpu0.fan.rpm");
					evi.setLabelKey(fanLabel);
					// A reading at or below the minimum is a failure: 3000 against 1500 gives
					// status 0 with ok-font, while 1500 against 1500 gives status 1 with
					// warning-font.
					if (curr <= min) {
						evi.getStatusLabelMap().put("1", "label.env.cpu0.fan.error");
						evi.getCssMap().put("1", "warning-font");
						evi.setItemStatusValue("1");
						logger.info("Setting itemStatusValue to 1");
					} else {
						logger.info("Setting itemStatusValue to 0");
						evi.getStatusLabelMap().put("0", "label.env.cpu0.fan.ok");
						evi.getCssMap().put("0", "ok-font");
						evi.setItemStatusValue("0");
					}
					
					logger.info("curr: " + curr + ", min: " + min + ", css: "
							+ evi.getCss());
					
					logger.info("itamName:"+evi.getItemName()+" itemValue:"+evi.getItemValue()+" minValue:"
							+evi.getMinimalValue()+"item Label key"+evi.getLabelKey());
					// Lines starting with CPU or fan6 are never appended, including a fan6 line
					// when cpuFan is null; all other lines are appended to valueItemList after the
					// loop.
					if(fan.startsWith("CPU")){
						logger.info("Adding enclsure fans to specifics");
						continue;
					}
					else if(!fan.startsWith("fan6"))
						enclosureFans.add(evi);
				}
				if(!enclosureFans.isEmpty())
					valueItemList.addAll(enclosureFans);
			}
		}
		catch(Exception e){
			logger.error("addFanSpecs error :"+e.getMessage());
		}
		
		// Clearing after addAll leaves valueItemList intact, since addAll copied the references.
		enclosureFans.clear();
	}

	/**
	 * The X10 variant parses lines such as "FAN1:+5000.000RPM(min=+1200.000RPM)", taking 5000 from
	 * between ":+" and ".000RPM" and 1200 from between "min=+" and ".000RPM".
	 */
	private void addFanSpecsForX10(ArrayList<String> fans){
		ArrayList<EnvValueItem> enclosureFans = new ArrayList<EnvValueItem>();
		EnvValueItem evi = null;

		for (String fan : fans) {
			logger.info("The value of Fan is" + fan);
			Scanner s = new Scanner(fan).useDelimiter("\\D+");
			
			String argName = null;
			// skip the fan number
			s.nextInt();
			evi = new EnvValueItem();
			//Label key to fetch value from file will be generated from this string
			argName = StringUtils.substringBefore(fan, ":");
			
			logger.info("evi item name set to "+evi.getItemName());
			
			logger.info(" evi: " + evi.getItemName());

			// To take the string out of "+xxxxx.x" format
			String currStr = StringUtils.substringBetween(fan, ":+", ".000RPM");

			// take min
			String minStr = StringUtils.substringBetween(fan, "min=+", ".000RPM");

			// A missing delimiter gives 0, but text that is not a whole number between the
			// delimiters makes parseInt throw.
			Integer curr = (currStr != null) ? Integer.parseInt(currStr) : 0;
			Integer min = (minStr != null) ? Integer.parseInt(minStr) : 0;

			// Label key to be fetched from the resource bundle depends on the fan name
			if (StringUtils.isNotBlank(argName)) {
				// Known fan names map to their own label keys and any other name gets the generic
				// fan label; a blank name leaves the label unset.
				switch (argName) {
				case "FAN1":
					evi.setLabelKey("label.env.system.fan1");
					break;
				case "FAN2":
					evi.setLabelKey("label.env.system.fan2");
					break;
				case "FAN3":
					evi.setLabelKey("label.env.system.fan3");
					break;
				case "FAN4":
					evi.setLabelKey("label.env.system.fan4");
					break;
				case "FANA":
					evi.setLabelKey("label.env.system.fanA");
					break;
				default:
					evi.setLabelKey("label.env.system.fan");
					break;
				}
			}
			evi.setDisplay("1");
			evi.setItemValue(curr.toString());
			evi.setMinimalValue(min.toString());
			evi.setItemUnit("label.env.cpu0.fan.rpm");

			if (curr <= min) {
				evi.getStatusLabelMap().put("1", "label.env.cpu0.fan.error");
				evi.getCssMap().put("1", "warning-font");
				evi.setItemStatusValue("1");
				logger.info("Setting itemStatusValue to 1");
			} else {
				logger.info("Setting itemStatusValue to 0");
				evi.getStatusLabelMap().put("0", "label.env.cpu0.fan.ok");
				evi.getCssMap().put("0", "ok-font");
				evi.setItemStatusValue("0");
			}
			logger.info("curr: " + curr + ", min: " + min + ", css: "
					+ evi.getCss());

			// A CPU line receives the fans collected so far as its specifics and is not appended
			// itself.
			if (fan.startsWith("CPU")) {

				logger.info("Adding enclsure fans to specifics");
				evi.setSpecifics(enclosureFans);
			} else
				enclosureFans.add(evi);
		}
		//removing cpu fan to display the fan's in correct order.
		if(StringUtils.equals(valueItemList.get(0).getDescription(), "CPU Fan"))
			valueItemList.remove(0);
		valueItemList.addAll(enclosureFans);
		enclosureFans.clear();

	}
	
	/**
	 * Picks a label key per line and reads the current value after the first colon and the limit
	 * after high=. For example "CPUTemp:+45.0°C(high=+80.0°C)" gives 45 and 80, so the status is
	 * 0.
	 */
	private void addTemperatureSpecs(ArrayList<String> temperatures){
		EnvValueItem evi = null;
		String current_temp = "";
		String max_temp = "";

		// temperature
		for (String temp : temperatures) {

			evi = new EnvValueItem();
			evi.setDisplay("1");
			
			// The checks run in order, so a line starting with CPU but containing temp1 is
			// labelled as the board temperature.
			if (StringUtils.startsWith(temp, "Sys") || StringUtils.containsIgnoreCase(temp, "temp1")) {

				evi.setLabelKey("label.env.board.temp");
				evi.setItemUnit("label.env.temperature.celsius");

			} else if (StringUtils.startsWith(temp, "CPU") || StringUtils.containsIgnoreCase(temp, "temp2")) {

				evi.setLabelKey("label.env.cpu0.temp");
				evi.setItemUnit("label.env.temperature.celsius");

			}else if (StringUtils.startsWith(temp, "PCH")) {

				evi.setLabelKey("label.env.pch.temp");
				evi.setItemUnit("label.env.temperature.celsius");

			}else if (StringUtils.startsWith(temp, "ROC")) {

				evi.setLabelKey("label.env.roc.temp");
				evi.setItemUnit("label.env.temperature.celsius");

			}
			else {
				// Lines that match none of the four sensor kinds add no item.
				continue;
			}

			Scanner s = new Scanner(StringUtils.substringAfter(temp, ":"))
					.useDelimiter("\\D+");
			Integer curr = 0, max=0;

			if (s.hasNextInt())
				curr = s.nextInt();

			// as there is max but no min
			s = new Scanner(StringUtils.substringAfter(temp, "high="))
					.useDelimiter("\\D+");
			if (s.hasNextInt())
				max = s.nextInt();

			evi.setItemValue(curr.toString());
			evi.setMaximumValue(max.toString());

			if (curr <= max) {
				logger.info("Setting itemStatusValue to 0");
				evi.getStatusLabelMap().put("0","label.env.board.temp.ok");
				evi.getCssMap().put("0", "ok-font");
				evi.setItemStatusValue("0");

			} else {
				evi.getStatusLabelMap().put("1", "label.env.board.temp.error");
				evi.getCssMap().put("1", "warning-font");
				evi.setItemStatusValue("1");
				logger.info("Setting itemStatusValue to 1");
			}
			
			logger.info("curr1: " + curr + ", max: " + max + "css: "
					+ evi.getCss());
			valueItemList.add(evi);
		}
	}
	
	/**
	 * Adds one status item per filtered line, numbered from 1 in output order and prefixed with a
	 * non-breaking space. The status is the text after the first colon, or the whole line when
	 * there is no colon, because indexOf returns -1 and adding 1 gives 0.
	 */
	private void addPowerSupplySpecs(ArrayList<String> powerSupplies){
		int cnt = 1;
		
		for (String s : powerSupplies) {
			EnvStatusItem esi = new EnvStatusItem();
			String status = StringUtils.substring(s, (StringUtils.indexOf(s, ":") + 1), StringUtils.length(s));
			esi.setItemName('\u00A0' + "Power supply " + cnt);
			esi.setDisplay("1");
			// Only Present, in any case, counts as OK; any other text, including empty, gives
			// status 1.
			if (StringUtils.equalsIgnoreCase(status, "Present")) {
				esi.setItemStatus("0");
				esi.getStatusLabelMap().put("0", "label.env.power_supply.ok");
				esi.getCssMap().put("0", "ok-font");
			} else {
				esi.setItemStatus("1");
				esi.getStatusLabelMap().put("1", "label.env.power_supply.error");
				esi.getCssMap().put("1", "warning-font");
			}
			statusItemList.add(esi);
			cnt++;
		}
	}
	
	/**
	 * Only when hardware RAID is present, runs three MegaCli pipelines through Sess.LSICommand and
	 * stores raid_bat, raid_slots and, except for X10 admins, raid_temp. Status 0 is OK, 1 is a
	 * warning, and 2 is the error default that stays when a command fails.
	 */
	private void getRaidStatus(HttpServletRequest request, HashMap<String,EnvValueItem> states) {
		String errMsg="";
		boolean fError=false;
		boolean fContinue=true;
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");

		if (Sess.hasHardRAID(request))
		{
			boolean fBBUDisabled=false;
			
			// check BBu state 
			ArrayList<String> results = new ArrayList<String>();
			
			String cmd="/opt/MegaRAID/MegaCli/MegaCli -AdpBBUCmd -a0 -NoLog | grep -i 'optimal' | wc -l";
			
			EnvValueItem evi = new EnvValueItem();
			
			// These defaults remain whenever LSICommand returns an error message instead of null.
			evi.setItemStatusValue("2");
			evi.setItemValue("error");
			
			if ((errMsg = Sess.LSICommand(cmd, sToken, results)) == null)
			{
				// The pipeline counts lines matching optimal, so 0 means the battery is not
				// optimal; at least one result line is expected, since get(0) throws on an empty
				// list.
				if ("0".equals(results.get(0))) {
					
					if (Sess.isX10Admin()) {
						evi.setItemStatusValue("1");
						evi.setItemValue("Not Applicable");
					}
					else {
						evi.setItemStatusValue("1");
						evi.setItemValue("Degraded");
					}
				}
				else {
					if (Sess.isX10Admin()) {
						evi.setItemStatusValue("0");
						evi.setItemValue("Not Applicable");
					}
					else {
						evi.setItemStatusValue("0");
						evi.setItemValue("OK");
					}
				}
			}

			states.put("raid_bat", evi);
				
			// slots
			cmd="/opt/MegaRAID/MegaCli/MegaCli -EncStatus -aALL -NoLog | grep 'Slot Status'";
			results.clear();
			
			evi=new EnvValueItem();
			evi.setItemStatusValue("2");
			evi.setItemValue("error");
			
			fError=false;
			
			// Every output line counts toward val, OK slots toward good; any non-OK slot sets the
			// error status, and the value becomes the difference, so 4 lines with 3 OK give "1
			// empty slot(s)".
			if ((errMsg = Sess.LSICommand(cmd, sToken, results)) == null)
			{
				Iterator<String> i = results.iterator();
				int val=0,good=0;
				Pattern pattern;
				Matcher matcher;
				
				while (i.hasNext())
				{
					val++;
					
					pattern = Pattern.compile("Slot Status\\s+:\\s+(\\S+)");
					matcher = pattern.matcher(i.next());
					
					if ((matcher != null) && matcher.find()) {
					
						if (matcher.group(1).equalsIgnoreCase("OK")) {
							if (!fError) {
								if (Sess.isX10Admin()) {
									evi.setItemStatusValue("0");
									evi.setItemValue("Not Applicable");
								}
								else {
									evi.setItemStatusValue("0");
									evi.setItemValue("OK");
								}
							}
							good++;
						}
						else { // if slot status != "ok" : error
							fError=true;
							if (Sess.isX10Admin())
								evi.setItemStatusValue("2");
							else
								evi.setItemStatusValue("1");
						}
					}
				}
				if (fError) {
					evi.setItemValue(String.valueOf(val-good) + " empty slot(s)");					
				}
			}
			states.put("raid_slots", evi);

			// check controller temperature
			cmd="/opt/MegaRAID/MegaCli/MegaCli -EncStatus -aALL -NoLog | grep Temperature";
			results.clear();
			
			// Reading is off until a Number of Temperature Sensors line reports exactly 1. A
			// Temperature line under 60 then gives status 0 with that number, while 60 or more
			// gives status 1 and stops reading.
			fContinue=false;
			fError=true;
			
			evi=new EnvValueItem();
			evi.setItemStatus("2");
			
			Pattern pattern;
			Matcher matcher;
			String ctrlTemp="";
			
			if ((errMsg = Sess.LSICommand(cmd, sToken, results)) == null)
			{
				Iterator<String> i = results.iterator();

				String line;
				
				while (i.hasNext())
				{
					line=i.next();
					pattern = Pattern.compile("Number of Temperature Sensors\\s+:\\s+(\\S+)");
					matcher = pattern.matcher(line);
					
					if ((matcher != null) && matcher.find()) {
						if (matcher.group(1).equalsIgnoreCase("1")) {
							fContinue=true;
						}
						else {
							fContinue=false;
						}
					}
					else
					{
						if (fContinue) {
		
							pattern = Pattern.compile("^Temperature\\s+:\\s+(\\S+)");
							matcher = pattern.matcher(line);
							
							if ((matcher != null) && matcher.find()) {
								
								int value=Integer.parseInt(matcher.group(1));
								
								if (value < 60) {
									fContinue=true;
									evi.setItemStatusValue("0");
									evi.setItemValue(matcher.group(1));
								}
								else {
									fContinue=false;
									fError=true;
									evi.setItemStatusValue("1");
									evi.setItemValue(matcher.group(1));
								}
							}
							else
							{
								// A Temperature Sensor Status line of OK ends the scan through the
								// break; any other status sets status 1 with Temp. High, or Not
								// Applicable for X10, and stops reading.
								pattern = Pattern.compile("Temperature Sensor Status\\s+:\\s+(\\S+)");
								matcher = pattern.matcher(line);
								
								if ((matcher != null) && matcher.find()) {
									if (matcher.group(1).equalsIgnoreCase("OK")) {
										if (!fError) {
											if (Sess.isX10Admin()) {
												evi.setItemStatusValue("0");
												evi.setItemValue("Not Applicable");
											}
											else {
												evi.setItemStatusValue("0");
												evi.setItemValue("OK");
											}
											fError=false;
											fContinue=false;
										}
										break;
									}
									else { // if sensor status != "ok" : error
										if (Sess.isX10Admin()) {
											evi.setItemStatusValue("1");
											evi.setItemValue("Not Applicable");
										}
										else {
											evi.setItemStatusValue("1");
											evi.setItemValue("Temp. High");
										}
										fError=true;
										fContinue=false;
									}
								}
							}
						}
					}
				}
			}
			// When no line produced a status value, status 2 is forced so the page shows an error
			// state.
			if (evi.getItemStatusValue() == null) {
				evi.setItemStatusValue("2");
			}
			// raid_temp is left out for X10 admins, matching parseSysEnvConfig, which drops that
			// item for them.
			if (!Sess.isX10Admin()) {
				states.put("raid_temp", evi);
			}
		}

	}

	/**
	 * Order matters: the parse must build the item lists before the command call fills them, and
	 * libraries is loaded only for INAS requests.
	 */
	public void getSysEnvironmentInfo(HttpServletRequest request) throws Exception {
		parseSysEnvConfig(request);
		callCommandToGetEnvInfo(request);
		
		if (Sess.isINAS(request))
			libraries = SsmIfConst.getApplianceEnvInfo();
		else
			libraries = null;
		
	}


	/**
	 * Clears accumulated error messages and the button and tab fields before the form is
	 * populated; the item lists are kept because parseSysEnvConfig rebuilds them.
	 */
	public void reset(ActionMapping mapping,HttpServletRequest request){
		if(getErrorMessages()!=null)
			getErrorMessages().clear();

		setButtonAction("");
		setTab(null);
	}

	/**
	 * Always returns an empty ActionErrors, so validation never blocks the request.
	 */
	@Override
	public ActionErrors validate(ActionMapping mapping,HttpServletRequest request){
		ActionErrors errors = new ActionErrors();

		return errors;
	}
}
