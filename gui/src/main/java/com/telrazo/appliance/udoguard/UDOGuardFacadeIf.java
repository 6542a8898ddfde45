/*
 * Contract for the UDO guard facade: reading and writing system and partition settings, scrambling
 * keys to bytes and back, saving and loading keys through a file, and fetching partition recovery
 * entries.
 */
package com.telrazo.appliance.udoguard;

import com.telrazo.appliance.ssm.i_PartitionRecoveryInfo_t;

import java.util.List;

import org.apache.struts.action.ActionMessages;

public interface UDOGuardFacadeIf {

    public UDOGuardTO getSettingsFromSystem(ActionMessages messages);

    public ActionMessages updateSettings(UDOGuardTO keyObject);

    public ActionMessages updateSettings(UDOGuardTO keyObject, boolean recovery);

    public ActionMessages updateSystemKey(byte[] key);

    public byte[] encrypt(String text);

    public String decrypt(byte[] textBytes);

    public List encrypt(String[] keys);

    public String[] decrypt(List keys);

    /**
     * UDOGuardFacade.updateSettings reports a false result as a message.
     */
    public boolean writeKeysToFile(UDOGuardTO guardObj);

    public UDOGuardTO readKeysFromFile();

    public boolean isUDOGuardEnabled();

    public i_PartitionRecoveryInfo_t[] getKeysFromRecovery();

}
