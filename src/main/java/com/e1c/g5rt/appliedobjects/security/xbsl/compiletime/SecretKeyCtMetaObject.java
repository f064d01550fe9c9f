/*
 * Declares what the SecretKeyG5Type type offers to scripts: two instance methods, one read-only
 * property and one three-parameter constructor, each with an English and a Russian name. The
 * private constructor fills the three immutable lists once, while INSTANCE is initialized, and the
 * getters return those same lists on every call. SecretKeyRtMetaObject reads them from INSTANCE to
 * build its runtime lists, and the numbers given here are the case labels its callMethodN,
 * getPropertyN and create switch on.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.CryptoProviderG5Type;
import com.e1c.g5rt.appliedobjects.security.common.SecretKeyG5Type;
import com.e1c.g5rt.appliedobjects.security.common.SymmetricCryptoAlgorithmG5Type;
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

public final class SecretKeyCtMetaObject extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = SecretKeyG5Type.INSTANCE;

	/**
	 * Declared after OWNER on purpose: static fields initialize top to bottom, and the
	 * constructor's builders pass OWNER, which would be null if this line ran first.
	 */
	public static final SecretKeyCtMetaObject INSTANCE = new SecretKeyCtMetaObject();

	private final List<ITypeCtMetaMethod>  methods;
	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;

	private SecretKeyCtMetaObject()
	{
		this.methods = createMethodsList();
		this.properties = createPropertiesList();
		this.ctors = createConstructorList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		// The expected size is only a capacity hint for the Guava builder, and adding a third
		// method would still work.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetData", "ПолучитьДанные", 0)
																		  .returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
																		  .build());
		// ToString takes number 1 and is declared as an override of the ObjectG5Type member rather
		// than as a new member of this type.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 1)
																		  .override(ObjectG5Type.INSTANCE)
																		  .returns(StringG5Type.typeSet())
																		  .build());
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() { return methods; }

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);

		// Read-only, and SecretKeyRtMetaObject.setPropertyN has only a default branch, so a write
		// to any property number throws IllegalStateException.
		properties.add(CtMetaPropBuilder.prop(OWNER, "Algorithm", "Алгоритм", 0)
																		   .types(StringG5Type.typeSet())
																		   .readonly()
																		   .build());
		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() { return properties; }

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() { return ctors; }

	private static List<CompileTimeMetaConstructor> createConstructorList()
	{
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
		// Parameters are listed in the order create receives them: Data is params[0], Algorithm
		// params[1] and CryptoProvider params[2]. Only CryptoProvider uses typeSetUndef and
		// carries MetaUtilsCt.UNDEF as a fourth argument.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(3)
																.p("Data", "Данные", G5TypeSet.typeSet(BytesG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE))
																.p("Algorithm", "Алгоритм", G5TypeSet.typeSet(SymmetricCryptoAlgorithmG5Type.INSTANCE, StringG5Type.INSTANCE))
																.p("CryptoProvider", "Криптопровайдер", G5TypeSet.typeSetUndef(CryptoProviderG5Type.INSTANCE, StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
																.build());
		return constructors.build();
	}
}
