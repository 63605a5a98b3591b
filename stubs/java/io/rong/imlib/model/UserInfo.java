// Stand-in for RongCloud's UserInfo model: a chat user's display name.
package io.rong.imlib.model;

public class UserInfo {
	private final String name;

	public UserInfo(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
