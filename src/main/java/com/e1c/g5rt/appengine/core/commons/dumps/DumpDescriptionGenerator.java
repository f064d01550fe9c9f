/*
 * Writes the dump description JSON. generate combines the caller's hash, presentation and cause
 * lines with build data from BuildConstants and the current format version into a DumpDescription.
 * It then pretty-prints that description to the given file with a new ObjectMapper on each call.
 */
package com.e1c.g5rt.appengine.core.commons.dumps;

import com.e1c.g5rt.appengine.core.commons.BuildConstants;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class DumpDescriptionGenerator {

	/**
	 * Stored in every generated description as formatVersion.
	 */
	public static final int CURRENT_FORMAT_VERSION = 1;

	private DumpDescriptionGenerator() {
		super();
	}

	public static void generate(File output, String hash, String presentation, List<String> causeLines)
			throws IOException {
		final DumpDescription description = createDumpDescription(hash, presentation, causeLines);
		writeReportToFile(description, output);
	}

	private static DumpDescription createDumpDescription(String hash, String presentation, List<String> causeLines) {
		final DumpDescription.BuildInfo buildInfo = new DumpDescription.BuildInfo(BuildConstants.COMMIT_HASH,
				BuildConstants.BUILD_DATE, BuildConstants.BUILD_REVISION);
		return new DumpDescription(CURRENT_FORMAT_VERSION, hash, presentation, causeLines, buildInfo);
	}

	private static void writeReportToFile(DumpDescription description, File output) throws IOException {
		final ObjectMapper objectMapper = new ObjectMapper();
		// Pretty printing makes the file multi-line and indented, unlike the compact report.json.
		objectMapper.writerWithDefaultPrettyPrinter().writeValue(output, description);
	}
}
