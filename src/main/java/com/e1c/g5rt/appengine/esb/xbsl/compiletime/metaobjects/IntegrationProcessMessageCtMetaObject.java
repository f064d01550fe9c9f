/*
 * Describes the message type of one integration process to the compiler. The constructor registers
 * three properties. Sender is a participants catalog item's data or Undefined, Recipients is a
 * readable array of that item data, and PathNodes uses the process's path nodes type. It then
 * copies from the generic integration message meta object every method that returns the generic
 * message type and retypes it to return this process's message type. The three properties are kept
 * in fields and exposed through getters.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessageG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypes;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

public final class IntegrationProcessMessageCtMetaObject extends BslCtMetaObject
{
	private final BslCtMetaProperty senderProperty;
	private final BslCtMetaProperty recipientsProperty;
	private final BslCtMetaProperty pathNodesProperty;

	public IntegrationProcessMessageCtMetaObject(IntegrationProcessTypes.MessageG5ProjectType owner,
			CatalogObjectG5ProjectType catalogItemType)
	{
		super(owner);

		var catalogItemDataType = catalogItemType.getTypePack().getItemDataType();
		senderProperty = new BslCtMetaProperty(owner, "Sender", "Отправитель",
				G5TypeSet.typeSet(catalogItemDataType, UndefinedG5Type.INSTANCE), true);
		addProperty(senderProperty);
		recipientsProperty = new BslCtMetaProperty(owner, "Recipients", "Получатели",
				ReadableArrayG5Type.of(catalogItemDataType).asTypeSet(), true);
		addProperty(recipientsProperty);
		pathNodesProperty = new BslCtMetaProperty(owner, "PathNodes", "УзлыПути",
				owner.getTypePack().pathNodes().asTypeSet(), true);
		addProperty(pathNodesProperty);

		overrideSetMethods(owner);
	}

	public BslCtMetaProperty getSenderProperty()
	{
		return senderProperty;
	}

	public BslCtMetaProperty getRecipientsProperty()
	{
		return recipientsProperty;
	}

	public BslCtMetaProperty getPathNodesProperty()
	{
		return pathNodesProperty;
	}

	/**
	 * A method is overridden only when its return type set equals the generic message type set
	 * exactly. A method whose result also allows other types, or a different type, is not
	 * re-registered here. The override uses the owner's own type set, so a call on a process
	 * message yields the process message type instead of the generic one.
	 */
	private void overrideSetMethods(IntegrationProcessTypes.MessageG5ProjectType owner)
	{
		for (ITypeCtMetaMethod method : IntegrationMessageCtMetaObject.INSTANCE.getPermanentMetaMethods())
		{
			if (method.getReturnTypes().equals(IntegrationMessageG5Type.INSTANCE.asTypeSet()))
			{
				addMethod(BslMetaHelpers.override(owner, method, owner.asTypeSet()));
			}
		}
	}
}
