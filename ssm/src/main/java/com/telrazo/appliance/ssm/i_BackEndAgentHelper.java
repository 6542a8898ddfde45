/*
 * Converts i_BackEndAgent object references to and from CORBA's generic carriers: Any values,
 * marshaled streams and plain CORBA objects. write and read rely on the ORB's object-reference
 * marshaling, and read narrows what it gets into an _i_BackEndAgentStub. insert and extract are
 * built on write and read. The interface TypeCode is created once, lazily, and reused by insert
 * and by the holder class.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

//
// Helper class for i_BackEndAgent
//
public abstract class i_BackEndAgentHelper {
    //
    // _id of i_BackEndAgent
    //
    private static String _id = "IDL:ssm/i_BackEndAgent:1.0";


    //
    // Insert i_BackEndAgent into an any
    //
    public static void insert(Any any, i_BackEndAgent val) {
        // The reference is marshaled into a scratch stream and then read back into the Any
        // together with its TypeCode, so the Any ends up holding the encoded value rather than the
        // Java object.
        OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    //
    // Extracts i_BackEndAgent from an any
    //
    public static i_BackEndAgent extract(Any any) {
        return read(any.create_input_stream());
    }

    //
    // Return the CORBA TypeCode defining i_BackEndAgent
    //
    private static TypeCode __typeCode = null;
    /**
     * Synchronized so two first callers cannot both create the TypeCode; the no-argument
     * ORB.init() returns the singleton ORB, which is enough for building TypeCodes.
     */
    synchronized public static TypeCode type() {
        if (__typeCode == null)
            __typeCode = ORB.init().create_interface_tc(id(), "i_BackEndAgent");
        return __typeCode;
    }

    //
    // Return the i_BackEndAgent id
    //
    public static String id() {
        return _id;
    }

    //
    // Read i_BackEndAgent from a marshaled stream
    //
    public static i_BackEndAgent read(InputStream in) {
        // Asking for the stub class lets the ORB build the reference as that stub type before
        // narrow checks it.
        return narrow(in.read_Object(_i_BackEndAgentStub.class));
    }

    //
    // Write i_BackEndAgent to a marshaled stream
    //
    public static void write(OutputStream out, i_BackEndAgent val) {
        out.write_Object(val);
    }

    //
    // Narrow CORBA::Object to i_BackEndAgent
    //
    public static i_BackEndAgent narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        if (obj instanceof i_BackEndAgent)
            return(i_BackEndAgent)obj;

        // A negative answer from the repository-id check ends in BAD_PARAM instead of a wrongly
        // typed stub.
        if (!obj._is_a(id()))
            throw new BAD_PARAM();

        Delegate delegate = ((ObjectImpl)obj)._get_delegate();
        _i_BackEndAgentStub stub = new _i_BackEndAgentStub();
        stub._set_delegate(delegate);
        return stub;
    }

    //
    // Unchecked narrow CORBA::Object to i_BackEndAgent
    //
    public static i_BackEndAgent unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        if (obj instanceof i_BackEndAgent)
            return(i_BackEndAgent)obj;

        // Unlike narrow, no repository-id check is made here, so any object reference is wrapped
        // as it is.
        Delegate delegate = ((ObjectImpl)obj)._get_delegate();
        _i_BackEndAgentStub stub = new _i_BackEndAgentStub();
        stub._set_delegate(delegate);
        return stub;
    }

}
