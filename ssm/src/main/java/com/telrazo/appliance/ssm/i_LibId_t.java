/*
 * Pair of strings, prodId then vendId, which i_LibId_tHelper sends in that order.
 */
package com.telrazo.appliance.ssm;

public final class i_LibId_t implements org.omg.CORBA.portable.IDLEntity
{
  public String prodId = null;
  public String vendId = null;

  public i_LibId_t ()
  {
  } // ctor

  public i_LibId_t (String _prodId, String _vendId)
  {
    prodId = _prodId;
    vendId = _vendId;
  } // ctor

} // class i_LibId_t
