/*
 * Holds one serializable environment status entry for display. It keeps plain string properties
 * plus two maps keyed by status code, and getCss and getStatusLabelKey use those maps to turn
 * itemStatus into a CSS class and a message-label key. Set itemStatus and the maps before reading;
 * both getters look them up on every call and fall back to fixed defaults when nothing matches.
 */
package com.telrazo.sys.environment;

import java.io.Serializable;
import java.util.HashMap;

import org.apache.commons.lang.StringUtils;

/**
 * struct for status items
 */
public class EnvStatusItem implements Serializable {
    private String description;
    private String itemName;
    private String labelKey;
    private String icon;
    private String display;
    private String itemStatus;

    /**
     * Raw maps from status code to a CSS class or label key; values are cast to String on lookup,
     * so a non-String value throws ClassCastException.
     */
    private HashMap statusLabelMap = new HashMap();
    private HashMap cssMap = new HashMap();

    public EnvStatusItem() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }

    public String getLabelKey() {
        return labelKey;
    }

    public void setLabelKey(String labelKey) {
        this.labelKey = labelKey;
    }

   
    /**
     * True only for exactly "1"; null, blank or any other text such as "true" gives false.
     */
    public boolean isNeedDisplay() {
        if (StringUtils.isNotBlank(this.display) && this.display.equals("1"))
            return true;
        else
            return false;
    }

    public HashMap getCssMap() {
        return cssMap;
    }

    public void setCssMap(HashMap cssMap) {
        this.cssMap = cssMap;
    }

    public HashMap getStatusLabelMap() {
        return this.statusLabelMap;
    }

    public void setStatusLabelMap(HashMap statusLabelMap) {
        this.statusLabelMap = statusLabelMap;
    }

    public String getCss() {

        // Falls back to "warning-font" when the status is blank, the map was set to null or the
        // status is not a key; for example, status "OK" with an empty map gives "warning-font".
        if (StringUtils.isNotBlank(this.itemStatus) && getCssMap() != null && getCssMap().containsKey(this.itemStatus))
            return (String) getCssMap().get(this.itemStatus);
        else
            return "warning-font";
    }

   
    public String getStatusLabelKey() {

        // Same lookup as getCss but against the label map, defaulting to the "label.env.unknown"
        // key.
        if (StringUtils.isNotBlank(this.itemStatus) && getStatusLabelMap() != null && getStatusLabelMap().containsKey(this.itemStatus))
            return (String) getStatusLabelMap().get(this.itemStatus);
        else
            return "label.env.unknown";
    }
}
