/*
 * Source of one module: its path, a stream of its text, its parsed syntax tree and the syntax
 * errors found while parsing.
 */
package com.e1c.g5rt.executor.modules;

import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.parser.SyntaxError;

import java.io.InputStream;
import java.util.List;

public interface IModuleSource
{
	ModulePath getModulePath();
	InputStream getSource();
	Module getModuleAst();
	List<SyntaxError> getErrors();
}
