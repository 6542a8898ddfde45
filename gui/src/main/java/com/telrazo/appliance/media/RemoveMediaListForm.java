/*
 * Holds the state of the removal list step: the partition and pool chosen earlier, the names of
 * that pool's offline media fetched from RM, the submitted button and a confirmation flag.
 * populateMedia fills removableMedias from the pool's UUID. removeMedia hands the archive and pool
 * names to RM's policy removal call. Both methods are package-private, and the list action calls
 * them.
 */
package com.telrazo.appliance.media;

import com.telrazo.appliance.ssm.i_MediaPool_t;
import com.telrazo.appliance.ssm.i_Partition_t;
import com.telrazo.appliance.ssmif.RM;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class RemoveMediaListForm extends ActionForm {
	private String[] removableMedias;
	/**
	 * Starts false, so the first remove request warns instead of removing.
	 */
	private boolean isConfirm = false;
	private String buttonAction;
	private i_Partition_t archive;
	private i_MediaPool_t pool;

	public i_Partition_t getArchive() {
		return archive;
	}

	public void setArchive(i_Partition_t archive) {
		this.archive = archive;
	}

	public i_MediaPool_t getPool() {
		return pool;
	}

	public void setPool(i_MediaPool_t pool) {
		this.pool = pool;
	}

	public String getButtonAction() {
		return buttonAction;
	}

	public void setButtonAction(String buttonAction) {
		this.buttonAction = buttonAction;
	}

	public String[] getRemovableMedias() {
		return removableMedias;
	}

	public void setRemovableMedias(String[] removableMedias) {
		this.removableMedias = removableMedias;
	}

	public boolean isConfirm() {
		return isConfirm;
	}

	public void setIsConfirm(boolean value) {
		this.isConfirm = value;
	}

	/**
	 * This method is used to populate the offline medias of a pool
	 * 
	 * @param uid UUID of the media pool
	 * @throws Exception
	 */
	void populateMedia(String uid) throws Exception {
		// Replaces the whole array with RM's result for this pool UUID.
		removableMedias = RM.getOfflineMediasByPool(uid);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.struts.action.ActionForm#validate(org.apache.struts.action.
	 * ActionMapping, javax.servlet.http.HttpServletRequest)
	 */
	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		return (null);

	}

	void removeMedia(String archiveName, String poolName) throws Exception {
		// Removal is addressed by partition and pool names, not by the pool UUID used for listing.
		RM.RemoveCartridgesByPolicy(archiveName, poolName);
	}
}
