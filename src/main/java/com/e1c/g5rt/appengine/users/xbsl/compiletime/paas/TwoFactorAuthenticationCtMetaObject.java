/*
 * Compile-time description of the two-factor authentication script type owned by
 * TwoFactorAuthenticationG5Type: a Boolean property UseAlways, a property Settings holding an
 * array of second-factor values, and one constructor without parameters. INSTANCE builds both
 * immutable lists once in its private constructor, and the getters return them.
 * TwoFactorAuthenticationRtMetaObject derives its runtime lists from this instance and serves
 * properties 0 and 1 and constructor 0 by these numbers.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.SecondAuthenticationFactorG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.TwoFactorAuthenticationG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TwoFactorAuthenticationCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = TwoFactorAuthenticationG5Type.INSTANCE;

	/**
	 * OWNER must stay above INSTANCE: static fields initialise in textual order, and the builders
	 * run by the constructor read OWNER.
	 */
	public static final TwoFactorAuthenticationCtMetaObject INSTANCE = new TwoFactorAuthenticationCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;

	private TwoFactorAuthenticationCtMetaObject(){
		this.properties = createPropertiesList();
		this.ctors = createConstructorList();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		// Property 0 is UseAlways and 1 is Settings, matching the cases of the runtime getter and
		// setter switches.
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);

		properties.add(
			CtMetaPropBuilder.prop(OWNER, "UseAlways", "ИспользоватьВсегда", 0)
				.types(BooleanG5Type.typeSet()).build());

		// The type set nests an array type whose element type set holds only the second
		// authentication factor type; at runtime the value is set as IG5Array.
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "Settings", "Настройки", 1)
				.types(G5TypeSet.typeSet(ArrayG5Type.of(G5TypeSet.typeSet(SecondAuthenticationFactorG5Type.INSTANCE)))).build());


		return properties.build();
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList() {
		// The one constructor has number 0 and no params call, matching case 0 of the runtime
		// create, which reads no arguments.
		final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);

		// Constructor();
		constructors.add(
			CtMetaCtorBuilder.ctor(OWNER, 0)
				.build());

		return constructors.build();
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

}
