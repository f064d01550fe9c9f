/*
 * Chooses the node that a diagnostic on a method should mark: its name when it has one.
 */
package com.e1c.g5rt.xbsl.language;

import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import java.util.List;

import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/**
 * Node lookups that diagnostics of XBSL items point at.
 */
public final class XbslNodeUtils
{
	private XbslNodeUtils()
	{
	}

	/**
	 * The node of the method's name, or the method's whole node when the name has none.
	 */
	public static INode getMethodNode( Method method )
	{
		List<INode> nodes = NodeModelUtils.findNodesForFeature( method, ModelPackage.Literals.METHOD__NAME );
		// When the name spans several nodes, the first is used; an unnamed or unparsed method
		// falls back to the whole method node.
		return nodes.isEmpty() ? NodeModelUtils.getNode( method ) : nodes.get( 0 );
	}
}
