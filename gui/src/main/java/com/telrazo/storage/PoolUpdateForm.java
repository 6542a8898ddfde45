/*
 * Form bean behind the storage pool update page. It holds one pool's raids, the disks inside those
 * raids and the free or hot-spare disks, plus the user's choices for a new raid.
 * doGetPoolDetailsFromSysman fills all three lists from one StorageGetVGRaidDisk XML exchange over
 * Sock, pads each raid with placeholder disks up to its declared maximum, and sorts every list.
 * The delete-pool and insert-raid methods build a request from the form's fields and always return
 * null, reporting failure only through errorMessages, so callers must inspect getErrorMessages()
 * after each call.
 */
package com.telrazo.storage;

import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;

public class PoolUpdateForm extends StructurePool
{
        /**
         * Name of the submitted button; reset() sets it to the empty string before each request
         * fills the form.
         */
        private String buttonAction;

        /**
         * Created lazily by getErrorMessages(), so that getter never returns null; the sysman
         * methods either replace this object or append to it.
         */
        private ActionMessages errorMessages;

        /**
         * Unlike errorMessages this has no lazy default and stays null until setWarningMessages is
         * called.
         */
        private ActionMessages warningMessages;

        private boolean actionConfirm; // True to confirm delete action.

        private ArrayList<StructureDisk> freeAndSpareDisks = new ArrayList<StructureDisk>(); // Disks not in any raid, including hot spare disks.

        /**
         * Raids of the loaded pool, emptied and refilled by doGetPoolDetailsFromSysman and then
         * ordered with RAIDsComparator.
         */
        private ArrayList<StructureRAID> poolRaids = new ArrayList<StructureRAID>();

        /**
         * Flat list of the disks of every pool raid plus placeholders for absent members; each
         * entry carries its raid label and uuid, which is what groups it back to a raid.
         */
        private ArrayList<StructureDisk> raidDisks = new ArrayList<StructureDisk>();

        /**
         * Device names picked by the user. Blank entries count as unselected, and the array keeps
         * its length when cleared, so counts come from getSelectedDisksSum rather than from
         * length.
         */
        private String[] selectedDisks = new String[32];

        private String removeHotSpare; // The disk device to be removed as hot spare

        /**
         * The new raid's label, chunk size and level are not checked in this class;
         * doCallSysmanToAddRAIDForPool passes them to the command builder as given.
         */
        private String newRaidLabel;

        private String newRaidChunkSize;

        private String newRaidLevel;

        private String pageBack; // The address to go to when back button is pressed.

        private String path; // This is the link to go to add a raid device

        /**
         * Passed as the last argument of the insert-raid command built in
         * doCallSysmanToAddRAIDForPool.
         */
        private boolean bitmap = false;

        Logger logger = Logger.getLogger(PoolUpdateForm.class.getName());

        public String getButtonAction()
        {
                return buttonAction;
        }

        public void setButtonAction(String buttonAction)
        {
                this.buttonAction = buttonAction;
        }

        public ActionMessages getErrorMessages()
        {
                if (errorMessages == null)
                        errorMessages = new ActionMessages();
                return errorMessages;
        }

        public void setErrorMessages(ActionMessages errorMessages)
        {
                this.errorMessages = errorMessages;
        }

        public ActionMessages getWarningMessages()
        {
                return warningMessages;
        }

        public void setWarningMessages(ActionMessages warningMessages)
        {
                this.warningMessages = warningMessages;
        }

        public boolean isActionConfirm()
        {
                return actionConfirm;
        }

        public void setActionConfirm(boolean actionConfirm)
        {
                this.actionConfirm = actionConfirm;
        }

        public ArrayList<StructureRAID> getPoolRaids()
        {
                return poolRaids;
        }

        public void setPoolRaids(ArrayList<StructureRAID> poolRaids)
        {
                this.poolRaids = poolRaids;
        }

        /**
         * Count accessors expose the list sizes as read-only bean properties.
         */
        public int getPoolRaidsSize()
        {
                return this.poolRaids.size();
        }

        public ArrayList<StructureDisk> getFreeAndSpareDisks()
        {
                return freeAndSpareDisks;
        }

        public void setFreeAndSpareDisks(ArrayList<StructureDisk> freeAndSpareDisks)
        {
                this.freeAndSpareDisks = freeAndSpareDisks;
        }

        public int getFreeAndSpareDisksSize()
        {
                return freeAndSpareDisks.size();
        }

        public String[] getSelectedDisks()
        {
                return selectedDisks;
        }

        public void setSelectedDisks(String[] selectedDisks)
        {
                this.selectedDisks = selectedDisks;
        }

        public ArrayList<StructureDisk> getRaidDisks()
        {
                return raidDisks;
        }

        public void setRaidDisks(ArrayList<StructureDisk> raidDisks)
        {
                this.raidDisks = raidDisks;
        }

        /**
         * Counts non-blank entries, for example {"sda", "", "sdc"} gives 2; a null or zero-length
         * array gives 0.
         */
        public int getSelectedDisksSum()
        {
                int sum = 0;

                if (selectedDisks != null && selectedDisks.length > 0)
                {
                        for (int i = 0; i < selectedDisks.length; i++)
                        {
                                // Because of the trim, a whitespace-only entry such as " " is
                                // treated as unselected.
                                if (selectedDisks[i].trim().length() > 0)
                                        sum++;
                        }
                }
                return sum;
        }

        public void clearSelectedDisks()
        {
                // Blanks every slot instead of dropping the array, so the length is kept and
                // getSelectedDisksSum then returns 0.
                if (selectedDisks != null && selectedDisks.length > 0)
                {
                        for (int i = 0; i < selectedDisks.length; i++)
                        {
                                selectedDisks[i] = "";
                        }
                }
        }

        public String getRemoveHotSpare()
        {
                return removeHotSpare;
        }

        public void setRemoveHotSpare(String removeHotSpare)
        {
                this.removeHotSpare = removeHotSpare;
        }

        public String getNewRaidLabel()
        {
                return newRaidLabel;
        }

        public void setNewRaidLabel(String newRaidLabel)
        {
                this.newRaidLabel = newRaidLabel;
        }

        public String getNewRaidLevel()
        {
                return newRaidLevel;
        }

        public void setNewRaidLevel(String newRaidLevel)
        {
                this.newRaidLevel = newRaidLevel;
        }

        public String getNewRaidChunkSize()
        {
                return newRaidChunkSize;
        }

        public void setNewRaidChunkSize(String newRaidChunkSize)
        {
                this.newRaidChunkSize = newRaidChunkSize;
        }

        public String getPageBack()
        {
                // A back target is returned as given only when it starts with SPList.do, SVList.do
                // or SPMerge.do; null or any other value, such as a full URL, yields SPList.do.
                if (pageBack != null && (pageBack.startsWith("SPList.do") || pageBack.startsWith("SVList.do") || pageBack.startsWith("SPMerge.do")))
                        return pageBack;
                return "SPList.do";
        }

        public void setPageBack(String pageBack)
        {
                this.pageBack = pageBack;
        }

        public boolean isExternalDisk(String diskDev)
        {
                // Null or blank device names are never external.
                if (diskDev == null || diskDev.trim().length() < 1)
                        return false;

                // Loop all disks
                for (int i = 0; i < freeAndSpareDisks.size(); i++)
                {
                        // Only free and hot-spare disks are searched, so a device already inside a
                        // raid is never reported as external.
                        StructureDisk disk = freeAndSpareDisks.get(i);

                        // A match needs the exact device name and an internal flag equal to "0";
                        // for example disk sdb with flag "0" is external and with flag "1" it is
                        // not.
                        if (disk.getDiskDevice().equals(diskDev) && disk.getDiskInternal().equals("0"))
                        {
                                return true;
                        }

                }

                return false;
        }

        public int getSelectedExternalDisksSum()
        {
                int sum = 0;

                // Every slot is tested, blank ones included; isExternalDisk returns false for
                // blank or null entries, so they add nothing. Example: sda internal and sdb
                // external selected gives 1.
                for (int i = 0; i < selectedDisks.length; i++)
                {
                        if (isExternalDisk(selectedDisks[i]))
                                sum++;
                }
                return sum;
        }

        /**
         * Send StorageGetVGRaidDisk command to sysman to retrive pool raid disk information
         * 
         * @param request
         */
        public void doGetPoolDetailsFromSysman(HttpServletRequest request)
        {
                // Get user info from session
                HttpSession session = request.getSession(true);

                // Variables for call StorageGetVGRaidDisk
                CreateStorXMLCmds xmc = new CreateStorXMLCmds();
                ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
                Document responseDoc = null;
                Document commandDoc = null;
                Sock soc = new Sock();
                String sToken;

                // Get the token (user name)
                sToken = (String) session.getAttribute("loginname");

                // Initiate command for StorageGetVGRaidDisk command
                commandDoc = xmc.cmdStorageGetVGRaidDisk(sToken, getPoolUuid());
                logger.debug(commandDoc.toString());

                // Send command to sysman and get response
                responseDoc = soc.sendDoc(commandDoc);
                // All three lists are emptied before the reply is checked, so a null reply or a
                // failed command leaves the page with no raids and no disks instead of stale ones.
                poolRaids.clear();
                raidDisks.clear();
                freeAndSpareDisks.clear();
                // A null document means no reply came back; unlike the delete and insert methods,
                // no message is added in that case.
                if (responseDoc != null)
                {

                        // Get root element
                        Element root = responseDoc.getRootElement();

                        logger.debug("root element:" + root.toString());

                        // Check if the command was successfully
                        if (parseStorXML.isCommandOK(root))
                        {

                                // The pool is described by the vg child of the root, and free
                                // disks by a separate free_disk child.
                                Element elPool = root.getChild("vg");

                                StructurePool pool = parseStorXML.parsePool(elPool);

                                // Applies the parsed pool to this form through assignToThisPool
                                // before the raids are read.
                                assignToThisPool(pool);

                                if (elPool != null)
                                {

                                        // Get the raids
                                        List raids = elPool.getChildren("raid");
                                        Iterator iterRaid = raids.iterator();
                                        while (iterRaid.hasNext())
                                        {
                                                Element elRaid = (Element) iterRaid.next();

                                                StructureRAID raid = parseStorXML.parseRaid(elRaid);
                                                // Each raid is stamped with this form's pool name
                                                // and uuid, so the raid entry carries its pool
                                                // identity on its own.
                                                raid.setRaidPoolName(getPoolName());
                                                raid.setRaidPoolUuid(getPoolUuid());

                                                poolRaids.add(raid);

                                                // Get the disks for raid
                                                List disks = elRaid.getChildren("disk");
                                                Iterator iterDisk = disks.iterator();
                                                // Counts the real disk elements of this raid; used
                                                // below to work out how many placeholders are
                                                // needed.
                                                int existingDiskSum = 0;
                                                while (iterDisk.hasNext())
                                                {
                                                        Element elDisk = (Element) iterDisk.next();

                                                        StructureDisk disk = parseStorXML.parseDisk(elDisk);

                                                        // Recovery devices are listed on the raid, not on
                                                        // the disk, so each disk is checked against its
                                                        // raid's list.
                                                        List lsRaidRecoveryDev = raid.getRaidRecoveryDevList();

                                                        if (lsRaidRecoveryDev.size() > 0)
                                                        {
                                                                for (int i = 0; i < lsRaidRecoveryDev.size(); i++)
                                                                {
                                                                        // Prefix match: an entry such as sdb1 marks disk sdb
                                                                        // as recovering. Null or empty entries are skipped,
                                                                        // and the first match ends the search.
                                                                        if (lsRaidRecoveryDev.get(i) != null && lsRaidRecoveryDev.get(i).toString().length() > 0
                                                                                        && lsRaidRecoveryDev.get(i).toString().startsWith(disk.getDiskDevice()))
                                                                        {
                                                                                disk.setDiskRecovery(true);
                                                                                break;
                                                                        }
                                                                }
                                                        }

                                                        // Tagging with the raid label and uuid ties each
                                                        // disk in the flat raidDisks list back to its raid.
                                                        disk.setDiskRaidLabel(raid.getRaidLabel());
                                                        disk.setDiskRaidUuid(raid.getRaidUuid());

                                                        existingDiskSum++;
                                                        raidDisks.add(disk);
                                                }

                                                // Add a missing disks if the number of disks is less than specified in xml
                                                String rmd = raid.getRaidMaxDisk();
                                                // A raid whose maximum disk count is null or blank
                                                // gets no placeholders. The value must parse as an
                                                // integer, or Integer.valueOf throws
                                                // NumberFormatException out of this method.
                                                if (rmd != null && !rmd.trim().equals(""))
                                                {
                                                        Integer maxDisks = Integer.valueOf(rmd);
                                                        // Example: a maximum of 4 with 3 disk elements adds
                                                        // one placeholder; a maximum at or below the real
                                                        // count adds none.
                                                        if (maxDisks > existingDiskSum)
                                                        {
                                                                // The placeholder device name comes from the
                                                                // Application resource bundle for the session
                                                                // locale, falling back to Missing! when the key has
                                                                // no message.
                                                                MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");

                                                                String diskName = "Missing!";
                                                                if (messages.getMessage(Sess.getLocale(), "label.stor.raid.disk.missing") != null)
                                                                {
                                                                        diskName = messages.getMessage(Sess.getLocale(), "label.stor.raid.disk.missing");
                                                                }

                                                                // Runs from the real count up to the maximum, so
                                                                // exactly maxDisks minus existingDiskSum
                                                                // placeholders are added.
                                                                for (int i = existingDiskSum; i < maxDisks; i++)
                                                                {
                                                                        StructureDisk missingDisk = new StructureDisk();
                                                                        missingDisk.setDiskDevice(diskName);
                                                                        // Placeholders are flagged missing and tagged with
                                                                        // their raid like real disks, but carry no other
                                                                        // disk data.
                                                                        missingDisk.setDiskMissing(true);
                                                                        missingDisk.setDiskRaidLabel(raid.getRaidLabel());
                                                                        missingDisk.setDiskRaidUuid(raid.getRaidUuid());

                                                                        raidDisks.add(missingDisk);
                                                                }
                                                        }
                                                }

                                        }
                                }

                                Element elFreeDisk = root.getChild("free_disk");

                                if (elFreeDisk != null)
                                {
                                        // Get the free disks
                                        List freeDisks = elFreeDisk.getChildren("disk");
                                        Iterator iterFreeDisk = freeDisks.iterator();
                                        while (iterFreeDisk.hasNext())
                                        {
                                                Element elDisk = (Element) iterFreeDisk.next();
                                                // Free and hot-spare disks are parsed in document
                                                // order, with no raid tagging.
                                                freeAndSpareDisks.add(parseStorXML.parseDisk(elDisk));
                                        }
                                }
                        }
                        else
                        {
                                // Since command was not successfully, return it as error
                                List errors = root.getChildren("err_msg");
                                // Each err_msg child becomes one global system.error message.
                                Iterator errIterator = errors.iterator();
                                ActionMessages errMessage = new ActionMessages();
                                while (errIterator.hasNext())
                                {
                                        Element errMsg = (Element) errIterator.next();

                                        errMessage.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", errMsg.getText()));
                                }

                                // Replaces any earlier messages instead of adding to them, so only
                                // this reply's errors remain.
                                setErrorMessages(errMessage);
                        }
                }

                // Sort all disk by name
                Comparator<StructureDisk> diskComp = new DisksComparator();
                // Sorting runs on every path, including an empty or failed load, so the lists are
                // in comparator order whenever this method returns.
                Collections.sort(freeAndSpareDisks, diskComp);
                Collections.sort(raidDisks, diskComp);

                // Sort all raids by name
                Comparator<StructureRAID> raidComp = new RAIDsComparator();
                Collections.sort(poolRaids, raidComp);

                logger.debug("StorageGetVGRaidDisk command completed");

        }

        /**
         * Send StorageDeleteVGRaid command to remove a pool
         * 
         * @param request
         */
        public String doCallSysmanToDeletePool(HttpServletRequest request, String poolUuid)
        {
                // Get user info from session
                HttpSession session = request.getSession(true);

                // Variables for call StorageDeleteVGRaid
                CreateStorXMLCmds xmc = new CreateStorXMLCmds();
                Document responseDoc = null;
                Document commandDoc = null;
                Sock soc = new Sock();
                String sToken;

                // Get the token (user name)
                sToken = (String) session.getAttribute("loginname");

                // Initiate command for StorageDeleteVGRaid command
                commandDoc = xmc.cmdStorageDeleteVGRaid(sToken, poolUuid);
                logger.debug(commandDoc.toString());

                // Send command to sysman and get response
                responseDoc = soc.sendDoc(commandDoc);

                // Check status of command
                if (responseDoc != null)
                {

                        // Get root element
                        Element root = responseDoc.getRootElement();
                        // Success is signalled by the cmd_status text being exactly "1"; any other
                        // value is treated as failure.
                        Element cmdStatus = root.getChild("cmd_status");

                        logger.debug("root element:" + root.toString());

                        // Check if the command was successfully
                        if (cmdStatus.getText().equals("1"))
                        {
                                // Success returns at once and leaves errorMessages untouched.
                                return null;
                        }

                        // Since command was not successfully, return it as error
                        List errors = root.getChildren("err_msg");
                        Iterator errIterator = errors.iterator();
                        ActionMessages errMessage = new ActionMessages();
                        while (errIterator.hasNext())
                        {
                                Element errMsg = (Element) errIterator.next();

                                errMessage.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", errMsg.getText()));
                        }

                        // Replaces earlier messages with the reply's err_msg entries; if the reply
                        // had none, the set is empty and callers see no error.
                        setErrorMessages(errMessage);
                }
                else
                {
                        // With no reply, a no-response message is appended to the existing, lazily
                        // created error set instead of replacing it.
                        getErrorMessages().add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse")));
                }
                logger.debug("StorageDeleteVGRaid command completed");
                // Returns null on every path; the caller reads the outcome from
                // getErrorMessages().
                return null;

        }

        /**
         * Send StorageInsertRaid command to add a raid to the pool
         * 
         * @param request
         */
        public String doCallSysmanToAddRAIDForPool(HttpServletRequest request)
        {
                // Get user info from session
                HttpSession session = request.getSession(true);

                // Variables for call StorageInsertRaid
                CreateStorXMLCmds xmc = new CreateStorXMLCmds();
                Document responseDoc = null;
                Document commandDoc = null;
                Sock soc = new Sock();
                String sToken;

                // Get the token (user name)
                sToken = (String) session.getAttribute("loginname");

                // Initiate command for StorageInsertRaid command
                commandDoc = xmc.cmdStorageInsertRaidWithBitmap(sToken, getNewRaidLevel(), getNewRaidLabel(), getNewRaidChunkSize(), getPoolUuid(), getSelectedDisks(), isBitmap());

                // The command just built carries newRaidLevel, newRaidLabel, newRaidChunkSize,
                // this pool's uuid, the whole selectedDisks array with its blank slots, and the
                // bitmap flag.
                logger.debug(commandDoc.toString());

                // Send command to sysman and get response
                responseDoc = soc.sendDoc(commandDoc);

                // Check status of command
                if (responseDoc != null)
                {

                        // Get root element
                        Element root = responseDoc.getRootElement();

                        // Same status rule as the delete command: only cmd_status text "1" counts
                        // as success.
                        Element cmdStatus = root.getChild("cmd_status");

                        logger.debug("root element:" + root.toString());

                        // Check if the command was successfully
                        if (cmdStatus.getText().equals("1"))
                        {
                                return null;
                        }

                        // Since command was not successfully, return it as error
                        List errors = root.getChildren("err_msg");
                        Iterator errIterator = errors.iterator();
                        ActionMessages errMessage = new ActionMessages();
                        while (errIterator.hasNext())
                        {
                                Element errMsg = (Element) errIterator.next();

                                errMessage.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", errMsg.getText()));
                        }

                        setErrorMessages(errMessage);
                }
                else
                {
                        // With no reply, the no-response message is appended, so any messages
                        // already present are kept.
                        getErrorMessages().add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse")));
                }
                logger.debug("StorageInsertRaid command completed");
                // As with the delete command, the return value carries nothing.
                return null;

        }

        /**
         * This method is called by the application servlet container to indicate it's time to reset.
         * 
         * @param mapping
         * @param request
         */
        @Override
        public void reset(ActionMapping mapping, HttpServletRequest request)
        {
                // Struts calls reset before copying request parameters into the form. Only the
                // button, the messages, the hot-spare choice and the new raid label are reset
                // here; selections, bitmap and the loaded lists are left as they were.
                setButtonAction("");
                // getErrorMessages creates the set when needed, so this branch always runs and
                // leaves an empty set.
                if (this.getErrorMessages() != null)
                {
                        this.getErrorMessages().clear();
                }
                // Warnings are cleared only if a set was ever assigned.
                if (this.getWarningMessages() != null)
                {
                        this.getWarningMessages().clear();
                }

                this.setRemoveHotSpare("");

                // A new RAIDAddForm supplies the value from crateDefaultRAIDName, which becomes
                // newRaidLabel.
                RAIDAddForm raidAddForm = new RAIDAddForm();

                this.setNewRaidLabel(raidAddForm.crateDefaultRAIDName());
        }

        /**
         * This method should contain all fieldchecks that must be done.
         * 
         * @param mapping
         * @param request
         * @return ActionErrors
         */
        @Override
        public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
        {
                // An empty ActionErrors means Struts treats every submission of this form as
                // valid.
                ActionErrors errors = new ActionErrors();

                return errors;

        }

        public boolean isBitmap()
        {
                return bitmap;
        }

        public void setBitmap(boolean bitmap)
        {
                this.bitmap = bitmap;
        }

        public void setPath(String path)
        {
                this.path = path;
        }

        public String getPath()
        {
                return path;
        }

        /**
         * Fixed action paths exposed as read-only bean properties.
         */
        public String getUpdateVG()
        {
                return "SPUpdate.do";
        }

        public String getShowRAID()
        {
                return "SPRaid.do";
        }
}
