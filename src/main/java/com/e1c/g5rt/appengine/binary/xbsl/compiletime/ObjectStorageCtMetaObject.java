/*
 * Describes, for compile time, the methods that scripts may call on the object storage type. Each
 * entry pairs an English and a Russian name with an index, an optional return type set and typed
 * parameters, some of which default to UNDEF. The factory creates a new instance for a
 * compatibility mode, and its constructor builds the immutable method list once. After that,
 * owner() and getPermanentMetaMethods() return the shared owner spec and that list. Only the
 * English name of the Base64 string parameter depends on the mode.
 */
package com.e1c.g5rt.appengine.binary.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.types.G5TypeSet.typeSetUndef;
import static com.e1c.g5rt.utils.common.G5CompatibilityMode.CMODE_6_0;
import static com.e1c.g5rt.utils.common.G5CompatibilityMode.CMODE_7_0;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.UNDEF;

import com.e1c.g5rt.appengine.binary.common.ObjectStorageG5Type;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectG5Type;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectPropertiesG5Type;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ByteSizeG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ObjectStorageCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Every method below is built against this owner, and owner() returns it, so the two must stay
	 * the same spec.
	 */
	public static final G5TypeSpec OWNER = ObjectStorageG5Type.INSTANCE;

	/**
	 * This five-parameter Upload has index 0. Only the stream is required, because the other four
	 * parameters default to UNDEF. Size accepts either a byte size or a plain number.
	 */
	public static final ITypeCtMetaMethod UPLOAD5_METH = CtMetaMethodBuilder.meth(OWNER,
			"Upload", "Загрузить", 0)
			.returns(typeSet(BinaryObjectG5Type.INSTANCE))
			.params(5)
			.p("InputStream", "ВходнойПоток", typeSet(ReadableStreamG5Type.INSTANCE))
			.p("Size", "Размер", typeSetUndef(ByteSizeG5Type.INSTANCE, NumberG5Type.INSTANCE),
					UNDEF)
			.p("ContentType", "ТипСодержимого", typeSetUndef(StringG5Type.INSTANCE),
					UNDEF)
			.p("Properties", "Свойства", typeSetUndef(BinaryObjectPropertiesG5Type.INSTANCE),
					UNDEF)
			.p("ExpirationTimeout", "ТаймаутУстаревания",
					typeSetUndef(DurationG5Type.INSTANCE), UNDEF)
			.build();

	/**
	 * This four-parameter Upload has index 1 and no ContentType parameter. Size accepts undefined
	 * but is given no default, and the Properties set excludes undefined. Both constants are
	 * static, so they are identical in every mode.
	 */
	public static final ITypeCtMetaMethod UPLOAD4_METH = CtMetaMethodBuilder.meth(OWNER,
			"Upload", "Загрузить", 1)
			.returns(typeSet(BinaryObjectG5Type.INSTANCE))
			.params(4)
			.p("InputStream", "ВходнойПоток", typeSet(ReadableStreamG5Type.INSTANCE))
			.p("Size", "Размер", typeSetUndef(ByteSizeG5Type.INSTANCE, NumberG5Type.INSTANCE))
			.p("Properties", "Свойства", typeSet(BinaryObjectPropertiesG5Type.INSTANCE))
			.p("ExpirationTimeout", "ТаймаутУстаревания",
					typeSetUndef(DurationG5Type.INSTANCE), UNDEF)
			.build();

	/**
	 * Holds the list built for this instance's mode. It is never modified after construction.
	 */
	private final List<ITypeCtMetaMethod> methods;

	private ObjectStorageCtMetaObject(G5CompatibilityMode cmptMode) {
		methods = createMethodsList(cmptMode);
	}

	/**
	 * Each call builds a fresh instance and a fresh method list; nothing is cached per mode.
	 */
	public static final ObjectStorageCtMetaObject get(G5CompatibilityMode cmptMode) {
		return new ObjectStorageCtMetaObject(cmptMode);
	}

	/**
	 * The indices passed to meth run from 0 to 14 in the order of adding, and the expected size of
	 * 15 matches that count. A new method would take index 15. The expected size is only a
	 * capacity hint, so exceeding it does not fail.
	 */
	private static List<ITypeCtMetaMethod> createMethodsList(G5CompatibilityMode cmptMode) {
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods =
				ImmutableList.builderWithExpectedSize(15);
		nonStaticMethods.add(UPLOAD5_METH);
		nonStaticMethods.add(UPLOAD4_METH);
		// Like Upload, each UploadFrom method comes as a pair of overloads. The first takes an
		// optional ContentType and optional Properties. The second, one index later, drops
		// ContentType and takes Properties without a default.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "UploadFromString", "ЗагрузитьИзСтроки", 2)
						.returns(typeSet(BinaryObjectG5Type.INSTANCE))
						.params(4)
						.p("String", "Строка", StringG5Type.typeSet())
						.p("ContentType", "ТипСодержимого", typeSetUndef(StringG5Type.INSTANCE),
								UNDEF)
						.p("Properties", "Свойства",
								typeSetUndef(BinaryObjectPropertiesG5Type.INSTANCE), UNDEF)
						.p("ExpirationTimeout", "ТаймаутУстаревания",
								typeSetUndef(DurationG5Type.INSTANCE), UNDEF)
						.build());
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "UploadFromString", "ЗагрузитьИзСтроки", 3)
						.returns(typeSet(BinaryObjectG5Type.INSTANCE))
						.params(3)
						.p("String", "Строка", StringG5Type.typeSet())
						.p("Properties", "Свойства", typeSet(BinaryObjectPropertiesG5Type.INSTANCE))
						.p("ExpirationTimeout", "ТаймаутУстаревания",
								typeSetUndef(DurationG5Type.INSTANCE), UNDEF)
						.build());

		// The history maps the parameter's English name to "String" under CMODE_6_0 and to
		// "Base64String" under CMODE_7_0, while the Russian name stays the same. build(cmptMode)
		// resolves which entry applies to the mode passed to get.
		Term base64StringTerm = Term.TermWithHistory.builder()
				.add("String", "СтрокаBase64", CMODE_6_0)
				.add("Base64String", "СтрокаBase64", CMODE_7_0)
				.build(cmptMode);

		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "UploadFromBase64String", "ЗагрузитьИзBase64Строки", 4)
						.returns(typeSet(BinaryObjectG5Type.INSTANCE))
						.params(4)
						.p(base64StringTerm, StringG5Type.typeSet())
						.p("ContentType", "ТипСодержимого", typeSetUndef(StringG5Type.INSTANCE),
								UNDEF)
						.p("Properties", "Свойства",
								typeSetUndef(BinaryObjectPropertiesG5Type.INSTANCE), UNDEF)
						.p("ExpirationTimeout", "ТаймаутУстаревания",
								typeSetUndef(DurationG5Type.INSTANCE), UNDEF)
						.build());

		// This term is built the same way for the three-parameter overload at index 5. Changing
		// one history without the other would give the two overloads different parameter names.
		Term base64StringTerm2 = Term.TermWithHistory.builder()
				.add("String", "СтрокаBase64", CMODE_6_0)
				.add("Base64String", "СтрокаBase64", CMODE_7_0)
				.build(cmptMode);

		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "UploadFromBase64String", "ЗагрузитьИзBase64Строки", 5)
						.returns(typeSet(BinaryObjectG5Type.INSTANCE))
						.params(3)
						.p(base64StringTerm2, StringG5Type.typeSet())
						.p("Properties", "Свойства", typeSet(BinaryObjectPropertiesG5Type.INSTANCE))
						.p("ExpirationTimeout", "ТаймаутУстаревания",
								typeSetUndef(DurationG5Type.INSTANCE), UNDEF)
						.build());

		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "UploadFromBytes", "ЗагрузитьИзБайт", 6)
						.returns(typeSet(BinaryObjectG5Type.INSTANCE))
						.params(4)
						.p("Bytes", "Байты", typeSet(BytesG5Type.INSTANCE))
						.p("ContentType", "ТипСодержимого", typeSetUndef(StringG5Type.INSTANCE),
								UNDEF)
						.p("Properties", "Свойства",
								typeSetUndef(BinaryObjectPropertiesG5Type.INSTANCE), UNDEF)
						.p("ExpirationTimeout", "ТаймаутУстаревания",
								typeSetUndef(DurationG5Type.INSTANCE), UNDEF)
						.build());

		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "UploadFromBytes", "ЗагрузитьИзБайт", 7)
						.returns(typeSet(BinaryObjectG5Type.INSTANCE))
						.params(3)
						.p("Bytes", "Байты", typeSet(BytesG5Type.INSTANCE))
						.p("Properties", "Свойства", typeSet(BinaryObjectPropertiesG5Type.INSTANCE))
						.p("ExpirationTimeout", "ТаймаутУстаревания",
								typeSetUndef(DurationG5Type.INSTANCE), UNDEF)
						.build());

		// Without a returns call, no result type is declared. NewProperties accepts undefined but
		// has no default, so callers must still pass it.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "SetProperties", "УстановитьСвойства", 8)
						.params(2)
						.p("Reference", "Ссылка", typeSet(BinaryObjectReferenceG5Type.INSTANCE))
						.p("NewProperties", "НовыеСвойства",
								typeSetUndef(BinaryObjectPropertiesG5Type.INSTANCE))
						.build());

		// The returned Boolean is declared only here. The Reference parameter uses the same
		// single-reference type as in SetProperties.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "SetExpirationInstant", "УстановитьМоментУстаревания",
						9)
						.returns(BooleanG5Type.typeSet())
						.params(2)
						.p("Reference", "Ссылка", typeSet(BinaryObjectReferenceG5Type.INSTANCE))
						.p("Instant", "Момент", InstantG5Type.typeSet())
						.build());

		// The single parameter takes either one reference or a readable collection whose elements
		// are references.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "SetUnused", "УстановитьНеиспользуемые", 10)
						.params(1)
						.p("References", "Ссылки",
								typeSet(BinaryObjectReferenceG5Type.INSTANCE,
										ReadableCollectionG5Type.of(
												typeSet(BinaryObjectReferenceG5Type.INSTANCE))))
						.build());

		// The result may be undefined as well as a number, so callers must handle both.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "GetMaxDataUploadSize",
						"ПолучитьМаксимальныйРазмерЗагружаемыхДанных", 11)
						.returns(typeSetUndef(NumberG5Type.INSTANCE))
						.build());

		// Unlike the getter, this accepts a byte size as well as a number or undefined, and it
		// gives no default.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "SetMaxDataUploadSize",
						"УстановитьМаксимальныйРазмерЗагружаемыхДанных", 12)
						.params(1)
						.p("Size", "Размер",
								typeSetUndef(NumberG5Type.INSTANCE, ByteSizeG5Type.INSTANCE))
						.build());

		// This getter and the setter below form a pair over one Boolean setting.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "GetAnonymousUserUploadPermission",
						"ПолучитьРазрешениеЗагрузкиАнонимнымПользователем", 13)
						.returns(BooleanG5Type.typeSet())
						.build());

		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "SetAnonymousUserUploadPermission",
						"УстановитьРазрешениеЗагрузкиАнонимнымПользователем", 14)
						.params(1)
						.p("Value", "Значение", BooleanG5Type.typeSet())
						.build());

		// Freezes the list in insertion order, so the order of the add calls is the order callers
		// see.
		return nonStaticMethods.build();
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

	/**
	 * Returns the same immutable list on every call for this instance.
	 */
	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

}
