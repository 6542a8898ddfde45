/*
 * Tracks the rebuild of one named archive as a small state machine with a progress count. Start
 * moves it from NOT_STARTED to IN_PROGRESS. From there, Progress updates the counts and percentage
 * and can finish it as SUCCEEDED, and Failed can end it as FAILED with a reason. Each transition
 * checks the current state first, so calls made in the wrong state are silently ignored.
 */
package com.telrazo.appliance.SSMrecovery;

public class RebuildProgress
{
	public final static int NOT_STARTED		= 0;
	public final static int IN_PROGRESS		= 1;
	public final static int SUCCEEDED		= 2;
	public final static int FAILED			= 3;

	private String archiveName;
	private int recoveredSoFar;
	private int totalToRecover;
	private int progressPercent;
	private int state;
	private String failReason;


	/**
	 * A new tracker is NOT_STARTED with zero counts and no reason, so Progress and Failed do
	 * nothing until Start is called.
	 */
	public RebuildProgress(String archiveName)
	{
		this.archiveName = new String(archiveName);
		state = NOT_STARTED;
		failReason = null;
		progressPercent = 0;
		totalToRecover = 0;
		recoveredSoFar = 0;
	}

	public String getArchiveName()
	{
		return archiveName;
	}

	public String getFailReason()
	{
		return failReason;
	}

	public int getState()
	{
		return state;
	}

	public int getProgressPercent()
	{
		return progressPercent;
	}

	public int getTotalToRecover()
	{
		return totalToRecover;
	}

	public int getRecoveredSoFar()
	{
		return recoveredSoFar;
	}

	/**
	 * Only acts from NOT_STARTED, so a finished or failed rebuild cannot be restarted through this
	 * method.
	 */
	public void Start()
	{
		if(state == NOT_STARTED)
		{
			state = IN_PROGRESS;
			progressPercent = 0;
			failReason = null;
		}
	}

	/**
	 * Ignored unless IN_PROGRESS, so a rebuild that already SUCCEEDED keeps that state.
	 */
	public void Failed(String reason)
	{
		if(state == IN_PROGRESS)
		{
			state = FAILED;
			failReason = reason;
		}
	}

	/**
	 * Counts are stored only while IN_PROGRESS, which means updates after success or failure are
	 * dropped.
	 */
	public void Progress(int recoveredSoFar, int totalToRecover)
	{
		if(state == IN_PROGRESS)
		{
			// An overshoot is clamped, for example 150 of 120 becomes 120 of 120, which then
			// completes the rebuild at 100 percent.
			if(recoveredSoFar > totalToRecover)
			{
				recoveredSoFar = totalToRecover;
			}

			this.recoveredSoFar = recoveredSoFar;
			this.totalToRecover = totalToRecover;

			// Reaching the total ends the rebuild here, and later Progress calls are ignored.
			if(recoveredSoFar == totalToRecover)
			{
				state = SUCCEEDED;
			}

			Integer fRecovered = new Integer(recoveredSoFar);
			Integer fTotal     = new Integer(totalToRecover);
			// The percentage truncates toward zero, so 30 of 120 gives 25 and 1 of 3 gives 33.
			// With both counts zero the division yields NaN, which converts to 0 while the state
			// becomes SUCCEEDED.
			Float fProgress = new Float((fRecovered.floatValue()/fTotal.floatValue())*100);
			progressPercent = fProgress.intValue();
		}
	}
}
