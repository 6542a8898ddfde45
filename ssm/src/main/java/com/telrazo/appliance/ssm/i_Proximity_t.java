/*
 * Five-valued enumeration coded 0 to 4, NEARLINE through EXCLUDED, with each instance held once in
 * __array. from_int maps a wire code back to that shared instance.
 */
package com.telrazo.appliance.ssm;

public class i_Proximity_t implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 5;
  /**
   * Declared before the constants so the array exists when their constructors store into it.
   */
  private static i_Proximity_t[] __array = new i_Proximity_t [__size];

  public static final int _NEARLINE = 0;
  public static final i_Proximity_t NEARLINE = new i_Proximity_t(_NEARLINE);
  public static final int _OFFLINE = 1;
  public static final i_Proximity_t OFFLINE = new i_Proximity_t(_OFFLINE);
  public static final int _ONLINE = 2;
  public static final i_Proximity_t ONLINE = new i_Proximity_t(_ONLINE);
  public static final int _DIRTY = 3;
  public static final i_Proximity_t DIRTY = new i_Proximity_t(_DIRTY);
  public static final int _EXCLUDED = 4;
  public static final i_Proximity_t EXCLUDED = new i_Proximity_t(_EXCLUDED);
      
  public int value ()
  {
    return __value;
  }

  /**
   * For example, from_int(2) returns ONLINE, while 5 or any negative value throws BAD_PARAM.
   */
  public static i_Proximity_t from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected i_Proximity_t (int value) 
  {
    __value = value;
    __array[__value] = this;
  }
}
