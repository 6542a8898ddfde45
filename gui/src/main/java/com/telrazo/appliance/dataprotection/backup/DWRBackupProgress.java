/*
 * Gives DWR browser calls the backup progress summary from BackupSession.INSTANCE. If reading it
 * throws an SSM, sysman or naming exception, a new BackupSummary is returned with only its error
 * text set, taken from the Application resource bundle in the request's locale.
 */
package com.telrazo.appliance.dataprotection.backup;

import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssmif.NamingException;
import com.telrazo.common.SysmanException;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import org.directwebremoting.WebContext;
import org.directwebremoting.WebContextFactory;

public class DWRBackupProgress {

  /**
   * 
   * Retrieve the data to let me show the progress bar.
   * 
   * @return backup summary
   */
  public BackupSummary getSummary() {
    BackupSession backup = BackupSession.INSTANCE;
    WebContext ctx = WebContextFactory.get();
    HttpServletRequest req = ctx.getHttpServletRequest();
    Locale locale = req.getLocale();
    // The bundle is loaded before the call so each catch can use the localized error text.
    ResourceBundle bundle = ResourceBundle.getBundle("com.telrazo.resources.Application", locale);
    BackupSummary result = new BackupSummary();
    try {
      result = backup.getSummary();
    } catch (i_IvdException e) {
      result.setErrorText(bundle.getString("exception.SSM"));
    } catch (SysmanException e) {
      result.setErrorText(bundle.getString("exception.sysman"));
    } catch (NamingException e) {
      result.setErrorText(bundle.getString("exception.SSM"));
    }
    return result;
  }
}
