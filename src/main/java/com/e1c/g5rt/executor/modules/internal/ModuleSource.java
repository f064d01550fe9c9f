/*
 * Pairs a module path with a supplier of its source bytes and parses that source into a BSL module
 * tree only when asked. The tree and its syntax errors are cached together on the first successful
 * getModuleAst call. getErrors stays an empty list until getModuleAst has run, so call
 * getModuleAst first. getSource asks the supplier again on every call rather than reusing a
 * stream.
 */
package com.e1c.g5rt.executor.modules.internal;

import com.e1c.g5rt.executor.modules.IModuleSource;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.executor.modules.internal.utils.ModuleContentExtraction;
import com.e1c.g5rt.xbsl.compiler.BslParser;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.parser.ParsingResult;
import com.e1c.g5rt.xbsl.language.parser.SyntaxError;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import java8.util.function.Supplier;

public class ModuleSource implements IModuleSource {

	public static ModuleSource fromModulePath(ModulePath modulePath) {
		// For path-based sources, each getSource call reads the whole file into memory again.
		return new ModuleSource(modulePath, () -> ModuleContentExtraction.getContentFromModule(modulePath));
	}

	public static ModuleSource fromStreamSupplier(ModulePath modulePath, Supplier<InputStream> streamSupplier) {
		return new ModuleSource(modulePath, streamSupplier);
	}

	private ModuleSource(ModulePath modulePath, Supplier<InputStream> inputStreamProvider) {
		this.modulePath = modulePath;
		this.inputStreamProvider = inputStreamProvider;
	}

	@Override
	public ModulePath getModulePath() {
		return modulePath;
	}

	@Override
	public InputStream getSource() {
		return inputStreamProvider.get();
	}

	@Override
	public Module getModuleAst() {
		// The cache is keyed on a non-null module, so a parse that yields null is repeated on the
		// next call.
		if (module != null) {
			return module;
		}

		// Parsing consumes a fresh stream from the supplier, independent of any stream an earlier
		// getSource call returned.
		final ParsingResult<Module> result = BslParser.parse(getSource());
		module = result.getNodeUnchecked();
		// This is the only place errors is assigned. A clean parse resets it to the immutable
		// empty list.
		errors = result.hasErrors() ? result.getErrors() : Collections.emptyList();
		return module;
	}

	@Override
	public String toString() {
		return modulePath.toString();
	}

	@Override
	public List<SyntaxError> getErrors() {
		return errors;
	}

	private final ModulePath modulePath;
	private Module module;
	/**
	 * Starts empty so getErrors never returns null, even before parsing.
	 */
	private List<SyntaxError> errors = Collections.emptyList();
	private final Supplier<InputStream> inputStreamProvider;
}
