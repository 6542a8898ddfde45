/*
 * Builds and holds the archives (partitions) offered for policy-selected removal. populateArchives
 * queries every partition and keeps those that have at least one media pool whose family is not
 * the cloud family. Each kept partition goes under its name both into the archives array for
 * display and into archiveMap. The action uses that map to turn the submitted selection back into
 * a partition object.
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

public class PolicySelectedForm extends ActionForm {
	private String[] archives;
	private String buttonAction;
	private HashMap<String, i_Partition_t> archiveMap = new HashMap<String, i_Partition_t>();
	private String selection;

	public String getSelection() {
		return selection;
	}

	public void setSelection(String selection) {
		this.selection = selection;
	}

	/**
	 * @return the archiveMap
	 */
	public HashMap<String, i_Partition_t> getArchiveMap() {
		return archiveMap;
	}

	/**
	 * @param archiveMap the archiveMap to set
	 */
	public void setArchiveMap(HashMap<String, i_Partition_t> archiveMap) {
		this.archiveMap = archiveMap;
	}

	public String getButtonAction() {
		return buttonAction;
	}

	public void setButtonAction(String buttonAction) {
		this.buttonAction = buttonAction;
	}

	public String[] getArchives() throws Exception {
		return this.archives;
	}

	public void setArchives(String[] archives) {
		this.archives = archives;
	}

	public void populateArchives() throws Exception {
		i_Partition_t[] partitions = RM.getAllPartitions();
		ArrayList<String> opticalArchives = new ArrayList<String>();
		// Example: a partition whose pools are one cloud pool and one pool of another family is
		// kept, because of the second pool; a partition with only cloud pools, or with no pools,
		// is skipped.
		for (int i = 0; i < partitions.length; i++) {
			Boolean isOptical = false;
			i_MediaPool_t[] mediaPools = RM.getPoolByPartition(partitions[i].partitionUUIDString);
			for (int j = 0; j < mediaPools.length; j++) {
				// The scan stops at the first non-cloud pool, since one is enough to keep the
				// partition.
				if (mediaPools[j].mediaFamily != i_MediaFamily_e.i_mf_CLOUD.value()) {
					isOptical = true;
					break;
				}
			}

			if (isOptical == true) {
				opticalArchives.add(partitions[i].partitionName);
				// The map is keyed by partition name, so of two same-named partitions only the
				// later stays in the map while both names appear in the list; entries from earlier
				// calls also remain in the map.
				archiveMap.put(partitions[i].partitionName, partitions[i]);
			}
		}
		// archives is replaced as a whole on each call, so it shows only the latest query.
		archives = opticalArchives.toArray(new String[0]);
	}

	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		// Returning null means Struts records no validation errors.
		return (null);
	}
}
