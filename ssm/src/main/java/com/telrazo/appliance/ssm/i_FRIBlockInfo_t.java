/*
 * Plain data record with six public fields, marshalled in declaration order by
 * i_FRIBlockInfo_tHelper.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.portable.IDLEntity;

    /**
   * IDL:ssm/i_FRIBlockInfo_t:1.0
   */
  
  public final class i_FRIBlockInfo_t
  implements IDLEntity
  {
    /**
     * migID and containerSize carry unsigned 64-bit values in a signed long, and copyID and
     * mediaKey carry unsigned 32-bit values in an int, so large values read as negative.
     */
    public long migID = 0;
    public int copyID = 0;
    public int medVolNum = 0;
    public int mediaKey = 0;
    public int cloudVolKey  = 0;
    public long containerSize = 0;

    public i_FRIBlockInfo_t()
    {
    }

    public i_FRIBlockInfo_t(long migID,
    			int copyID,
    			int medVolNum,
    			int mediaKey,
    			int cloudVolKey,
                long containerSize
    			)
    {
      this.migID = migID;
      this.copyID = copyID;
      this.medVolNum = medVolNum;
      this.mediaKey = mediaKey;
      this.cloudVolKey  = cloudVolKey;
      this.containerSize = containerSize;
  
    }
  }
