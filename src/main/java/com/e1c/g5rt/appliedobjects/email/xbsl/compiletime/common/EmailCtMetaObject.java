/*
 * Declares, for the compiler, the script-facing shape of the email type: one constructor, 24
 * instance methods, one static factory and seven properties. Each has an English and a Russian
 * name and an index number. The descriptors are built once, when the singleton INSTANCE is
 * constructed, and stored in Guava immutable lists. Every getter returns one of those same lists.
 * A few descriptors are also public constants so other code can refer to them directly, and the
 * lists reuse those constants rather than building them again.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.common;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.types.G5TypeSet.typeSetUndef;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder.ctor;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder.prop;

import com.e1c.g5rt.appliedobjects.email.common.EmailAddressG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailAttachmentG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailHeadersG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailTextKindG5Enum;
import com.e1c.g5rt.appliedobjects.email.common.EmailTextPartG5Type;
import com.e1c.g5rt.appliedobjects.email.common.sender.EmailImportanceG5Enum;
import com.e1c.g5rt.appliedobjects.file.common.FileG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;

import java.util.List;

public final class EmailCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Every descriptor below is passed OWNER, so it must be initialized before all the other
	 * static fields in this class.
	 */
	public static final G5TypeSpec OWNER = EmailG5Type.INSTANCE;

	/**
	 * Kept as a public constant and added to the properties list at position 4, which matches its
	 * index of 4.
	 */
	public static final ITypeCtMetaProperty CONTENTTYPE_PROP =
		prop(OWNER, "ContentType", "ТипСодержимого", 4)
			.types(typeSetUndef(StringG5Type.INSTANCE))
			.build()
		;
	/**
	 * Value accepts a number, a string, or a readable array whose elements are strings or numbers.
	 * The declared return type is the email type itself, so calls can be chained.
	 */
	public static final ITypeCtMetaMethod ADDHEADER_METH =
		meth(OWNER, "AddHeader", "ДобавитьЗаголовок", 9)
			.returns(typeSet(EmailG5Type.INSTANCE))
			.params(2)
			.p("Name", "Имя", StringG5Type.typeSet())
			.p("Value", "Значение",
				typeSet(
					NumberG5Type.INSTANCE,
					StringG5Type.INSTANCE,
					ReadableArrayG5Type.of(
						typeSet(
							StringG5Type.INSTANCE,
							NumberG5Type.INSTANCE
						)
					)
				)
			)
			.build()
		;
	/**
	 * Same parameter names and type sets as AddHeader; in this descriptor it differs only by its
	 * names and by index 10.
	 */
	public static final ITypeCtMetaMethod SETHEADER_METH =
		meth(OWNER, "SetHeader", "УстановитьЗаголовок", 10)
			.returns(typeSet(EmailG5Type.INSTANCE))
			.params(2)
			.p("Name", "Имя", StringG5Type.typeSet())
			.p("Value", "Значение",
				typeSet(
					NumberG5Type.INSTANCE,
					StringG5Type.INSTANCE,
					ReadableArrayG5Type.of(
						typeSet(
							StringG5Type.INSTANCE,
							NumberG5Type.INSTANCE
						)
					)
				)
			)
			.build()
		;
	/**
	 * The only static method. Its index 24 continues after the last instance method, ToString,
	 * which has index 23.
	 */
	public static final ITypeCtMetaMethod FROMBYTES_METH =
		meth(OWNER, "FromBytes", "ИзБайт", 24)
			.returns(typeSet(EmailG5Type.INSTANCE))
			.params(1)
			.p("EmailBytes", "БайтыПисьма",
				typeSet(
					BytesG5Type.INSTANCE
				))
			.build()
		;

	/**
	 * Must stay below the four descriptor constants. Static fields initialize in textual order, so
	 * a constructor that ran earlier would pass nulls to ImmutableList builders, and those
	 * builders reject null.
	 */
	public static final EmailCtMetaObject INSTANCE = new EmailCtMetaObject();

	/**
	 * All four lists are assigned once in the constructor and are immutable afterwards, so the
	 * getters can hand them out without copying.
	 */
	private final List<ITypeCtMetaMethod> staticMethods;
	private final List<ITypeCtMetaMethod> methods;
	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;

	/**
	 * The four factory methods are static and independent of each other, so the order of these
	 * assignments does not affect the result.
	 */
	private EmailCtMetaObject() {
		this.methods = createMethodsList();
		this.staticMethods = createStaticMethodsList();
		this.properties = createPropertiesList();
		this.ctors = createConstructorList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		// The expected size of 24 equals the number of descriptors added below. Each descriptor's
		// index also equals its position in this list, so inserting one shifts the position of
		// every later descriptor.
		final Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(24);
		// The eight recipient and reply-to methods (indices 0 to 7) share one parameter type set:
		// a string, a single address, or a readable array of addresses.
		nonStaticMethods.add(
			meth(OWNER, "AddRecipients", "ДобавитьПолучателей", 0)
				.returns(typeSet(EmailG5Type.INSTANCE))
				.params(1)
				.p("Recipients", "Получатели",
					typeSet(
						StringG5Type.INSTANCE,
						EmailAddressG5Type.INSTANCE,
						ReadableArrayG5Type.of(typeSet(EmailAddressG5Type.INSTANCE))
					)
				)
				.build()
		);
		nonStaticMethods.add(
			meth(OWNER, "AddCcRecipients", "ДобавитьПолучателейКопии", 1)
				.returns(typeSet(EmailG5Type.INSTANCE))
				.params(1)
				.p("Recipients", "Получатели",
					typeSet(
						StringG5Type.INSTANCE,
						EmailAddressG5Type.INSTANCE,
						ReadableArrayG5Type.of(typeSet(EmailAddressG5Type.INSTANCE))
					)
				)
				.build()
		);
		nonStaticMethods.add(
			meth(OWNER, "AddBccRecipients", "ДобавитьПолучателейСкрытойКопии", 2)
				.returns(typeSet(EmailG5Type.INSTANCE))
				.params(1)
				.p("Recipients", "Получатели",
					typeSet(
						StringG5Type.INSTANCE,
						EmailAddressG5Type.INSTANCE,
						ReadableArrayG5Type.of(typeSet(EmailAddressG5Type.INSTANCE))
					)
				)
				.build()
		);
		nonStaticMethods.add(
			meth(OWNER, "AddReplyTo", "ДобавитьОбратныеАдреса", 3)
				.returns(typeSet(EmailG5Type.INSTANCE))
				.params(1)
				.p("RepliesTo", "ОбратныеАдреса",
					typeSet(
						StringG5Type.INSTANCE,
						EmailAddressG5Type.INSTANCE,
						ReadableArrayG5Type.of(typeSet(EmailAddressG5Type.INSTANCE))
					)
				)
				.build()
		);
		nonStaticMethods.add(
			meth(OWNER, "SetRecipients", "УстановитьПолучателей", 4)
				.returns(typeSet(EmailG5Type.INSTANCE))
				.params(1)
				.p("Recipients", "Получатели",
					typeSet(
						StringG5Type.INSTANCE,
						EmailAddressG5Type.INSTANCE,
						ReadableArrayG5Type.of(typeSet(EmailAddressG5Type.INSTANCE))
					)
				)
				.build()
		);
		nonStaticMethods.add(
			meth(OWNER, "SetCcRecipients", "УстановитьПолучателейКопии", 5)
				.returns(typeSet(EmailG5Type.INSTANCE))
				.params(1)
				.p("Recipients", "Получатели",
					typeSet(
						StringG5Type.INSTANCE,
						EmailAddressG5Type.INSTANCE,
						ReadableArrayG5Type.of(typeSet(EmailAddressG5Type.INSTANCE))
					)
				)
				.build()
		);
		nonStaticMethods.add(
			meth(OWNER, "SetBccRecipients", "УстановитьПолучателейСкрытойКопии", 6)
				.returns(typeSet(EmailG5Type.INSTANCE))
				.params(1)
				.p("Recipients", "Получатели",
					typeSet(
						StringG5Type.INSTANCE,
						EmailAddressG5Type.INSTANCE,
						ReadableArrayG5Type.of(typeSet(EmailAddressG5Type.INSTANCE))
					)
				)
				.build()
		);
		nonStaticMethods.add(
			meth(OWNER, "SetReplyTo", "УстановитьОбратныеАдреса", 7)
				.returns(typeSet(EmailG5Type.INSTANCE))
				.params(1)
				.p("RepliesTo", "ОбратныеАдреса",
					typeSet(
						StringG5Type.INSTANCE,
						EmailAddressG5Type.INSTANCE,
						ReadableArrayG5Type.of(typeSet(EmailAddressG5Type.INSTANCE))
					)
				)
				.build()
		);
		// Unlike the recipient methods, the sender accepts only a string or a single address, not
		// an array.
		nonStaticMethods.add(
			meth(OWNER, "SetFrom", "УстановитьОтправителя", 8)
				.returns(typeSet(EmailG5Type.INSTANCE))
				.params(1)
				.p("From", "Отправитель",
					typeSet(
						StringG5Type.INSTANCE,
						EmailAddressG5Type.INSTANCE
					)
				)
				.build()
		);
		// The shared header constants are added here so that they sit at positions 9 and 10,
		// matching their indices.
		nonStaticMethods.add(ADDHEADER_METH);
		nonStaticMethods.add(SETHEADER_METH);
		nonStaticMethods.add(
			meth(OWNER, "RemoveHeader", "УдалитьЗаголовок", 11)
				.returns(typeSet(EmailG5Type.INSTANCE))
				.params(1)
				.p("Name", "Имя", StringG5Type.typeSet())
				.build()
		);
		nonStaticMethods.add(
			meth(OWNER, "ClearHeaders", "ОчиститьЗаголовки", 12)
				.returns(typeSet(EmailG5Type.INSTANCE))
				.build()
		);
		// The return type comes from typeSetUndef, while GetAllHeaders below returns a readable
		// array of strings.
		nonStaticMethods.add(
			meth(OWNER, "GetFirstHeader", "ПолучитьПервыйЗаголовок", 13)
				.returns(typeSetUndef(StringG5Type.INSTANCE))
				.params(1)
				.p("Name", "Имя", StringG5Type.typeSet())
				.build()
		);
		nonStaticMethods.add(
			meth(OWNER, "GetAllHeaders", "ПолучитьВсеЗаголовки", 14)
				.returns(typeSet(ReadableArrayG5Type.of(StringG5Type.typeSet())))
				.params(1)
				.p("Name", "Имя", StringG5Type.typeSet())
				.build()
		);
		// Only File is required. Name, ContentType and Id default to an empty string, and
		// InlineInText defaults to false, giving five declared parameters in total.
		nonStaticMethods.add(
			meth(OWNER, "AttachFile", "ПриложитьФайл", 15)
				.returns(typeSet(EmailAttachmentG5Type.INSTANCE))
				.params(5)
				.p("File", "Файл", typeSet(StringG5Type.INSTANCE, FileG5Type.INSTANCE))
				.p("Name", "Название", StringG5Type.typeSet(), "")
				.p("ContentType", "ТипСодержимого", StringG5Type.typeSet(), "")
				.p("Id", "Ид", StringG5Type.typeSet(), "")
				.p("InlineInText", "ВстроенноеВТекст", BooleanG5Type.typeSet(), false)
				.build()
		);
		// Same optional parameters and defaults as AttachFile, but Data may be a string, a
		// readable stream or bytes.
		nonStaticMethods.add(
			meth(OWNER, "AttachData", "ПриложитьДанные", 16)
				.returns(typeSet(EmailAttachmentG5Type.INSTANCE))
				.params(5)
				.p("Data", "Данные", typeSet(StringG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE, BytesG5Type.INSTANCE))
				.p("Name", "Название", StringG5Type.typeSet(), "")
				.p("ContentType", "ТипСодержимого", StringG5Type.typeSet(), "")
				.p("Id", "Ид", StringG5Type.typeSet(), "")
				.p("InlineInText", "ВстроенноеВТекст", BooleanG5Type.typeSet(), false)
				.build()
		);
		// The only instance method here declared without a returns call, so no return type set is
		// attached to it.
		nonStaticMethods.add(
			meth(OWNER, "RemoveAttachment", "УдалитьВложение", 17)
				.params(1)
				.p("Id", "Ид", StringG5Type.typeSet())
				.build()
		);
		// The type set is derived from the enum type of PLAIN_TEXT, so TextKind accepts any member
		// of that enum, and PLAIN_TEXT is the default when the argument is omitted.
		nonStaticMethods.add(
			meth(OWNER, "SetTextAsString", "УстановитьТекстКакСтроку", 18)
				.returns(typeSet(EmailG5Type.INSTANCE))
				.params(2)
				.p("Text", "Текст", StringG5Type.typeSet())
				.p("TextKind", "ВидТекста", typeSet(EmailTextKindG5Enum.PLAIN_TEXT.getG5Type()), EmailTextKindG5Enum.PLAIN_TEXT)
				.build()
		);
		nonStaticMethods.add(
			meth(OWNER, "GetTextAsString", "ПолучитьТекстКакСтроку", 19)
				.returns(StringG5Type.typeSet())
				.build()
		);
		nonStaticMethods.add(
			meth(OWNER, "GetText", "ПолучитьТекст", 20)
				.returns(typeSet(ReadableArrayG5Type.of(typeSet(EmailTextPartG5Type.INSTANCE))))
				.build()
		);
		nonStaticMethods.add(
			meth(OWNER, "ToBytes", "ВБайты", 21)
				.returns(typeSet(BytesG5Type.INSTANCE))
				.build()
		);
		nonStaticMethods.add(
			meth(OWNER, "ToStream", "ВПоток", 22)
				.returns(typeSet(ReadableStreamG5Type.INSTANCE))
				.build()
		);
		// Marked as an override of the method on the base object type rather than declared as a
		// new method.
		nonStaticMethods.add(
			meth(OWNER, "ToString", "ВСтроку", 23)
				.override(ObjectG5Type.INSTANCE)
				.returns(StringG5Type.typeSet())
				.build()
		);
		return nonStaticMethods.build();
	}

	/**
	 * Returns the list built in the constructor, the same immutable instance on every call.
	 */
	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

	private static List<ITypeCtMetaMethod> createStaticMethodsList() {
		// Holds only FromBytes, which is shared with the public constant.
		final Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(1);
		staticMethods.add(FROMBYTES_METH);
		return staticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
		return this.staticMethods;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		// Seven properties, indices 0 to 6, each at the position matching its index. Subject,
		// MessageId and Importance are marked as overrides of the headers type. Attachments,
		// HasEmailBodyParsingErrors and Partial are read-only.
		final Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(7);
		properties.add(
			prop(OWNER, "Subject", "Тема", 0)
				.override(EmailHeadersG5Type.INSTANCE)
				.types(typeSetUndef(StringG5Type.INSTANCE))
				.build()
		);
		properties.add(
			prop(OWNER, "Attachments", "Вложения", 1)
				.types(typeSet(ReadableArrayG5Type.of(
					typeSet(EmailAttachmentG5Type.INSTANCE)
				)))
				.readonly()
				.build()
		);
		properties.add(
			prop(OWNER, "MessageId", "ИдСообщения", 2)
				.override(EmailHeadersG5Type.INSTANCE)
				.types(typeSetUndef(StringG5Type.INSTANCE))
				.build()
		);
		// The type set is derived from the enum type of LOW, so any importance value is accepted,
		// not only LOW.
		properties.add(
			prop(OWNER, "Importance", "Важность", 3)
				.override(EmailHeadersG5Type.INSTANCE)
				.types(typeSet(EmailImportanceG5Enum.LOW.getG5Type()))
				.build()
		);
		// Reuses the public constant so that it appears at position 4, between Importance and
		// HasEmailBodyParsingErrors.
		properties.add(CONTENTTYPE_PROP);
		properties.add(
			prop(OWNER, "HasEmailBodyParsingErrors", "ЕстьОшибкиВРазбореТелаПисьма", 5)
				.types(BooleanG5Type.typeSet())
				.readonly()
				.build()
		);
		properties.add(
			prop(OWNER, "Partial", "Частичное", 6)
				.types(BooleanG5Type.typeSet())
				.readonly()
				.build()
		);
		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

	/**
	 * Constructors are exposed as parameter collections, and the list holds the single descriptor
	 * built below.
	 */
	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return this.ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList() {
		final Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
		// From is the only argument without a default. Recipients defaults to the MetaUtilsCt.SKIP
		// marker and Subject to MetaUtilsCt.UNDEF, rather than to literal values.
		constructors.add(ctor(OWNER, 0)
			.params(3)
			.p("From", "Отправитель", typeSet(StringG5Type.INSTANCE, EmailAddressG5Type.INSTANCE))
			.p("Recipients", "Получатели", typeSet(StringG5Type.INSTANCE, EmailAddressG5Type.INSTANCE, ReadableArrayG5Type.of(typeSet(EmailAddressG5Type.INSTANCE))), MetaUtilsCt.SKIP)
			.p("Subject", "Тема", typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
			.build()
		);
		return constructors.build();
	}
}
