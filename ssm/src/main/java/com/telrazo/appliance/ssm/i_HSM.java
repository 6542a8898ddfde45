/*
 * Remote reference type for the HSM service, which also extends the common component interface.
 */
package com.telrazo.appliance.ssm;

public interface i_HSM extends i_HSMOperations, i_Component, org.omg.CORBA.portable.IDLEntity
{
} // interface i_HSM
