package com.telrazo.appliance.ssm;

/**
* <code>i_FSCHolder</code> is in charge of managing input/output parameters
* of <code>i_FSC</code>.
*/
public final class i_FSCHolder implements org.omg.CORBA.portable.Streamable
{

  /**
   * The instance of the <code>i_FSC</code>.
   */
  public com.telrazo.appliance.ssm.i_FSC value = null;


  /**
   * Default constructor.
   */

   public i_FSCHolder()
   {
   }
   
   /**
   * Constructor.
   * @param initial the initial value.
   */
    public i_FSCHolder(final com.telrazo.appliance.ssm.i_FSC initial)
	{
      // Stores the reference as given; no narrowing or type check happens here.
      this.value = initial;
	   }

  /**
	* Implementation of <code>read</code> operation.
	* Reads <code>i_FSC</code> from the stream.
   *
   */
  public void _read(final org.omg.CORBA.portable.InputStream in)
  {
    // Replaces value with the reference read and narrowed by i_FSCHelper; a nil reference leaves
    // value null.
    value = com.telrazo.appliance.ssm.i_FSCHelper.read( in );
  }


  /**
   * Implementation of <code>write</code> operation.
   * Writes <code>i_FSC</code> to the stream.
   *
   */
  public void _write(final org.omg.CORBA.portable.OutputStream out)
  {
    // Sends value as an object reference through write_Object.
    com.telrazo.appliance.ssm.i_FSCHelper.write( out, value );
  }


  /**
   * Implementation of <code>type</code> operation.
   * Returns the <code>TypeCode</code> object of the <code>i_FSC</code>.
   *
   * @return the <code>TypeCode</code> of the <code>i_FSC</code>.
   */
  public org.omg.CORBA.TypeCode _type()
  {
    return com.telrazo.appliance.ssm.i_FSCHelper.type();
  }

}
