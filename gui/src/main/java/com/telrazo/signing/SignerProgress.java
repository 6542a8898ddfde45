/*
 * Maps the state of SigningConfigAction's shared static generator to a status string.
 */
package com.telrazo.signing;

public class SignerProgress {

	public SignerProgress getProgress () {
		return this;
	}
	
	public void update () {
	}
	
	public String getProgressStatus() {
		
		// No generator yet gives notrunning; a finished one reports success or failed.
		if (SigningConfigAction.generator != null ) {
			
			if ( SigningConfigAction.generator.isAlive() ) {
				return "running";
			}else {
				if (SigningConfigAction.generator.isSuccessful()) {
					return "success";
				}else {
					return "failed";
				}
			}
		}
		
		return "notrunning";
	}

}
