package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL definition of struct "i_CloudVolume_t"
 */


// Data-structure that defines Cloud Volume parameters

public final class i_CloudVolume_t
	implements org.omg.CORBA.portable.IDLEntity
{

    /**
     * The key fields carry IDL unsigned long in a signed Java int, so a wire value of 4294967295
     * reads back here as -1.
     */
    public int cloudVolKey = (int) 0;
    public int poolKey = (int) 0;
    public String cloudVolUUID = null;
    public int providerId = (int) 0;

//
//  Constructors
//

//
//  Default constructor
//

    public i_CloudVolume_t()
    { 
    }

//
//  Constructor with field initialization
//

    public i_CloudVolume_t(
        int _cloudVolKey,
        int _poolKey,
        String _cloudVolUUID,
        int _providerId
    )
    { 
        cloudVolKey = _cloudVolKey;
        poolKey = _poolKey;
        cloudVolUUID = _cloudVolUUID;
        providerId = _providerId;
    }

}
