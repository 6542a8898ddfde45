/*
 * Groups the details of one media item in public fields: five strings such as barcode, pool and
 * slot, the enum values mediaLocation and status, and five ints including mediaStatus, mediakey,
 * dateOpened and dateClosed.
 */
package com.telrazo.appliance.ssm;

public final class i_MediaInfo_t implements org.omg.CORBA.portable.IDLEntity
{		
  public i_MediaInfo_t(){}

  /**
   * Assigns all twelve fields from arguments given in the same order; the no-argument constructor
   * instead leaves the strings and enums null and the ints 0.
   */
  public i_MediaInfo_t(String v_barcode,String v_archive,String v_pool,String v_library,String v_slot,i_MediaLocation_e v_mediaLocation,i_MediaStatus_e v_status,int v_mediaStatus,int v_mediakey,int v_mediaPoolType,int v_dateOpened,int v_dateClosed)
  {

    // No argument is checked, so null strings or enums are stored as given.
    barcode = v_barcode;
    archive = v_archive;
    pool = v_pool;
    library = v_library;
    slot = v_slot;
    mediaLocation = v_mediaLocation;
    status = v_status;
    mediaStatus = v_mediaStatus;
    mediakey = v_mediakey;
    mediaPoolType = v_mediaPoolType;
    dateOpened = v_dateOpened;
    dateClosed = v_dateClosed;
  }
//
// IDL:ssm/i_MediaInfo_t/barcode:1.0
//
public String barcode=null;
//
// IDL:ssm/i_MediaInfo_t/archive:1.0
//
public String archive=null;
//
// IDL:ssm/i_MediaInfo_t/pool:1.0
//
public String pool=null;
//
// IDL:ssm/i_MediaInfo_t/library:1.0
//
public String library=null;
//
// IDL:ssm/i_MediaInfo_t/slot:1.0
//
public String slot=null;
//
// IDL:ssm/i_MediaInfo_t/mediaLocation:1.0
//
public i_MediaLocation_e mediaLocation=null;
//
// IDL:ssm/i_MediaInfo_t/status:1.0
//
public i_MediaStatus_e status=null;
//
// IDL:ssm/i_MediaInfo_t/mediaStatus:1.0
//
public int mediaStatus=0;
//
// IDL:ssm/i_MediaInfo_t/mediakey:1.0
//
public int mediakey=0;
//
// IDL:ssm/i_MediaInfo_t/mediaPoolType:1.0
//
public int mediaPoolType=0;
//
// IDL:ssm/i_MediaInfo_t/dateOpened:1.0
//
public int dateOpened=0;
//
// IDL:ssm/i_MediaInfo_t/dateClosed:1.0
//
public int dateClosed=0;

}
