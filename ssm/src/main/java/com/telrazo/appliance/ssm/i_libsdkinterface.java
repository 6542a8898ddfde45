/*
 * Joins the listed operations and CORBA object behaviour into one remote type.
 */
package com.telrazo.appliance.ssm;

public interface i_libsdkinterface extends i_libsdkinterfaceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface i_libsdkinterface
