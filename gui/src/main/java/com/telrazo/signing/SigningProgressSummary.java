/*
 * Snapshot of signing progress that update copies from the static fields of SigningForm, for
 * callers to read through the getters.
 */
package com.telrazo.signing;

/**
 * Signing progress summary class
 */
public class SigningProgressSummary
{
    private String phase = "Starting";
    private long percent;
    private boolean isRunning = true;
    private String error = null;

    public SigningProgressSummary()
    {

    }

    public void update()
    {
    	boolean fError = false;
    	
    	phase = SigningForm.getStatus();    	
		// A null status means not running, and percent then keeps the value from the last update.
		if (phase == null)
			isRunning = false;
		else
		{
			isRunning = true;
			percent = SigningForm.getProgress();				
		}
		
		error = SigningForm.getError();
    }

    public String toString()
    {
      return "toString method has been called";
    }

    public String getPhase()
    {
      return phase;
    }
    
    public String getError()
    {
      return error;
    }
    
    public long getProgress()
    {
      return percent;
    }

    public boolean getIsRunning()
    {
      return isRunning;
    }    

}
