/*
 * Holder that the parser fills once: the one-argument constructor means no errors, and getNode
 * refuses to hand out the node while the error list is not empty.
 */
package com.e1c.g5rt.xbsl.language.parser;

import java.util.Collections;
import java.util.List;

/**
 * The root node a parse produced and the syntax errors found on the way. The node is there even
 * when there are errors (the parser recovers), but then it may be incomplete.
 */
public final class ParsingResult<T>
{
	private final T node;
	private final List<SyntaxError> errors;

	public ParsingResult( T node )
	{
		this( node, Collections.emptyList() );
	}

	public ParsingResult( T node, List<SyntaxError> errors )
	{
		this.node = node;
		// The list is kept as passed, not copied, so later changes to it show in hasErrors; a null
		// list fails there.
		this.errors = errors;
	}

	public boolean hasErrors()
	{
		return !errors.isEmpty();
	}

	public List<SyntaxError> getErrors()
	{
		return errors;
	}

	/**
	 * The node, whether or not there were errors.
	 */
	public T getNodeUnchecked()
	{
		return node;
	}

	/**
	 * The node of an error-free parse.
	 *
	 * @throws IllegalStateException when there were syntax errors
	 */
	public T getNode()
	{
		if( hasErrors() )
			throw new IllegalStateException( "Source has syntax errors: " + errors ); //$NON-NLS-1$
		return node;
	}
}
