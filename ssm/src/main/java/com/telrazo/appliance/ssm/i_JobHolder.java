/*
 * Streamable holder that carries an i_Job reference as an out or inout value, reading, writing and
 * typing it through i_JobHelper.
 */
package com.telrazo.appliance.ssm;

final public class i_JobHolder
        implements org.omg.CORBA.portable.Streamable
{
    public i_Job value = null;

    public i_JobHolder() {
    }

    public i_JobHolder(i_Job initial) {
        value = initial;
    }

    /**
     * Reading passes the incoming reference through narrow, so narrow's checks and exceptions
     * apply here.
     */
    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = i_JobHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        i_JobHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return i_JobHelper.type();
    }
}
