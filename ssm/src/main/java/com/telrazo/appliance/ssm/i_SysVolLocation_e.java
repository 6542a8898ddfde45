/*
 * Two-member CORBA enumeration in which each member is one shared instance with an int code, and
 * from_int maps a code back to that instance.
 */
package com.telrazo.appliance.ssm;

/**
 * Callers send 1 ("None"); the member names are placeholders.
 */
public class i_SysVolLocation_e implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * This must stay above the constants, because static fields initialize in textual order and each
   * constructor stores itself into this array.
   */
  private static com.telrazo.appliance.ssm.i_SysVolLocation_e[] __array = new com.telrazo.appliance.ssm.i_SysVolLocation_e [__size];

  public static final int _i_svl_0 = 0;
  public static final com.telrazo.appliance.ssm.i_SysVolLocation_e i_svl_0 = new com.telrazo.appliance.ssm.i_SysVolLocation_e (_i_svl_0);
  public static final int _i_svl_None = 1;
  public static final com.telrazo.appliance.ssm.i_SysVolLocation_e i_svl_None = new com.telrazo.appliance.ssm.i_SysVolLocation_e (_i_svl_None);

  public int value ()
  {
    return __value;
  }

  public static com.telrazo.appliance.ssm.i_SysVolLocation_e from_int (int value)
  {
    // Example: from_int(1) returns i_svl_None, while 2 or -1 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected i_SysVolLocation_e (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
