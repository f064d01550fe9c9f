/*
 * Immutable record of a node, an error code and a message; the constructor keeps all three as
 * given, null included, and the getters only return them.
 */
package com.e1c.g5rt.xbsl.language.parser;

import org.eclipse.xtext.nodemodel.INode;

/**
 * A syntax problem that a validator found after parsing, at a node of the source.
 */
public final class BslSyntaxError
{
	private final INode node;
	private final String errorCode;
	private final String errorMessage;

	public BslSyntaxError( INode node, String errorCode, String errorMessage )
	{
		this.node = node;
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public INode getNode()
	{
		return node;
	}

	public String getErrorCode()
	{
		return errorCode;
	}

	public String getErrorMessage()
	{
		return errorMessage;
	}
}
