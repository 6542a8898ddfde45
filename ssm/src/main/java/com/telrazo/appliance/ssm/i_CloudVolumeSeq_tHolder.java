/*
 * Wraps a mutable array of i_CloudVolume_t so a CORBA stream can fill or emit it through the
 * Streamable contract. _read replaces value with a freshly decoded array and _write encodes the
 * current one; both, along with _type, delegate to i_CloudVolumeSeq_tHelper.
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL sequence <i_CloudVolumeSeq_t>
 */

public final class i_CloudVolumeSeq_tHolder implements org.omg.CORBA.portable.Streamable {
    public com.telrazo.appliance.ssm.i_CloudVolume_t[] value = null;

    public i_CloudVolumeSeq_tHolder() {
    }

    public i_CloudVolumeSeq_tHolder(com.telrazo.appliance.ssm.i_CloudVolume_t[] initialValue) {
        value = initialValue;
    }

    @Override
    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = com.telrazo.appliance.ssm.i_CloudVolumeSeq_tHelper.read(i);
    }

    @Override
    public void _write(org.omg.CORBA.portable.OutputStream o) {
        com.telrazo.appliance.ssm.i_CloudVolumeSeq_tHelper.write(o, value);
    }

    @Override
    public org.omg.CORBA.TypeCode _type() {
        return com.telrazo.appliance.ssm.i_CloudVolumeSeq_tHelper.type();
    }
}
