/*
 * Holds the editable ACL state for one location: owner and group, an inherit flag, read, write and
 * inheritable filter flags, four DOS attribute flags, creator owner and group read and write
 * values, reset choices, and the list of Permission entries. The inherit, filter, creator and
 * permission values each have an old counterpart with its own accessors, so the object carries
 * both copies at once. The inherit, filter and DOS setters pass their input through
 * Helper.string2checkbox before storing it, while the creator, reset and list setters store what
 * they are given; every getter returns the stored value unchanged.
 */
package com.telrazo.ACLs;

import com.telrazo.utils.tools.Helper;
import com.telrazo.utils.valueobj.Buttons;

import java.util.ArrayList;

public class StructACLs extends Buttons {
	private static final long serialVersionUID = 1L;
        private String location;
        private String owner;
        private String group;
        private String inherit;
        private String oldInherit;
        private String filterRead;
        private String filterWrite;
        private String filterInheritable;
        private String oldFilterRead;
        private String oldFilterWrite;
        private String oldFilterInheritable;
        private String dosAttrReadonly;
        private String dosAttrArchive;
        private String dosAttrHide;
        private String dosAttrSystem;
        private String creatorOwnerRead;
        private String creatorOwnerWrite;
        private String creatorGroupRead;
        private String creatorGroupWrite;
        private String oldCreatorOwnerRead;
        private String oldCreatorOwnerWrite;
        private String oldCreatorGroupRead;
        private String oldCreatorGroupWrite;
        private String reset;
        private String resetRadio;
        /**
         * Starts as an empty list, so getAclListSize returns 0 until entries are added or the list
         * is replaced; oldPermission is an untyped list, so its element type is not checked.
         */
        private ArrayList<Permission> permission = new ArrayList<Permission>();
        private ArrayList oldPermission = new ArrayList();
        public String getLocation() {
			return location;
		}

		

		public void setLocation(String location) {
			this.location = location;
		}

        
		public String getOwner() {
			return owner;
		}

		public void setOwner(String owner) {
			this.owner = owner;
		}

		public String getGroup() {
			return group;
		}

		public void setGroup(String group) {
			this.group = group;
		}
        public String getInherit() {
			return inherit;
		}

		/**
		 * Stores the converted value, not the raw argument, so reading it back may return a
		 * different string; setOldInherit converts the same way, keeping both copies in one form.
		 */
		public void setInherit(String inherit) {
			this.inherit = Helper.string2checkbox(inherit);
		}
		

		public String getOldInherit() {
			return oldInherit;
		}

		public void setOldInherit(String oldInherit) {
			this.oldInherit = Helper.string2checkbox(oldInherit);
		}

		public String getFilterRead() {
			return filterRead;
		}

		/**
		 * The three filter setters and their old counterparts all convert through
		 * Helper.string2checkbox, like setInherit.
		 */
		public void setFilterRead(String filterRead) {
			this.filterRead = Helper.string2checkbox(filterRead);
		}

		public String getFilterWrite() {
			return filterWrite;
		}

		public void setFilterWrite(String filterWrite) {
			this.filterWrite = Helper.string2checkbox(filterWrite);
		}

		public String getFilterInheritable() {
			return filterInheritable;
		}

		public void setFilterInheritable(String filterInheritable) {
			this.filterInheritable = Helper.string2checkbox(filterInheritable);
		}
		public String getOldFilterRead() {
			return oldFilterRead;
		}

		public void setOldFilterRead(String oldFilterRead) {
			this.oldFilterRead = Helper.string2checkbox(oldFilterRead);
		}

		public String getOldFilterWrite() {
			return oldFilterWrite;
		}

		public void setOldFilterWrite(String oldFilterWrite) {
			this.oldFilterWrite = Helper.string2checkbox(oldFilterWrite);
		}

		public String getOldFilterInheritable() {
			return oldFilterInheritable;
		}

		public void setOldFilterInheritable(String oldFilterInheritable) {
			this.oldFilterInheritable = Helper.string2checkbox(oldFilterInheritable);
		}

		public String getDosAttrReadonly() {
			return dosAttrReadonly;
		}

		/**
		 * The four DOS attribute setters convert their input the same way, and they have no old
		 * counterparts.
		 */
		public void setDosAttrReadonly(String dosAttrReadonly) {
			this.dosAttrReadonly = Helper.string2checkbox(dosAttrReadonly);
		}

		public String getDosAttrArchive() {
			return dosAttrArchive;
		}

		public void setDosAttrArchive(String dosAttrArchive) {
			this.dosAttrArchive = Helper.string2checkbox(dosAttrArchive);
		}

		public String getDosAttrHide() {
			return dosAttrHide;
		}

		public void setDosAttrHide(String dosAttrHide) {
			this.dosAttrHide = Helper.string2checkbox(dosAttrHide);
		}

		public String getDosAttrSystem() {
			return dosAttrSystem;
		}

		public void setDosAttrSystem(String dosAttrSystem) {
			this.dosAttrSystem = Helper.string2checkbox(dosAttrSystem);
		}

		public String getCreatorOwnerRead() {
			return creatorOwnerRead;
		}

		/**
		 * Creator owner and group values, and their old copies, are stored without conversion,
		 * unlike the checkbox-style flags above, so they keep whatever form the caller supplied.
		 */
		public void setCreatorOwnerRead(String creatorOwnerRead) {
			this.creatorOwnerRead = creatorOwnerRead;
		}

		public String getCreatorOwnerWrite() {
			return creatorOwnerWrite;
		}

		public void setCreatorOwnerWrite(String creatorOwnerWrite) {
			this.creatorOwnerWrite = creatorOwnerWrite;
		}

		public String getCreatorGroupRead() {
			return creatorGroupRead;
		}

		public void setCreatorGroupRead(String creatorGroupRead) {
			this.creatorGroupRead = creatorGroupRead;
		}

		public String getCreatorGroupWrite() {
			return creatorGroupWrite;
		}

		public void setCreatorGroupWrite(String creatorGroupWrite) {
			this.creatorGroupWrite = creatorGroupWrite;
		}
		

        public String getOldCreatorOwnerRead() {
			return oldCreatorOwnerRead;
		}

		public void setOldCreatorOwnerRead(String oldCreatorOwnerRead) {
			this.oldCreatorOwnerRead = oldCreatorOwnerRead;
		}

		public String getOldCreatorOwnerWrite() {
			return oldCreatorOwnerWrite;
		}

		public void setOldCreatorOwnerWrite(String oldCreatorOwnerWrite) {
			this.oldCreatorOwnerWrite = oldCreatorOwnerWrite;
		}

		public String getOldCreatorGroupRead() {
			return oldCreatorGroupRead;
		}

		public void setOldCreatorGroupRead(String oldCreatorGroupRead) {
			this.oldCreatorGroupRead = oldCreatorGroupRead;
		}

		public String getOldCreatorGroupWrite() {
			return oldCreatorGroupWrite;
		}

		public void setOldCreatorGroupWrite(String oldCreatorGroupWrite) {
			this.oldCreatorGroupWrite = oldCreatorGroupWrite;
		}
		

		public String getReset() {
			return reset;
		}

		/**
		 * reset and resetRadio are stored exactly as given, without checkbox conversion.
		 */
		public void setReset(String reset) {
			this.reset = reset;
		}
		

		/**
		 * Returns the live list, so entries added through it are counted by getAclListSize;
		 * passing null to setPermission makes getAclListSize throw.
		 */
		public ArrayList<Permission> getPermission() {
			return permission;
		}

		public void setPermission(ArrayList<Permission> permission) {
			this.permission = permission;
		}
		public ArrayList getOldPermission() {
			return oldPermission;
		}
		public void setOldPermission(ArrayList oldPermission) {
			this.oldPermission = oldPermission;
		}

		public String getResetRadio() {
			return resetRadio;
		}

		public void setResetRadio(String resetRadio) {
			this.resetRadio = resetRadio;
		}
		/**
		 * Counts the entries in the current permission list, including any list installed by
		 * setPermission.
		 */
		public int getAclListSize(){
	    	return permission.size();
	    }


}
