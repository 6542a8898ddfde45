/*
 * Joins i_ResourceManagerOperations and i_Component into one CORBA object type.
 */
package com.telrazo.appliance.ssm;

public interface i_ResourceManager extends i_ResourceManagerOperations, com.telrazo.appliance.ssm.i_Component, org.omg.CORBA.portable.IDLEntity
{
} // interface i_ResourceManager
