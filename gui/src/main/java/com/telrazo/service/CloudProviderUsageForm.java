/*
 * Struts form for the cloud usage page. doResetList fetches all cloud providers through the
 * resource manager's ORB interface, keeps those with a nonzero key, and copies the details of the
 * one whose key equals the current selection. updateStats then asks the session's cloud agent for
 * that provider's usage and turns it into display records. The selection lives in currentIndex,
 * which both the selectedProvider and existingProviderName properties read and write. doReset must
 * run before updateStats so that the speed figures belong to the chosen provider.
 */
package com.telrazo.service;

import com.telrazo.appliance.ssm.i_CloudAgent;
import com.telrazo.appliance.ssm.i_CloudProvider_t;
import com.telrazo.appliance.ssm.i_CloudStatus_e;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssm.i_UsageType_e;
import com.telrazo.appliance.ssm.i_UsageValue_t;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.utils.C;
import com.telrazo.utils.Sess;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;

public class CloudProviderUsageForm extends ActionForm {
	
	private static final long serialVersionUID = 1L;
	private String action;
	private String confirm;
	private String providerName;
	private String vendorName;
	/**
	 * Key of the selected provider as text; "0" means nothing is chosen yet.
	 */
	private String currentIndex;
	private i_CloudStatus_e status;
	static Logger logger = Logger.getLogger(ServiceCloudProviderForm.class.getName());
	private ArrayList<ProviderRecord> existingList;
	private UsageRecord[] usageList = null;
	
	private int type = 0, upload = 0, download = 0;

	
	public class ProviderRecord
	{
		public String key, name;

		public String getKey()
		{
			return key;
		}
		public String getName()
		{
			return name;
		}
		
	}
	
	public class UsageRecord
	{
		public String label, usage;
		public boolean fLimit;
		
		public String getLabel()
		{
			return label;
		}
		/**
		 * String.valueOf on a null usage gives the text "null", not null.
		 */
		public String getValue()
		{
			return String.valueOf(usage);
		}
		public boolean isLimit()
		{
			return fLimit;
		}
	}
	
	/**
	 * The list is loaded at construction, so with currentIndex at "0" the first provider with a
	 * nonzero key switches the selection to key 1.
	 */
	public CloudProviderUsageForm() 
	{
		 existingList = new ArrayList<ProviderRecord>();
		 currentIndex = "0";
		 vendorName = "1";
		 doResetList();
	}
	
	public UsageRecord[] getUsageList()
	{
		return this.usageList;
	}
	
	private void doResetList() 
	{
		existingList.clear();

		try
		{
			i_ResourceManager rm = RM.getORBInterface();

			i_CloudProvider_t[] providers = rm.SelectAllCloudProviders();

			for (int i = 0; i < providers.length; i++)
			{

				if (providers[i].cloudKey != 0)
				{
					ProviderRecord rec = new ProviderRecord();
					rec.name = providers[i].name;
					rec.key = String.valueOf(providers[i].cloudKey);
					existingList.add(rec);
					logger.info("provider: " + rec.key + " - " + rec.name);
					if ("0".equals(currentIndex))
						currentIndex = "1"; // no selection yet: default to key 1
					// If no provider has the selected key, providerName, vendorName, status, type
					// and the speeds keep their earlier values.
					if (rec.key.equals(currentIndex))
					{
						currentIndex = rec.key;
						providerName = rec.name;
						vendorName = String.valueOf(providers[i].vendorid);
						status = providers[i].status;
						type = providers[i].type;
						upload = providers[i].avgUpload;
						download = providers[i].avgDownload;
					}
				}
			}
		}
		catch (Exception e)
		{
			// An ORB or lookup failure is only logged; the list stays empty or partly filled.
			logger.info("Failed to initialise provider list - " + e.getMessage());
		}
	}
	
	/**
	 * If the agent is missing, the result is an empty array. If a call fails midway, the records
	 * built so far are kept and the speed rows may be absent.
	 */
	public void updateStats()
	{
		i_CloudAgent agent = Sess.getCloudAgent();
		ArrayList<UsageRecord> list = new ArrayList<UsageRecord>();
		try
		{
			if (agent != null)
			{
				// parseInt throws on a non-numeric selection, and the catch below turns that into
				// an empty list.
				i_UsageValue_t[] stats = agent.GetUsage(Integer.parseInt(this.currentIndex));
				for(i_UsageValue_t uv:stats)
				{
					UsageRecord r = new UsageRecord();
					r.fLimit = (uv.type == i_UsageType_e.UsageLimit);
					r.label = uv.label;
					if (uv.value < 0)
						r.usage = C.STR_UNAVAIL;
					else
					{
						// Converts bytes to GiB: 1610612736 / 1073741824 gives "1.50 GB". A
						// negative value shows the unavailable text instead.
						float usage = (float)uv.value / (float)(1024*1024*1024);
						r.usage = String.format("%.02f GB", usage);
					}
					list.add(r);
				}
				// average upload speed
				{
					UsageRecord r = new UsageRecord();
					r.fLimit = false;
					r.label = "Upload Speed";
					// Divides by 1048576, so an average of 5242880 is shown as "5.0 MB".
					float f = (float)getUploadAvgSpeed() / (float)(1024*1024);
					r.usage = String.format("%.01f MB", f);
					list.add(r);
				}
				// average download speed
				{
					UsageRecord r = new UsageRecord();
					r.fLimit = false;
					r.label = "Download Speed";
					float f = (float)getDownloadAvgSpeed() / (float)(1024*1024);
					r.usage = String.format("%.01f MB", f);
					list.add(r);
				}
			}
		}
		catch(Exception e)
		{
			logger.info("Failed to get usage stats - " + e.getMessage());
		}
		this.usageList = new UsageRecord[list.size()];
		this.usageList = list.toArray(this.usageList);
		if (this.usageList == null)
			this.usageList = new UsageRecord[0]; // safe, UI becomes empty
	}
	public void doReset(HttpServletRequest request) 
	{
		// getSelectedProvider returns currentIndex itself, so this keeps the key Struts populated
		// from the request and reloads the list for it.
		currentIndex = getSelectedProvider();
		doResetList();
	}
	
	public void doClear(HttpServletRequest request)
	{
		 currentIndex = "0";
		 providerName = "";
		 status = i_CloudStatus_e.cs_DISABLED;
	}
	
	public ArrayList<ProviderRecord> getProviderList()
	{
		return  existingList;
	}
	public void setSelectedProvider(String name) {
		this.currentIndex = name;
	}
	
	public String getSelectedProvider() {
		return this.currentIndex;
	}
	
	public int getType() {
		return type;
	}
	
	public int getUploadAvgSpeed() {
		return upload;
    }

	public int getDownloadAvgSpeed() {
		return download;
    }
	
	public String getExistingProviderName() {
		return this.currentIndex;
	}

	public void setExistingProviderName(String name) {
		this.currentIndex = name;
	}
	
	public void setSaveConfirm(String confirm) {
		this.confirm = confirm;
	}

	public String getSaveConfirm() {
		return this.confirm;
	}

	public void setAction(String value) {
		this.action = value;
	}

	public String getAction() {
		return action;
	}
	
	public void setVendorName(String name) {
		this.vendorName = name;
	}

	public String getVendorName() {
		return this.vendorName;
	}
	
	public void setProviderName(String name) {
		this.providerName = name;
	}

	public String getProviderName() {
		return providerName;
	}
}
