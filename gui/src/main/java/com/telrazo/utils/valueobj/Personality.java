package com.telrazo.utils.valueobj;

/**
 * One personality offered by an uploaded personality file, as listed on the upload page. name is
 * its <identifier>; a field missing in the file stays null.
 */
public class Personality {
	private String name = null;
	private String version = null;
	private String author = null;
	private String date = null;
	private String description = null;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
