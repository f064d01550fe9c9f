/*
 * Describes, at compile time, the members that scripts may use on a record key reference: one
 * read-only property "Id" typed as a UUID, and one method "LoadRecordKey" returning an entity key
 * or Undefined. Both carry index 0, the same number the runtime meta object switches on to pick
 * the member. The single shared INSTANCE builds immutable lists once, and the runtime meta object
 * reads these lists when it is constructed.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.appengine.core.entity.common.RecordKeyReferenceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class RecordKeyReferenceCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = RecordKeyReferenceG5Type.INSTANCE;

	/**
	 * Index 0 must match case 0 of getPropertyN in the runtime meta object. A new property needs
	 * the next free index and a new case there.
	 */
	public static final ITypeCtMetaProperty ID_PROP = CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 0)
		.types(UuidG5Type.typeSet())
		.readonly()
		.build();

	/**
	 * Undefined is part of the return type set, so scripts must handle a call that finds no key.
	 */
	public static final ITypeCtMetaMethod LOADRECORDKEY_METH = CtMetaMethodBuilder.meth(OWNER, "LoadRecordKey",
		"ЗагрузитьКлючЗаписи", 0)
		.returns(G5TypeSet.typeSetUndef(EntityKeyG5Type.INSTANCE))
		.build();

	/**
	 * INSTANCE must stay below ID_PROP and LOADRECORDKEY_METH. The constructor reads them during
	 * static initialization, and if it ran first the builders would receive null, which
	 * ImmutableList rejects.
	 */
	public static final RecordKeyReferenceCtMetaObject INSTANCE = new RecordKeyReferenceCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;

	private final List<ITypeCtMetaProperty> properties;

	private RecordKeyReferenceCtMetaObject() {
		methods = createMethodsList();
		properties = createPropertiesList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);

		nonStaticMethods.add(LOADRECORDKEY_METH);

		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);

		properties.add(ID_PROP);

		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}
}
