/*
 * Struts form bean for the agreement page. It holds the submitted button action and the agreement
 * text, which EulaAction fills by calling one of two loaders. Each loader reads a classpath text
 * file into license. Read failures are logged and leave the previous text in place.
 */
package com.telrazo.sys.environment;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;

public class EulaForm extends ActionForm {
    private String buttonAction = "";
    private String license = "";
    Logger logger = Logger.getLogger(EulaForm.class.getCanonicalName());

    public String getButtonAction() {
        return buttonAction;
    }

    public void setButtonAction(String buttonAction) {
        this.buttonAction = buttonAction;
    }

    public void loadLicense() {
        try {
            // The file is resolved through the class loader, so it must be on the classpath.
            // Paths.get on its URI works only when the resource is a plain file on disk, not an
            // entry inside a jar.
            URL eulaFileUrl = this.getClass().getClassLoader().getResource("com/telrazo/sys/environment/EULA-Content-Eng.txt");
            logger.info("File URI: " + eulaFileUrl.toURI().toString());
            if (Paths.get(eulaFileUrl.toURI()) == null)
                logger.error("Resource not found: " + eulaFileUrl.toString());
            // Decoded with the platform default charset, so the file's encoding must match that
            // charset.
            license = new String(Files.readAllBytes(Paths.get(eulaFileUrl.toURI())));
            StringEscapeUtils.escapeHtml(license);
        } catch (URISyntaxException ex) {
            logger.error(ex.fillInStackTrace());
        } catch (IOException ex) {
            logger.error(ex.fillInStackTrace());
        }
    }
    
    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    /**
     * Package-private, so EulaAction in the same package can call it; reads the alternate
     * agreement file the same way loadLicense reads the main one.
     */
    void loadSonyLicense() {

        try {
            URL eulaFileUrl = this.getClass().getClassLoader().getResource("com/telrazo/sys/environment/SONY-EULA-Content-Eng.txt");
            logger.info("File URI: " + eulaFileUrl.toURI().toString());
            if (Paths.get(eulaFileUrl.toURI()) == null)
                logger.error("Resource not found: " + eulaFileUrl.toString());
            license = new String(Files.readAllBytes(Paths.get(eulaFileUrl.toURI())));

            StringEscapeUtils.escapeHtml(license);

        } catch (URISyntaxException ex) {
            logger.error(ex.fillInStackTrace());
        } catch (IOException ex) {
            logger.error(ex.fillInStackTrace());
        }
    }

    }
