/*
 * A fixed set of eight values, each a single shared instance tied to an int from 0 to 7; from_int
 * maps a wire int back to that instance, so values can be compared with ==.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
* IDL:ssm/i_ExceptionType_e:1.0
*/

public class i_ExceptionType_e
	implements IDLEntity
{
  private        int __value;
  /**
   * __size and __array are declared before the constants so that they exist when each constant's
   * constructor runs; moved below them, __array would still be null at that point.
   */
  private static int __size = 8;
  private static i_ExceptionType_e[] __array = new i_ExceptionType_e [__size];

  public static final int _et_IVD_INTERNAL_ERROR = 0;
  public static final i_ExceptionType_e et_IVD_INTERNAL_ERROR = new i_ExceptionType_e(_et_IVD_INTERNAL_ERROR);
  public static final int _et_IVD_EXCEPTION = 1;
  public static final i_ExceptionType_e et_IVD_EXCEPTION = new i_ExceptionType_e(_et_IVD_EXCEPTION);
  public static final int _et_SYS_ERROR = 2;
  public static final i_ExceptionType_e et_SYS_ERROR = new i_ExceptionType_e(_et_SYS_ERROR);
  public static final int _et_IVD_ERROR = 3;
  public static final i_ExceptionType_e et_IVD_ERROR = new i_ExceptionType_e(_et_IVD_ERROR);
  public static final int _et_IVD_DF_ERROR = 4;
  public static final i_ExceptionType_e et_IVD_DF_ERROR = new i_ExceptionType_e(_et_IVD_DF_ERROR);
  public static final int _et_IVD_DB_EXCEPTION = 5;
  public static final i_ExceptionType_e et_IVD_DB_EXCEPTION = new i_ExceptionType_e(_et_IVD_DB_EXCEPTION);
  public static final int _et_UNKNOWN_ERROR = 6;
  public static final i_ExceptionType_e et_UNKNOWN_ERROR = new i_ExceptionType_e(_et_UNKNOWN_ERROR);
  public static final int _et_CLOUD_ERROR = 7;
  public static final i_ExceptionType_e et_CLOUD_ERROR = new i_ExceptionType_e(_et_CLOUD_ERROR);

  public int value ()
  {
    return __value;
  }

  public static i_ExceptionType_e from_int (int value)
  {
    // Accepts only 0 through 7: from_int(7) returns et_CLOUD_ERROR, while from_int(8) or
    // from_int(-1) throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array [value];
    else
      throw new BAD_PARAM ();
  }

  protected i_ExceptionType_e (int value)
  {
    __value = value;
    // Registers the instance at its own index, which is how from_int finds it; adding a value also
    // means raising __size.
    __array [__value] = this;
  }
} // class i_ExceptionType_e
