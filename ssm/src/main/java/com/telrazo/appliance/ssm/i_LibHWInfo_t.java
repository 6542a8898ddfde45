/*
 * Plain data record with six public fields, sent by i_LibHWInfo_tHelper in declaration order: a
 * library name, three unsigned counters, an overTemp flag and an updateTime.
 */
package com.telrazo.appliance.ssm;

public final class i_LibHWInfo_t implements org.omg.CORBA.portable.IDLEntity
{
  public String libName = null;
  /**
   * Sent as unsigned 32-bit, as are frontFan and rearFan; a Java int holds the same bits, so
   * values above Integer.MAX_VALUE read back negative.
   */
  public int intCabTemp = (int)0;
  public boolean overTemp = false;
  public int frontFan = (int)0;
  public int rearFan = (int)0;
  public int updateTime = (int)0;

  public i_LibHWInfo_t ()
  {
  } // ctor

  public i_LibHWInfo_t (String _libName, int _intCabTemp, boolean _overTemp, int _frontFan, int _rearFan, int _updateTime)
  {
    libName = _libName;
    intCabTemp = _intCabTemp;
    overTemp = _overTemp;
    frontFan = _frontFan;
    rearFan = _rearFan;
    updateTime = _updateTime;
  } // ctor

} // class i_LibHWInfo_t
