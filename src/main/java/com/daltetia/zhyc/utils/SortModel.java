package com.daltetia.zhyc.utils;

import com.daltetia.zhyc.proto.MFriend;

/**
 * One friend of the sorted friend list, with the letter it is filed under.
 */
public class SortModel {
	private String name;
	private String id;
	private MFriend info;
	private String sortLetters;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public MFriend getInfo() {
		return info;
	}

	public void setInfo(MFriend info) {
		this.info = info;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
}
