/*
 * Holds one of two alternatives, a sector position or a cloud position, selected by an i_PosType_e
 * discriminator. Each one-argument setter sets the discriminator for its own branch, while the
 * two-argument setters check the given discriminator first. Both branch getters throw
 * BAD_OPERATION when the stored discriminator names the other branch, and every getter,
 * discriminator() included, throws until some setter has run.
 */
package com.telrazo.appliance.ssm;

/**
 * CORBA Union : i_SplitPosition_u
 */
final public class i_SplitPosition_u implements org.omg.CORBA.portable.IDLEntity
{
    private i_PosType_e __discriminator;
    /**
     * True until any setter runs.
     */
    private boolean __uninitialized = true;

    /**
     * Both branch fields are kept; setting one branch leaves the other field as it was, but the
     * getters only return the branch named by the discriminator.
     */
    private i_SectorPos_t ___sectorPos;
    private i_CloudPos_t ___cloudPos;

    public i_PosType_e discriminator()
    {
        if (__uninitialized)
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return __discriminator;
    }

    public i_SectorPos_t sectorPos()
    {
        if (__uninitialized)
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        verifysectorPos(__discriminator);
        return ___sectorPos;
    }

    public void sectorPos(i_SectorPos_t value)
    {
        __discriminator = i_PosType_e.i_Sector;
        ___sectorPos = value;
        __uninitialized = false;
    }

    public void sectorPos(i_PosType_e discriminator, i_SectorPos_t value)
    {
        // The check runs before any state changes, so a rejected discriminator leaves the union as
        // it was.
        verifysectorPos(discriminator);
        __discriminator = discriminator;
        ___sectorPos = value;
        __uninitialized = false;
    }

    private void verifysectorPos(i_PosType_e discriminator)
    {
        if (discriminator != i_PosType_e.i_Sector)
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public i_CloudPos_t cloudPos()
    {
        if (__uninitialized)
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        verifycloudPos(__discriminator);
        return ___cloudPos;
    }

    public void cloudPos(i_CloudPos_t value)
    {
        __discriminator = i_PosType_e.i_Cloud;
        ___cloudPos = value;
        __uninitialized = false;
    }

    public void cloudPos(i_PosType_e discriminator, i_CloudPos_t value)
    {
        verifycloudPos(discriminator);
        __discriminator = discriminator;
        ___cloudPos = value;
        __uninitialized = false;
    }

    private void verifycloudPos(i_PosType_e discriminator)
    {
        if (discriminator != i_PosType_e.i_Cloud)
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

}
