/*
 * Base for dumpers that fill a temporary directory with dump files and then zip it. The static
 * helpers each write one file there: the cause and stack traces as UTF-8 text, an info text,
 * report.json through DumpReportGenerator, and an empty dump.mdmp. The instance method
 * addDescription writes the description JSON using the subclass's template. encodeDumpName builds
 * the archive name, and pack zips only the files written before it runs.
 */
package com.e1c.g5rt.appengine.core.commons.dumps;

import com.e1c.g5rt.appengine.core.commons.BuildConstants;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.dumps.G5DumpUtils;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import java8.util.stream.StreamSupport;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

public abstract class DumperBase {

	protected static final String REPORT_FILE_NAME = "report.json";
	protected static final String DESCRIPTION_FILE_NAME = "_description.json";
	protected static final String CAUSE_FILE_NAME = "_excCause.txt";
	protected static final String STACK_FILE_NAME = "_excStack.txt";
	protected static final String INFO = "_dumpInfo.txt";

	/**
	 * Zero point for the time part of dump names: encodeDumpName encodes the seconds elapsed since
	 * this value, not raw epoch seconds.
	 */
	private static final long TIME_BEGIN = Instant.parse("2023-12-01T00:00:00.000Z").getEpochSecond();
	/**
	 * addDescription keeps at most this many printStackTrace lines.
	 */
	private static final int MAX_THROWS_COUNT = 14;
	private static final String DUMP_MDMP = "dump.mdmp";

	/**
	 * Format string for getDumpPresentation, applied to three arguments in order: combined hash,
	 * simple class name, message.
	 */
	protected abstract String getPresentationFormatTemplate();

	protected static void addReportForPult(Path tmp, Instant currentInstant, Throwable eCause, String hash) throws IOException {
		final File file = tmp.resolve(REPORT_FILE_NAME).toFile();
		DumpReportGenerator.generate(file, currentInstant, eCause, hash);
	}

	protected void addDescription(Path tmp, Throwable eCause, String hash) throws IOException {
		final File output = tmp.resolve(DESCRIPTION_FILE_NAME).toFile();
		final String presentation = this.getDumpPresentation(eCause);
		// A null cause gives an empty list and an empty presentation, so the description then
		// carries only the hash and build data.
		final List<String> causeLines = StreamSupport.stream(getCauseLines(eCause)).limit(MAX_THROWS_COUNT).toList();
		DumpDescriptionGenerator.generate(output, hash, presentation, causeLines);
	}

	protected String getDumpPresentation(Throwable cause) {
		if (cause == null) {
			return "";
		}
		final String message = getCauseMessage(cause);
		// For an IllegalStateException with stack hash h this is h_ISE, the same prefix that
		// encodeDumpName puts into the file name.
		final String complexHash = causeStackHashWithLine(cause) + '_' + causeClassName(cause);
		return String.format(this.getPresentationFormatTemplate(), complexHash, cause.getClass().getSimpleName(), message);
	}

	private static List<String> getCauseLines(Throwable cause) {
		if (cause == null) {
			return Collections.emptyList();
		}
		final StringWriter causeTrace = new StringWriter();
		cause.printStackTrace(new PrintWriter(causeTrace));
		return G5Strings.lines(causeTrace.toString());
	}

	private static String getCauseMessage(Throwable cause) {
		String message = G5Strings.nullToEmptyString(cause.getMessage()).split("\n")[0];
		// Keeps only the first message line, with null treated as empty. It then appends only the
		// first frame the G5DumpUtils check accepts, with the class cut to its last dot segment,
		// e.g. at Foo$Bar.run(Foo.java:12).
		for (StackTraceElement st : cause.getStackTrace()) {
			if (G5DumpUtils.is1CStack(st)) {
				final String[] className = st.getClassName().split("\\.");
				message += " at " + className[className.length - 1] + "." + st.getMethodName() + "(" + st.getFileName() + ":" + st.getLineNumber() + ")";
				break;
			}
		}
		return message;
	}

	protected static String encodeVersion() {
		if (BuildConstants.IS_BRANCH) {
			return G5CompatibilityMode.LAST.presentation() + "-XX";
		}

		// Takes the first two dotted parts before the first hyphen, so 1.2.3-4 gives 1.2; at least
		// one dot is expected there.
		String[] parts = BuildConstants.BUILD_REVISION.split("-");
		parts = parts[0].split("\\.");
		String version = parts[0] + "." + parts[1];
		// Дата сборки хранится в UTC
		String date = Instant.parse(BuildConstants.BUILD_DATE)
				.atZone(ZoneOffset.UTC)
				.toLocalDate()
				.format(DateTimeFormatter.ofPattern("dd.MM.yy"));
		return version + "_" + date;
	}

	/**
	 * Collects the uppercase letters of the simple class name, so IllegalStateException gives ISE;
	 * the 10 is only an initial capacity.
	 */
	protected static String causeClassName(Throwable eCause) {
		StringBuilder sb = new StringBuilder(10);

		String excClassName = eCause.getClass().getSimpleName();
		for (int i = 0; i < excClassName.length(); i++) {
			if (Character.isUpperCase(excClassName.charAt(i))) {
				sb.append(excClassName.charAt(i));
			}
		}

		return sb.toString();
	}

	/**
	 * The name is built as hash_initials_ when there is a cause, F_ or S_ when first is non-null,
	 * version_, qualifier_ when non-null, then the base-36 time and .dmp. Because the time is
	 * truncated to seconds, equal inputs within one second give equal names.
	 */
	protected static String encodeDumpName(Throwable eCause, String qualifier, Boolean first) {
		final Instant instant = Instant.now().truncatedTo(ChronoUnit.SECONDS);
		final long timeDiff = instant.getEpochSecond() - TIME_BEGIN;
		final String timeHash = encodeNumber(timeDiff);
		final String version = encodeVersion();
		StringBuilder name = new StringBuilder();
		if (eCause != null) {
			name.append(causeStackHashWithLine(eCause)).append("_").append(causeClassName(eCause)).append("_");
		}
		if (first != null) {
			name.append(first ? "F_" : "S_");
		}
		name.append(version).append("_");
		if (qualifier != null) {
			name.append(qualifier).append("_");
		}
		name.append(timeHash).append(".dmp");
		return name.toString();
	}

	/**
	 * causeStackHashWithLine and causeStackHash differ only in the boolean they pass to
	 * G5DumpUtils.causeStackHash.
	 */
	public static String causeStackHashWithLine(Throwable e) {
		return G5DumpUtils.causeStackHash(e, true);
	}

	public static String causeStackHash(Throwable e) {
		return G5DumpUtils.causeStackHash(e, false);
	}

	/**
	 * Base 36 uses digits then lowercase letters, so 100 gives 2s; a negative value gets a leading
	 * minus.
	 */
	protected static String encodeNumber(long value) {
		return BigInteger.valueOf(value).toString(36);
	}

	/**
	 * A null cause still writes an empty file, so the entry is always present; addStack does the
	 * same.
	 */
	protected static void addCause(Path tmp, Throwable eCause) throws IOException {
		StringWriter cause = new StringWriter();
		if (eCause != null) {
			eCause.printStackTrace(new PrintWriter(cause));
		}
		final File causePath = tmp.resolve(CAUSE_FILE_NAME).toFile();
		Files.write(cause.toString().getBytes(StandardCharsets.UTF_8), causePath);
	}

	protected static void addStack(Path tmp, Throwable e) throws IOException {
		StringWriter stack = new StringWriter();
		if (e != null) {
			e.printStackTrace(new PrintWriter(stack));
		}
		final File stackPath = tmp.resolve(STACK_FILE_NAME).toFile();
		Files.write(stack.toString().getBytes(StandardCharsets.UTF_8), stackPath);
	}

	protected static void pack(Path source, Path zipPath) throws IOException {
		// createFile fails if the zip already exists, so each archive needs a fresh path.
		final Path p = java.nio.file.Files.createFile(zipPath);
		try (ZipOutputStream zs = new ZipOutputStream(java.nio.file.Files.newOutputStream(p));
				Stream<Path> files = java.nio.file.Files.walk(source)) {
			files.filter(path -> !java.nio.file.Files.isDirectory(path)).forEach(path -> {
				// Entry names are relative to source and use forward slashes, so Windows
				// separators do not reach the zip.
				final ZipEntry zipEntry = new ZipEntry(source.relativize(path).toString().replace('\\', '/'));
				try {
					zs.putNextEntry(zipEntry);
					java.nio.file.Files.copy(path, zs);
					zs.closeEntry();
				} catch (IOException e) {
					// The lambda cannot throw a checked exception, so an I/O failure leaves pack
					// unchecked.
					throw new RuntimeException(e);
				}
			});
		}
	}

	protected static void addEmptyMiniDump(Path tmp) throws IOException {
		final File path = tmp.resolve(DUMP_MDMP).toFile();
		Files.write(new byte[0], path);
	}

	protected static void addInfo(Path tmp, Instant currentInstant, String qualifier, Map<String, String> infoMap)
			throws IOException {
		StringBuilder info = new StringBuilder();
		// Lines read Key: value, in this order: time, optional qualifier, the three build fields,
		// then host data and map entries.
		info.append("Time: ").append(currentInstant).append("\n");
		if (qualifier != null) {
			info.append("Qualifier: ").append(qualifier).append("\n");
		}
		info.append("CommitHash: ").append(BuildConstants.COMMIT_HASH).append("\n");
		info.append("BuildDate: ").append(BuildConstants.BUILD_DATE).append("\n");
		info.append("BuildRevision: ").append(BuildConstants.BUILD_REVISION).append("\n");

		// Host, user and computer names are added only in non-release builds, and each one only
		// when it is non-empty.
		if (!BuildConstants.RELEASE) {
			final String hostName = getHostName();
			final String userName = getUserName();
			final String computerName = getComputerName();

			if (G5Strings.isNotNullOrEmpty(hostName)) {
				info.append("HostName: ").append(hostName).append("\n");
			}

			if (G5Strings.isNotNullOrEmpty(userName)) {
				info.append("UserName: ").append(userName).append("\n");
			}

			if (G5Strings.isNotNullOrEmpty(computerName)) {
				info.append("ComputerName: ").append(computerName).append("\n");
			}
		}

		if (infoMap != null) {
			// Entries follow the map's own iteration order; a null value is appended as the text
			// null.
			for (Map.Entry<String, String> entry : infoMap.entrySet()) {
				info.append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
			}
		}

		final File infoPath = tmp.resolve(INFO).toFile();
		Files.write(info.toString().getBytes(StandardCharsets.UTF_8), infoPath);
	}

	/**
	 * Any failure yields an empty string, which addInfo then leaves out.
	 */
	private static String getHostName() {
		// Ошибку намеренно скрываем
		try {
			return InetAddress.getLocalHost().getHostName();
		} catch (Exception ex) {
			/* nop */
		}
		return "";
	}

	private static String getComputerName() {
		// Ошибку намеренно скрываем
		try {
			return System.getenv().get("COMPUTERNAME");
		} catch (Exception ex) {
			/* nop */
		}
		return "";
	}

	private static String getUserName() {
		// Ошибку намеренно скрываем
		try {
			return System.getenv().get("USERNAME");
		} catch (Exception ex) {
			/* nop */
		}
		return "";
	}
}
