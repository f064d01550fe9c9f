/*
 * Finds the node-model text of AST objects and the first visible leaf inside a node, for code that
 * needs a position to point at.
 */
package com.e1c.g5rt.xbsl.language;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.nodemodel.ILeafNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/**
 * Node model lookups for AST objects.
 */
public final class G5NodeUtils
{
	private G5NodeUtils()
	{
	}

	/**
	 * The node of the object's text, or null for an object that was not parsed.
	 */
	public static INode getNode( EObject object )
	{
		return NodeModelUtils.getNode( object );
	}

	/**
	 * The first leaf of the node that is not whitespace or a comment; the node itself when it has
	 * none.
	 */
	public static INode getFirstNotHidden( INode node )
	{
		if( node == null )
			return null;
		for( ILeafNode leaf : node.getLeafNodes() )
		{
			if( !leaf.isHidden() )
				return leaf;
		}
		// Reached when the node has no leaves, or only whitespace and comment leaves.
		return node;
	}
}
