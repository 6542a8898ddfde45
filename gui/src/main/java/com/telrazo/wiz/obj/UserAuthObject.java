/*
 * Holds one user-auth value as a string, "3" until setUserAuth replaces it.
 */
package com.telrazo.wiz.obj;

public class UserAuthObject {

	private String userAuth;
	

	public UserAuthObject() {
		userAuth = "3";
	}

	public String getUserAuth() {
		return userAuth;
	}

	public void setUserAuth(String userAuth) {
		this.userAuth = userAuth;
	}
	
}
