/*
 * Remote object type combining the i_CloudAgentOperations methods with CORBA object behaviour.
 */
package com.telrazo.appliance.ssm;

public interface i_CloudAgent extends i_CloudAgentOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface i_CloudAgent
