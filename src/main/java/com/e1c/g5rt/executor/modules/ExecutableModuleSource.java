/*
 * Wraps one module's source text and parses it once, at construction, into a syntax tree and a
 * list of syntax errors that the getters return. The text is kept as a string, and each getSource
 * call turns it into a new stream, so the source can be read any number of times.
 */
package com.e1c.g5rt.executor.modules;

import com.e1c.g5rt.utils.common.io.IOUtils;
import com.e1c.g5rt.xbsl.compiler.BslParser;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.parser.ParsingResult;
import com.e1c.g5rt.xbsl.language.parser.SyntaxError;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Модуль, подготовленный для выполнения
 */
public final class ExecutableModuleSource implements IModuleSource
{
	private final ModulePath modulePath;
	private final String content;
	private final Module module;
	private final List<SyntaxError> errors;

	public ExecutableModuleSource(ModulePath modulePath, String content)	
	{
		this.modulePath = modulePath;
		this.content = content;
		// Runs inside the constructor, after content is assigned, because getSource reads that
		// field. The parser gets its own fresh stream.
		ParsingResult<Module> result = BslParser.parse(getSource());
		this.module = result.getNodeUnchecked();
		// If the parse has no errors, an immutable empty list is stored instead of the result's
		// list.
		this.errors = result.hasErrors() ? result.getErrors() : Collections.emptyList();
	}

	@Override
	public ModulePath getModulePath()
	{
		return modulePath;
	}

	@Override
	public InputStream getSource()
	{
		return IOUtils.toInputStream(content);
	}

	@Override
	public Module getModuleAst()
	{
		return module;
	}

	@Override
	public List<SyntaxError> getErrors()
	{
		return errors;
	}

}
