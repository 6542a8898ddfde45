/*
 * Joins the management operations and i_Component into one IDL entity type.
 */
package com.telrazo.appliance.ssm;

public interface i_ManagementInterface extends i_ManagementInterfaceOperations, com.telrazo.appliance.ssm.i_Component, org.omg.CORBA.portable.IDLEntity
{
} // interface i_ManagementInterface
