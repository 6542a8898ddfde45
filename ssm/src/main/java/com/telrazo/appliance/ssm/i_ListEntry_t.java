package com.telrazo.appliance.ssm;

import org.omg.CORBA.portable.IDLEntity;

/**
 * The four long fields carry unsigned 64-bit values, so anything above Long.MAX_VALUE reads as
 * negative: 2^63 becomes -9223372036854775808.
 */
public final class i_ListEntry_t 
  implements IDLEntity
{
  /**
   * First key (combined with end) in container/key Id
   */
  public long start = 0;

  /**
   * Last key (combined with start) in container/key Id
   */
  public long end = 0;

  /**
   * Object size in container/key Id
   */
  public long size = 0;

  /**
   * Creation time of container/key Id
   */
  public long creationTime = 0;

  /**
   * Object is a container
   */
  public boolean isContainer = false;

  public i_ListEntry_t () 
  {
  } // ctor
    
  public i_ListEntry_t (long start, long end, long size, long creationTime, boolean isContainer)
  {
    this.start = start;
    this.end = end;
    this.size = size;
    this.creationTime = creationTime;
    this.isContainer = isContainer;
  } // ctor
}
