/*
 * Streamable holder that lets an i_IvdException travel as an out or inout value, handing its
 * marshalling and its type code to i_IvdExceptionHelper.
 */
package com.telrazo.appliance.ssm;

final public class i_IvdExceptionHolder
        implements org.omg.CORBA.portable.Streamable
{
    public i_IvdException value = null;

    public i_IvdExceptionHolder() {
    }

    public i_IvdExceptionHolder(i_IvdException initial) {
        value = initial;
    }

    /**
     * The incoming data begins with the repository ID, which the helper's read consumes before
     * reading the fields.
     */
    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = i_IvdExceptionHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        i_IvdExceptionHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return i_IvdExceptionHelper.type();
    }
}
