/*
 * Remote service reference type that combines the service operations with the component interface.
 */
package com.telrazo.appliance.ssm;

public interface i_Service
extends i_ServiceOperations, i_Component, org.omg.CORBA.portable.IDLEntity
{
}
