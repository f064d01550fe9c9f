/*
 * Compile-time metadata for the loadable tree node type, held in a single shared instance. It
 * declares one read-only property, ChildItems, whose number 0 is what the runtime counterpart
 * switches on. The property's type set is either a readable array parameterized over the NodesType
 * or ItemsType variables, or Undefined.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.LoadableTreeNodeG5Type;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public final class LoadableTreeNodeCtMetaObject extends CompileMetaObjectBase {
	public static final G5TypeSpec OWNER = LoadableTreeNodeG5Type.INSTANCE;
	/**
	 * Must stay below OWNER: static fields initialize in textual order, so the constructor and
	 * createPropertiesList read OWNER after it is already set.
	 */
	public static final LoadableTreeNodeCtMetaObject INSTANCE = new LoadableTreeNodeCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;

	private LoadableTreeNodeCtMetaObject() {
		// The type variables used in the property's type must exist among the owner's generic
		// parameters; -1 means absent. This is checked only when assertions are enabled.
		assert ((G5GenTypeSpec) OWNER).genParamIndx("ItemsType") != -1;
		assert ((G5GenTypeSpec) OWNER).genParamIndx("NodesType") != -1;
		this.properties = createPropertiesList();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
		// The index 0 is the property number that LoadableTreeNodeRtMetaObject.getPropertyN
		// dispatches on, so the two must change together.
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "ChildItems", "ДочерниеЭлементы", 0)
				.types(MetaUtilsCt.set(
						G5ParameterizedType.parameterized(ReadableArrayG5Type.INSTANCE,
								Arrays.asList(MetaUtilsCt.set(
										G5TypeVariable.typeVariable("NodesType"),
										G5TypeVariable.typeVariable("ItemsType")))),
						UndefinedG5Type.INSTANCE))
				.readonly()
				.build());
		// Built once per instance and never mutated, so getPermanentMetaProperties can hand out
		// the same list each time.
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
