/*
 * Struts form bean shared by the licensing page and LicensingAction. The page posts newLicense,
 * newFeature and buttonAction into it, and the action writes back display values: product-key
 * parts, licence and feature key boxes, type, expiry, days left, GB limits and usage, and colour
 * flags. Beyond the Integer-to-int unboxing in some setters it holds no logic, and every value
 * goes through plain getters and setters. Because reset is empty, a property missing from a
 * request keeps the value this instance already had.
 */
package com.telrazo.sys.licensing;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * This class is the ActionForm companion class for active archive licensing, following Struts
 * convention
 */
public class LicensingForm extends ActionForm{
    private static final long serialVersionUID = 1L;
    /**
     * Five strings from the action: either the 4-character parts of the product key or five '?'
     * placeholders.
     */
    private ArrayList<String> productKey;
    private String licenseType;
    private String expiryDate;
    private String daysUntilExpiry;
    /**
     * licenseKey1 to licenseKey5 hold, in order, the 4-character boxes of the stored licence key;
     * the action sets them to empty strings when the licence cannot be read.
     */
    private String licenseKey1;
    private String licenseKey2;
    private String licenseKey3;
    private String licenseKey4;
    private String licenseKey5;
    /**
     * featureKey1 to featureKey5 hold the boxes of the stored feature key and are written only
     * when that key is non-empty.
     */
    private String featureKey1;
    private String featureKey2;
    private String featureKey3;
    private String featureKey4;
    private String featureKey5;
    /**
     * Raw user input for a new licence or feature key. The action strips spaces and dashes before
     * validating it, and an empty string means nothing was entered.
     */
    private String newLicense;
    private String newFeature;
    /**
     * Selects the action's branch: blank for first display, save, cancel, and any other value is
     * reported as unknown.
     */
    private String buttonAction;
    /**
     * The GB limits and usage counts stay at 0 until a licence read that gets past the NOEXIST and
     * INVALID checks overwrites them.
     */
    private int replicationLimitGB = 0;
    private int cloudLimitGB = 0;
    private int encryptionLimitGB = 0;
    private int licenseVersion;
    private int encryptionUsedGB = 0;
    private int cloudUsedGB = 0;
    private int replicationUsedGB = 0;
    /**
     * Starts at 10 and is replaced by the licence's slotLimit once the action reads a licence past
     * the NOEXIST and INVALID checks.
     */
    private int slotLicenseStatus = 10;
    private Boolean cloudMigrationLicensed = false;
    private Boolean encryptionLicensed = false;

    /**
     * Null until the action sets them. licenseInRed is set only when the licence is missing or
     * invalid, and daysUntilExpiryInRed on every path that fills the days-left field.
     */
    private Boolean daysUntilExpiryInRed;
    private Boolean licenseInRed;

    public String getNewLicense() {
        return newLicense;
    }

    public void setNewLicense(String newLicense) {
        this.newLicense = newLicense;
    }
    public String getNewFeature() {
        return newFeature;
    }

    public void setNewFeature(String newFeature) {
        this.newFeature = newFeature;
    }

    public String getButtonAction() {
        return buttonAction;
    }

    public void setButtonAction(String buttonAction) {
        this.buttonAction = buttonAction;
    }

    public Boolean getDaysUntilExpiryInRed() {
        return daysUntilExpiryInRed;
    }

    public void setDaysUntilExpiryInRed(Boolean isRed) {
        this.daysUntilExpiryInRed = isRed;
    }

    public Boolean getLicenseInRed() {
        return licenseInRed;
    }

    public void setLicenseInRed(Boolean isRed) {
        this.licenseInRed = isRed;
    }

    /**
     * Exposed as the replicationLimit property though the field is replicationLimitGB. Like the
     * other Integer setters it unboxes into an int field, so a null argument throws
     * NullPointerException.
     */
    public void setReplicationLimit(Integer limitGB){
        replicationLimitGB = limitGB;
    }
    
    public int getReplicationLimit(){
        return replicationLimitGB;
    }

    public void setCloudLimitGB(Integer limitGB){
        cloudLimitGB = limitGB;
    }
    
    public int getCloudLimitGB(){
        return cloudLimitGB;
    }
    public void setEncryptionLimitGB(Integer limitGB){
        encryptionLimitGB = limitGB;
    }
    
    public int getEncryptionLimitGB(){
        return encryptionLimitGB;
    }
    public void setEncryptionUsedGB(Integer limitGB){
        encryptionUsedGB = limitGB;
    }
    
    public int getEncryptionUsedGB(){
        return encryptionUsedGB;
    }
    public void setCloudUsedGB(Integer limitGB){
        cloudUsedGB = limitGB;
    }
    
    public int getCloudUsedGB(){
        return cloudUsedGB;
    }
    public void setReplicationUsedGB(Integer limitGB){
        replicationUsedGB = limitGB;
    }
    
    public int getReplicationUsedGB(){
        return replicationUsedGB;
    }
    /**
     * Fed from license.slotLimit by the action.
     */
    public void setSlotLicenseStatus(Integer limitSlot){
        slotLicenseStatus = limitSlot;
    }
    
    public int getSlotLicenseStatus(){
        return slotLicenseStatus;
    }

    public void setLicenseVersion(Integer version){
        licenseVersion = version;
    }
    
    public int getLicenseVersion(){
        return licenseVersion;
    }
    
    /**
     * These flags are Boolean objects, so a null argument is stored as null rather than throwing.
     */
    public void setCloudMigrationLicensed(Boolean licensed){
        cloudMigrationLicensed = licensed;
    }
    
    public Boolean getCloudMigrationLicensed(){
        return cloudMigrationLicensed;
    }
    public void setEncryptionLicensed(Boolean licensed){
        encryptionLicensed = licensed;
    }
    
    public Boolean getEncryptionLicensed(){
        return encryptionLicensed;
    }
    
    /**
     * Returns the stored list itself, so changing the returned list changes the form.
     */
    public ArrayList<String> getProductKey() {
        return productKey;
    }

    public void setProductKey(ArrayList<String> productKey) {
        this.productKey = productKey;
    }

    public String getLicenseType(){
        return licenseType;
    }
    
    public void setLicenseType(String licenseType){
        this.licenseType = licenseType;
    }
    
    public String getExpiryDate(){
        return expiryDate;
    }
    
    /**
     * Holds either a formatted expiry date or a localized error or unknown text, so it is display
     * text and not a parseable date.
     */
    public void setExpiryDate(String expiryDate){
        this.expiryDate = expiryDate;
    }
    
    public String getDaysUntilExpiry(){
        return daysUntilExpiry;
    }
    
    /**
     * Holds a whole number of days as text, or a localized expired or unknown message.
     */
    public void setDaysUntilExpiry(String daysUntilExpiry){
        this.daysUntilExpiry = daysUntilExpiry;
    }
    
    public String getLicenseKey1() {
        return licenseKey1;
    }

    public void setLicenseKey1(String licenseKey) {
        this.licenseKey1 = licenseKey;
    }
    public String getLicenseKey2() {
        return licenseKey2;
    }

    public void setLicenseKey2(String licenseKey) {
        this.licenseKey2 = licenseKey;
    }

    public String getLicenseKey3() {
        return licenseKey3;
    }

    public void setLicenseKey3(String licenseKey) {
        this.licenseKey3 = licenseKey;
    }

    public String getLicenseKey4() {
        return licenseKey4;
    }

    public void setLicenseKey4(String licenseKey) {
        this.licenseKey4 = licenseKey;
    }

    public String getLicenseKey5() {
        return licenseKey5;
    }

    public void setLicenseKey5(String licenseKey) {
        this.licenseKey5 = licenseKey;
    }
    
    public String getFeatureKey1() {
        return featureKey1;
    }

    public void setFeatureKey1(String featureKey) {
        this.featureKey1 = featureKey;
    }
    public String getFeatureKey2() {
        return featureKey2;
    }

    public void setFeatureKey2(String featureKey) {
        this.featureKey2 = featureKey;
    }

    public String getFeatureKey3() {
        return featureKey3;
    }

    public void setFeatureKey3(String featureKey) {
        this.featureKey3 = featureKey;
    }

    public String getFeatureKey4() {
        return featureKey4;
    }

    public void setFeatureKey4(String featureKey) {
        this.featureKey4 = featureKey;
    }

    public String getFeatureKey5() {
        return featureKey5;
    }

    public void setFeatureKey5(String featureKey) {
        this.featureKey5 = featureKey;
    }
    
    /**
     * Called before the populate method; leaves the bean properties unchanged.
     * 
     * @param mapping The mapping used to select this instance.
     * @param request The Http request we are processing.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
    }
}
