/*
 * Declares the UI message server's own operations: show a result value, an error, a warning or a
 * plain message, and register, unregister or count users. It inherits the i_Component operations,
 * which the POA class also dispatches.
 */
package com.telrazo.appliance.ssm;

public interface i_UIMessageServerOperations extends i_ComponentOperations
{
  void DisplayResult (com.telrazo.appliance.ssm.i_UIResult_t results) throws com.telrazo.appliance.ssm.i_IvdException;
  void DisplayError (String msg) throws com.telrazo.appliance.ssm.i_IvdException;
  void DisplayWarning (String msg) throws com.telrazo.appliance.ssm.i_IvdException;
  void DisplayMessage (String msg) throws com.telrazo.appliance.ssm.i_IvdException;
  void RegisterUser () throws com.telrazo.appliance.ssm.i_IvdException;
  void UnregisterUser () throws com.telrazo.appliance.ssm.i_IvdException;
  int NrRegisteredUsers () throws com.telrazo.appliance.ssm.i_IvdException;
} // interface i_UIMessageServerOperations
