package com.telrazo.appliance.ajax;

public class KeyRecoveryProgress {


	/**
	 * The progress summary returned to callers
	 */
	KeyRecoveryProgressSummary progress;

	/**
	 * Constructor
	 */
	public KeyRecoveryProgress() {
		
		progress = new KeyRecoveryProgressSummary();
	}
	/**
	 * Returns the progress of restoring SSM keys (important: This is different
	 * from the appliance's restore progress).
	 * @return the progress summary of SSM key recovery, updated to the current state
	 */
    public KeyRecoveryProgressSummary getProgress() {

		// Each call refreshes the one summary held by this instance and returns that same object.
		progress.update();
		return progress;
	}
}
