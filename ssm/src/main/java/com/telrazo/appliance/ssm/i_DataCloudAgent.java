/*
 * Remote agent type offering every i_CloudAgent call plus the i_DataCloudAgentOperations methods.
 */
package com.telrazo.appliance.ssm;

public interface i_DataCloudAgent extends i_DataCloudAgentOperations, com.telrazo.appliance.ssm.i_CloudAgent, org.omg.CORBA.portable.IDLEntity
{
} // interface i_DataCloudAgent
