package com.telrazo.appliance.ssm;

/**
* <code>i_FSC</code> interface.
*/
public interface i_FSC
    extends com.telrazo.appliance.ssm.i_FSCOperations, com.telrazo.appliance.ssm.i_Component, org.omg.CORBA.portable.IDLEntity
{
}
