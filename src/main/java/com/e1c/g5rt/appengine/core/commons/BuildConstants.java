/*
 * Build metadata constants, read by the dump code in this package.
 */
package com.e1c.g5rt.appengine.core.commons;

public final class BuildConstants {
	public static final String BUILD_REVISION = "7.0.3-3";
	public static final String COMMIT_HASH = "36fd4d6b26b19f545efe9ee8ea1fa315a834c617";
	public static final String BUILD_DATE = "2025-03-07T11:59:38Z";
	public static final boolean RELEASE = Boolean.parseBoolean("true");
	/**
	 * True when the revision equals %REVISION% ignoring case or contains -snapshot in any case;
	 * DumperBase.encodeVersion then uses the -XX form.
	 */
	public static final boolean IS_BRANCH = BUILD_REVISION.equalsIgnoreCase("%REVISION%")
			|| BUILD_REVISION.toLowerCase().contains("-snapshot");

	private BuildConstants() {
		super();
	}
}
