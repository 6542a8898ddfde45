/*
 * Wraps one i_IdKeyPair_t in a mutable value field so it can serve as a CORBA out or inout
 * argument; streaming and the TypeCode delegate to i_IdKeyPair_tHelper.
 */
package com.telrazo.appliance.ssm;

/**
 * struct i_IdKeyPair_t {...};
 */ 
final public class i_IdKeyPair_tHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Starts null; set it, with a 32-byte key, before _write.
     */
    public com.telrazo.appliance.ssm.i_IdKeyPair_t value = null;

    public i_IdKeyPair_tHolder() {
    }

    public i_IdKeyPair_tHolder(com.telrazo.appliance.ssm.i_IdKeyPair_t initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = com.telrazo.appliance.ssm.i_IdKeyPair_tHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        com.telrazo.appliance.ssm.i_IdKeyPair_tHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.telrazo.appliance.ssm.i_IdKeyPair_tHelper.type();
    }
}
