/*
 * Marshals i_SplitPosition_u values and builds their union TypeCode. write sends the discriminator
 * and then only the branch it selects. read takes the discriminator first and uses its numeric
 * value to choose which branch helper to call, filling a new union through the one-argument
 * setter. insert and extract go through write and read using the Any's own streams.
 */
package com.telrazo.appliance.ssm;

/**
 * Helper class for i_SplitPosition_u
 */
public abstract class i_SplitPosition_uHelper
{
    private static String  _id = "IDL:ssm/i_SplitPosition_u:1.0";

    public static void insert(org.omg.CORBA.Any any, final i_SplitPosition_u s)
    {
        org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
        any.type(type());
        write(_out, s);
        any.read_value(_out.create_input_stream(), type());
    }

    public static i_SplitPosition_u extract(final org.omg.CORBA.Any any)
    {
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    synchronized public static org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            org.omg.CORBA.TypeCode tc1 = null;
            tc1 = i_PosType_eHelper.type();
            org.omg.CORBA.UnionMember[] mm =
                new org.omg.CORBA.UnionMember[2];
            org.omg.CORBA.TypeCode tc;
            org.omg.CORBA.Any any;
            any = org.omg.CORBA.ORB.init().create_any();
            // Each union member's label is an Any holding the enum value that selects it: i_Sector
            // labels sectorPos and i_Cloud labels cloudPos.
            i_PosType_eHelper.insert(any,i_PosType_e.i_Sector);
            tc = i_SectorPos_tHelper.type();
            mm[0] = new org.omg.CORBA.UnionMember("sectorPos", any, tc, null);
            any = org.omg.CORBA.ORB.init().create_any();
            i_PosType_eHelper.insert(any,i_PosType_e.i_Cloud);
            tc = i_CloudPos_tHelper.type();
            mm[1] = new org.omg.CORBA.UnionMember("cloudPos", any, tc, null);
            // tc1, the enum's TypeCode, serves as the discriminator type.
            __typeCode = org.omg.CORBA.ORB.init().create_union_tc(id(), "i_SplitPosition_u", tc1, mm);
        }
        return __typeCode;
    }
    public static String id()
    {
        return _id;
    }

    public static i_SplitPosition_u read(org.omg.CORBA.portable.InputStream _in)
    {
          i_SplitPosition_u new_one = new i_SplitPosition_u();
          i_PosType_e disc_value;
          disc_value = i_PosType_eHelper.read(_in);
            // Value 0 goes to the sectorPos branch and 1 to cloudPos; any other value matches no
            // case, so the union comes back with no branch set and its getters throw
            // BAD_OPERATION.
            switch (disc_value.value())
            {
              case 0:
                   i_SectorPos_t int_sectorPos;
                   int_sectorPos = i_SectorPos_tHelper.read(_in);
                   // The one-argument setter sets the discriminator itself rather than taking
                   // disc_value.
                   new_one.sectorPos(int_sectorPos);
                break;
              case 1:
                   i_CloudPos_t int_cloudPos;
                   int_cloudPos = i_CloudPos_tHelper.read(_in);
                   new_one.cloudPos(int_cloudPos);
                break;
            }
        return new_one;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, final i_SplitPosition_u s)
    {
        // discriminator() throws BAD_OPERATION for a union that was never set, so nothing is
        // written in that case.
        i_PosType_eHelper.write(_out, s.discriminator());
        switch (s.discriminator().value())
        {
        case 0:
            i_SectorPos_tHelper.write(_out, s.sectorPos());
            break;
        case 1:
            i_CloudPos_tHelper.write(_out, s.cloudPos());
            break;
        }
    }

}
