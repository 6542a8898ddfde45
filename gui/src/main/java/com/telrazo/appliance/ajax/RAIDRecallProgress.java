package com.telrazo.appliance.ajax;

public class RAIDRecallProgress {


	/**
	 * The progress summary returned to callers
	 */
	RAIDRecallProgressSummary progress;

	/**
	 * Constructor
	 */
	public RAIDRecallProgress() {
		
		progress = new RAIDRecallProgressSummary();
	}
	/**
	 * Returns the progress of the RAID recall.
	 * @return the progress summary of the RAID recall, updated to the current state
	 */
    public RAIDRecallProgressSummary getProgress() {

		// Each call refreshes the one summary held by this instance and returns it.
		progress.update();
		return progress;
	}
}
