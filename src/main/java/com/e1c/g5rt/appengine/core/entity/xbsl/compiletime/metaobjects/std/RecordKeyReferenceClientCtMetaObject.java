/*
 * Describes, for compilation on the client, RecordKeyReferenceG5Type with a single read-only Id
 * property of UUID type. The property descriptor is a public constant, and the shared INSTANCE
 * wraps it in an immutable one-element list.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.core.entity.common.RecordKeyReferenceG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class RecordKeyReferenceClientCtMetaObject extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = RecordKeyReferenceG5Type.INSTANCE;

	public static final ITypeCtMetaProperty ID_PROP = CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 0)
			.types(UuidG5Type.typeSet())
			.readonly()
			.build();

	/**
	 * This must follow ID_PROP, because building INSTANCE adds ID_PROP to a Guava immutable list.
	 * If INSTANCE were declared first, ID_PROP would still be null and the list would reject it.
	 */
	public final static RecordKeyReferenceClientCtMetaObject INSTANCE = new RecordKeyReferenceClientCtMetaObject();

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(1);
		properties.add(ID_PROP);
		return properties.build();
	}

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}

	private RecordKeyReferenceClientCtMetaObject()
	{
		
	}

}
