/*
 * Mutable value object with six public fields, which i_MigExclusion_tHelper marshals in the same
 * order they are declared here.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.portable.IDLEntity;

public final class i_MigExclusion_t
    implements IDLEntity
{
    public int idx = 0;
    /**
     * The three String fields start as null, while the int and booleans start as 0 and false.
     */
    public String partitionUUID = null;
    public String parent = null;
    public String pattern = null;
    public boolean isFile = false;
    public boolean isRecursive = false;
    
    public
    i_MigExclusion_t()
    {
    }
    
    /**
     * Assigns every field directly, with no checks and no copying.
     */
    public
    i_MigExclusion_t(final int idx_, final String partitionUUID_, final String parent_, final String pattern_, final boolean isFile_, final boolean isRecursive_)
    {
        idx = idx_;
        partitionUUID = partitionUUID_;
        parent = parent_;
        pattern = pattern_;
        isFile = isFile_;
        isRecursive = isRecursive_;
    }
}
