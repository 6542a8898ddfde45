/*
 * Bundles an appliance type, a recovery state and type, the item being processed and the resync
 * state of sides A and B; the constructor just copies its six arguments into package-private
 * fields.
 */
package com.telrazo.appliance.ajax;

import com.telrazo.appliance.SSMrecovery.DiskResyncState;
import com.telrazo.appliance.SSMrecovery.RecoveryState;
import com.telrazo.appliance.SSMrecovery.RecoveryType;

class TestState {
	String applianceType;
	RecoveryState state;
	RecoveryType type;
	String currentlyProcessing;
	DiskResyncState sideAState;
	DiskResyncState sideBState;
	
	public TestState (String applianceType, RecoveryState state, RecoveryType type, String currentlyProcessing, DiskResyncState sideAState, DiskResyncState sideBState) {
		this.applianceType = applianceType;
		this.state = state;
		this.type = type;
		this.currentlyProcessing = currentlyProcessing;
		this.sideAState = sideAState;
		this.sideBState = sideBState;
	}
}
