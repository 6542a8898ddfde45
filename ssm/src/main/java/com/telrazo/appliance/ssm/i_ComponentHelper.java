/*
 * Converts between generic CORBA object references and i_Component. write sends the reference,
 * read receives one as an _i_ComponentStub and narrows it, insert and extract carry it inside an
 * Any, and type caches an interface TypeCode keyed by the repository id.
 */
package com.telrazo.appliance.ssm;

/**
 * interface i_Component
 * 
 * Lists methods that are to be implemented by every HSM component.
 */
public abstract class i_ComponentHelper {
    private static String _id = "IDL:ssm/i_Component:1.0";

    public static void insert (org.omg.CORBA.Any any, com.telrazo.appliance.ssm.i_Component s) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
        any.type (type ());
        write (out, s);
        any.read_value (out.create_input_stream (), type ());
    }

    public static com.telrazo.appliance.ssm.i_Component extract (
            final org.omg.CORBA.Any any) {
        return read (any.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
            __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (com.telrazo.appliance.ssm.i_ComponentHelper.id (), "i_Component");
        }
        return __typeCode;
    }

    public static String id () {
        return _id;
    }

    public static com.telrazo.appliance.ssm.i_Component read (final org.omg.CORBA.portable.InputStream istream) {
        return narrow (istream.read_Object (_i_ComponentStub.class));
    }

    public static void write (final org.omg.CORBA.portable.OutputStream ostream, final com.telrazo.appliance.ssm.i_Component value) {
        ostream.write_Object ((org.omg.CORBA.Object) value);
    }

    /**
     * Returns null for null, and returns the object itself if it already implements i_Component.
     * Otherwise it asks the object through _is_a whether it supports the repository id and throws
     * BAD_PARAM if not. If it does, its delegate is wrapped in a new stub so that calls reach the
     * same remote object.
     */
    public static com.telrazo.appliance.ssm.i_Component narrow (org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        else if (obj instanceof com.telrazo.appliance.ssm.i_Component)
            return (com.telrazo.appliance.ssm.i_Component)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            _i_ComponentStub stub = new _i_ComponentStub ();
            stub._set_delegate(delegate);
            return stub;
        }
    }

    /**
     * Same as narrow without the _is_a check: it wraps the delegate of any non-null reference in a
     * stub and never asks the remote object about its type.
     */
    public static com.telrazo.appliance.ssm.i_Component unchecked_narrow (org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        else if (obj instanceof com.telrazo.appliance.ssm.i_Component)
            return (com.telrazo.appliance.ssm.i_Component)obj;
        else {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            _i_ComponentStub stub = new _i_ComponentStub ();
            stub._set_delegate(delegate);
            return stub;
        }
    }

}
