/*
 * Describes a single node in a message path to the compiler with two properties. Node is typed as
 * an integration schema node, and Recipient is a participants catalog item's data or Undefined.
 * Both properties are kept in fields for the getters.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodeG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

public final class IntegrationProcessPathNodeCtMetaObject extends BslCtMetaObject
{
	private final BslCtMetaProperty nodeProperty;
	private final BslCtMetaProperty recipientProperty;

	public IntegrationProcessPathNodeCtMetaObject(G5TypeSpec owner, CatalogObjectG5ProjectType catalogItemType)
	{
		super(owner);

		this.nodeProperty = new BslCtMetaProperty(owner, "Node", "Узел", IntegrationSchemaNodeG5Type.INSTANCE.asTypeSet(), true);
		addProperty(nodeProperty);
		// The Recipient type is taken from the item data type of the catalog item type's type
		// pack, and Undefined is added so that a node without a recipient can be represented.
		this.recipientProperty = new BslCtMetaProperty(owner, "Recipient", "Получатель", G5TypeSet.typeSet(catalogItemType.getTypePack().getItemDataType(), UndefinedG5Type.INSTANCE), true);
		addProperty(recipientProperty);
	}

	public BslCtMetaProperty getNodeProperty()
	{
		return nodeProperty;
	}

	public BslCtMetaProperty getRecipientProperty()
	{
		return recipientProperty;
	}
}
