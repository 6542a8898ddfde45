/*
 * One cell of a UI result, holding a type, an alignment, text, a number and a boolean flag. These
 * public fields are marshaled in this order by i_UIResultCell_tHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_UIResultCell_t implements org.omg.CORBA.portable.IDLEntity
{
  public com.telrazo.appliance.ssm.i_UIResultType_e type = null;
  public com.telrazo.appliance.ssm.i_UIAlignType_e alignment = null;
  public String text = null;
  public long num = (long)0;
  public boolean boolVar = false;

  public i_UIResultCell_t ()
  {
  } // ctor

  public i_UIResultCell_t (com.telrazo.appliance.ssm.i_UIResultType_e _type, com.telrazo.appliance.ssm.i_UIAlignType_e _alignment, String _text, long _num, boolean _boolVar)
  {
    type = _type;
    alignment = _alignment;
    text = _text;
    num = _num;
    boolVar = _boolVar;
  } // ctor

} // class i_UIResultCell_t
