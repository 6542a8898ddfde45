package com.telrazo.appliance.ssm;

/**
* <code>i_FRIBlockInfo_tHolder</code> is in charge of managing input/output parameters
* of <code>i_FRIBlockInfo_t</code>.
*/
public final class i_FRIBlockInfo_tHolder implements org.omg.CORBA.portable.Streamable
{

  /**
   * The instance of the <code>i_FRIBlockInfo_t</code>.
   */
  public com.telrazo.appliance.ssm.i_FRIBlockInfo_t value = null;


  /**
   * Default constructor.
   */

   public i_FRIBlockInfo_tHolder()
   {
   }
   
   /**
   * Constructor.
   * @param initial the initial value.
   */
    public i_FRIBlockInfo_tHolder(final com.telrazo.appliance.ssm.i_FRIBlockInfo_t initial)
	{
      // Stores the reference as given, so the holder and the caller share one struct object
      // afterwards.
      this.value = initial;
	   }

  /**
	* Implementation of <code>read</code> operation.
	* Reads <code>i_FRIBlockInfo_t</code> from the stream.
   *
   */
  public void _read(final org.omg.CORBA.portable.InputStream in)
  {
    // Replaces value with a freshly read object; a struct already held is not filled in place.
    value = com.telrazo.appliance.ssm.i_FRIBlockInfo_tHelper.read( in );
  }


  /**
   * Implementation of <code>write</code> operation.
   * Writes <code>i_FRIBlockInfo_t</code> to the stream.
   *
   */
  public void _write(final org.omg.CORBA.portable.OutputStream out)
  {
    // Marshals whatever value holds, so it must be set before an out or inout value is sent.
    com.telrazo.appliance.ssm.i_FRIBlockInfo_tHelper.write( out, value );
  }


  /**
   * Implementation of <code>type</code> operation.
   * Returns the <code>TypeCode</code> object of the <code>i_FRIBlockInfo_t</code>.
   *
   * @return the <code>TypeCode</code> of the <code>i_FRIBlockInfo_t</code>.
   */
  public org.omg.CORBA.TypeCode _type()
  {
    return com.telrazo.appliance.ssm.i_FRIBlockInfo_tHelper.type();
  }

}
