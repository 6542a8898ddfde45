/*
 * Joins i_FsEvMgrOperations with i_Component into one CORBA object type.
 */
package com.telrazo.appliance.ssm;

public interface i_FsEvMgr extends i_FsEvMgrOperations, com.telrazo.appliance.ssm.i_Component, org.omg.CORBA.portable.IDLEntity
{
} // interface i_FsEvMgr
