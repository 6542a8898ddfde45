/*
 * States a recovery can be summarised as, from not started through preparing and in progress to
 * success or failure.
 */
package com.telrazo.appliance.SSMrecovery;

public enum ProgressSummary
{
	NotStarted, Preparing, InProgress, DetectedOfflineMedia,
	DisksFailedResync, Success, Fail;
}
