/*
 * Abstract source of a predefined project part. Subclasses give the files and namespaces for a
 * compatibility mode and may forbid skipping. They can also load the files from a zip archive
 * shipped beside the subclass.
 */
package com.e1c.g5rt.appengine.core.designtime.spi;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.bytes.ByteString;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Часть предопределенного проекта: исходные файлы и пространства имен, которые платформа
 * добавляет к каждому проекту.
 */
public abstract class PredefinedProjectPartProvider {

	/**
	 * @return исходные файлы части для режима совместимости
	 */
	public abstract Collection<SourceFile> getPredefinedSources(G5CompatibilityMode cmptMode);

	/**
	 * @return пространства имен, которые занимает часть
	 */
	public abstract Set<NamespaceTerm> getPredefinedNamespaces(G5CompatibilityMode cmptMode);

	/**
	 * Whether the part's files may be left out when their namespace is not under a predefined
	 * subsystem or lies in a skipped namespace.
	 */
	public boolean canBeSkipped() {
		// A subclass returns false for a part that must always be kept.
		return true;
	}

	/**
	 * Reads the part's sources from the resource {@code <name>.zip} beside the provider class.
	 * Every file entry of the archive becomes a source file under the entry's path; a missing
	 * resource gives no files.
	 */
	protected Collection<SourceFile> readFromResource(String name) {
		// getClass gives the runtime subclass, so the relative name resolves in the subclass's
		// package, not in this one.
		InputStream resource = getClass().getResourceAsStream(name + ".zip"); //$NON-NLS-1$
		if (resource == null) {
			return Collections.emptyList();
		}
		List<SourceFile> result = new ArrayList<>();
		// Closing the zip stream at the end of the try also closes the resource stream it wraps;
		// an IOException leaves as UncheckedIOException.
		try (ZipInputStream zip = new ZipInputStream(resource)) {
			ZipEntry entry;
			// Entries are read in archive order, and reading from the zip stream stops at the end
			// of the current entry before getNextEntry moves on. An archive without file entries
			// gives an empty list.
			while ((entry = zip.getNextEntry()) != null) {
				if (!entry.isDirectory()) {
					result.add(SourceFile.fromByteString(entry.getName(), ByteString.readFrom(zip)));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return result;
	}
}
