/*
 * Client-side CORBA stub that forwards each i_KeyCloudAgent operation to a remote object through
 * the delegate held by ObjectImpl. Every operation follows the same path: _request opens a call
 * that expects a reply, the arguments are marshalled in a fixed order, _invoke sends them, and any
 * result is read from the reply stream or written into holder out-parameters. A user exception
 * with the i_IvdException repository id is decoded and rethrown, and any other id becomes MARSHAL.
 * A RemarshalException makes the method call itself again with the same arguments, and the finally
 * block hands the reply stream back with _releaseReply. Java serialization stores only the
 * object's IOR string and rebuilds the delegate from it.
 */
package com.telrazo.appliance.ssm;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Has no fields of its own beyond the static id list; all connection state lives in the delegate
 * inherited from ObjectImpl, which must be set before any operation is called.
 */
public class _i_KeyCloudAgentStub
  extends ObjectImpl
  implements i_KeyCloudAgent
{
  /**
   * Sends the agent id, uuid and page list in that order; the server reads them positionally, so
   * reordering these writes breaks the call without any compile error.
   */
  public void PutKeyPages(int agentId, String uuid, String[] pages)
    throws i_IvdException
  {
    // Stays null if _request or marshalling throws, so the finally block may pass null to
    // _releaseReply.
    InputStream in = null;
    try
    {
      // The operation name must match the IDL operation name exactly, and true asks the ORB to
      // wait for a reply.
      OutputStream out = _request("PutKeyPages", true);
      i_UInt32_tHelper.write(out, agentId);
      i_UUID_tHelper.write(out, uuid);
      i_PageList_tHelper.write(out, pages);
      in = _invoke(out);
      // The operation returns nothing, so the reply body is not read.
      return;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      // The repository id names the user exception the server raised, and the reply stream is
      // positioned at that exception's body.
      String id = ex.getId();
      // i_IvdException is the only user exception this stub knows how to decode; its helper reads
      // the fields from the reply stream.
      if (id.equals("IDL:ssm/i_IvdException:1.0")) {
        throw i_IvdExceptionHelper.read(in);
      }
      // Any other user exception cannot be decoded here, so it becomes a system exception whose
      // message is the repository id.
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      // The ORB signals that the request must be sent again; the retry repeats marshalling from
      // scratch and has no retry limit, so repeated remarshal requests keep recursing.
      PutKeyPages(agentId, uuid, pages);
    }
    finally
    {
      // Runs on success, on both exception paths and after the retry returns.
      _releaseReply(in);
    }
  }
  
  /**
   * The three strings are written raw with write_string rather than through a helper, in the order
   * first, second, third, followed by the parameter list.
   */
  public void SetCredentials(int agentId, String first, String second, String third, String[] params)
    throws i_IvdException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("SetCredentials", true);
      i_UInt32_tHelper.write(out, agentId);
      out.write_string(first);
      out.write_string(second);
      out.write_string(third);
      i_ParamList_tHelper.write(out, params);
      in = _invoke(out);
      return;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:ssm/i_IvdException:1.0")) {
        throw i_IvdExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      SetCredentials(agentId, first, second, third, params);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * The key bytes are marshalled by the CryptKey helper after the agent id and uuid.
   */
  public void SetCompoundKey(int agentId, String uuid, byte[] key)
    throws i_IvdException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("SetCompoundKey", true);
      i_UInt32_tHelper.write(out, agentId);
      i_UUID_tHelper.write(out, uuid);
      i_CryptKey_tHelper.write(out, key);
      in = _invoke(out);
      return;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:ssm/i_IvdException:1.0")) {
        throw i_IvdExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      SetCompoundKey(agentId, uuid, key);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Sends only the agent id and expects an empty reply.
   */
  public void Validate(int agentId)
    throws i_IvdException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("Validate", true);
      i_UInt32_tHelper.write(out, agentId);
      in = _invoke(out);
      return;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:ssm/i_IvdException:1.0")) {
        throw i_IvdExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      Validate(agentId);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  public void Shutdown(int agentId)
    throws i_IvdException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("Shutdown", true);
      i_UInt32_tHelper.write(out, agentId);
      in = _invoke(out);
      return;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:ssm/i_IvdException:1.0")) {
        throw i_IvdExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      Shutdown(agentId);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Both vendor and type are encoded with the same UInt32 helper as the agent id, giving three
   * 32-bit values in a row.
   */
  public void SetVendorAndType(int agentId, int vendor, int type)
    throws i_IvdException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("SetVendorAndType", true);
      i_UInt32_tHelper.write(out, agentId);
      i_UInt32_tHelper.write(out, vendor);
      i_UInt32_tHelper.write(out, type);
      in = _invoke(out);
      return;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:ssm/i_IvdException:1.0")) {
        throw i_IvdExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      SetVendorAndType(agentId, vendor, type);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Declares no user exception, so every ApplicationException here, i_IvdException included,
   * surfaces as MARSHAL.
   */
  public i_UsageValue_t[] GetUsage(int agentId)
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("GetUsage", true);
      i_UInt32_tHelper.write(out, agentId);
      in = _invoke(out);
      // The reply body holds the usage list, which the helper decodes into the returned array.
      return i_UsageList_tHelper.read(in);
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      // The result of the retried call is returned directly.
      return GetUsage(agentId);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Returns two values through holders; both holders must be non-null because their value fields
   * are assigned after the reply arrives. The start argument is sent as a 64-bit value.
   */
  public void GetList(int agentId, String uuid, i_ListType_e listType, long start, IntHolder listHolder, IntHolder countHolder)
    throws i_IvdException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("GetList", true);
      i_UInt32_tHelper.write(out, agentId);
      i_UUID_tHelper.write(out, uuid);
      i_ListType_eHelper.write(out, listType);
      i_UInt64_tHelper.write(out, start);
      in = _invoke(out);
      // The reply carries two 32-bit values: the first goes into listHolder and the second into
      // countHolder, matching the server's write order.
      listHolder.value = i_UInt32_tHelper.read(in);
      countHolder.value = i_UInt32_tHelper.read(in);
      return;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:ssm/i_IvdException:1.0")) {
        throw i_IvdExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      // The retry writes into the same holder objects, so the caller sees the values from the
      // attempt that succeeded.
      GetList(agentId, uuid, listType, start, listHolder, countHolder);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * The list id and index are sent as 32-bit values after the agent id; the decoded entry replaces
   * whatever entryHolder held before.
   */
  public void GetEntry(int agentId, int listId, int index, i_ListEntry_tHolder entryHolder)
    throws i_IvdException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("GetEntry", true);
      i_UInt32_tHelper.write(out, agentId);
      i_UInt32_tHelper.write(out, listId);
      i_UInt32_tHelper.write(out, index);
      in = _invoke(out);
      entryHolder.value = i_ListEntry_tHelper.read(in);
      return;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:ssm/i_IvdException:1.0")) {
        throw i_IvdExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      GetEntry(agentId, listId, index, entryHolder);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Same argument layout as GetEntry, but the reply carries no body.
   */
  public void DownloadEntry(int agentId, int listId, int index)
    throws i_IvdException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("DownloadEntry", true);
      i_UInt32_tHelper.write(out, agentId);
      i_UInt32_tHelper.write(out, listId);
      i_UInt32_tHelper.write(out, index);
      in = _invoke(out);
      return;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:ssm/i_IvdException:1.0")) {
        throw i_IvdExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      DownloadEntry(agentId, listId, index);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Sends the agent id and list id and expects an empty reply.
   */
  public void ReleaseList(int agentId, int listId)
    throws i_IvdException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("ReleaseList", true);
      i_UInt32_tHelper.write(out, agentId);
      i_UInt32_tHelper.write(out, listId);
      in = _invoke(out);
      return;
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:ssm/i_IvdException:1.0")) {
        throw i_IvdExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      ReleaseList(agentId, listId);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * The reply body is decoded as a single status structure and returned.
   */
  public i_ArchiveStatus_t GetStatus(int agentId, String uuid)
    throws i_IvdException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("GetStatus", true);
      i_UInt32_tHelper.write(out, agentId);
      i_UUID_tHelper.write(out, uuid);
      in = _invoke(out);
      return i_ArchiveStatus_tHelper.read(in);
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:ssm/i_IvdException:1.0")) {
        throw i_IvdExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return GetStatus(agentId, uuid);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * The volume name is written as a plain string, and the result is read through the UInt64 helper
   * into a Java long.
   */
  public long GetVolumeMigratedDataSize(int agentId, String volume)
    throws i_IvdException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("GetVolumeMigratedDataSize", true);
      i_UInt32_tHelper.write(out, agentId);
      out.write_string(volume);
      in = _invoke(out);
      return i_UInt64_tHelper.read(in);
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:ssm/i_IvdException:1.0")) {
        throw i_IvdExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return GetVolumeMigratedDataSize(agentId, volume);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Sends two credential strings and reads the single boolean the server returns from the reply
   * body.
   */
  public boolean VerifyCredentials(int agentId, String first, String second)
    throws i_IvdException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("VerifyCredentials", true);
      i_UInt32_tHelper.write(out, agentId);
      out.write_string(first);
      out.write_string(second);
      in = _invoke(out);
      return in.read_boolean();
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if (id.equals("IDL:ssm/i_IvdException:1.0")) {
        throw i_IvdExceptionHelper.read(in);
      }
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return VerifyCredentials(agentId, first, second);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Repository ids this stub reports through _ids: the agent interface first, then the cloud agent
   * interface it extends.
   */
  private static String[] __ids = { "IDL:ssm/i_KeyCloudAgent:1.0", "IDL:ssm/i_CloudAgent:1.0" };
  
  public String[] _ids()
  {
    // Returns a copy so callers cannot change the shared static array.
    return (String[])__ids.clone();
  }
  
  /**
   * Rebuilds the stub from the IOR string written by writeObject, using a temporary ORB that is
   * destroyed once the delegate has been copied over.
   */
  private void readObject(ObjectInputStream in)
    throws IOException
  {
    // Must mirror the single writeUTF in writeObject; nothing else is in the stream.
    String ior = in.readUTF();
    ORB orb = ORB.init((String[])null, (Properties)null);
    try
    {
      Object object = orb.string_to_object(ior);
      // Takes the delegate of the object the ORB created from the IOR, so this instance sends its
      // calls to the same remote object.
      Delegate delegate = ((ObjectImpl)object)._get_delegate();
      _set_delegate(delegate);
    }
    finally
    {
      orb.destroy();
    }
  }
  
  /**
   * Serializes only the stringified object reference, produced by a temporary ORB that is
   * destroyed afterwards.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    ORB orb = ORB.init((String[])null, (Properties)null);
    try
    {
      String ior = orb.object_to_string(this);
      out.writeUTF(ior);
    }
    finally
    {
      orb.destroy();
    }
  }
}
