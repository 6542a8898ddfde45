/*
 * Models a four-valued licence status as fixed singleton instances, each keyed by an integer code
 * from 0 to 3. The constructor records each instance in a table, and from_int looks codes up in
 * it, so decoding returns the same object and == comparison works.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public class i_LicenceStatus_e implements IDLEntity
{
  private int __value;
  private static int __size = 4;
  /**
   * This table is declared before the constants so that it already exists when their constructors
   * run. __size must cover every code, or the constructor indexes past the end.
   */
  private static i_LicenceStatus_e[] __array = new i_LicenceStatus_e [__size];

  public static final int _i_ls_VALID = 0;
  public static final i_LicenceStatus_e i_ls_VALID = new i_LicenceStatus_e (_i_ls_VALID);
  public static final int _i_ls_EXPIRED = 1;
  public static final i_LicenceStatus_e i_ls_EXPIRED = new i_LicenceStatus_e (_i_ls_EXPIRED);
  public static final int _i_ls_NOEXIST = 2;
  public static final i_LicenceStatus_e i_ls_NOEXIST = new i_LicenceStatus_e (_i_ls_NOEXIST);
  public static final int _i_ls_INVALID = 3;
  public static final i_LicenceStatus_e i_ls_INVALID = new i_LicenceStatus_e (_i_ls_INVALID);

  public int value ()
  {
    return __value;
  }

  /**
   * For example, from_int(2) returns i_ls_NOEXIST, while -1 or 4 throws BAD_PARAM.
   */
  public static i_LicenceStatus_e from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new BAD_PARAM ();
  }

  protected i_LicenceStatus_e (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
