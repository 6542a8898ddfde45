/*
 * Models a five-valued list type as singleton instances keyed by codes 0 to 4. Each constructor
 * stores its instance in a shared table, and from_int reads that table, so decoding returns the
 * identical object.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public class i_ListType_e implements IDLEntity
{
  private int __value;
  private static int __size = 5;
  /**
   * Declared before the constants so that it exists when their constructors run. The size must be
   * at least one more than the largest code.
   */
  private static i_ListType_e[] __array = new i_ListType_e [__size];

  public static final int _FRI = 0;
  public static final i_ListType_e FRI = new i_ListType_e (_FRI);
  public static final int _keyPages = 1;
  public static final i_ListType_e keyPages = new i_ListType_e (_keyPages);
  public static final int _Migration = 2;
  public static final i_ListType_e Migration = new i_ListType_e (_Migration);
  public static final int _Marker = 3;
  public static final i_ListType_e Marker = new i_ListType_e (_Marker);
  public static final int _CopyMarker = 4;
  public static final i_ListType_e CopyMarker = new i_ListType_e (_CopyMarker);

  public int value ()
  {
    return __value;
  }

  /**
   * For example, from_int(3) returns Marker, while 5 or -1 throws BAD_PARAM.
   */
  public static i_ListType_e from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new BAD_PARAM ();
  }

  protected i_ListType_e (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
