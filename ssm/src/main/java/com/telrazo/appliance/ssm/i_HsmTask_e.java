/*
 * Represents a two-valued CORBA enum as fixed singleton objects, each holding its int code and
 * registered in a static table that from_int uses to map codes back.
 */
package com.telrazo.appliance.ssm;

/**
 * enum i_HsmTask_e {...};
 */ 
public class i_HsmTask_e implements org.omg.CORBA.portable.IDLEntity {
    public int value() {
        return __value;
    }
    public static i_HsmTask_e from_int(int value) {
        // Only 0 and 1 are valid; for example, from_int(2) throws BAD_PARAM.
        if (value >= 0 && value < __size) {
            return __array[value];
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    private int __value;
    /**
     * Declared before the constants so that the table exists when their constructors fill it.
     */
    private static int __size = 2;
    private static i_HsmTask_e[] __array = new i_HsmTask_e [__size];

    public static final int _i_htCheckFSCvsIVDFS = 0;
    public static final i_HsmTask_e i_htCheckFSCvsIVDFS = new i_HsmTask_e(_i_htCheckFSCvsIVDFS);
    public static final int _i_htCheckFSCvsMedia = 1;
    public static final i_HsmTask_e i_htCheckFSCvsMedia = new i_HsmTask_e(_i_htCheckFSCvsMedia);
    protected i_HsmTask_e (int value) {
        __value = value;
        __array[__value] = this;
    }
}
