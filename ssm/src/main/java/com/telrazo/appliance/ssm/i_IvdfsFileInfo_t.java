/*
 * Plain mutable record describing one file: two identifiers, inode, size, name, two time stamps,
 * user and group IDs and an attribute word, with no checks on any value.
 */
package com.telrazo.appliance.ssm;

final public class i_IvdfsFileInfo_t
        implements org.omg.CORBA.portable.IDLEntity
{
    public int fileID = 0;
    /**
     * Held in a signed long although it is carried as an unsigned 64-bit value, so values of 2^63
     * and above appear negative.
     */
    public long fileInode = 0;
    public long fileSize = 0;
    public int ownerID = 0;
    public String fileName = null;
    public int mtime = 0;
    public int ctime = 0;
    public int uid = 0;
    public int gid = 0;
    public long attr = 0;

    public i_IvdfsFileInfo_t() {
    }

    public i_IvdfsFileInfo_t(int fileID_, long fileInode_, long fileSize_, int ownerID_, String fileName_, int mtime_, int ctime_, int uid_, int gid_, long attr_) {
        fileID = fileID_;
        fileInode = fileInode_;
        fileSize = fileSize_;
        ownerID = ownerID_;
        fileName = fileName_;
        mtime = mtime_;
        ctime = ctime_;
        uid = uid_;
        gid = gid_;
        attr = attr_;
    }
}
