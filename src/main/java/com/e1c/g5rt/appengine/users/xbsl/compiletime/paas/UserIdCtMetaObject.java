/*
 * Compile-time description of the user identifier script type owned by UserIdG5Type: two UUID
 * properties, Id and ListId, both marked read-only, and one constructor taking the same two UUIDs
 * in that order. The private constructor of INSTANCE builds both immutable lists once, and the
 * getters return those lists unchanged.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.UserIdG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class UserIdCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = UserIdG5Type.INSTANCE;

	/**
	 * Declared after OWNER because the builders run by the constructor read OWNER, and static
	 * fields initialise in textual order.
	 */
	public static final UserIdCtMetaObject INSTANCE = new UserIdCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;

	private UserIdCtMetaObject(){
		this.properties = createPropertiesList();
		this.ctors = createConstructorList();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);

		// readonly() declares the property for reading only; the constructor takes the same two
		// UUIDs as parameters.
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 0)
				.types(UuidG5Type.typeSet()).readonly().build());

		properties.add(
			CtMetaPropBuilder.prop(OWNER, "ListId", "ИдСписка", 1)
				.types(UuidG5Type.typeSet()).readonly().build());


		return properties.build();
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList() {
		// Constructor 0 takes Id first and ListId second, and params(2) matches the two p entries
		// that follow it.
		final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);

		// Constructor(Id, ListId);
		constructors.add(
			CtMetaCtorBuilder.ctor(OWNER, 0)
				.params(2)
				.p("Id", "Ид",
					UuidG5Type.typeSet())
				.p("ListId", "ИдСписка",
					UuidG5Type.typeSet())
				.build());

		return constructors.build();
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

}
