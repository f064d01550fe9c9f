/*
 * Preprocessor directive node holding a settable name and content string.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface PreprocessorDirective extends AstNode
{
	String getName();

	void setName(String value);

	String getContent();

	void setContent(String value);

}
