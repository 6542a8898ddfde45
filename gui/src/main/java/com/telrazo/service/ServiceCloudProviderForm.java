/*
 * Backs the cloud provider page. On construction and on doReset it fetches every cloud provider
 * from the resource manager through RM.getORBInterface(), keeps those whose type matches the
 * form's provider type, and copies the selected provider's name, bucket settings, user name,
 * vendor and status into its fields. The selection is the provider key held in currentIndex, which
 * doResetList may rewrite, so type and currentIndex must be set before it runs. getStatusMessage
 * and hasData depend on getTotalContentLength, which asks the resource manager for migrated data
 * sizes per volume. Failures fill the error text instead of throwing.
 */
package com.telrazo.service;

import com.telrazo.appliance.ssm.i_CloudProvider_t;
import com.telrazo.appliance.ssm.i_CloudStatus_e;
import com.telrazo.appliance.ssm.i_CloudVolume_t;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_MediaPool_t;
import com.telrazo.appliance.ssm.i_ProviderType_e;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssmif.RM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

public class ServiceCloudProviderForm extends ActionForm {

	private static final long serialVersionUID = 1L;
	private String action;
	private String confirm;
	
	private String providerName;
	private String vendorID;
	private String vendorKey;
	private String containerName;
	private String appKey;
	public String vendorselected;
	
	private String userName;
	private String password;
	
	/**
	 * Provider key as a string: "0" means nothing chosen yet, and doResetList stores "-1" when no
	 * provider of the current type exists.
	 */
	private String currentIndex;
	private String type;

	private String returnTarget;

	/**
	 * Default region, also restored whenever a provider has no params or the form is reset or
	 * cleared.
	 */
	private String region = "US_Standard";

	private i_CloudStatus_e status;

	/**
	 * Set to "Failed to get Provider list" when a resource manager call fails, and cleared to ""
	 * after doResetList loads the list.
	 */
	private String error = "";
	private Boolean hasData = false;
	/**
	 * Read by getStatusMessage to drop the bucket-may-be-unavailable note; nothing in this class
	 * sets it.
	 */
	public Boolean hasErrors = false;
	
	static Logger logger = Logger.getLogger(ServiceCloudProviderForm.class
			.getName());


	/**
	 * One row of the provider list: key is the provider's cloudKey as a string and vkey its vendor
	 * id, used for grouping and sorting.
	 */
	public class ProviderRecord {
		public String name;
		public String key;
		public int vkey;

		public String getKey() {
			return key;
		}

		public String getName() {
			return name;
		};
		
		public int getVkey() {
			return vkey;
		};
	}

	/**
	 * Every provider of the current type except key zero, re-sorted by vkey from highest to lowest
	 * after each addition.
	 */
	public ArrayList<ProviderRecord> existingList = new ArrayList<ProviderRecord>();
	
	private ArrayList<ProviderRecord> existingAmazonList = new ArrayList<ProviderRecord>();
	private ArrayList<ProviderRecord> existingAzureList = new ArrayList<ProviderRecord>();

	private ArrayList<VendorRecord> existingVendorList = new ArrayList<VendorRecord>();
	
	public class VendorRecord {
		public String name;
		public String key;
		VendorRecord(String key, String name) {
			this.name = name;
			this.key = key;
		}

		public String getKey() {
			return key;
		}

		public String getName() {
			return name;
		}
	}
	
	
	public class RegionRecord {
		public String name;
		public String key;
		RegionRecord(String key, String name) {
			this.name = name;
			this.key = key;
		}

		public String getKey() {
			return key;
		}

		public String getName() {
			return name;
		}
	}


	/**
	 * vendorID and type must be set before getTotalContentLength and doResetList run, because both
	 * read the provider type and vendor. With currentIndex "0" the content lookup falls back to
	 * getNextProviderID.
	 */
	public ServiceCloudProviderForm() {
		currentIndex = "0";
		vendorID = "2"; //Amazon
		type = getDataTypeID();

		status = i_CloudStatus_e.cs_DISABLED;

		hasData = (getTotalContentLength() > 0);

		doResetList();
	}


	public String getErrorMessage() {
		return error;
	}

	public void setReturnTarget(String target) {
		returnTarget = target;
	}

	public String getReturnTarget() {
		return returnTarget;
	}
	
	public String getDataTypeID() {
		return String.valueOf(i_ProviderType_e.i_DATA_PROVIDER.value());
	}

	
	public String getKeyTypeID() {
		return String.valueOf(i_ProviderType_e.i_KEY_PROVIDER.value());
	}

	
	/**
	 * Returns an empty array on failure, so callers loop zero times and their next-id calculation
	 * yields 1.
	 */
	private i_CloudProvider_t[] getAllCloudProviders() {

		try {
			i_ResourceManager rm = RM.getORBInterface();
			return rm.SelectAllCloudProviders();
		} catch (Exception e) {
			logger.info("Failed to initialise provider list - " + e.getMessage());
			error = "Failed to get Provider list";
		}
		
		return new i_CloudProvider_t[0];
	}
	
	/**
	 * Returns one more than the highest cloudKey among providers whose numeric type is 1 when the
	 * form's type equals the key-provider id, and among type 2 otherwise. For example, matching
	 * keys 1 and 4 give 5, and no matching provider gives 1, which getStatusMessage reads as no
	 * provider of this type yet.
	 */
	private int getNextProviderIdByType() {

		int id = 0;
		i_CloudProvider_t[] providers = getAllCloudProviders();

		if (StringUtils.equals(getProviderType(), getKeyTypeID())) {
			for (i_CloudProvider_t provider : providers) {
				if ((provider.cloudKey > id) && (provider.type == 1)) {
					id = provider.cloudKey;
				}
			}
			id++;
			return id;
			
		} else {
			for (i_CloudProvider_t provider : providers) {
				if ((provider.cloudKey > id) && (provider.type == 2)) {
					id = provider.cloudKey;
				}
			}
			id++;
			return id;
		}
			
	}

	
	/**
	 * Same maximum-plus-one rule across all providers regardless of type: keys 1, 3 and 7 give 8.
	 */
	public int getNextProviderID() {

		int id = 0;
		i_CloudProvider_t[] providers = getAllCloudProviders();

		for (int i=0; i<providers.length; i++) {
			if (providers[i].cloudKey > id)
				id = providers[i].cloudKey;
		}
		
		id++;

		return id;
	}

	
	/**
	 * Rebuilds the three lists and selects a provider. myCurrentIndex and defaultProvider are
	 * indexes into the raw providers array, not positions in existingList.
	 */
	private void doResetList() {

		existingList.clear();
		existingAmazonList.clear();
		existingAzureList.clear();
		int myCurrentIndex = -1;
		int defaultProvider = -1;

		try {
			i_ResourceManager rm = RM.getORBInterface();

			i_CloudProvider_t[] providers = rm.SelectAllCloudProviders();

			for (int i = 0; i < providers.length; i++) {
				// discard provider zero
				if (providers[i].cloudKey == 0)
					continue;

				// discard if incorrect type 
				if (!getProviderType().equals(
						String.valueOf(providers[i].type)))
					continue;

				ProviderRecord rec = new ProviderRecord();
				rec.name = providers[i].name;
				rec.key = String.valueOf(providers[i].cloudKey);
				rec.vkey = providers[i].vendorid;
				
				// Vendor 2 and vendor 3 providers also go into their own lists; other vendor ids
				// appear only in existingList.
				switch (rec.vkey) {
					case 2:
						existingAmazonList.add(rec);
						break;
					case 3:
						existingAzureList.add(rec);
						break;
				} 

				existingList.add(rec); // Add to the bottom
				// The sort is reapplied after every add, so the list stays ordered by vendor id
				// from highest to lowest.
				Collections.sort(existingList, new MyVKeyComp());
				// Remembers the array index of the last kept provider, which is used as the
				// fallback selection.
				defaultProvider = i;

				logger.info(existingList);
				logger.info("provider: " + rec.key + " - " + rec.name);

				// An unset selection becomes "1", so the provider with key 1 is preferred when the
				// form has no choice yet.
				if("0".equals(currentIndex)){
					currentIndex="1";
				}

				if (rec.key.equals(currentIndex)) {				
					myCurrentIndex = i;
					vendorKey = String.valueOf(providers[i].vendorid);
				}
			}

			error = "";

			// Falls back to the last kept provider only when the raw array held more than one
			// entry; a single provider, for example key zero alone, leaves nothing selected.
			if ((myCurrentIndex == -1) && (providers.length > 1)) {
				myCurrentIndex = defaultProvider;
			}

			if (myCurrentIndex > -1) {
				currentIndex = String.valueOf(providers[myCurrentIndex].cloudKey);
				// Recomputed only after currentIndex has been updated, because
				// getTotalContentLength reads the selection.
				hasData = (getTotalContentLength() > 0);
				
				providerName = providers[myCurrentIndex].name;
				appKey = providers[myCurrentIndex].UUIDString;
				
				// params is a JSON object with BucketName and BucketRegion; a missing key leaves
				// the field null rather than the default.
				if (providers[myCurrentIndex].params != null) {
					Object val = JSONValue.parse(providers[myCurrentIndex].params);
					JSONObject array = (JSONObject) val;
					containerName = (String) array.get("BucketName");
					region = (String) array.get("BucketRegion");
				} else {
					containerName = "";
					region = "US_Standard";
				}

				userName = providers[myCurrentIndex].username;
				// The stored password is never loaded into the form, so the field always comes
				// back empty.
				password = "";
				vendorID = String.valueOf(providers[myCurrentIndex].vendorid);
				status = providers[myCurrentIndex].status;
			} else {
				// No provider matched: the vendor goes back to 2 and currentIndex becomes "-1"
				// when nothing of this type was kept.
				vendorID = "2"; 
				currentIndex = String.valueOf(defaultProvider);
			}
		} catch (Exception e) {
			logger.info("Failed to initialise provider list - " + e.getMessage());
			error = "Failed to get Provider list";
		}
	}

	/**
	 * Returns 1 when r1's vkey is smaller and -1 otherwise, so vkeys 2, 3, 2 are sorted to 3, 2,
	 * 2.
	 */
	class MyVKeyComp implements Comparator<ProviderRecord> {
		public int compare(ProviderRecord r1, ProviderRecord r2) {
			if(r1.getVkey() < r2.getVkey())
				return 1;
			else
				return -1;		
		}
	}

	public ArrayList<ProviderRecord> getExistingList() {
		return existingList;
	}	

	public ArrayList<ProviderRecord> getExistingAmazonList() {
		return existingAmazonList;
	}	

	public ArrayList<ProviderRecord> getExistingAzureList() {
		return existingAzureList;
	}	
	

	/**
	 * Keeps the current selection, blanks the editable fields, then lets doResetList refill them
	 * from the stored provider.
	 */
	public void doReset() {
		currentIndex = getSelectedProvider();

		providerName = "";
		appKey = "";
		containerName = "";
		userName = "";
		vendorID = "2"; //amazon
		status = i_CloudStatus_e.cs_DISABLED;
		region = "US_Standard";

		doResetList();
	}

	/**
	 * Drops the selection back to "0" and blanks the fields without reloading the list; vendorID
	 * is left as it was.
	 */
	public void doClear(HttpServletRequest request) {
		currentIndex = "0";
		providerName = "";
		appKey = "";
		containerName = "";
		userName = "";
		password = "";
		region = "US_Standard";
		status = i_CloudStatus_e.cs_DISABLED;
	}

	public ArrayList<ProviderRecord> getProviderList() {
		return existingList;
	}

	/**
	 * Fixed region choices; each key is the value stored as BucketRegion, and "US_Standard"
	 * matches the default.
	 */
	public ArrayList<RegionRecord> getRegions() {
		ArrayList<RegionRecord> array = new ArrayList<RegionRecord>();

		RegionRecord rec = new RegionRecord("AP_Singapore", "Asia Pacific (Singapore)");
		array.add(rec);
		rec = new RegionRecord("AP_Sydney", "Asia Pacific (Sydney)");
		array.add(rec);
		rec = new RegionRecord("AP_Tokyo", "Asia Pacific (Tokyo)");
		array.add(rec);
		rec = new RegionRecord("EU_Ireland", "EU (Ireland)");
		array.add(rec);
		rec = new RegionRecord("SA_SaoPaulo", "South America (Sao Paulo)");
		array.add(rec);
		rec = new RegionRecord("US_GovCloud", "US GovCloud");
		array.add(rec);
		rec = new RegionRecord("US_Standard", "US Standard");
		array.add(rec);
		rec = new RegionRecord("US_West", "US-West (Northern California)");
		array.add(rec);
		rec = new RegionRecord("US_West_2", "US-West-2 (Oregon)");
		array.add(rec);

		return array;
	}


	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	/**
	 * setSelectedProvider and setExistingProviderName both write currentIndex, so either one
	 * changes which provider doResetList loads.
	 */
	public void setSelectedProvider(String name) {
		this.currentIndex = name;
	}


	public String getSelectedProvider() {
		return this.currentIndex;
	}

	public void setSelectedVendor(String name) {
		this.vendorID = name;
	}
	

	public String getSelectedVendor() {
		return this.vendorID;
	}
	

	public void setVendorKey(String vkey) {
		vendorKey = vkey;
	}

	
	public String getVendorKey() {
		return vendorKey;
	}

	
	public void setVendorselected(String vselected) {
		vendorselected = vselected;
	}
	

	public String getVendorselected() {
		return vendorselected;
	}
	
	public void setProviderType(String type) {
		this.type = type;
	}

	public String getProviderType() {
		return this.type;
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
		return confirm;
	}


	public void setAction(String s) {
		this.action = s;
	}

	
	public String getAction() {
		return this.action;
	}

	
	/**
	 * Vendor keys 2 and 3 match the vkey values that doResetList uses to split providers into its
	 * per-vendor lists.
	 */
	public ArrayList<VendorRecord> getVendorNameList() { //get the possible vendor
		ArrayList<VendorRecord> vendorNameList = new ArrayList<VendorRecord>();
		VendorRecord rec = new VendorRecord("2", "Amazon S3");
		vendorNameList.add(rec);
		VendorRecord rec1 = new VendorRecord("3", "Windows Azure");
		vendorNameList.add(rec1);
		return vendorNameList;
	}
	
	public void setVendorID(String ID) {
		this.vendorID = ID;
	}
	
	
	public String getVendorID() {	
		return this.vendorID;
	}

	public void setProviderName(String name) {
		this.providerName = name;
	}

	public String getProviderName() {
		return this.providerName;
	}
	
	
	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	
	public String getAppKey() {
		return this.appKey;
	}


	/**
	 * Stores the name in lower case; a null argument throws NullPointerException.
	 */
	public void setContainerName(String appName) {
		containerName = appName.toLowerCase();
	}

	public String getContainerName() {
		return containerName;
	}

	
	public void setUserName(String name) {
		this.userName = name;
	}
	

	public String getUserName() {
		return this.userName;
	}


	public void setPassword(String password) {
		this.password = password;
	}


	public String getPassword() {
		return this.password;
	}


	/**
	 * A missing status is reported as 0.
	 */
	public int getStatus() {
		if (status == null)
			return 0;

		return status.value();
	}


	public i_CloudStatus_e getIDLStatus() {
		return status;
	}


	/**
	 * True only while the status value is 0.
	 */
	public boolean isOpen() {
		if (status.value() == 0)
			return true;
		else
			return false;
	}


	public Boolean getHasData() {
		return hasData;
	}

	public void setHasData(Boolean hasData) {
		this.hasData = hasData;
	}


	/**
	 * Maps the status value to page text: 0 is not verified, 1 is verified, and 2 reports stored
	 * content when there is any.
	 */
	public String getStatusMessage() {
		switch(status.value()) {
		case 0:
			// no provider of this type exists yet
			if (getNextProviderIdByType() == 1) {
				return "--";
			} else {
				
				String bucketContainer = "Bucket";
				if (StringUtils.equals(vendorID, "3")) { //if it's azure it should be a container name
					bucketContainer = "Container";
				}

				if (StringUtils.isNotEmpty(containerName) && !hasErrors) {
					return "Not verified (Requested "+bucketContainer+" name may not be available)";
				} else {
					return "Not verified";
				}
			}
		case 1:
			return "Verified";
		case 2:
			// Both operands of the division are longs, so whole megabytes are reported: 3145728
			// bytes shows 3.0 MB, and 1.5 MB of data shows 1.0 MB.
			long content = 0;
			content = getTotalContentLength();
			logger.info("Total content on cloud account: " + content);
			double contentMB = 0;
			if (content > 0) {
				contentMB = content / (1024L * 1024L);
				return "Account has content (" + contentMB + " MB across all volumes).";
			} else
				return "Verified";
		}
		
		return "Unknown status";
	}
	
	/**
	 * For vendor 3 the name is a path prefix, "KeyPage/<uuid>/" for key providers and
	 * "Migration/<uuid>/" otherwise; every other vendor uses the bare uuid.
	 */
	private String getContainerNameForVolume(String uuid) {
		
		String name = "";
		
		if(StringUtils.equals(getVendorID(), "3")) { //if it's azure
			if(getProviderType().equals(getKeyTypeID())) {
				name = "KeyPage/"+uuid+"/";
			} else {
				name = "Migration/"+uuid+"/";
			}
		} else {
			name = uuid;
		}
		
		return name;
	}


	/**
	 * Sums the migrated data sizes for the selected provider, or for the next unused id when the
	 * selection is blank, "-1" or "0".
	 */
	public long getTotalContentLength() {

		try {
			i_ResourceManager rm = RM.getORBInterface();
			
			String id = getSelectedProvider();
			int i = 0;
			long data = 0;
			
			//if provider is not created, then get next id
			if (StringUtils.isNotBlank(id) && (!StringUtils.equals(id, "-1")) && (!StringUtils.equals(id, "0"))) {
				// A non-numeric id throws NumberFormatException, which the final catch turns into
				// 0.
				i = Integer.parseInt(id);
			} else {
				i = getNextProviderID();
			}

			i_CloudVolume_t[] cloudVols = rm.SelectAllCloudVolumes();
			
			
			//if the provider is a key provider
			if (getProviderType().equals(getKeyTypeID())) {

				// Key providers are measured once per distinct media pool among all cloud volumes,
				// using the pool's partition UUID, without filtering volumes by provider.
				ArrayList<Integer> uniquePoolKeys = new ArrayList<Integer>();

				//Get the pool key of each cloud volume
				for (i_CloudVolume_t c : cloudVols) {
					if (!uniquePoolKeys.contains(c.poolKey)) {
						uniquePoolKeys.add(c.poolKey);
					}
				}

				i_MediaPool_t mediaPool = null;

				for (Integer u : uniquePoolKeys) {
					try {
						mediaPool = rm.SelectMediaPoolByKey(u);
						data = data + Long.parseLong(rm.GetCloudVolumeMigratedDataSize(
								getContainerNameForVolume(mediaPool.partitionUUIDString), i), 10);
					} catch(i_IvdException e) {
						logger.error("IvdException: " + e.text + "\n" + e.detailed);
					}
				}
					
			} else {	

				// Data providers count only volumes whose providerId equals the resolved id.
				for (i_CloudVolume_t c : cloudVols) {
					//discard unwanted volumes
					if (c.providerId != i) 
						continue;

					// Each size comes back as a decimal string and is parsed in base 10.
					data = data + Long.parseLong(rm.GetCloudVolumeMigratedDataSize(
							getContainerNameForVolume(c.cloudVolUUID), i), 10);
				}
			}
			
			logger.info("data = " + data);
			return data;
			
		} catch(i_IvdException e) {
			return 0;
		} catch (Exception ex) {
		}

		return 0;
	}
}
