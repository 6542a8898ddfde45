package com.telrazo.appliance.ssm;

/**
 * interface i_Component
 * 
 * Lists methods that are to be implemented by every HSM component.
 */
public interface i_Component
		extends i_ComponentOperations, org.omg.CORBA.Object,
		org.omg.CORBA.portable.IDLEntity {
} // interface i_Component
