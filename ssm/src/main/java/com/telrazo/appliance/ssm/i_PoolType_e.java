/*
 * Enumerates eleven pool types as shared singleton instances, each tied to an int code from 0 to
 * 10 that is also its wire value. Every constructor call stores its instance in __array at its
 * code. This lets from_int turn a decoded int back into the same shared object, so callers can
 * compare values by identity or switch on value().
 */
package com.telrazo.appliance.ssm;

public class i_PoolType_e implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Must be at least one more than the highest code, 10 here. A constant with a code at or past
   * __size would throw ArrayIndexOutOfBoundsException during class initialisation.
   */
  private static int __size = 11;
  /**
   * Declared above the constants because static initialisers run in text order. If this line moved
   * below them, __array would still be null when the constructors store into it.
   */
  private static i_PoolType_e[] __array = new i_PoolType_e [__size];

  public static final int _i_pt_UNKNOWN = 0;
  public static final i_PoolType_e i_pt_UNKNOWN = new i_PoolType_e(_i_pt_UNKNOWN);
  public static final int _i_pt_Regular = 1;
  public static final i_PoolType_e i_pt_Regular = new i_PoolType_e(_i_pt_Regular);
  public static final int _i_pt_Backup = 2;
  public static final i_PoolType_e i_pt_Backup = new i_PoolType_e(_i_pt_Backup);
  public static final int _i_pt_WORM = 3;
  public static final i_PoolType_e i_pt_WORM = new i_PoolType_e(_i_pt_WORM);
  public static final int _i_pt_Scratch = 4;
  public static final i_PoolType_e i_pt_Scratch = new i_PoolType_e(_i_pt_Scratch);
  public static final int _i_pt_ScratchWORM = 5;
  public static final i_PoolType_e i_pt_ScratchWORM = new i_PoolType_e(_i_pt_ScratchWORM);
  public static final int _i_pt_TemplateRegular = 6;
  public static final i_PoolType_e i_pt_TemplateRegular = new i_PoolType_e(_i_pt_TemplateRegular);
  public static final int _i_pt_TemplateWORM = 7;
  public static final i_PoolType_e i_pt_TemplateWORM = new i_PoolType_e(_i_pt_TemplateWORM);
  public static final int _i_pt_CWO = 8;
  public static final i_PoolType_e i_pt_CWO = new i_PoolType_e(_i_pt_CWO);
  public static final int _i_pt_ScratchCWO = 9;
  public static final i_PoolType_e i_pt_ScratchCWO = new i_PoolType_e(_i_pt_ScratchCWO);
  public static final int _i_pt_TemplateCWO = 10;
  public static final i_PoolType_e i_pt_TemplateCWO = new i_PoolType_e(_i_pt_TemplateCWO);
      
  public int value ()
  {
    return __value;
  }

  /**
   * For example, from_int(3) returns i_pt_WORM, while 11 or -1 throws BAD_PARAM.
   */
  public static i_PoolType_e from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * Protected: any subclass instance created later would overwrite the __array slot for its code.
   */
  protected i_PoolType_e (int value) 
  {
    __value = value;
    __array[__value] = this;
  }
}
