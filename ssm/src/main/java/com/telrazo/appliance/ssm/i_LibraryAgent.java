/*
 * Reference type for a library agent that combines its own operations with those of i_Component
 * and marks it as an IDL entity.
 */
package com.telrazo.appliance.ssm;

public interface i_LibraryAgent extends i_LibraryAgentOperations, i_Component, org.omg.CORBA.portable.IDLEntity
{
} // interface i_LibraryAgent
