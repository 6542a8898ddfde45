/*
 * Form bean for an archive test page. It holds the test button pressed, a last-completed text, the
 * archives the user ticked and a list of per-archive rows. getArchiveNames asks MIF for every
 * partition name to offer. Struts calls reset before populating, so lastCompleted falls back to
 * "N/A" and the row list is emptied unless new values are posted.
 */
package com.telrazo.appliance.form;

import com.telrazo.appliance.ssmif.MIF;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ArchiveTestForm extends ActionForm {

	private String buttonAction = null;
	private String lastCompleted;
	private static final long serialVersionUID = 1L;
	
	public String getLastCompleted() {
		return lastCompleted;
	}

	public void setLastCompleted(String lastCompleted) {
		this.lastCompleted = lastCompleted;
	}

	public void setButtonAction(String buttonAction) {
		this.buttonAction = buttonAction;
	}

	public String getButtonAction() {
		return buttonAction;
	}

	/**
	 * Clears the existing row list in place instead of replacing it, so any holder of that list
	 * sees it empty; a null list stays null.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		setButtonAction(null);
		setLastCompleted("N/A");
		if ( archives != null )
			archives.clear();
	}

	private String[] selectedArchives;
	
	public String[] getSelectedArchives() {
		return selectedArchives;
	}

	public void setSelectedArchives(String[] selectedArchives) {
		this.selectedArchives = selectedArchives;
	}

	private ArrayList<ArchiveTest> archives;

	public ArrayList<ArchiveTest> getArchives() {
		return archives;
	}

	public void setArchives(ArrayList<ArchiveTest> archives) {
		this.archives = archives;
	}

	/**
	 * One display row per archive, with every value kept as a ready-made string; as a non-static
	 * inner class, an instance needs an enclosing form.
	 */
	public class ArchiveTest {
		
		private String archiveName;
		private String isRunning;
		private String lastCompleted;
		private String status;
		private String progress;
		
		public String getArchiveName() {
			return archiveName;
		}
		public void setArchiveName(String archiveName) {
			this.archiveName = archiveName;
		}
		public String getIsRunning() {
			return isRunning;
		}
		public void setIsRunning(String isRunning) {
			this.isRunning = isRunning;
		}
		public String getLastCompleted() {
			return lastCompleted;
		}
		public void setLastCompleted(String lastCompleted) {
			this.lastCompleted = lastCompleted;
		}
		public String getStatus() {
			return status;
		}
		public void setStatus(String status) {
			this.status = status;
		}
		public String getProgress() {
			return progress;
		}
		public void setProgress(String progress) {
			this.progress = progress;
		}
		
		
		
	}

	/**
	 * Any failure from MIF is rethrown as a plain Exception carrying only its message, or a fixed
	 * fallback text when that message is null or empty.
	 */
	public ArrayList<String> getArchiveNames() throws Exception {
		
		try {
			
			return MIF.getAllPartitionNames();
			
		} catch( Exception ex ) {
			
			String errMsg = ex.getMessage();
			
			if ( errMsg == null || errMsg.length() <= 0 )
				errMsg = "Error requesting archive details";
			
			throw new Exception(errMsg);
			
		}
			
	}

}
