/*
 * Turns CORBA object references into i_Job values and back, and describes the interface with a
 * type code. read takes a reference from the stream as an _i_JobStub and passes it through narrow.
 */
package com.telrazo.appliance.ssm;

abstract public class i_JobHelper {

    private static String _id = "IDL:ssm/i_Job:1.0";

    public static void insert(org.omg.CORBA.Any a, i_Job that) {
	org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
	a.type(type());
	write(out, that);
	a.read_value(out.create_input_stream(),type());
    }

    public static i_Job extract(org.omg.CORBA.Any a) {
	return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    synchronized public static org.omg.CORBA.TypeCode type() {
        if (__typeCode == null) {
	    __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(id(),"i_Job");
        }
        return __typeCode;
    }

    public static String id(){
        return _id;
    }

    public static i_Job read(org.omg.CORBA.portable.InputStream istream) {
        return narrow(istream.read_Object(_i_JobStub.class));
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, i_Job value) {
        ostream.write_Object((org.omg.CORBA.Object)value);
    }

    public static i_Job narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        if (obj instanceof i_Job)
            return (i_Job)obj;

        // _is_a asks the object whether it supports this interface's ID, which for a remote object
        // may mean a call over the network; a negative answer raises BAD_PARAM.
        if (!obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        }

        // The object must be an ObjectImpl at this point, and the new stub shares its delegate, so
        // both refer to the same target.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        _i_JobStub stub = new _i_JobStub();
        stub._set_delegate(delegate);
        return(i_Job) stub;
    }

    /**
     * Wraps the reference the same way narrow does but skips the _is_a check, so nothing confirms
     * that the target supports i_Job.
     */
    public static i_Job unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        if (obj instanceof i_Job)
            return (i_Job)obj;

        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        _i_JobStub stub = new _i_JobStub();
        stub._set_delegate(delegate);
        return(i_Job) stub;
    }

}
