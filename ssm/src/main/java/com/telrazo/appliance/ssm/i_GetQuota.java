/*
 * Remote reference type for the quota service, combining its operations with the CORBA object
 * contract.
 */
package com.telrazo.appliance.ssm;

public interface i_GetQuota extends i_GetQuotaOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface i_GetQuota
