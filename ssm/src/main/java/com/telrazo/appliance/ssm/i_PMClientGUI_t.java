package com.telrazo.appliance.ssm;

/**
 * Member order is the order of the all-members constructor callers use:
 * (name, fileSystemId, operationMode, WORMTimeout).
 */
public final class i_PMClientGUI_t implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String fileSystemId = null;
  public com.telrazo.appliance.ssm.i_FSType_e operationMode = null;
  public int WORMTimeout = (int)0;

  public i_PMClientGUI_t ()
  {
  } // ctor

  public i_PMClientGUI_t (String _name, String _fileSystemId, com.telrazo.appliance.ssm.i_FSType_e _operationMode, int _WORMTimeout)
  {
    name = _name;
    fileSystemId = _fileSystemId;
    operationMode = _operationMode;
    WORMTimeout = _WORMTimeout;
  } // ctor

} // class i_PMClientGUI_t
