/*
 * Declares the SecretKeyGeneratorG5Type type for the compiler: two instance methods, one static
 * method, three read-only properties and one constructor. Each list is built once in the private
 * constructor, while INSTANCE is initialized, and the same immutable list is returned afterwards.
 * SecretKeyGeneratorRtMetaObject copies these declarations into its runtime lists, and the
 * trailing numbers here match the cases in its callMethodN, getPropertyN and create switches.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.CryptoProviderG5Type;
import com.e1c.g5rt.appliedobjects.security.common.SecretKeyG5Type;
import com.e1c.g5rt.appliedobjects.security.common.SecretKeyGeneratorG5Type;
import com.e1c.g5rt.appliedobjects.security.common.SymmetricCryptoAlgorithmG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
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

public final class SecretKeyGeneratorCtMetaObject extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = SecretKeyGeneratorG5Type.INSTANCE;

	/**
	 * Declared after OWNER because the constructor's builders read OWNER, and static fields
	 * initialize top to bottom, so the reverse order would pass null.
	 */
	public static final SecretKeyGeneratorCtMetaObject INSTANCE = new SecretKeyGeneratorCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;
	private final List<ITypeCtMetaMethod> staticMethods;
	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;

	private SecretKeyGeneratorCtMetaObject()
	{
		this.methods = createMethodsList();
		// Static methods are kept in their own list and exposed through getStaticMetaMethods,
		// apart from the instance methods returned by getPermanentMetaMethods.
		this.staticMethods = createStaticMethodsList();
		this.properties = createPropertiesList();
		this.ctors = createConstructorList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "CreateSecretKey", "СоздатьСекретныйКлюч", 0)
																		  .returns(G5TypeSet.typeSet(SecretKeyG5Type.INSTANCE))
																		  .build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 1)
																		  .override(ObjectG5Type.INSTANCE)
																		  .returns(StringG5Type.typeSet())
																		  .build());
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() { return methods; }

	private static List<ITypeCtMetaMethod> createStaticMethodsList()
	{
		ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(1);
		// Number 2 continues after the instance methods' 0 and 1 instead of restarting, because
		// callMethodN uses one switch for both lists. Case 2 there calls impl.generateSecretKey()
		// with no receiver.
		staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "CreateSecretKeyAes", "СоздатьСекретныйКлючAes", 2)
																		  .returns(G5TypeSet.typeSet(SecretKeyG5Type.INSTANCE))
																		  .build());
		return staticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() { return staticMethods; }

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		// Expected size 3 is a capacity hint for the builder, and it grows if more properties are
		// added.
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(3);

		properties.add(CtMetaPropBuilder.prop(OWNER, "Algorithm", "Алгоритм", 0)
																		   .types(StringG5Type.typeSet())
																		   .readonly()
																		   .build());
		// Unlike Algorithm, CryptoProvider and KeySize are declared with typeSetUndef, as are the
		// constructor parameters of the same names that default to MetaUtilsCt.UNDEF.
		properties.add(CtMetaPropBuilder.prop(OWNER, "CryptoProvider", "Криптопровайдер", 1)
																		   .types(G5TypeSet.typeSetUndef(CryptoProviderG5Type.INSTANCE))
																		   .readonly()
																		   .build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "KeySize", "РазмерКлюча", 2)
																		   .types(G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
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
		// The constructor takes Algorithm, CryptoProvider and KeySize in that order, which create
		// reads as params[0], params[1] and params[2]. The last two have MetaUtilsCt.UNDEF
		// defaults and are the two that create passes to validators.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(3)
																.p("Algorithm", "Алгоритм", G5TypeSet.typeSet(SymmetricCryptoAlgorithmG5Type.INSTANCE, StringG5Type.INSTANCE))
																.p("CryptoProvider", "Криптопровайдер", G5TypeSet.typeSetUndef(CryptoProviderG5Type.INSTANCE, StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
																.p("KeySize", "РазмерКлюча", G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE), MetaUtilsCt.UNDEF)
																.build());
		return constructors.build();
	}
}
