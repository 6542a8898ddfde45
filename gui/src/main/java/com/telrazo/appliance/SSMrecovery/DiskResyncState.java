/*
 * Eight resync state constants with no fields or behaviour of their own.
 */
package com.telrazo.appliance.SSMrecovery;

public enum DiskResyncState
{
   NOT_STARTED,
   PLEASE_INSERT_DISK,
   IN_PROGRESS,
   SUCCEEDED,
   FAILED,
   OFFLINE,
   EXCLUDED,
   BLANK
}
