/*
 * Holds the fields of one split record: int and long counters, keys, offsets and sizes, two flags,
 * owner ids, current and former file names, and a byte array. Numeric fields start at zero, the
 * flags false, and the strings and byte array null.
 */
package com.telrazo.appliance.ssm;

public final class i_SplitInfo_t implements org.omg.CORBA.portable.IDLEntity
{
  public int fileType = (int)0;
  public int numLinks = (int)0;
  public int dataType = (int)0;
  public int failedDataType = (int)0;
  public boolean lastSplit = false;
  public boolean continueSplit = false;
  public int medVolNum = (int)0;
  public int mediaKey = (int)0;
  public int blockOffset = (int)0;
  public int cloudVolKey = (int)0;
  public long containerSize = (long)0;
  public int fileID = (int)0;
  public long migrationID = (long)0;
  public long fileSize = (long)0;
  public long chunkOffset = (long)0;
  public long chunkSize = (long)0;
  public int noCopies = (int)0;
  public long splitOffset = (long)0;
  public long splitSize = (long)0;
  public int ownerID = (int)0;
  public int oldOwnerID = (int)0;
  public String fileName = null;
  public String oldFileName = null;
  public byte[] attrStream = null;

  public i_SplitInfo_t ()
  {
  } // ctor

} // class i_SplitInfo_t
