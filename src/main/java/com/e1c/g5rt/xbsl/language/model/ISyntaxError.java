/*
 * Getter-only error record: start line and column, end line and column, start and end offsets, a
 * code and a message.
 */
package com.e1c.g5rt.xbsl.language.model;

/**
 * A syntax error found in a module's source: where it is (1-based lines and columns, 0-based
 * offsets) and what it is.
 */
public interface ISyntaxError
{
	int getLine();

	int getColumn();

	int getEndLine();

	int getEndColumn();

	int getStartPos();

	int getEndPos();

	String getCode();

	String getMessage();
}
