/*
 * Encodes i_HsmTask_e values as their int code in a CORBA long and builds the enum TypeCode on
 * first use; insert and extract move a value through an Any by means of the same read and write.
 */
package com.telrazo.appliance.ssm;

/**
 * enum i_HsmTask_e {...};
 */ 
abstract public class i_HsmTask_eHelper {
    //---  insert()
    public static void insert(org.omg.CORBA.Any any, com.telrazo.appliance.ssm.i_HsmTask_e that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    //---  extract()
    public static com.telrazo.appliance.ssm.i_HsmTask_e extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    //---  type()
    synchronized public static org.omg.CORBA.TypeCode type() {
        final String id = "IDL:ssm/i_HsmTask_e:1.0";
        if (__typeCode == null) {
            // Enumerator names are listed in code order, 0 then 1, and must stay aligned with the
            // constants in i_HsmTask_e.
            __typeCode = 
                org.omg.CORBA.ORB.init().create_enum_tc(
                    id,
                    "i_HsmTask_e",
                    new String [] { // enumerators
                        "i_htCheckFSCvsIVDFS" ,
                        "i_htCheckFSCvsMedia" 
                    }
                );
        }
        return __typeCode;
    }

    //---  id()
    public static String id() {
        return _id;
    }

    private static final String _id = "IDL:ssm/i_HsmTask_e:1.0";

    //---  read()
    public static com.telrazo.appliance.ssm.i_HsmTask_e read(org.omg.CORBA.portable.InputStream in) {
        // A code outside 0..1 in the stream, such as 5, makes from_int throw BAD_PARAM instead of
        // returning a value.
        return i_HsmTask_e.from_int(in.read_long());
    }

    //---  write()
    public static void write(org.omg.CORBA.portable.OutputStream out, com.telrazo.appliance.ssm.i_HsmTask_e that) {
        // Sends only the int code, so the receiver must use the same code-to-name order.
        out.write_long(that.value());
    }
}
