/*
 * Immutable value that describes one parse or validation error: its start and end as line and
 * column, its start and end character offsets, an error code and a message. Line and column come
 * from the stored `LineAndColumn` objects, and the string form is "message [line:column]".
 */
package com.e1c.g5rt.xbsl.language.parser;

import com.e1c.g5rt.xbsl.language.model.ISyntaxError;

import org.eclipse.xtext.util.LineAndColumn;

public final class SyntaxError implements ISyntaxError
{
	private final LineAndColumn startPosition;
	private final LineAndColumn endPosition;
	/**
	 * `BslParserHelper` passes the offset of the last character here, so this end offset is
	 * inclusive, unlike the end line and column.
	 */
	private final int startPos;
	private final int endPos;
	private final String code;
	private final String message;

	public SyntaxError( LineAndColumn startPosition, LineAndColumn endPosition,
		int startPos, int endPos, String code, String message )
	{
		this.startPosition = startPosition;
		this.endPosition = endPosition;
		this.startPos = startPos;
		this.endPos = endPos;
		this.code = code;
		this.message = message;
	}

	@Override
	public int getLine()
	{
		return startPosition.getLine();
	}

	@Override
	public int getColumn()
	{
		return startPosition.getColumn();
	}

	@Override
	public int getEndLine()
	{
		return endPosition.getLine();
	}

	@Override
	public int getEndColumn()
	{
		return endPosition.getColumn();
	}

	@Override
	public int getStartPos()
	{
		return startPos;
	}

	@Override
	public int getEndPos()
	{
		return endPos;
	}

	@Override
	public String getCode()
	{
		return code;
	}

	@Override
	public String getMessage()
	{
		return message;
	}

	@Override
	public String toString()
	{
		return message
			+ " [" //$NON-NLS-1$
			+ getLine()
			+ ":" //$NON-NLS-1$
			+ getColumn()
			+ "]"; //$NON-NLS-1$
	}
}
