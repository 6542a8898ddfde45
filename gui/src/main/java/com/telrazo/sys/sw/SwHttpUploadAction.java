/*
 * Takes an uploaded system image, places it in /.image_store, verifies it and chooses the next
 * page. For the upload button, execute first confirms through cmdUserGetInfo that the user holds
 * the admin service, then runs doUpload. doUpload cleans the system and reads the free space. It
 * then moves Tomcat's own temporary upload file into the store by rename, or streams a copy
 * through copyFile when that file is not found or the rename fails, and verifies the result. The
 * stored name is kept in the session attribute http_image_name for the later install steps. Patch
 * images also get a pre-install check whose reply is left in the session for the patch action.
 */
package com.telrazo.sys.sw;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.fileupload.disk.DiskFileItem;
import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

/**
 * The action which is taken when the user uploads an image file through HTTP.
 */
public class SwHttpUploadAction extends Action
{
	/** Struts resource. */
	protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");

	/**
	 * Runs the pre-install check on the uploaded image.
	 * @param request Webserver browser request.
	 * @return error string or null on no error.
	 */
	private String doCheckPatch(HttpServletRequest request)
	{
		// Returns the command's error text, or null once the reply is stored for the patch page.
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		Element root = null;
		Class[] types = { String.class, String.class, String.class };
		Object[] params = { sToken, (String) request.getSession().getAttribute("http_image_name"), "pre_install" };
		root = XMLCommandUtils.commandCaller("cmdInstallStartOSInstall", types, params);

		// Clearing the message first keeps an earlier check's text from showing when this reply
		// has no pre_msg or the command fails.
		session.setAttribute("message", null);
		if (!XMLCommandUtils.isCommandOK(root))
		{
			/* Command failed. */
			return XMLCommandUtils.parseCommandError(root);
		}

		/* Everything was OK. present the data to the user. */

		String preMsg = root.getChildTextTrim("pre_msg");
		if (preMsg != null)
			session.setAttribute("message", preMsg.replaceAll("\\n", "<\\br>"));
		// Handing the reply over through the session lets the patch action's first request skip a
		// second pre_install run.
		session.setAttribute("swhttpuploadaction_InstallStartOSInstall_root", root);
		return null;
	}

	/**
	 * Moves the uploaded file into the image store and verifies it.
	 * @return error message or null on success.
	 * @throws Exception
	 */
	private String doUpload(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		int bytesWritten = 0;

		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		String status = null;
		String clean_level = "1";
		String free_space  = "";
		String fn_upload = null;		// name of the uploaded file;
		long nFreeSpace = 0;
		String data = null;
		File tmpFile = null;

		if (form instanceof SwHttpUploadForm)
		{
			String strCharEncoding = request.getCharacterEncoding();

			if ((strCharEncoding != null) && (strCharEncoding.equalsIgnoreCase("utf-8")))
				response.setContentType("text/html; charset=utf-8");

			SwHttpUploadForm theForm = (SwHttpUploadForm) form;
			FormFile formFile = theForm.getTheFile();
			Element root = null;
			Class[] types = null;
			Object[] params = null;

			String t1 = System.getProperty("catalina.home");
			String t2 = System.getProperty("catalina.base");
			String t3 = System.getProperty("user.dir");
			String contextRoot = request.getContextPath();
			// The root context, whose path is empty, uses the work folder _. A context /gui gives
			// <catalina.base>/work/Catalina/localhost/gui.
			if(contextRoot  == null ||contextRoot.isEmpty())
				contextRoot = "/_";
			// Tomcat work directory that holds the uploaded temporary file
			String path = t2 + "/work/Catalina/localhost" + contextRoot;


			// A file input left blank arrives with an empty file name and is rejected before any
			// command runs.
			if (formFile.getFileName().length() == 0)
			{
				status = messages.getMessage(Sess.getLocale(), "ERR_HTTP_UPLOAD_FILE_NOT_DEFINED");

				return status;
			}

			/* have to be cleaned first */
			types = new java.lang.Class[] { String.class, String.class };
			params = new Object[] { sToken, clean_level };
			// This clean-up reply is overwritten without a check; only the free-space query below
			// can stop the upload.
			root = XMLCommandUtils.commandCaller("cmdAdminCleanSystem", types, params);
			Debug.d("getting free space");
			types = new java.lang.Class[]
			{ String.class };
			params = new Object[]
			{ sToken };
			root = XMLCommandUtils.commandCaller("cmdAdminGetSysFreeSpace", types, params);
			if (!XMLCommandUtils.isCommandOK(root))
			{
				status = XMLCommandUtils.parseCommandError(root);
				return status;
			}
			String freeBytes = root.getChildTextTrim("free_bytes");
			// If free_bytes is absent, nFreeSpace stays 0 and copyFile then rejects any file as
			// too large. A non-numeric value makes parseLong throw out of doUpload.
			if (freeBytes != null)
			{
				free_space = freeBytes;
				nFreeSpace = Long.parseLong(free_space);
			}
			Debug.d("extracted variables, free_space" + free_space);

			// retrieve the file data
			Debug.d("free_space=" + free_space);

			String contentType = formFile.getContentType();
			String size = (formFile.getFileSize() + " bytes");
			String uploadName = baseFileName(formFile.getFileName());

			try
			{

				// The work directory is scanned for the file named like this upload's own
				// temporary store file. When that name is null, nothing matches and the bytes are
				// copied instead. Any exception here, such as a NullPointerException when
				// listFiles returns null for a missing directory, also leads to the copy.
				File file_load = new File(path);
				File[] listOfFiles = file_load.listFiles();
				String ownTempName = uploadTempName(formFile);
				for (int i = 0; i < listOfFiles.length; i++)
				{
					if (listOfFiles[i].isFile())
					{
						String fn = listOfFiles[i].getName();
						if (fn.equals(ownTempName))
						{
							tmpFile = new File(path + "/" + listOfFiles[i].getName());
							break;
						}
					}
				}

				File dir = new File("/.image_store");
				if (tmpFile != null)
				{
					// Renaming avoids writing a large image twice but can fail, for example across
					// file systems. In that case the stream is copied, and only that copy path
					// checks the free space.
					boolean success = tmpFile.renameTo(new File(dir, uploadName));
					if ( success)
					{
						fn_upload = uploadName;
					}
					else
					{// if could not rename, then revise to copy again
						tmpFile = null;
						status = copyFile(formFile, nFreeSpace,request);
						fn_upload = uploadName;
					}
				}
				else
				{
					status = copyFile(formFile, nFreeSpace,request);
					fn_upload = uploadName;
				}
			}
			catch (Exception e)
			{
				status = copyFile(formFile, nFreeSpace,request);
				fn_upload = uploadName;

			}
			/* Clean up - delete the temporary file used by Tomcat. */
			formFile.destroy();
			if (status != null)
				return status;

			request.setAttribute("contentType", contentType);
			request.setAttribute("size", size);

			if (data != null)
				request.setAttribute("data", data);

			//set in session for further commands
			request.getSession().setAttribute("http_image_name", fn_upload);

			// Any failed verification is reported as a checksum failure; the command's own error
			// text is not passed on.
			types = new java.lang.Class[] { String.class, String.class };
			params = new Object[] { sToken, fn_upload };
			Element root1 = XMLCommandUtils.commandCaller("cmdAdminVerifyImage", types, params);
			if (!XMLCommandUtils.isCommandOK(root1))
			{
				status = messages.getMessage(Sess.getLocale(), "ERR_HTTP_UPLOAD_CHECKSUM_FAILURE");
				Debug.d("verify=NOK");
				return status;
			}
		}

		return status;

	}

	/**
	 * The name of the temporary file that holds this request's upload, or null when the upload is
	 * kept in memory or is not a commons-fileupload item.
	 */
	private static String uploadTempName(FormFile formFile)
	{
		try
		{
			// Reads the private field fileItem by reflection. A FormFile without that field, or
			// whose item is not a DiskFileItem, throws, and null is returned.
			Field item = formFile.getClass().getDeclaredField("fileItem");
			item.setAccessible(true);
			return ((DiskFileItem) item.get(formFile)).getStoreLocation().getName();
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * File.getName drops everything up to the last separator of this platform, and the split drops
	 * backslash paths. So C:\imgs\a.iso and /tmp/a.iso both give a.iso. A name made only of
	 * backslashes splits into no parts and is kept as it is.
	 */
	private static String baseFileName(String name)
	{
		String sName = new File(name).getName();
		String[] sParts = sName.split("\\\\");
		if (sParts.length > 0)
		{// skip the path sections, only keep the file name
			sName = sParts[sParts.length - 1];
		}
		return sName;
	}

	/**
	 * Streams the upload into /.image_store under its base name. It records contentType, size,
	 * data and http_image_name for the result page, and returns null on success or an error
	 * message.
	 */
	private String copyFile(FormFile formFile, long nFreeSpace, HttpServletRequest request)
	{
		String status = null;
		String data = null;
		File fullFile = null;
		File savedFile = null;

		int bytesWritten = 0;
		String fn_upload = null;

		String contentType = formFile.getContentType();
		String size = (formFile.getFileSize() + " bytes");
		// extract some file information
		try
		{
			// retrieve the file data
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			// The check is inclusive: a 100-byte file with exactly 100 free bytes is rejected.
			if (formFile.getFileSize() >= nFreeSpace)
			{
				status = messages.getMessage(Sess.getLocale(), "ERR_HTTP_UPLOAD_INSUFFICIENT");
				return status;
			}
			InputStream stream = formFile.getInputStream();


			byte[] buffer = new byte[8192];
			int bytesRead = 0;
			data = new String(baos.toByteArray());
			fullFile = new File(formFile.getFileName());

			String sTmpFileName = fullFile.getName();
			String[] sTmpArray = sTmpFileName.split("\\\\");
			if (sTmpArray != null && sTmpArray.length > 0)
			{// skip the path sections, only keep the file name
				sTmpFileName = sTmpArray[sTmpArray.length - 1];
			}
			Debug.d("sTmpFileName=" + sTmpFileName);
			savedFile = new File("/.image_store/" + sTmpFileName);
			Debug.d("filename=" + fullFile.getName() + ", saved as=" + savedFile.getName());
			fn_upload = savedFile.getName();

			FileOutputStream out = null;
			try
			{
				out = new FileOutputStream("/.image_store/" + fn_upload);
				// Copies in 8192-byte chunks until read returns -1. The finally block closes both
				// streams whether or not the write succeeded.
				while ((bytesRead = stream.read(buffer, 0, buffer.length)) != -1)
				{
					out.write(buffer, 0, bytesRead);
					bytesWritten += buffer.length;
				}

				out.close();
			}
			catch (Exception e)
			{
				System.err.println("Error writing to file, exception=" + e);
				String sError = e.toString();
				String[] sErrStr = sError.split(":");
				if (sErrStr != null && sErrStr.length > 1)
				{
					status = messages.getMessage(Sess.getLocale(), "ERR_HTTP_UPLOAD_IO_ERROR");
					return status;
				}
				status = messages.getMessage(Sess.getLocale(), "ERR_HTTP_UPLOAD_IO_ERROR");
				return status;

			}
			finally
			{
				try { if (out != null) out.close(); } catch (IOException ignore) {}
				try { stream.close(); } catch (IOException ignore) {}
			}

			// clean up
			stream.close();
		}
		catch (FileNotFoundException fnfe)
		{
			// Errors from getInputStream land here as plain texts. Unlike write errors they do not
			// return early, so the attributes below are still set.
			status = "File not found";
		}
		catch (IOException ioe)
		{
			status = "IO error";
		}
		request.setAttribute("contentType", contentType);
		request.setAttribute("size", size);
		request.setAttribute("data", data);
		//set in session for further commands
		request.getSession().setAttribute("http_image_name", fn_upload);
		return status;
	}

	/**
	 * Executes the action.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		Sess sess = new Sess();
		SwHttpUploadForm x_form = (SwHttpUploadForm) form;
		String target = "failure";
		String rc = null;
		String status = null;
		Debug.d("Select button:" + x_form.getSelectedButton());
		// closed sessions are not valid
		if (!sess.check(request))
		{
			target = new String("nosession");
		}
		/* Upload button was selected. */
		else if (x_form.getSelectedButton().equals("upload"))
		{
			//here we test that this admin user at least has admin service
			HttpSession session = request.getSession(true);
			String sToken = (String) session.getAttribute("loginname");

			String from = "LOCAL";
			String to = "LOCAL";
			java.lang.Class[] types = { String.class, String.class, String.class, String.class };
			Object[] params = { sToken, sToken, from, to };
			Element root0 = XMLCommandUtils.commandCaller("cmdUserGetInfo", types, params);
			if (!XMLCommandUtils.isCommandOK(root0))
			{
				rc = messages.getMessage(Sess.getLocale(), "ERR_HTTP_UPLOAD_QUERY_FAILURE");
			}
			else
			{

				// The loop stops at the first admin service and runs the upload. If it runs to the
				// end, i equals the list size and the request is rejected. For services user,
				// admin it breaks at i = 1 of 2; an empty list gives 0 = 0 and a rejection.
				List children = root0.getChildren("service");
				int i = 0;
				for (i = 0; i < children.size(); i++)
				{
					Element service = (Element) children.get(i);
					if ("admin".equals(service.getTextTrim()))
					{
						rc = doUpload(mapping, form, request, response);
						break;
					}
				}
				if (i == children.size())
				{
					rc = messages.getMessage(Sess.getLocale(), "ERR_HTTP_UPLOAD_REJECT");
				}
			}
			if(rc != null)
			{
				status = rc;
			}
			else
			{
				// rc is null here only when doUpload returned no error, so the session holds the
				// stored name.
				String image = (String) request.getSession().getAttribute("http_image_name");
				int pos1 = 0;
				// indexOf must be above 0, so a name starting with PATCH is handled as a plain
				// image. A name with PATCH later must end in -PATCH-, digits and .iso.
				// sys-PATCH-12.iso goes to the patch page once its pre-install check passes, while
				// sysPATCH.iso fails with a name error.
				pos1 = image.indexOf("PATCH");
				if (pos1 > 0)
				{
					if (image.matches(".*-PATCH-\\d*\\.iso"))
					{
						status = doCheckPatch(request);
						if(status == null)
							target = new String("patch");
						else
							target = "failure";
					}
					else
					{
						status = Sess.getMessage("ERR_HTTP_UPLOAD_FILE_NAMEERROR");
						target = "failure";
					}
				}
				else
				{
					target = "success";
				}
			}
		}
		else
		{
			// check the status of a previously uploaded image
			HttpSession session = request.getSession(true);
			String sToken = (String) session.getAttribute("loginname");

			java.lang.Class[] types0 = { String.class, String.class };
			Object[] params0 = { sToken, "0" };
			// Any button other than upload asks about an earlier image. Only a non-blank
			// image_name with previous_download equal to 0 forwards to continue; every other reply
			// forwards to failure.
			Element root0 = XMLCommandUtils.commandCaller("cmdInstallCheckOSImageStatus", types0, params0);
			if (XMLCommandUtils.isCommandOK(root0))
			{
				String imageName =root0.getChildTextTrim("image_name");
				if(StringUtils.isNotBlank(imageName) )
				{
					String previous_download = root0.getChildTextTrim("previous_download");
					if(previous_download != null && previous_download.equals("0"))
						target = "continue";
				}
			}
		}
		request.setAttribute("status", status);
		Debug.d("ACTION UPLOAD FINISHED: target " + target);
		return mapping.findForward(target);
	}
}
