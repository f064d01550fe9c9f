/*
 * Identity of a module file, built from a normalised URI. On Windows, equality and hashing use the
 * lower-cased URI text, so paths that differ only in letter case are the same module. Elsewhere
 * the URIs themselves are compared. The hash is computed once; the file name and the Path are
 * computed on first use and then cached.
 */
package com.e1c.g5rt.executor.modules;

import com.e1c.annotations.Nullable;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Objects;

import org.apache.commons.io.FilenameUtils;

public final class ModulePath {

	/**
	 * Read once when the class loads. Any os.name containing "win" switches on case-insensitive
	 * comparison.
	 */
	private static final String OS = System.getProperty("os.name").toLowerCase();
	private final static boolean IS_WINDOWS = OS.contains("win");
	private final URI uri;
	private final String rawLowerCase;
	private final int hashCode;
	private Path path;
	private String fileName;

	@Nullable
	public static ModulePath fromPath(String modulePath) {
		try {
			return new ModulePath(new URI(modulePath));
		} catch (URISyntaxException ignore) {
			return null;
		}
	}

	public ModulePath(URI uri) {
		this.uri = UriNormalizer.getNormalizedUri(uri);
		// Locale.ENGLISH keeps lower-casing independent of the default locale. Interning shares
		// one string per distinct path.
		this.rawLowerCase = this.uri.toString().toLowerCase(Locale.ENGLISH).intern();
		// Must come after both fields are set, because calcHashCode reads them. The hash agrees
		// with equals on each platform.
		this.hashCode = calcHashCode();
	}

	public URI getUri() {
		return uri;
	}

	public String getFileName() {
		if (this.fileName == null) {
			// Base name without folders or extension, e.g. path /a/b/main.bsl gives "main".
			this.fileName = FilenameUtils.getBaseName(this.uri.getPath());
		}
		return fileName;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || this.getClass() != o.getClass()) {
			return false;
		}
		ModulePath that = (ModulePath) o;
		if (isWindows()) {
			return this.rawLowerCase.equals(that.rawLowerCase);
		}
		return Objects.equals(this.uri, that.uri);
	}

	@Override
	public int hashCode() {
		return hashCode;
	}

	private int calcHashCode() {
		if (isWindows()) {
			return uri != null
				? this.rawLowerCase.hashCode()
				: 0;
		}
		return uri != null
			? uri.hashCode()
			: 0;
	}

	@Override
	public String toString() {
		return this.uri.toString();
	}

	/**
	 * Synchronised lazy conversion. new File(URI) throws IllegalArgumentException unless the URI
	 * is an absolute hierarchical file URI.
	 */
	public synchronized Path toPath() {
		if (this.path == null) {
			this.path = new File(this.getUri()).toPath();
		}
		return this.path;
	}

	/**
	 * Platform path string, recomputed on every call.
	 */
	public String toModuleId() {
		return new File(this.getUri()).toString();
	}

	public boolean startsWith(ModulePath folder) {
		// Compares whole path elements, so /a/bc does not start with /a/b.
		return this.toPath().startsWith(folder.toPath());
	}

	private static boolean isWindows() {
		return IS_WINDOWS;
	}
}
