/*
 * Lists the non-cloud media pools of one partition for selection. populatePools asks RM for the
 * partition's pools and keeps those whose family differs from the cloud family. It records their
 * names in pools for display and in poolMap, keyed by name, so the chosen name can be mapped back
 * to its pool object. The form also holds the partition the list belongs to and the submitted
 * action.
 */
package com.telrazo.appliance.media;

import com.telrazo.appliance.ssm.i_MediaFamily_e;
import com.telrazo.appliance.ssm.i_MediaPool_t;
import com.telrazo.appliance.ssm.i_Partition_t;
import com.telrazo.appliance.ssmif.RM;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class PoolListForm extends ActionForm {
	private String[] pools;
	private String selectedPool;
	private String action;
	private HashMap<String, i_MediaPool_t> poolMap = new HashMap<String, i_MediaPool_t>();
	private i_Partition_t partion = null;

	public i_Partition_t getPartition() {
		return partion;
	}

	public void setPartion(i_Partition_t partion) {
		this.partion = partion;
	}

	public HashMap<String, i_MediaPool_t> getPoolMap() {
		return poolMap;
	}

	public void setPoolMap(HashMap<String, i_MediaPool_t> poolMap) {
		this.poolMap = poolMap;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getSelectedPool() {
		return selectedPool;
	}

	public void setSelectedPool(String selectedPool) {
		this.selectedPool = selectedPool;
	}

	public String[] getPools() {
		return pools;
	}

	public void setPools(String[] pools) {
		this.pools = pools;
	}

	public void populatePools(String partitionUUID) throws Exception {
		i_MediaPool_t[] medias = RM.getPoolByPartition(partitionUUID);
		ArrayList<String> opticalPools = new ArrayList<String>();
		for (int i = 0; i < medias.length; i++) {
			// Example: pools A (cloud) and B (another family) give pools = [B], and poolMap holds
			// only B.
			if (medias[i].mediaFamily != i_MediaFamily_e.i_mf_CLOUD.value()) {
				opticalPools.add(medias[i].mediaPoolName);
				// Same-named pools overwrite each other in the map, and the map is not cleared
				// between calls, so names from earlier partitions still resolve.
				poolMap.put(medias[i].mediaPoolName, medias[i]);
			}
		}

		this.pools = opticalPools.toArray(new String[0]);
	}

	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		return (null);
	}

}
