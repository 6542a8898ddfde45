/*
 * Plain data pair of an int id and a byte key, written and read by i_IdKeyPair_tHelper.
 */
package com.telrazo.appliance.ssm;

/**
 * struct i_IdKeyPair_t {...};
 */ 
public final class i_IdKeyPair_t implements org.omg.CORBA.portable.IDLEntity {
    public int m_id = 0;

    /**
     * Null by default, but the helper's write requires exactly 32 bytes.
     */
    public byte m_key[] = null;

    public i_IdKeyPair_t() {
    }

    public i_IdKeyPair_t(int _m_id, byte[] _m_key) {
        m_id = _m_id;
        m_key = _m_key;
    }
}
