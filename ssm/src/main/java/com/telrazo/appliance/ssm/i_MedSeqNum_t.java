/*
 * Holds one integer, medSeqNum, as a CORBA struct value that its Helper marshals as a single long.
 */
package com.telrazo.appliance.ssm;

public final class i_MedSeqNum_t implements org.omg.CORBA.portable.IDLEntity
{		
	public i_MedSeqNum_t() {}

	public i_MedSeqNum_t(int _medSeqNum)
	{
		medSeqNum = _medSeqNum;
	}
	//
	// IDL:ssm/i_MedSeqNum_t/medSeqNum:1.0
	//
	public int medSeqNum=0;

}
