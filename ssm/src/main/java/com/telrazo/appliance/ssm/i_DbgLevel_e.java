/*
 * Three ordered debug levels, each a single instance registered under its int value so that
 * from_int maps a wire value back to the same object.
 */
package com.telrazo.appliance.ssm;

public class i_DbgLevel_e implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * __size and __array are declared before the constants so they are initialized first; the
   * constructor stores into __array, which would still be null if the constants came first.
   */
  private static i_DbgLevel_e[] __array = new i_DbgLevel_e [__size];

  public static final int _i_dbgLOW = 0;
  public static final i_DbgLevel_e i_dbgLOW = new i_DbgLevel_e(_i_dbgLOW);
  public static final int _i_dbgNORMAL = 1;
  public static final i_DbgLevel_e i_dbgNORMAL = new i_DbgLevel_e(_i_dbgNORMAL);
  public static final int _i_dbgDETAIL = 2;
  public static final i_DbgLevel_e i_dbgDETAIL = new i_DbgLevel_e(_i_dbgDETAIL);

  public int value ()
  {
    return __value;
  }

  /**
   * Accepts 0 to 2; for example 1 returns i_dbgNORMAL, while 3 or -1 throws BAD_PARAM.
   */
  public static i_DbgLevel_e from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected i_DbgLevel_e (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class i_DbgLevel_e
