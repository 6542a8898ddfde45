/*
 * Remote reference type for a search result, combining its operations with CORBA object behaviour.
 */
package com.telrazo.appliance.ssm;

public interface i_MediaSearchResult
	extends i_MediaSearchResultOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
