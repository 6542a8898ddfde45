/*
 * Adds one operation, PutKeyPages, to the inherited cloud-agent operations; it can throw
 * i_IvdException.
 */
package com.telrazo.appliance.ssm;

public interface i_KeyCloudAgentOperations extends i_CloudAgentOperations {
    void PutKeyPages(int location, String fspName, String[] keyPages)
            throws i_IvdException;

}
