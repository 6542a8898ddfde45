/*
 * CORBA object type joining its operations with the i_Component base interface.
 */
package com.telrazo.appliance.ssm;

public interface i_UIMessageServer extends i_UIMessageServerOperations, com.telrazo.appliance.ssm.i_Component, org.omg.CORBA.portable.IDLEntity
{
} // interface i_UIMessageServer
