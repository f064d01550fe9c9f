/*
 * Holds one YAML diagnostic: a message with either explicit start and end offsets, a line and an
 * optional code, or an EObject whose node-model position supplies the offsets and line. Fields the
 * chosen constructor does not set keep their defaults (null or 0), and only the message is final.
 */
package com.e1c.g5rt.yaml.diagnostic;

import com.e1c.annotations.Nullable;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

public class YamlErrorMessage
{
	/**
	 * @category fields
	 */
	private final String message;
	/**
	 * Set only by the EObject constructor, so it is null for offset-based errors.
	 */
	private EObject errorObject;
	private String code;
	private int start;
	private int end;
	private int line;

	public YamlErrorMessage(final int start, final int end, final int line, @Nullable final String code, final String message)
	{
		this.start = start;
		this.end = end;
		this.line = line;
		this.code = code;
		this.message = message;
	}

	public YamlErrorMessage(final EObject object, final String message)
	{
		this.errorObject = object;
		this.message = message;

		// getNode yields null for an object with no attached node model, in which case start, end
		// and line stay 0.
		final ICompositeNode firstNode = NodeModelUtils.getNode(object);
		if (firstNode != null)
		{
			this.start = firstNode.getOffset();
			this.end = firstNode.getEndOffset();
			this.line = firstNode.getStartLine();
		}
	}

	public EObject getErrorObject()
	{
		return errorObject;
	}

	public String getMessage()
	{
		return message;
	}

	public int getStart()
	{
		return start;
	}

	public int getEnd()
	{
		return end;
	}

	public int getLine()
	{
		return line;
	}

	public String getCode()
	{
		return code;
	}

	@Override
	public String toString()
	{
		return "line: " + getLine() + " message: " + getMessage();
	}
}
