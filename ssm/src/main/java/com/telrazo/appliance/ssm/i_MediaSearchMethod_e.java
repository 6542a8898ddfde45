/*
 * Two-value enumeration in the CORBA enum-to-Java form: each constant pairs an int code with one
 * shared instance, and from_int returns the instance for a code.
 */
package com.telrazo.appliance.ssm;

public class i_MediaSearchMethod_e implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Declared before the constants so the array exists when their constructors register themselves
   * in it; static fields initialise in textual order, so placing it below them would leave __array
   * null during those constructors.
   */
  private static com.telrazo.appliance.ssm.i_MediaSearchMethod_e[] __array = new com.telrazo.appliance.ssm.i_MediaSearchMethod_e [__size];

  public static final int _i_msm_file = 0;
  public static final com.telrazo.appliance.ssm.i_MediaSearchMethod_e i_msm_file = new com.telrazo.appliance.ssm.i_MediaSearchMethod_e (_i_msm_file);
  public static final int _i_msm_media = 1;
  public static final com.telrazo.appliance.ssm.i_MediaSearchMethod_e i_msm_media = new com.telrazo.appliance.ssm.i_MediaSearchMethod_e (_i_msm_media);

  public int value ()
  {
    return __value;
  }

  public static com.telrazo.appliance.ssm.i_MediaSearchMethod_e from_int (int value)
  {
    // Only 0 (i_msm_file) and 1 (i_msm_media) are accepted; a code such as 2 or -1 raises
    // BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected i_MediaSearchMethod_e (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
