/*
 * Streamable holder that carries an i_IvdfsFileInfo_t array as an out or inout value through
 * i_IvdfsFileInfo_v_tHelper.
 */
package com.telrazo.appliance.ssm;

final public class i_IvdfsFileInfo_v_tHolder
        implements org.omg.CORBA.portable.Streamable
{
    public i_IvdfsFileInfo_t value[] = null;

    public i_IvdfsFileInfo_v_tHolder() {
    }

    public i_IvdfsFileInfo_v_tHolder(i_IvdfsFileInfo_t[] initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = i_IvdfsFileInfo_v_tHelper.read(i);
    }

    /**
     * A null array reaches the helper's write, which reads its length and so throws
     * NullPointerException.
     */
    public void _write(org.omg.CORBA.portable.OutputStream o) {
        i_IvdfsFileInfo_v_tHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return i_IvdfsFileInfo_v_tHelper.type();
    }
}
