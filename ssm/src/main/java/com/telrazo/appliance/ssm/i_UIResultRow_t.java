/*
 * One UI result row: the isHdr flag and the row's array of i_UIResultCell_t cells, marshaled in
 * that order by i_UIResultRow_tHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_UIResultRow_t implements org.omg.CORBA.portable.IDLEntity
{
  public boolean isHdr = false;
  public com.telrazo.appliance.ssm.i_UIResultCell_t row[] = null;

  public i_UIResultRow_t ()
  {
  } // ctor

  public i_UIResultRow_t (boolean _isHdr, com.telrazo.appliance.ssm.i_UIResultCell_t[] _row)
  {
    isHdr = _isHdr;
    row = _row;
  } // ctor

} // class i_UIResultRow_t
