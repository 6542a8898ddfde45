/*
 * Carries one measured environment value for display. It holds the value and its unit, the range
 * bounds, a label and an icon, a status code that picks a CSS class and a label from
 * caller-supplied maps, and a nested list of child items of the same type. Several getters
 * substitute defaults for blank fields. Two of them also store that default back into the field,
 * so reading them changes the object.
 */
package com.telrazo.sys.environment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class EnvValueItem implements Serializable {
	private static final long serialVersionUID = 1L;
	private String description;
    private String itemName;
    private String labelKey;
    private String itemUnit;
    private String icon;
    private String display;
    private String itemValue;
    private String itemStatus;
    private String itemStatusValue;
    

    private HashMap statusLabelMap = new HashMap();
    private HashMap cssMap = new HashMap();
    /**
     * Bounds start as empty strings rather than null, unlike the other string fields.
     */
    private String minimalValue = "";
    private String maximumValue = "";
    /**
     * Assigned only in the constructor; setSpecifics copies into this list instead of replacing
     * it, so a reference taken from getSpecifics still sees later sets.
     */
    private List<EnvValueItem> specifics;

    public EnvValueItem() {
		specifics = new ArrayList<EnvValueItem>();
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

    /**
     * Unlike the other plain getters, a null or blank icon comes back as "", so callers never get
     * null here.
     */
    public String getIcon() {
        if (StringUtils.isNotBlank(this.icon))
            return icon;
        else
            return "";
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

    public String getItemUnit() {
        // A blank unit is overwritten with the placeholder key and kept, so after the first read
        // the field no longer holds the original blank value.
        if (StringUtils.isBlank(this.itemUnit)) {
            this.itemUnit = "label.env.unknown";
        }
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public String getLabelKey() {
        // Same lazy default as getItemUnit: a blank label key is replaced and stored on first
        // read.
        if (StringUtils.isBlank(this.labelKey)) {
            this.labelKey = "label.env.unknown";
        }
        return this.labelKey;
    }

    public void setLabelKey(String labelKey) {
        this.labelKey = labelKey;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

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


        // Keys on itemStatusValue, not itemStatus; itemStatus is stored but plays no part in
        // choosing the CSS class or the label.
        if (StringUtils.isNotBlank(this.itemStatusValue) && getCssMap() != null && getCssMap().containsKey(this.itemStatusValue))
            return (String) getCssMap().get(this.itemStatusValue);
        else
            return   "warning-font" ;
    }


    public String getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }

    public String getItemStatusValue() {
        return itemStatusValue;
    }

    public void setItemStatusValue(String itemStatusValue) {
        this.itemStatusValue = itemStatusValue;
    }

    
    public String getStatusLabelKey() {


        // Uses isNotEmpty where getCss uses isNotBlank, so a whitespace-only value such as " " is
        // still looked up here and can find a label, while getCss always returns "warning-font"
        // for it.
        if (StringUtils.isNotEmpty(this.itemStatusValue) && getStatusLabelMap() != null && getStatusLabelMap().containsKey(this.itemStatusValue))
            return (String) getStatusLabelMap().get(this.itemStatusValue);
            
        else
            return "label.env.unknown";

    }

	public String getMinimalValue() {
		return minimalValue;
	}

	public void setMinimalValue(String minimalValue) {
		this.minimalValue = minimalValue;
	}

	public String getMaximumValue() {
		return maximumValue;
	}

	public void setMaximumValue(String value) {
		this.maximumValue = value;
	}

	public List<EnvValueItem> getSpecifics() {
		return specifics;
	}

	public void setSpecifics(List<EnvValueItem> details) {
		// Clears the list, then copies the given elements into it; a null argument makes addAll
		// throw NullPointerException after the clear, leaving the list empty.
		this.specifics.clear();
		this.specifics.addAll(details);
	}


}
