/*
 * Kinds of recovery a session can perform, with NONE for no recovery.
 */
package com.telrazo.appliance.SSMrecovery;

public enum RecoveryType
{
	FULL_FROM_BACKUP, FULL_FROM_MEDIA, SELECTED_FSC, SELECTED_FS, RMDB_ONLY, NONE
}
