/*
 * CORBA object type combining upload operations with the i_Component base interface.
 */
package com.telrazo.appliance.ssm;

public interface i_UploadAgent extends i_UploadAgentOperations, com.telrazo.appliance.ssm.i_Component, org.omg.CORBA.portable.IDLEntity
{
} // interface i_UploadAgent
