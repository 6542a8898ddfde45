/*
 * Holds an i_BackEndAgent reference for out and inout parameters, implementing Streamable by
 * passing reading, writing and the TypeCode to i_BackEndAgentHelper while the public value field
 * carries the reference.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

//
// Holder class for : i_BackEndAgent
//
public final class i_BackEndAgentHolder
        implements Streamable {
    //
    // instance of i_BackEndAgent
    //
    public i_BackEndAgent value = null;

    public i_BackEndAgentHolder() {
    }

    public i_BackEndAgentHolder(i_BackEndAgent initial) {
        value = initial;
    }

    public void _read(InputStream in) {
        value = i_BackEndAgentHelper.read(in);
    }

    public void _write(OutputStream out) {
        i_BackEndAgentHelper.write(out, value);
    }

    public TypeCode _type() {
        return i_BackEndAgentHelper.type();
    }

}
