/*
 * Builds and writes report.json for a dump. generate gathers the platform type from os.name, a
 * four-part version parsed from BuildConstants.BUILD_REVISION, the cause's top frame and the
 * caller's hash into a DumpReport. It then serializes that report compactly with a new
 * ObjectMapper.
 */
package com.e1c.g5rt.appengine.core.commons.dumps;

import com.e1c.g5rt.appengine.core.commons.BuildConstants;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;

import org.threeten.bp.Instant;

public final class DumpReportGenerator {

	private static final String APP_NAME = "element-ide-server";

	private DumpReportGenerator() {
		super();
	}

	public static void generate(File fileReport, Instant currentInstant, Throwable cause, String hash)
			throws IOException {
		final DumpReport report = createDumpReport(currentInstant, cause, hash);
		writeReportToFile(report, fileReport);
	}

	private static DumpReport createDumpReport(Instant currentInstant, Throwable cause, String hash) {
		final String appVersion = getPlatformVersion();
		final String platformType = getPlatformType();
		// Empty when there is no cause or the cause has no frames; otherwise the
		// StackTraceElement.toString form, such as Foo.run(Foo.java:12).
		final String firstStackCause = cause == null || cause.getStackTrace().length == 0 ? ""
				: cause.getStackTrace()[0].toString();

		final DumpReport.ClientInfo clientInfo = new DumpReport.ClientInfo(platformType, appVersion, APP_NAME);
		final DumpReport.SystemErrorInfo systemErrorInfo = new DumpReport.SystemErrorInfo(true, firstStackCause, hash);
		// Instant.toString gives ISO-8601 UTC text ending in Z.
		return new DumpReport(currentInstant.toString(), clientInfo, systemErrorInfo);
	}

	private static void writeReportToFile(DumpReport report, File fileReport) throws IOException {
		final ObjectMapper objectMapper = new ObjectMapper();
		objectMapper.writeValue(fileReport, report);
	}

	private static String getPlatformType() {
		// Checks run in the order win, then mac or darwin, then nux, and the first hit wins; the
		// architecture suffix is fixed, so Linux maps to Linux_x86_64.
		final String osName = System.getProperty("os.name").toLowerCase();
		if (osName.contains("win")) {
			return "Windows_x86_64";
		} else if (osName.contains("mac") || osName.contains("darwin")) {
			return "Macos_x86_64";
		} else if (osName.contains("nux")) {
			return "Linux_x86_64";
		} else {
			return "Unknown";
		}
	}

	/**
	 * Получить билд платформы.
	 *
	 * @return билд, либо "0.0.0.0", если ревизию не удалось разобрать
	 */
	private static String getPlatformVersion() {
		final String revision = BuildConstants.BUILD_REVISION;
		return PlatformVersionParser.parseVersion(revision);
	}
}
