/*
 * Combines the partition and component operations into one CORBA object type.
 */
package com.telrazo.appliance.ssm;

public interface i_PartitionManager
	extends com.telrazo.appliance.ssm.i_PartitionManagerOperations, com.telrazo.appliance.ssm.i_Component, org.omg.CORBA.portable.IDLEntity
{
} // interface i_PartitionManager
