/*
 * Four protocol constants: CIFS, FTP, NFS and SSD.
 */
package com.telrazo.common;

public enum NetworkProtocol {
	
	CIFS,
	FTP,
	NFS,
	SSD;
}
