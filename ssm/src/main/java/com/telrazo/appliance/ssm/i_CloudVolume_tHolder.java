/*
 * Holds one i_CloudVolume_t for CORBA streaming. _read replaces value with a struct decoded by
 * i_CloudVolume_tHelper, _write encodes the current value with the same helper, and _type reports
 * the helper's struct TypeCode, so reads and writes share one field layout.
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL definition of struct "i_CloudVolume_t"
 */

public final class i_CloudVolume_tHolder implements org.omg.CORBA.portable.Streamable {
    public com.telrazo.appliance.ssm.i_CloudVolume_t value = null;

    public i_CloudVolume_tHolder() {
    }

    public i_CloudVolume_tHolder(com.telrazo.appliance.ssm.i_CloudVolume_t initialValue) {
        value = initialValue;
    }

    @Override
    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = com.telrazo.appliance.ssm.i_CloudVolume_tHelper.read(i);
    }

    @Override
    public void _write(org.omg.CORBA.portable.OutputStream o) {
        com.telrazo.appliance.ssm.i_CloudVolume_tHelper.write(o, value);
    }

    @Override
    public org.omg.CORBA.TypeCode _type() {
        return com.telrazo.appliance.ssm.i_CloudVolume_tHelper.type();
    }
}
