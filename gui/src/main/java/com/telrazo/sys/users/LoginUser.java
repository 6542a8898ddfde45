/*
 * Declares one method, split, whose body does nothing with its argument.
 */
package com.telrazo.sys.users;

public class LoginUser {
	
	public void split(String value)
	{
	}
}
