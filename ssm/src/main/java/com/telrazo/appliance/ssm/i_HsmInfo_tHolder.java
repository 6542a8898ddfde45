/*
 * Wraps one i_HsmInfo_t in a mutable value field so it can serve as a CORBA out or inout argument;
 * _read, _write and _type delegate to i_HsmInfo_tHelper.
 */
package com.telrazo.appliance.ssm;

/**
 * struct i_HsmInfo_t {...};
 */ 
final public class i_HsmInfo_tHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Starts null; set it before _write, because the helper dereferences the struct.
     */
    public com.telrazo.appliance.ssm.i_HsmInfo_t value = null;

    public i_HsmInfo_tHolder() {
    }

    public i_HsmInfo_tHolder(com.telrazo.appliance.ssm.i_HsmInfo_t initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = com.telrazo.appliance.ssm.i_HsmInfo_tHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        com.telrazo.appliance.ssm.i_HsmInfo_tHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.telrazo.appliance.ssm.i_HsmInfo_tHelper.type();
    }
}
