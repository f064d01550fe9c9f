/*
 * Loads a module file's whole content into memory and returns it as a byte-array stream. A missing
 * file raises a compilation exception naming its absolute path, and a read failure is rethrown as
 * UncheckedIOException.
 */
package com.e1c.g5rt.executor.modules.internal.utils;

import com.e1c.g5rt.executor.modules.ExecutorCompilationException;
import com.e1c.g5rt.executor.modules.IMessagesList;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.utils.common.io.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public final class ModuleContentExtraction {

	public static InputStream getContentFromModule(ModulePath modulePath) {
		final File file = new File(modulePath.getUri());
		if (!file.exists()) {
			throw new ExecutorCompilationException(IMessagesList.Messages.file__0__not_exists(file.getAbsolutePath()));
		}

		// Buffering everything means the file is closed by try-with-resources before returning.
		// The caller's stream holds no file handle.
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try (final InputStream is = IOUtils.openInputStream(file)) {
			IOUtils.copy(is, baos);
		} catch (IOException e) {
			// Rethrowing unchecked lets this method serve as a Supplier, which cannot declare
			// IOException.
			throw new UncheckedIOException(e);
		}
		return new ByteArrayInputStream(baos.toByteArray());
	}

	private ModuleContentExtraction() {}
}
