/*
 * Combines i_BackEndAgentOperations and i_Component into one CORBA interface type.
 */
package com.telrazo.appliance.ssm;

public interface i_BackEndAgent extends i_BackEndAgentOperations, com.telrazo.appliance.ssm.i_Component, org.omg.CORBA.portable.IDLEntity
{
} // interface i_BackEndAgent
