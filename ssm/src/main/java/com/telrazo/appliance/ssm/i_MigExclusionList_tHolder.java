/*
 * Wraps an array of i_MigExclusion_t in a mutable Streamable so it can be passed as a CORBA out or
 * inout parameter, with reading, writing and the type code all delegated to
 * i_MigExclusionList_tHelper.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class i_MigExclusionList_tHolder
    implements Streamable
{
    /**
     * Starts null; _read replaces the whole array reference with a new one rather than filling the
     * existing array.
     */
    public i_MigExclusion_t value[] = null;
    
    public
    i_MigExclusionList_tHolder()
    {
    }
    
    public
    i_MigExclusionList_tHolder(final i_MigExclusion_t[] initial)
    {
        value = initial;
    }
    
    public void
    _read(final InputStream input)
    {
        value = i_MigExclusionList_tHelper.read(input);
    }
    
    public void
    _write(final OutputStream output)
    {
        i_MigExclusionList_tHelper.write(output, value);
    }
    
    public TypeCode
    _type()
    {
        return i_MigExclusionList_tHelper.type();
    }
}
