/*
 * Streamable wrapper that carries an i_IdKeyPair_t array as an out or inout value, reading and
 * writing it through i_IdKeyPair_v_tHelper.
 */
package com.telrazo.appliance.ssm;

final public class i_IdKeyPair_v_tHolder
        implements org.omg.CORBA.portable.Streamable
{
    public i_IdKeyPair_t value[] = null;

    public i_IdKeyPair_v_tHolder() {
    }

    public i_IdKeyPair_v_tHolder(i_IdKeyPair_t[] initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = i_IdKeyPair_v_tHelper.read(i);
    }

    /**
     * A null value reaches the helper's write, which reads value.length and so throws.
     */
    public void _write(org.omg.CORBA.portable.OutputStream o) {
        i_IdKeyPair_v_tHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return i_IdKeyPair_v_tHelper.type();
    }
}
