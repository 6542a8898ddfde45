/*
 * Declares the operations of a job object, added to those inherited from i_ComponentOperations.
 * Each of the twenty operations declares i_IvdException, so every caller must handle it. Only
 * signatures appear here, so what each call does depends on the implementing class.
 */
package com.telrazo.appliance.ssm;

public interface i_JobOperations extends com.telrazo.appliance.ssm.i_ComponentOperations
{
  i_JobParams GetJobParams () throws com.telrazo.appliance.ssm.i_IvdException;
  void GetNewResources (int count) throws com.telrazo.appliance.ssm.i_IvdException;
  void GetNewBackupMedium (String pull) throws com.telrazo.appliance.ssm.i_IvdException;
  i_File_t[] GetFiles () throws com.telrazo.appliance.ssm.i_IvdException;
  long GetJobId () throws com.telrazo.appliance.ssm.i_IvdException;
  i_JobStatus_e GetJobStatus () throws com.telrazo.appliance.ssm.i_IvdException;
  i_FSC GetFSC () throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * RegisterBEA passes an i_BackEndAgent object reference and an int count together in one call.
   */
  void RegisterBEA (i_BackEndAgent agent, int count) throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * AssignResources accepts the same i_Resource_t array type that GetAllResource returns.
   */
  void AssignResources (i_Resource_t[] resources) throws com.telrazo.appliance.ssm.i_IvdException;
  void ResourceAllocFailed (int res) throws com.telrazo.appliance.ssm.i_IvdException;
  void SetPriority (int priority) throws com.telrazo.appliance.ssm.i_IvdException;
  i_Resource_t[] GetAllResource () throws com.telrazo.appliance.ssm.i_IvdException;
  /**
   * MediumOperationComplete and CloudOperationComplete share one signature, an int resource index
   * plus an i_CompletionStatus_e, so both kinds of completion are reported the same way.
   */
  void MediumOperationComplete (int resourceIndex, i_CompletionStatus_e status) throws com.telrazo.appliance.ssm.i_IvdException;
  void CloudOperationComplete (int resourceIndex, i_CompletionStatus_e status) throws com.telrazo.appliance.ssm.i_IvdException;
  boolean IsAborted () throws com.telrazo.appliance.ssm.i_IvdException;
  void SetStatus (i_JobStatus_e status) throws com.telrazo.appliance.ssm.i_IvdException;
  boolean NoSplit () throws com.telrazo.appliance.ssm.i_IvdException;
  boolean NoSetSplit () throws com.telrazo.appliance.ssm.i_IvdException;
  void ReportResourcesOffline () throws com.telrazo.appliance.ssm.i_IvdException;
  String GetMedUDOID () throws com.telrazo.appliance.ssm.i_IvdException;
} // interface i_JobOperations
