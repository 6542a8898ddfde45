/*
 * CORBA object reference type combining the i_MediaSearchOperations methods with
 * org.omg.CORBA.Object.
 */
package com.telrazo.appliance.ssm;

public interface i_MediaSearch extends i_MediaSearchOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
