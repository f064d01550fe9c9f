package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.annotations.Nullable;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.util.LineAndColumn;

/**
 * Position of a YAML node in its source: character indexes of the start and the end, and 1-based
 * lines and columns. The YAML parser attaches it to the nodes it reads; model objects read from
 * them carry it through {@link XCoreYamlNodePosition}.
 */
public final class XCoreYamlPosition
	extends AdapterImpl
{
	private final int startIndex;
	private final int stopIndex;
	private final int startLine;
	private final int startColumn;
	private final int endLine;
	private final int endColumn;

	public XCoreYamlPosition(int startIndex, int stopIndex, int startLine, int startColumn, int endLine, int endColumn)
	{
		this.startIndex = startIndex;
		this.stopIndex = stopIndex;
		this.startLine = startLine;
		this.startColumn = startColumn;
		this.endLine = endLine;
		this.endColumn = endColumn;
	}

	public int getStartIndex()
	{
		return startIndex;
	}

	public int getLength()
	{
		return stopIndex - startIndex;
	}

	public int getStartLine()
	{
		return startLine;
	}

	public int getStartColumn()
	{
		return startColumn;
	}

	/**
	 * @return the position attached to the object itself, the node position of a model object, or
	 *         the place of a YAML node in the parsed text; null when the object has none
	 */
	@Nullable
	public static XCoreYamlPosition getPosition(@Nullable EObject object)
	{
		if (object == null)
		{
			return null;
		}
		for (Adapter adapter : object.eAdapters())
		{
			if (adapter instanceof XCoreYamlPosition)
			{
				return (XCoreYamlPosition)adapter;
			}
			if (adapter instanceof XCoreYamlNodePosition)
			{
				return ((XCoreYamlNodePosition)adapter).getNodePosition();
			}
		}
		// A YAML node read by the text parser holds its place in the parser's node model.
		ICompositeNode node = NodeModelUtils.getNode(object);
		if (node == null)
		{
			return null;
		}
		LineAndColumn start = NodeModelUtils.getLineAndColumn(node, node.getOffset());
		LineAndColumn end = NodeModelUtils.getLineAndColumn(node, node.getEndOffset());
		return new XCoreYamlPosition(node.getOffset(), node.getEndOffset(), start.getLine(), start.getColumn(),
			end.getLine(), end.getColumn());
	}

	/**
	 * The position of a feature's value: the recorded position of an attribute, the position of a
	 * single referenced object, else the position of the container.
	 */
	@Nullable
	public static XCoreYamlPosition getPosition(@Nullable EObject container, @Nullable EStructuralFeature feature)
	{
		if (container == null)
		{
			return null;
		}
		if (feature instanceof EAttribute)
		{
			for (Adapter adapter : container.eAdapters())
			{
				if (adapter instanceof XCoreYamlNodePosition)
				{
					XCoreYamlPosition position = ((XCoreYamlNodePosition)adapter).getAttributePosition((EAttribute)feature);
					if (position != null)
					{
						return position;
					}
				}
			}
		}
		else if (feature instanceof EReference && !feature.isMany()
			&& feature.getEContainingClass().isSuperTypeOf(container.eClass()))
		{
			Object value = container.eGet(feature, false);
			XCoreYamlPosition position = value instanceof EObject ? getPosition((EObject)value) : null;
			if (position != null)
			{
				return position;
			}
		}
		return getPosition(container);
	}

	@Override
	public String toString()
	{
		return startLine + ":" + startColumn + "-" + endLine + ":" + endColumn; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
