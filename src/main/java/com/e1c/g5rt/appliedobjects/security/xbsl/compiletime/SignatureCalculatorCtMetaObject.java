/*
 * Describes, at compile time, the signature calculator type: two instance methods, two static
 * methods, six properties and one constructor, each named in English and Russian and tagged with a
 * number. Methods share one numbering, 0 and 1 for instance methods and 2 and 3 for static ones,
 * so each number identifies one method across both lists. The private constructor fills all four
 * lists once for the shared INSTANCE, and the getters return those immutable lists.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.httpclient.common.types.InternetProxyG5Type;
import com.e1c.g5rt.appliedobjects.security.common.CryptoProviderG5Type;
import com.e1c.g5rt.appliedobjects.security.common.DigitalCertificateG5Type;
import com.e1c.g5rt.appliedobjects.security.common.PrivateKeyG5Type;
import com.e1c.g5rt.appliedobjects.security.common.SignatureCalculatorG5Type;
import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.HashAlgorithmG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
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

public final class SignatureCalculatorCtMetaObject extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = SignatureCalculatorG5Type.INSTANCE;
	/**
	 * INSTANCE is created after OWNER is set, because every list builder below reads OWNER.
	 */
	public static final SignatureCalculatorCtMetaObject INSTANCE = new SignatureCalculatorCtMetaObject();

	/**
	 * Field initializers run before the constructor body, so methods is built first, then
	 * staticMethods, properties and ctors. ctors is declared further down but is still assigned in
	 * the constructor.
	 */
	private final List<ITypeCtMetaMethod> methods = createMethodsList();
	private final List<ITypeCtMetaMethod> staticMethods;
	private final List<ITypeCtMetaProperty> properties;

	private SignatureCalculatorCtMetaObject()
	{
		this.staticMethods = createStaticMethodsList();
		this.properties = createPropertiesList();
		this.ctors = createConstructorList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList
				.builderWithExpectedSize(2);
		{
			CtMetaMethodBuilder meth = CtMetaMethodBuilder.meth(OWNER,
					"SetTimeStampService",
					"УстановитьСлужбуШтамповВремени", 0)
					.params(2);
			// Address may be undefined but has no default, so it must still be passed. Proxy falls
			// back to undefined when omitted.
			meth.p("Address", "Адрес",
					G5TypeSet.typeSetUndef(StringG5Type.INSTANCE));
			meth.p("Proxy", "Прокси",
					G5TypeSet.typeSetUndef(InternetProxyG5Type.INSTANCE),
					MetaUtilsCt.UNDEF);
			nonStaticMethods.add(meth.build());
		}
		{
			// Sign accepts either a byte array or a readable stream and returns bytes.
			CtMetaMethodBuilder meth = CtMetaMethodBuilder.meth(OWNER,
					"Sign",
					"Подписать", 1)
					.returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE)).params(1);
			meth.p("Data", "Данные",
					G5TypeSet.typeSet(BytesG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE));
			nonStaticMethods.add(meth.build());
		}
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	private static List<ITypeCtMetaMethod> createStaticMethodsList()
	{
		ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList
				.builderWithExpectedSize(2);
		{
			// Numbering continues from the instance methods, so ReplaceCertificate is 2, not 0.
			CtMetaMethodBuilder meth = CtMetaMethodBuilder.meth(OWNER,
					"ReplaceCertificate",
					"ЗаменитьСертификат", 2)
					.returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
					.params(2);
			meth.p("Signature", "Подпись",
					G5TypeSet.typeSet(BytesG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE));
			meth.p("Certificate", "Сертификат",
					G5TypeSet.typeSet(DigitalCertificateG5Type.INSTANCE));
			staticMethods.add(meth.build());
		}
		{
			// Unlike SetTimeStampService, AddTimeStamp requires a string Address with no undefined
			// allowed, while Proxy stays optional.
			CtMetaMethodBuilder meth = CtMetaMethodBuilder.meth(OWNER,
					"AddTimeStamp",
					"ДобавитьШтампВремени", 3)
					.returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
					.params(3);
			meth.p("Signature", "Подпись",
					G5TypeSet.typeSet(BytesG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE));
			meth.p("Address", "Адрес", StringG5Type.typeSet());
			meth.p("Proxy", "Прокси", G5TypeSet.typeSetUndef(InternetProxyG5Type.INSTANCE),
					MetaUtilsCt.UNDEF);
			staticMethods.add(meth.build());
		}
		return staticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getStaticMetaMethods()
	{
		return staticMethods;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList
				.builderWithExpectedSize(6);

		// Properties are numbered 0 to 5, and all except SignatureInstant are read-only.
		properties.add(CtMetaPropBuilder.prop(OWNER, "CryptoProvider", "Криптопровайдер", 0)
				.types(G5TypeSet.typeSet(CryptoProviderG5Type.INSTANCE)).readonly().build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Certificate", "Сертификат", 1)
				.types(G5TypeSet.typeSet(DigitalCertificateG5Type.INSTANCE)).readonly().build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "PrivateKey", "ЗакрытыйКлюч", 2)
				.types(G5TypeSet.typeSet(PrivateKeyG5Type.INSTANCE)).readonly().build());
		// HashAlgorithm may hold an algorithm value, a string, or undefined. This matches the
		// optional constructor parameter of the same name.
		properties.add(CtMetaPropBuilder.prop(OWNER, "HashAlgorithm", "АлгоритмХеширования", 3)
				.types(G5TypeSet.typeSetUndef(HashAlgorithmG5Type.INSTANCE, StringG5Type.INSTANCE))
				.readonly().build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "TimeStampServiceAddress",
				"АдресСлужбыШтамповВремени", 4)
				.types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE)).readonly()
				.build());
		// SignatureInstant is the only property without readonly(), so scripts can assign it an
		// instant or undefined.
		properties.add(CtMetaPropBuilder.prop(OWNER, "SignatureInstant", "МоментПодписи", 5)
				.types(G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE)).build());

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

	private final List<CompileTimeMetaConstructor> ctors;

	@Override
	public List<? extends IParameterCollection> getMetaConstructors()
	{
		return ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList()
	{
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList
				.builderWithExpectedSize(1);
		{
			// The single constructor takes four parameters: three required ones, and
			// HashAlgorithm, which defaults to undefined. CryptoProvider accepts either a provider
			// object or a string.
			CtMetaCtorBuilder ctor = CtMetaCtorBuilder.ctor(OWNER, 0).params(4);
			ctor.p("CryptoProvider", "Криптопровайдер",
					G5TypeSet.typeSet(CryptoProviderG5Type.INSTANCE,
							StringG5Type.INSTANCE));
			ctor.p("Certificate", "Сертификат",
					G5TypeSet.typeSet(DigitalCertificateG5Type.INSTANCE));
			ctor.p("PrivateKey", "ЗакрытыйКлюч",
					G5TypeSet.typeSet(PrivateKeyG5Type.INSTANCE));
			ctor.p("HashAlgorithm", "АлгоритмХеширования",
					G5TypeSet.typeSetUndef(HashAlgorithmG5Type.INSTANCE, StringG5Type.INSTANCE),
					MetaUtilsCt.UNDEF);
			constructors.add(ctor.build());
		}
		return constructors.build();
	}
}
