/*
 * Object reference type that joins i_JobOperations and i_Component into one CORBA interface.
 */
package com.telrazo.appliance.ssm;

public interface i_Job 
    extends i_JobOperations, i_Component, org.omg.CORBA.portable.IDLEntity
{
} // interface i_Job
