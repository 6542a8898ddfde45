package com.telrazo.browse.users;

/**
 * A user or group that is already chosen on the calling page, handed to the user browser in the
 * session attribute "exist_list". type is "u" for a user and "g" for a group.
 */
public class ExistItem {
	private String name;
	private String type;

	public ExistItem(String name, String type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}
}
