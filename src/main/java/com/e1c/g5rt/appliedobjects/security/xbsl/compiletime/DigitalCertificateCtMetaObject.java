/*
 * Declares, for the compiler, the script-visible shape of the digital certificate type: twelve
 * instance methods, eight read-only properties and two constructors. Each has an English and a
 * Russian name, parameter and return type sets, and an ordinal. Three static factories build
 * immutable lists once, when the INSTANCE singleton is created, and the getter overrides hand out
 * those same lists. The ordinals passed to the builders are the numbers the runtime dispatcher
 * switches on, so a declaration is paired with its implementation call only through that number.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.file.common.FileG5Type;
import com.e1c.g5rt.appliedobjects.security.common.CryptoProviderG5Type;
import com.e1c.g5rt.appliedobjects.security.common.DigitalCertificateG5Type;
import com.e1c.g5rt.appliedobjects.security.common.PublicKeyG5Type;
import com.e1c.g5rt.appliedobjects.security.common.X500AttributeG5Type;
import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.HashAlgorithmG5Enum;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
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

/** Мета-объект времени компиляции для типа цифрового сертификата. */
public final class DigitalCertificateCtMetaObject extends CompileMetaObjectBase {

	/** Тип-владелец. */
	public static final G5TypeSpec OWNER = DigitalCertificateG5Type.INSTANCE;

	/** Единственный экземпляр мета-объекта времени компиляции. */
	public static final DigitalCertificateCtMetaObject INSTANCE = new DigitalCertificateCtMetaObject();

	/**
	 * Private so that INSTANCE stays the single instance; the list fields below are filled by
	 * their initializers before this empty body runs.
	 */
	private DigitalCertificateCtMetaObject() {
	}

	/**
	 * Filled from the static OWNER during construction. This works because OWNER is declared above
	 * INSTANCE, so static initialization sets OWNER before the constructor that triggers these
	 * builders runs; swapping the two declarations would hand a null owner to every builder.
	 */
	private final List<ITypeCtMetaMethod> methods = createMethodsList();

	private static List<ITypeCtMetaMethod> createMethodsList() {
		// Expected size 12 matches the declarations below, ordinals 0 to 11; the last argument of
		// each meth call must stay equal to the case number in
		// DigitalCertificateRtMetaObject.callMethodN.
		final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(12);
		// params(n) announces how many p calls follow; a parameter whose type set admits undefined
		// also passes MetaUtilsCt.UNDEF as a fourth argument, a pattern repeated for every
		// CryptoProvider parameter below.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "CheckValidity", "ПроверитьДействительность", 0)
				.returns(BooleanG5Type.typeSet())
				.params(1)
				.p("Instant", "Момент", G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE), MetaUtilsCt.UNDEF)
				.build());
		// The issuer certificate must be a certificate, while the provider may be a provider
		// object, a string or undefined.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "CheckSignature", "ПроверитьПодпись", 1)
				.returns(BooleanG5Type.typeSet())
				.params(2)
				.p("IssuerCertificate", "СертификатИздателя", G5TypeSet.typeSet(DigitalCertificateG5Type.INSTANCE))
				.p("CryptoProvider", "Криптопровайдер", G5TypeSet
						.typeSetUndef(CryptoProviderG5Type.INSTANCE, StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
				.build());
		// Same two parameters as CheckSignature, but yields a certificate instead of a boolean.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "MakeChain", "СформироватьЦепочку", 2)
				.returns(G5TypeSet.typeSet(DigitalCertificateG5Type.INSTANCE))
				.params(2)
				.p("IssuerCertificate", "СертификатИздателя", G5TypeSet.typeSet(DigitalCertificateG5Type.INSTANCE))
				.p("CryptoProvider", "Криптопровайдер", G5TypeSet
						.typeSetUndef(CryptoProviderG5Type.INSTANCE, StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "BreakChain", "РазорватьЦепочку", 3)
				.returns(G5TypeSet.typeSet(DigitalCertificateG5Type.INSTANCE))
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToBytes", "ВБайты", 4)
				.returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
				.build());
		// Neither this method nor WriteToFile calls returns, so the runtime produces null for
		// ordinals 5 and 6.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WriteToStream", "ЗаписатьВПоток", 5)
				.params(1)
				.p("Stream", "Поток", G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WriteToFile", "ЗаписатьВФайл", 6)
				.params(1)
				.p("File", "Файл", G5TypeSet.typeSet(FileG5Type.INSTANCE, StringG5Type.INSTANCE))
				.build());
		// The result type is a read-only map built from the X.500-attribute-or-string set and the
		// string set; ordinal 8 repeats the identical type.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetIssuerAttributes", "ПолучитьАтрибутыИздателя", 7)
				.returns(G5TypeSet.typeSet(ReadableMapG5Type.of(G5TypeSet
						.typeSet(X500AttributeG5Type.INSTANCE, StringG5Type.INSTANCE),
						StringG5Type.typeSet()))).build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetSubjectAttributes", "ПолучитьАтрибутыСубъекта", 8)
				.returns(G5TypeSet.typeSet(ReadableMapG5Type.of(G5TypeSet
						.typeSet(X500AttributeG5Type.INSTANCE, StringG5Type.INSTANCE),
						StringG5Type.typeSet())))
				.build());
		// override ties this entry to the ToString member of the base object type.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 9)
				.override(ObjectG5Type.INSTANCE)
				.returns(StringG5Type.typeSet())
				.build());
		// The two GetFingerprint entries differ by parameter count (0 versus 2) and by ordinal (10
		// versus 11), and the ordinal selects the matching getFingerprint overload at runtime.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetFingerprint", "ПолучитьОтпечаток", 10)
				.returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
				.build());
		// The algorithm type set comes from HashAlgorithmG5Enum.MD5.getG5Type(), and the runtime
		// casts this argument to HashAlgorithmG5Enum.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetFingerprint", "ПолучитьОтпечаток", 11)
				.returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
				.params(2)
				.p("Algorithm", "Алгоритм", G5TypeSet.typeSet(HashAlgorithmG5Enum.MD5.getG5Type()))
				.p("CryptoProvider", "Криптопровайдер", G5TypeSet
						.typeSetUndef(CryptoProviderG5Type.INSTANCE, StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
				.build());
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		// Eight properties, ordinals 0 to 7, all read-only, matching the cases of getPropertyN in
		// the runtime object.
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(8);
		properties.add(CtMetaPropBuilder.prop(OWNER, "Version", "Версия", 0)
				.types(NumberG5Type.typeSet()).readonly().build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "SerialNumber", "СерийныйНомер", 1)
				.types(G5TypeSet.typeSet(BytesG5Type.INSTANCE)).readonly().build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Issuer", "Издатель", 2)
				.types(StringG5Type.typeSet()).readonly().build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Subject", "Субъект", 3)
				.types(StringG5Type.typeSet()).readonly().build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "ValidFrom", "ДействителенС", 4)
				.types(InstantG5Type.typeSet()).readonly().build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "ValidTo", "ДействителенПо", 5)
				.types(InstantG5Type.typeSet()).readonly().build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "PublicKey", "ОткрытыйКлюч", 6)
				.types(G5TypeSet.typeSet(PublicKeyG5Type.INSTANCE)).readonly().build());
		// Unlike the other properties, the issuer certificate's type set also admits undefined.
		properties.add(CtMetaPropBuilder.prop(OWNER, "IssuerCertificate", "СертификатИздателя", 7)
				.types(G5TypeSet.typeSetUndef(DigitalCertificateG5Type.INSTANCE)).readonly().build());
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

	private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

	private static List<CompileTimeMetaConstructor> createConstructorList() {
		// Both constructors take one parameter and are told apart by ordinal: 0 accepts bytes or a
		// readable stream, and 1 a file or a string.
		final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(2);
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
				.params(1)
				.p("Data", "Данные", G5TypeSet.typeSet(BytesG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE))
				.build());
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1)
				.params(1)
				.p("File", "Файл", G5TypeSet.typeSet(FileG5Type.INSTANCE, StringG5Type.INSTANCE))
				.build());
		return constructors.build();
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}

}
