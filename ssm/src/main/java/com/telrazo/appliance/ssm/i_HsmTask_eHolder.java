/*
 * Wraps one i_HsmTask_e in a mutable value field so it can serve as a CORBA out or inout argument;
 * streaming and the TypeCode delegate to i_HsmTask_eHelper.
 */
package com.telrazo.appliance.ssm;

/**
 * enum i_HsmTask_e {...};
 */ 
final public class i_HsmTask_eHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Starts null; assign a constant before _write, because the helper calls value().
     */
    public com.telrazo.appliance.ssm.i_HsmTask_e value = null;

    public i_HsmTask_eHolder() {
    }

    public i_HsmTask_eHolder(com.telrazo.appliance.ssm.i_HsmTask_e initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = com.telrazo.appliance.ssm.i_HsmTask_eHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        com.telrazo.appliance.ssm.i_HsmTask_eHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.telrazo.appliance.ssm.i_HsmTask_eHelper.type();
    }
}
