/*
 * Moves i_KeyCloudAgent object references through CORBA streams and Any values, and turns generic
 * references into typed stubs. read takes a reference off the stream and passes it to narrow.
 * narrow checks the repository id with _is_a and then wraps the reference's delegate in a new
 * _i_KeyCloudAgentStub. unchecked_narrow builds the same stub without that check.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class i_KeyCloudAgentHelper {
    private static String _id = "IDL:ssm/i_KeyCloudAgent:1.0";

    public static void insert(Any a, i_KeyCloudAgent that) {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static i_KeyCloudAgent extract(Any a) {
        return read(a.create_input_stream());
    }

    private static TypeCode __typeCode = null;

    synchronized public static TypeCode type() {
        if (__typeCode == null) {
            __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(i_KeyCloudAgentHelper.id(), "i_KeyCloudAgent");
        }
        return __typeCode;
    }

    public static String id() {
        return _id;
    }

    public static i_KeyCloudAgent read(InputStream istream) {
        // The stub class is passed as a hint for the kind of object the stream should produce.
        return narrow(istream.read_Object(_i_KeyCloudAgentStub.class));
    }

    public static void write(OutputStream ostream, i_KeyCloudAgent value) {
        // value is cast to org.omg.CORBA.Object, so it must be a CORBA object or a
        // ClassCastException follows.
        ostream.write_Object((org.omg.CORBA.Object) value);
    }

    public static i_KeyCloudAgent narrow(org.omg.CORBA.Object obj) {
        // null returns null, and an object that is already of this type is returned as is.
        // Otherwise the reference must be an ObjectImpl whose delegate the new stub shares.
        if (obj == null)
            return null;
        else if (obj instanceof i_KeyCloudAgent)
            return (i_KeyCloudAgent) obj;
        else if (!obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        else {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
            _i_KeyCloudAgentStub stub = new _i_KeyCloudAgentStub();
            stub._set_delegate(delegate);
            return stub;
        }
    }

    public static i_KeyCloudAgent unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        else if (obj instanceof i_KeyCloudAgent)
            return (i_KeyCloudAgent) obj;
        else {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
            _i_KeyCloudAgentStub stub = new _i_KeyCloudAgentStub();
            stub._set_delegate(delegate);
            return stub;
        }
    }

}
