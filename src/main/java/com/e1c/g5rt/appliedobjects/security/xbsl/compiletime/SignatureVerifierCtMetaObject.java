/*
 * Describes, for the compiler, the signature verifier type: two instance methods, two read-only
 * properties and one constructor. The private constructor of the single shared instance builds all
 * of them once into immutable lists. Each member has an English name, a Russian name and a number.
 * SignatureVerifierRtMetaObject switches on the same numbers when it forwards calls at run time,
 * so a change to a number here must be matched there.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.CryptoProviderG5Type;
import com.e1c.g5rt.appliedobjects.security.common.DigitalCertificateG5Type;
import com.e1c.g5rt.appliedobjects.security.common.SignatureVerifierG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SignatureVerifierCtMetaObject extends CompileMetaObjectBase
{

	public static final G5TypeSpec OWNER = SignatureVerifierG5Type.INSTANCE;
	/**
	 * OWNER must be declared above INSTANCE, because static fields initialise in order and the
	 * builders called from the constructor read OWNER.
	 */
	public static final SignatureVerifierCtMetaObject INSTANCE = new SignatureVerifierCtMetaObject();
	private final List<ITypeCtMetaMethod> methods;
	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;

	private SignatureVerifierCtMetaObject()
	{
		methods = createMethodsList();
		properties = createPropertiesList();
		ctors = createConstructorList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		// The expected size of 2 matches the two adds; it only presizes the builder and does not
		// limit it.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);
		// Verify declares one parameter, which accepts either bytes or a readable stream, and
		// returns a boolean; params(1) gives the count before the single p entry.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Verify", "Проверить", 0).returns(BooleanG5Type.typeSet()).params(1).p("Data", "Данные", G5TypeSet.typeSet(BytesG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE)).build());
		// GetCertificates takes no parameters and returns a read-only array whose elements are
		// digital certificates.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetCertificates", "ПолучитьСертификаты", 1).returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(DigitalCertificateG5Type.INSTANCE)))).build());
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
		properties.add(CtMetaPropBuilder.prop(OWNER, "CryptoProvider", "Криптопровайдер", 0).types(G5TypeSet.typeSet(CryptoProviderG5Type.INSTANCE)).readonly().build());
		// typeSetUndef lets SignatureInstant be undefined, which is why the runtime getter
		// converts a null instant to undefined.
		properties.add(CtMetaPropBuilder.prop(OWNER, "SignatureInstant", "МоментПодписи", 1).types(G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE)).readonly().build());
		return properties.build();
	}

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

	@Override
	public List<? extends IParameterCollection> getMetaConstructors()
	{
		return ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList()
	{
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
		// Constructor number 0 takes the crypto provider, either as an object or as a string, and
		// then the signature, as bytes or a stream; the runtime passes them to impl in this order.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(2).p("CryptoProvider", "Криптопровайдер", G5TypeSet.typeSet(CryptoProviderG5Type.INSTANCE, StringG5Type.INSTANCE)).p("Signature", "Подпись", G5TypeSet.typeSet(BytesG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE)).build());
		return constructors.build();
	}

}
