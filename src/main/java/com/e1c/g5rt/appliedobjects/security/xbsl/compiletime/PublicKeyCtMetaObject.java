/*
 * Describes at compile time the script-visible shape of the public key type: two instance methods,
 * one read-only property and one constructor, each carrying paired English and Russian names and a
 * numeric index. Everything is built once in the private constructor for the singleton INSTANCE
 * and returned unchanged by the getters. PublicKeyRtMetaObject dispatches on these same indices,
 * so a number changed here must be changed in its switches too.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.AsymmetricCryptoAlgorithmG5Type;
import com.e1c.g5rt.appliedobjects.security.common.CryptoProviderG5Type;
import com.e1c.g5rt.appliedobjects.security.common.PublicKeyG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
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

public final class PublicKeyCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * Must be declared before INSTANCE, since static initialisation runs top to bottom and the
	 * list builders called from the constructor use OWNER.
	 */
	public static final G5TypeSpec OWNER = PublicKeyG5Type.INSTANCE;
	public static final PublicKeyCtMetaObject INSTANCE = new PublicKeyCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;
	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;

	private PublicKeyCtMetaObject()
	{
		methods = createMethodsList();
		properties = createPropertiesList();
		ctors = createConstructorList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		// Only a capacity hint; the list contains exactly the entries added below.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(
			2
		);

		// Index 0 is handled by case 0 of the runtime callMethodN through impl.getData; it
		// declares no parameters and returns bytes.
		nonStaticMethods.add(CtMetaMethodBuilder
			.meth(
				OWNER, 
				/*GetData*/
				"GetData", 
				/*ПолучитьДанные*/
				"ПолучитьДанные", 
				0)
			.returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
			.build()
		);

		// Index 1 is handled by case 1 through impl.toString; override(ObjectG5Type) marks it as
		// replacing the base object type's method of the same name.
		nonStaticMethods.add(CtMetaMethodBuilder
			.meth(
				OWNER, 
				/*ToString*/
				"ToString", 
				/*ВСтроку*/
				"ВСтроку", 
				1)
			.override(ObjectG5Type.INSTANCE)
			.returns(StringG5Type.typeSet())
			.build()
		);


		return nonStaticMethods.build();
	}

	@Override 
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() { return methods; }

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(
			1
		);

		// Read-only, which is why the runtime setPropertyN throws for every index.
		properties.add(CtMetaPropBuilder
			.prop(
				OWNER,
				/*Algorithm*/
				"Algorithm",
				/*Алгоритм*/
				"Алгоритм",
				0
			)
			.types(StringG5Type.typeSet())
			.readonly()
			.build()
		);


		return properties.build();
	}

	@Override public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() { return properties; }

	@Override public G5TypeSpec owner() { return OWNER; }

	@Override public List<? extends IParameterCollection> getMetaConstructors() { return ctors; }

	private static List<CompileTimeMetaConstructor> createConstructorList()
	{
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(
			1
		);

		// Constructor 0 pairs with case 0 of the runtime create, which hands Data, Algorithm and
		// CryptoProvider to impl.constructor in this order; CryptoProvider defaults to
		// MetaUtilsCt.UNDEF and its type set comes from typeSetUndef.
		constructors.add(CtMetaCtorBuilder
			.ctor(
				PublicKeyG5Type.INSTANCE, 
				0
			)
			.params(3)
			.p(/*Data*/ "Data", /*Данные*/ "Данные", G5TypeSet.typeSet(BytesG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE))
			.p(/*Algorithm*/ "Algorithm", /*Алгоритм*/ "Алгоритм", G5TypeSet.typeSet(AsymmetricCryptoAlgorithmG5Type.INSTANCE, StringG5Type.INSTANCE))
			.p(/*CryptoProvider*/ "CryptoProvider", /*Криптопровайдер*/ "Криптопровайдер", G5TypeSet.typeSetUndef(CryptoProviderG5Type.INSTANCE, StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
			.build()
		);


		return constructors.build();
	}

}
