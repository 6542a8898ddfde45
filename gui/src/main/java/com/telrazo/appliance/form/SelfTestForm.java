/*
 * Reads a self-test configuration XML from the classpath and maps each test item offered by the
 * product to its command text. parseSelfTestConfig fills the cmds map as a side effect and returns
 * a new document holding only the product's item list. getSelfTestItems clears cmds first and then
 * reparses on each call, so repeated calls don't pile up entries.
 */
package com.telrazo.appliance.form;

import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * Form for system selftest
 */
public class SelfTestForm extends ActionForm {

	ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
	
	private URL configUrl;

	private SAXBuilder builder;
	
	Logger logger = Logger.getLogger(SelfTestForm.class.getName());

	public void reset(ActionMapping arg0, HttpServletRequest arg1){
		testAction = "nostart";
	}
	public Document parseSelfTestConfig() {
		Document configDoc = null;
		configUrl = this.classLoader.getResource("com/telrazo/appliance/form/AA_SelfTest_cmdConfiguration.xml");
		this.builder = new SAXBuilder();

		try {
			// Any load or parse failure is only logged; configDoc stays null, and the method
			// returns null with cmds untouched.
			configDoc = this.builder.build(configUrl);
		} catch (Exception e) {
			logger.error(e);
		}

		if (configDoc != null){
			Element root = new Element("SelfTest");	
			
			Element testItems = configDoc.getRootElement().getChild("TestProduct").getChild("TestItems");
			// detach moves the product item list out of the config document into the new root, and
			// its children move with it, so reading them afterwards still works.
			root.addContent(testItems.detach());
			List prol = testItems.getChildren("item");
			
			Element totTI = configDoc.getRootElement().getChild("TestItems");
			List totl = totTI.getChildren("item");
			
			for(int i=0;i<prol.size();i++){
				Element e = (Element)prol.get(i);
				for(int j=0;j<totl.size();j++){
					Element te = (Element)totl.get(j);	
					// Each product item's text is matched against the id attributes of the global
					// item list, and a match stores the global item's text under that id; cmds is
					// a TreeMap, so ids come back sorted.
					if( e.getText().equals(te.getAttributeValue("id")))
						cmds.put(e.getText(), te.getText());
				}
			}
			
			return new Document(root);
		}else
			return configDoc;
	}
	
	private TreeMap<String, String> cmds= new TreeMap<String, String>();
	private String testAction = "nostart";
	private String lastRun;
	
	public String getTestAction() {
		return testAction;
	}
	public void setTestAction(String testAction) {
		this.testAction = testAction;
	}
	public TreeMap<String, String> getCmds() {
		return cmds;
	}
	
	public void setCmds(TreeMap<String, String> cmds) {
		this.cmds = cmds;
	}
	
	public Map<String, String> getSelfTestItems(){
		this.cmds.clear();
		parseSelfTestConfig();
		return this.cmds;
	}
	
	public String getLastRun() {
		return lastRun;
	}
	public void setLastRun(String lastRun) {
		this.lastRun = lastRun;
	}
	

	
}
