/*
 * Describes, for the compiler, the tree node type as a singleton with one property, ChildItems, at
 * index 0. The property is read-only, overrides the declaration from the loadable tree node type,
 * and is typed as a readable array of NodesType or ItemsType. The property list is built once in
 * the private constructor, and the runtime counterpart reads both that list and OWNER from here.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.LoadableTreeNodeG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.TreeNodeG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public final class TreeNodeCtMetaObject extends CompileMetaObjectBase {
	public static final G5TypeSpec OWNER = TreeNodeG5Type.INSTANCE;
	/**
	 * OWNER must stay declared above INSTANCE because static fields initialize in textual order
	 * and the constructor reads OWNER through createPropertiesList, so swapping them would pass a
	 * null owner to the property builder.
	 */
	public static final TreeNodeCtMetaObject INSTANCE = new TreeNodeCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;

	private TreeNodeCtMetaObject() {
		properties = createPropertiesList();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "ChildItems", "ДочерниеЭлементы", 0)
				.override(LoadableTreeNodeG5Type.INSTANCE)
				.types(MetaUtilsCt.set(G5ParameterizedType.parameterized(ReadableArrayG5Type.INSTANCE, Arrays.asList(
					MetaUtilsCt.set(G5TypeVariable.typeVariable("NodesType"), G5TypeVariable.typeVariable("ItemsType"))) )))
				.readonly()
				.build());
		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

}
