/*
 * Two-valued enumeration with i_Sector as 0 and i_Cloud as 1. Each constructor records its
 * instance in __array, so from_int returns that shared instance and rejects any other int with
 * BAD_PARAM.
 */
package com.telrazo.appliance.ssm;

public class i_PosType_e implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Must be initialised before the constants below, which store into it.
   */
  private static i_PosType_e[] __array = new i_PosType_e [__size];

  public static final int _i_Sector = 0;
  public static final i_PosType_e i_Sector = new i_PosType_e(_i_Sector);
  public static final int _i_Cloud = 1;
  public static final i_PosType_e i_Cloud = new i_PosType_e(_i_Cloud);
      
  public int value ()
  {
    return __value;
  }

  public static i_PosType_e from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected i_PosType_e (int value) 
  {
    __value = value;
    __array[__value] = this;
  }
}
