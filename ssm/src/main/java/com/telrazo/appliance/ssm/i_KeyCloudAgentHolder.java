/*
 * Holds one i_KeyCloudAgent reference for CORBA out and inout parameters. Reading goes through
 * i_KeyCloudAgentHelper.read, so an incoming reference is checked with narrow before it is stored.
 */
package com.telrazo.appliance.ssm;

public final class i_KeyCloudAgentHolder implements org.omg.CORBA.portable.Streamable {

    public i_KeyCloudAgent value = null;

    public i_KeyCloudAgentHolder() {
    }

    public i_KeyCloudAgentHolder(i_KeyCloudAgent initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = i_KeyCloudAgentHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        i_KeyCloudAgentHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return i_KeyCloudAgentHelper.type();
    }

}
