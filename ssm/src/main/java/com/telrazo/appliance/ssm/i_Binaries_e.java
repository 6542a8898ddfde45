/*
 * Enumeration with one value, i_IVDBCK at ordinal 0, kept as shared instances looked up by their
 * CORBA integer. from_int returns the instance for 0 and throws BAD_PARAM for any other value,
 * such as 1 or -1.
 */
package com.telrazo.appliance.ssm;

public class i_Binaries_e implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 1;
  /**
   * __array must exist before the constant below is built, because the constructor stores each
   * instance into it by ordinal.
   */
  private static com.telrazo.appliance.ssm.i_Binaries_e[] __array = new com.telrazo.appliance.ssm.i_Binaries_e [__size];

  public static final int _i_IVDBCK = 0;
  public static final com.telrazo.appliance.ssm.i_Binaries_e i_IVDBCK = new com.telrazo.appliance.ssm.i_Binaries_e (_i_IVDBCK);

  public int value ()
  {
    return __value;
  }

  public static com.telrazo.appliance.ssm.i_Binaries_e from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected i_Binaries_e (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
