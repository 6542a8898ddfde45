/*
 * A struct pairing a partition UUID string with a password byte array; both fields start as null.
 */
package com.telrazo.appliance.ssm;

public final class i_PartitionRecoveryInfo_t implements org.omg.CORBA.portable.IDLEntity
{
	public String partitionUUIDString = null;
	public byte[] partitionPassword = null;

	public i_PartitionRecoveryInfo_t ()
	{
	}

	public i_PartitionRecoveryInfo_t (String partitionUUIDString, byte[] partitionPassword)
	{
		this.partitionUUIDString = partitionUUIDString;
		// Stores the caller's array reference, not a copy.
		this.partitionPassword = partitionPassword;
	}

} // struct i_PartitionRecoveryInfo_t
