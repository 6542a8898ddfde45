/*
 * Calls update on its one summary object each time, then returns that same object.
 */
package com.telrazo.appliance.ajax;

public class RecoveryProgress {
	RecoveryProgressSummary progress = new RecoveryProgressSummary();
	
	public RecoveryProgressSummary getProgress() {
		progress.update();		
		return progress;
	}
}
