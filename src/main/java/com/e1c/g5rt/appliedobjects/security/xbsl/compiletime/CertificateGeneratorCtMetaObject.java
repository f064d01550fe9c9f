/*
 * Declares, for compile time, the script-facing shape of CertificateGenerator: five instance
 * methods, thirteen properties and one three-parameter constructor, each with paired English and
 * Russian names and an index. The singleton builds all three immutable lists once in its private
 * constructor, and the getters hand out those same lists. Six properties are read-only; the other
 * seven can be assigned.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.AsymmetricCryptoAlgorithmG5Type;
import com.e1c.g5rt.appliedobjects.security.common.CertificateGeneratorG5Type;
import com.e1c.g5rt.appliedobjects.security.common.CryptoProviderG5Type;
import com.e1c.g5rt.appliedobjects.security.common.DigitalCertificateG5Type;
import com.e1c.g5rt.appliedobjects.security.common.PrivateKeyG5Type;
import com.e1c.g5rt.appliedobjects.security.common.PublicKeyG5Type;
import com.e1c.g5rt.appliedobjects.security.common.X500AttributeG5Type;
import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.HashAlgorithmG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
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
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class CertificateGeneratorCtMetaObject
		extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = CertificateGeneratorG5Type.INSTANCE;
	/**
	 * Declared after OWNER on purpose: static initializers run top to bottom, and every builder
	 * call in the factory methods reads OWNER.
	 */
	public static final CertificateGeneratorCtMetaObject INSTANCE = new CertificateGeneratorCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;
	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;

	private CertificateGeneratorCtMetaObject()
	{
		this.methods = createMethodsList();
		this.properties = createPropertiesList();
		this.ctors = createConstructorList();
	}

	/**
	 * Indices 0 to 4 follow add order, so a new method would take the next free index, 5;
	 * builderWithExpectedSize only presizes, so adding more than five still works.
	 */
	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		// nonStaticMethods Обычные методы
		final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods =
				ImmutableList.builderWithExpectedSize(5);
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "CreateCertificate",
				"СоздатьСертификат", 0)
				.returns(G5TypeSet.typeSet(DigitalCertificateG5Type.INSTANCE)).build());
		// params(2) fixes the count, and exactly two p(...) entries follow; Attribute accepts
		// either an X500 attribute value or a plain string.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetSubjectAttribute",
				"УстановитьАтрибутСубъекта", 1)
				.params(2).p("Attribute", "Атрибут", G5TypeSet.typeSet(X500AttributeG5Type.INSTANCE,
						StringG5Type.INSTANCE))
				.p("Value", "Значение", StringG5Type.typeSet()).build());
		// Takes the key together with the issuer certificate; the matching
		// CertificateSignaturePrivateKey and IssuerCertificate properties are read-only, so this
		// method is the declared way for a script to set them.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
				"SetCertificateSignaturePrivateKey", "УстановитьЗакрытыйКлючПодписиСертификата",
				2).params(2).p("Key", "Ключ", G5TypeSet.typeSet(PrivateKeyG5Type.INSTANCE))
				.p("IssuerCertificate", "СертификатИздателя",
						G5TypeSet.typeSet(DigitalCertificateG5Type.INSTANCE)).build());
		// The read-only CertificateRevocationListEndpoints property is typed as a readable array
		// of strings, so scripts extend it one URL per call here rather than by assignment.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
				"AddCertificateRevocationListEndpoint",
				"ДобавитьТочкуРаспространенияСпискаОтзыва", 3).params(1)
				.p("Url", "Адрес", StringG5Type.typeSet()).build());
		// override(ObjectG5Type.INSTANCE) declares this as the ToString inherited from the base
		// object type, returning a string.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 4)
				.override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return this.methods;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		// Expected size 13 matches indices 0 to 12 below.
		final ImmutableList.Builder<ITypeCtMetaProperty> properties =
				ImmutableList.builderWithExpectedSize(13);
		properties.add(CtMetaPropBuilder.prop(OWNER, "SerialNumber", "СерийныйНомер", 0)
				.types(G5TypeSet.typeSet(BytesG5Type.INSTANCE)).build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Issuer", "Издатель", 1)
				.types(StringG5Type.typeSet()).readonly().build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Subject", "Субъект", 2)
				.types(StringG5Type.typeSet()).build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "ValidFrom", "ДействителенС", 3)
				.types(InstantG5Type.typeSet()).build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "ValidTo", "ДействителенПо", 4)
				.types(InstantG5Type.typeSet()).build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "PublicKey", "ОткрытыйКлюч", 5)
				.types(G5TypeSet.typeSet(PublicKeyG5Type.INSTANCE)).readonly().build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "PrivateKey", "ЗакрытыйКлюч", 6)
				.types(G5TypeSet.typeSet(PrivateKeyG5Type.INSTANCE)).readonly().build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "CertificateSignaturePrivateKey",
				"ЗакрытыйКлючПодписиСертификата", 7)
				.types(G5TypeSet.typeSet(PrivateKeyG5Type.INSTANCE)).readonly().build());
		// IssuerCertificate, IssuerCertificateUrl and OcspUrl use typeSetUndef, so their type set
		// also admits the undefined value, unlike the other properties.
		properties.add(CtMetaPropBuilder.prop(OWNER, "IssuerCertificate", "СертификатИздателя", 8)
				.types(G5TypeSet.typeSetUndef(DigitalCertificateG5Type.INSTANCE)).readonly().build());
		// Accepts either a HashAlgorithm value or a string, the same pairing the constructor uses
		// for its algorithm parameters.
		properties.add(
				CtMetaPropBuilder.prop(OWNER, "CertificateSignatureHashAlgorithm",
						"АлгоритмХешированияПодписиСертификата", 9).types(
								G5TypeSet.typeSet(HashAlgorithmG5Type.INSTANCE, StringG5Type.INSTANCE)).build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "IssuerCertificateUrl",
				"АдресСертификатаИздателя", 10)
				.types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE)).build());
		// ReadableArrayG5Type.of takes the element type as a type set, so StringG5Type.typeSet()
		// is passed in and the array type is then wrapped again as a one-type set.
		properties.add(CtMetaPropBuilder.prop(OWNER, "CertificateRevocationListEndpoints",
				"ТочкиРаспространенияСпискаОтзыва", 11)
				.types(G5TypeSet.typeSet(ReadableArrayG5Type.of(StringG5Type.typeSet()))).readonly()
				.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "OcspUrl", "АдресOcsp", 12)
				.types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE)).build());
		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
	{
		return this.properties;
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
		final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
		// params(3) with three p(...) entries; HashAlgorithm and CryptoProvider admit the
		// undefined type and give MetaUtilsCt.UNDEF as a fourth argument, unlike Algorithm, so a
		// script may call the constructor with Algorithm alone and leave both at that value.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(3)
				.p("Algorithm", "Алгоритм",
						G5TypeSet.typeSet(AsymmetricCryptoAlgorithmG5Type.INSTANCE, StringG5Type.INSTANCE))
				.p("HashAlgorithm", "АлгоритмХеширования", G5TypeSet.typeSetUndef(HashAlgorithmG5Type.INSTANCE,
						StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
				.p("CryptoProvider", "Криптопровайдер", G5TypeSet.typeSetUndef(CryptoProviderG5Type.INSTANCE,
						StringG5Type.INSTANCE), MetaUtilsCt.UNDEF).build());
		return constructors.build();
	}
}
