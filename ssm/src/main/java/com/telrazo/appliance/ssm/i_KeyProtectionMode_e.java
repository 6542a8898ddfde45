/*
 * Integer-backed enumeration with three fixed values. Each value is a single shared instance, so
 * values can be compared with ==, and from_int maps a wire integer back to its instance.
 */
package com.telrazo.appliance.ssm;

 public class i_KeyProtectionMode_e implements org.omg.CORBA.portable.IDLEntity {
   private int __value;

   /**
    * __size and __array must be set up before the constants below, because each constant's
    * constructor stores itself in __array, and Java runs static initializers in textual order.
    */
   private static int __size = 3;
   private static i_KeyProtectionMode_e[] __array = new i_KeyProtectionMode_e[__size];

   public static final int _i_kpm_cloud = 0;
   public static final i_KeyProtectionMode_e i_kpm_cloud = new i_KeyProtectionMode_e(_i_kpm_cloud);
   public static final int _i_kpm_share = 1;
   public static final i_KeyProtectionMode_e i_kpm_share = new i_KeyProtectionMode_e(_i_kpm_share);
   public static final int _i_kpm_UNKNOWN = 2;
   public static final i_KeyProtectionMode_e i_kpm_UNKNOWN = new i_KeyProtectionMode_e(_i_kpm_UNKNOWN);

   public int value() {
      return __value;
   }

   public static i_KeyProtectionMode_e from_int(int value) {
      // Accepts 0 through 2; for example, from_int(1) returns i_kpm_share, while 3 or -1 throws
      // BAD_PARAM.
      if (value >= 0 && value < __size) return __array[value]; else throw new org.omg.CORBA.BAD_PARAM();
   }

   protected i_KeyProtectionMode_e(int value) {
      __value = value;
      // Registers the new instance at its own index, which is the table that from_int reads.
      __array[__value] = this;
   }
}
