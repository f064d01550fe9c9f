/*
 * Describes, for the compiler, the key-value pair type: one ToString method, two read-only
 * properties Key and Value, and one two-argument constructor. The single instance builds three
 * immutable lists once in its constructor, and the getters return them unchanged. Key and Value
 * are typed by the type variables KeyType and ValueType, the same variables the constructor
 * parameters use. KeyAndValueRtMetaObject derives its runtime lists from these and dispatches
 * calls by the numbers given here.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.base.KeyAndValueG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class KeyAndValueCtMetaObject extends CompileMetaObjectBase {

	/**
	 * OWNER must stay declared above INSTANCE. Static fields initialize in textual order, and the
	 * builders called from the constructor read OWNER, which would still be null if INSTANCE came
	 * first.
	 */
	public static final G5TypeSpec OWNER = KeyAndValueG5Type.INSTANCE;

	public static final KeyAndValueCtMetaObject INSTANCE = new KeyAndValueCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;

	private final List<ITypeCtMetaProperty> properties;

	private final List<CompileTimeMetaConstructor> ctors;

	private KeyAndValueCtMetaObject() {
		// All three lists are built eagerly as immutable lists, so the getters can hand out the
		// same instances to every caller.
		this.methods = createMethodsList();
		this.properties = createPropertiesList();
		this.ctors = createConstructorList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(1);
		// Number 0 is the case that KeyAndValueRtMetaObject.callMethodN switches on.
		// override(ObjectG5Type) ties this entry to the base object's ToString.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0).override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(2);
		// Property numbers 0 and 1 are the cases getPropertyN reads. Both are readonly, so the
		// runtime setPropertyN has no case for either.
		properties.add(CtMetaPropBuilder.prop(OWNER, "Key", "Ключ", 0).types(MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType"))).readonly().build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Value", "Значение", 1).types(MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType"))).readonly().build());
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

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList() {
		var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1);
		// Constructor 0 takes exactly two parameters in this order, and the runtime create reads
		// them as params[0] for the key and params[1] for the value.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(2)
				.p("Key", "Ключ", MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType")))
				.p("Value", "Значение", MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))
				.build());
		return constructors.build();
	}
}
