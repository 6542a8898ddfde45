package com.telrazo.signing;

/**
 * Signing progress class that uses the progress summary
 */
public class SigningProgress
{
    SigningProgressSummary progress = new SigningProgressSummary();
    
    public SigningProgress()
    {
    }  
    
    /**
     * Each call refreshes the same summary object from SigningForm's shared state before returning
     * it.
     */
    public SigningProgressSummary getProgress()
    {
    	// updates the counters
    	progress.update();
      return progress;
    }
    
}
