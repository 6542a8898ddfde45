/*
 * Combines the key-page operations with i_CloudAgent into one CORBA object type.
 */
package com.telrazo.appliance.ssm;

public interface i_KeyCloudAgent extends i_KeyCloudAgentOperations, i_CloudAgent, org.omg.CORBA.portable.IDLEntity {
}
