/*
 * Models a three-valued licence type as singleton instances keyed by codes 0 to 2. The constructor
 * registers each instance in a table, which from_int then uses to map a code back to the identical
 * object.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public class i_LicenceType_e implements IDLEntity
{
  private int __value;
  private static int __size = 3;
  /**
   * Declared ahead of the constants so the table exists when their constructors store into it. The
   * size must cover every code.
   */
  private static i_LicenceType_e[] __array = new i_LicenceType_e [__size];

  public static final int _i_lt_GRACE = 0;
  public static final i_LicenceType_e i_lt_GRACE = new i_LicenceType_e (_i_lt_GRACE);
  public static final int _i_lt_TEMPORARY = 1;
  public static final i_LicenceType_e i_lt_TEMPORARY = new i_LicenceType_e (_i_lt_TEMPORARY);
  public static final int _i_lt_PERMANENT = 2;
  public static final i_LicenceType_e i_lt_PERMANENT = new i_LicenceType_e (_i_lt_PERMANENT);

  public int value ()
  {
    return __value;
  }

  /**
   * For example, from_int(1) gives i_lt_TEMPORARY, while 3 or any negative number throws
   * BAD_PARAM.
   */
  public static i_LicenceType_e from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new BAD_PARAM ();
  }

  protected i_LicenceType_e (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
