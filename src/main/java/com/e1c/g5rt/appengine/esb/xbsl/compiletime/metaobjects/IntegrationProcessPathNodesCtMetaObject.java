/*
 * Describes a message's collection of path nodes to the compiler. Source and Current are
 * properties typed as the given path node type. Get looks up a path node by a schema node and
 * returns a path node or Undefined. hasIterator reports that values of this type can be iterated.
 * The properties and the function are kept in fields for the getters.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypes;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodeG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

public final class IntegrationProcessPathNodesCtMetaObject extends BslCtMetaObject
{
	private final BslCtMetaProperty sourceProperty;
	private final BslCtMetaProperty currentProperty;
	private final BslCtMetaFunction getMethod;

	public IntegrationProcessPathNodesCtMetaObject(IntegrationProcessTypes.PathNodesG5ProjectType owner,
			IntegrationProcessTypes.PathNodeG5ProjectType pathNodeType)
	{
		super(owner);

		sourceProperty = new BslCtMetaProperty(owner, "Source", "Источник", pathNodeType.asTypeSet(), true);
		addProperty(sourceProperty);
		currentProperty = new BslCtMetaProperty(owner, "Current", "Текущий", pathNodeType.asTypeSet(), true);
		addProperty(currentProperty);
		// Get returns Undefined as well as a path node, so scripts must handle the case where the
		// schema node has no entry.
		getMethod = new BslCtMetaFunction(owner, "Get", "Получить", G5TypeSet.typeSet(pathNodeType, UndefinedG5Type.INSTANCE),
				list(BslMetaParameter.param("Node", "Узел", null, list(IntegrationSchemaNodeG5Type.INSTANCE))));
		addMethod(getMethod);
	}

	public BslCtMetaProperty getSourceProperty()
	{
		return sourceProperty;
	}

	public BslCtMetaProperty getCurrentProperty()
	{
		return currentProperty;
	}

	public BslCtMetaFunction getGetMethod()
	{
		return getMethod;
	}

	/**
	 * Reporting true here tells the compiler that values of this type can be iterated, even though
	 * no element type is declared in this class.
	 */
	@Override
	public boolean hasIterator()
	{
		return true;
	}
}
