/*
 * Turns a build revision string into a four-part major.minor.patch.build version, falling back to
 * 0.0.0.0.
 */
package com.e1c.g5rt.appengine.core.commons.dumps;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Класс для получения версии платформы
 */
public final class PlatformVersionParser {

	/**
	 * The groups are 1 major, 2 minor, 3 optional patch, and 4 an optional suffix after a hyphen
	 * or dot; numbers have no leading zeros except 0 itself.
	 */
	private static final Pattern VERSION = Pattern.compile(
			"(0|(?:[1-9]\\d*))(?:\\.(0|(?:[1-9]\\d*))(?:\\.(0|(?:[1-9]\\d*)))?(?:(?:\\-|\\.)([\\w][\\w\\.\\-_]*))?)?");//NOSONAR
	private static final String EMPTY_VERSION = "0.0.0.0";
	private static final String PLACEHOLDER = "revision";
	private static final String VERSION_FORMAT = "%s.%s.%s.%s";

	private static final int MAJOR_POSITION = 1;
	private static final int MINOR_POSITION = 2;
	private static final int PATCH_POSITION = 3;
	private static final int BUILD_POSITION = 4;

	public static String parseVersion(String revision) {
		if (revision.contains(PLACEHOLDER)) {
			return EMPTY_VERSION;
		}

		final Matcher matcher = VERSION.matcher(revision);
		// find matches anywhere in the string and a minor part is required, so a revision of just
		// 5 gives 0.0.0.0.
		if (matcher.find() && completedLeastTwoGroup(matcher)) {
			final String major = matcher.group(MAJOR_POSITION);
			final String minor = matcher.group(MINOR_POSITION);
			final String patch = matcher.group(PATCH_POSITION) == null ? "0" : matcher.group(PATCH_POSITION);
			final String build = getCleanBuild(matcher.group(BUILD_POSITION));
			return String.format(VERSION_FORMAT, major, minor, patch, build);
		}
		return EMPTY_VERSION;
	}

	private static boolean completedLeastTwoGroup(Matcher matcher) {
		return matcher.group(MINOR_POSITION) != null;
	}

	private static String getCleanBuild(String build) {
		if (build == null) {
			return "0";
		}

		final String[] parts = build.split("-");
		return parts[parts.length - 1];
	}
}
