package com.telrazo.appliance.ssm;

/**
* <code>i_FSCFileIDInode_v_tHolder</code> is in charge of managing input/output parameters
* of <code>i_FSCFileIDInode_v_t</code>.
*/
public final class i_FSCFileIDInode_v_tHolder implements org.omg.CORBA.portable.Streamable
{

  /**
   * The instance of the <code>i_FSCFileIDInode_v_t</code>.
   */
  public com.telrazo.appliance.ssm.i_FSCFileIDInode_t[] value = null;


  /**
   * Default constructor.
   */

   public i_FSCFileIDInode_v_tHolder()
   {
   }
   
   /**
   * Constructor.
   * @param initial the initial value.
   */
    public i_FSCFileIDInode_v_tHolder(final com.telrazo.appliance.ssm.i_FSCFileIDInode_t[] initial)
	{
      // Stores the array reference as given, so the holder and the caller share one array.
      this.value = initial;
	   }

  /**
	* Implementation of <code>read</code> operation.
	* Reads <code>i_FSCFileIDInode_v_t</code> from the stream.
   *
   */
  public void _read(final org.omg.CORBA.portable.InputStream in)
  {
    // Replaces value with a newly allocated array sized by the count read from the stream.
    value = com.telrazo.appliance.ssm.i_FSCFileIDInode_v_tHelper.read( in );
  }


  /**
   * Implementation of <code>write</code> operation.
   * Writes <code>i_FSCFileIDInode_v_t</code> to the stream.
   *
   */
  public void _write(final org.omg.CORBA.portable.OutputStream out)
  {
    // value must be set first; a null array throws NullPointerException when its length is
    // written.
    com.telrazo.appliance.ssm.i_FSCFileIDInode_v_tHelper.write( out, value );
  }


  /**
   * Implementation of <code>type</code> operation.
   * Returns the <code>TypeCode</code> object of the <code>i_FSCFileIDInode_v_t</code>.
   *
   * @return the <code>TypeCode</code> of the <code>i_FSCFileIDInode_v_t</code>.
   */
  public org.omg.CORBA.TypeCode _type()
  {
    return com.telrazo.appliance.ssm.i_FSCFileIDInode_v_tHelper.type();
  }

}
