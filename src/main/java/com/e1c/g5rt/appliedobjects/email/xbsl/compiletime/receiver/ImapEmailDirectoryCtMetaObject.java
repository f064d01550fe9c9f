/*
 * Declares, for the compiler, what scripts may call on the IMAP email directory type: 39 methods
 * and 4 read-only properties. Each entry has an English name, a Russian name, a sequence number,
 * typed parameters with optional defaults, and a return type. Both lists are built once when the
 * singleton is constructed and are handed out unchanged through the two getPermanentMeta
 * accessors. The owner() accessor ties the whole table to ImapEmailDirectoryG5Type.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver;

import com.e1c.g5rt.appliedobjects.email.common.EmailG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.EmailDirectoryKindG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.EmailFlagG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ImapConnectionEmailG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ImapConnectionEmailHeadersG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ImapDirectoryOpenModeG5Enum;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ImapEmailDirectoryG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Singleton with a private constructor; callers reach the metadata only through INSTANCE.
 */
public final class ImapEmailDirectoryCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * Must stay declared above INSTANCE. Static fields initialise in textual order, and building
	 * INSTANCE runs createMethodsList and createPropertiesList, which read OWNER. If the two lines
	 * were swapped, every entry would be built with a null owner.
	 */
	public static final G5TypeSpec OWNER = ImapEmailDirectoryG5Type.INSTANCE;

	/**
	 * Creating the instance here fills both instance lists, so the metadata exists as soon as the
	 * class loads.
	 */
	public static final ImapEmailDirectoryCtMetaObject INSTANCE = new ImapEmailDirectoryCtMetaObject();

	/**
	 * Instance field initialisers run in declaration order, so the methods list is built before
	 * the properties list. The two builders share no state, so the order carries no dependency.
	 */
	private final List<ITypeCtMetaMethod> methods = createMethodsList();
	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private ImapEmailDirectoryCtMetaObject()
	{
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		// The expected size of 39 matches the number of add calls below, which are numbered 0 to
		// 38. Adding an entry means raising this figure and giving the entry the next unused
		// number.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(39);
		// The OpenMode parameter defaults to ImapDirectoryOpenModeG5Enum.READ, so a script may
		// call Open() with no argument. The return type is the directory type itself.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Open", "Открыть", 0)
				.returns(G5TypeSet.typeSet(ImapEmailDirectoryG5Type.INSTANCE))
				.params(1).p("OpenMode", "РежимОткрытия", G5TypeSet.typeSet(ImapDirectoryOpenModeG5Enum.READ.getG5Type()), ImapDirectoryOpenModeG5Enum.READ)
				.build());
		// Declared as an override of the CloseableG5Type method rather than as a new member, so it
		// binds to the closeable contract.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Close", "Закрыть", 1).override(CloseableG5Type.INSTANCE).build());
		// Name accepts either a string or an EmailDirectoryKindG5Type value. The result is
		// declared with typeSetUndef rather than typeSet.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetChildDirectory", "ПолучитьДочернийКаталог", 2)
				.returns(G5TypeSet.typeSetUndef(ImapEmailDirectoryG5Type.INSTANCE))
				.params(1).p("Name", "Имя", G5TypeSet.typeSet(StringG5Type.INSTANCE, EmailDirectoryKindG5Type.INSTANCE))
				.build());
		// WithAllSubtree defaults to false, so Subdirectories() with no argument is the same as
		// Subdirectories(false).
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Subdirectories", "Подкаталоги", 3)
				.returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ImapEmailDirectoryG5Type.INSTANCE))))
				.params(1).p("WithAllSubtree", "СоВсемПоддеревом", BooleanG5Type.typeSet(), false)
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Exists", "Существует", 4).returns(BooleanG5Type.typeSet()).build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Opened", "Открыт", 5).returns(BooleanG5Type.typeSet()).build());
		// The enum type is obtained through its READ constant's getG5Type(), the same type used
		// for Open's parameter.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "OpenMode", "РежимОткрытия", 6).returns(G5TypeSet.typeSet(ImapDirectoryOpenModeG5Enum.READ.getG5Type())).build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "CanContainDirectories", "МожетСодержатьКаталоги", 7).returns(BooleanG5Type.typeSet()).build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "CanContainEmails", "МожетСодержатьПисьма", 8).returns(BooleanG5Type.typeSet()).build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "CreateForEmails", "СоздатьДляПисем", 9).returns(BooleanG5Type.typeSet()).build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "CreateForDirectories", "СоздатьДляКаталогов", 10).returns(BooleanG5Type.typeSet()).build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "RenameTo", "ПереименоватьВ", 11)
				.returns(BooleanG5Type.typeSet()).params(1).p("Name", "Имя", StringG5Type.typeSet())
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Delete", "Удалить", 12).build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "EmailCount", "КоличествоПисем", 13).returns(NumberG5Type.typeSet()).build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "NewEmailCount", "КоличествоНовыхПисем", 14).returns(NumberG5Type.typeSet()).build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "UnreadEmailCount", "КоличествоНепрочитанныхПисем", 15).returns(NumberG5Type.typeSet()).build());
		// This is the first of three GetEmails overloads: by start and end index, by an array of
		// indexes, and with no arguments. They share both names but take the distinct numbers 16,
		// 17 and 18.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetEmails", "ПолучитьПисьма", 16)
				.returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ImapConnectionEmailG5Type.INSTANCE))))
				.params(2).p("StartIndex", "ИндексНачала", NumberG5Type.typeSet())
				.p("EndIndex", "ИндексКонца", NumberG5Type.typeSet())
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetEmails", "ПолучитьПисьма", 17)
				.returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ImapConnectionEmailG5Type.INSTANCE))))
				.params(1).p("Indexes", "Индексы", G5TypeSet.typeSet(ReadableArrayG5Type.of(NumberG5Type.typeSet())))
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetEmails", "ПолучитьПисьма", 18)
				.returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ImapConnectionEmailG5Type.INSTANCE))))
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetEmail", "ПолучитьПисьмо", 19)
				.returns(G5TypeSet.typeSet(ImapConnectionEmailG5Type.INSTANCE))
				.params(1).p("Index", "Индекс", NumberG5Type.typeSet())
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetUnreadEmails", "ПолучитьНепрочитанныеПисьма", 20)
				.returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ImapConnectionEmailG5Type.INSTANCE))))
				.build());
		// Differs from GetEmail by the typeSetUndef result, and it takes a Uid instead of an
		// index.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "FindEmailByUid", "НайтиПисьмоПоUid", 21)
				.returns(G5TypeSet.typeSetUndef(ImapConnectionEmailG5Type.INSTANCE))
				.params(1).p("Uid", "Uid", NumberG5Type.typeSet())
				.build());
		// The array elements are declared with typeSetUndef, so each element of the result carries
		// the same type set as FindEmailByUid.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "FindEmailsByUid", "НайтиПисьмаПоUid", 22)
				.returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSetUndef(ImapConnectionEmailG5Type.INSTANCE))))
				.params(1).p("Uids", "Uids", G5TypeSet.typeSet(ReadableArrayG5Type.of(NumberG5Type.typeSet())))
				.build());
		// The header getters repeat the GetEmails overload pattern as numbers 23 to 25, but their
		// elements are ImapConnectionEmailHeadersG5Type.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetEmailHeaders", "ПолучитьЗаголовкиПисем", 23)
				.returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ImapConnectionEmailHeadersG5Type.INSTANCE))))
				.params(2).p("StartIndex", "ИндексНачала", NumberG5Type.typeSet())
				.p("EndIndex", "ИндексКонца", NumberG5Type.typeSet())
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetEmailHeaders", "ПолучитьЗаголовкиПисем", 24)
				.returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ImapConnectionEmailHeadersG5Type.INSTANCE))))
				.params(1).p("Indexes", "Индексы", G5TypeSet.typeSet(ReadableArrayG5Type.of(NumberG5Type.typeSet())))
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetEmailHeaders", "ПолучитьЗаголовкиПисем", 25)
				.returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ImapConnectionEmailHeadersG5Type.INSTANCE))))
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetUnreadEmailsHeaders", "ПолучитьЗаголовкиНепрочитанныхПисем", 26)
				.returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ImapConnectionEmailHeadersG5Type.INSTANCE))))
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "FindEmailHeadersByUid", "НайтиЗаголовкиПисьмаПоUid", 27)
				.returns(G5TypeSet.typeSetUndef(ImapConnectionEmailHeadersG5Type.INSTANCE))
				.params(1).p("Uid", "Uid", NumberG5Type.typeSet())
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "FindEmailsHeadersByUid", "НайтиЗаголовкиПисемПоUid", 28)
				.returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSetUndef(ImapConnectionEmailHeadersG5Type.INSTANCE))))
				.params(1).p("Uids", "Uids", G5TypeSet.typeSet(ReadableArrayG5Type.of(NumberG5Type.typeSet())))
				.build());
		// Set has no default here, so callers must pass it. The Uid variant below defaults Set to
		// true.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "MarkForDeletionByIndexes", "ОтметитьНаУдалениеПоИндексам", 29)
				.params(2).p("Indexes", "Индексы", G5TypeSet.typeSet(ReadableArrayG5Type.of(NumberG5Type.typeSet())))
				.p("Set", "Установить", BooleanG5Type.typeSet())
				.build());
		// Like the other mutating entries from here on, this has no returns call.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "MarkForDeletionByUid", "ОтметитьНаУдалениеПоUid", 30)
				.params(2).p("Uids", "Uids", G5TypeSet.typeSet(ReadableArrayG5Type.of(NumberG5Type.typeSet())))
				.p("Set", "Установить", BooleanG5Type.typeSet(), true)
				.build());
		// params(3) gives the count of the p calls that follow. Only the final Set parameter has a
		// default, true.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetFlagsByIndexes", "УстановитьФлагиПоИндексам", 31)
				.params(3).p("Indexes", "Индексы", G5TypeSet.typeSet(ReadableArrayG5Type.of(NumberG5Type.typeSet())))
				.p("Flags", "Флаги", G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(EmailFlagG5Type.INSTANCE))))
				.p("Set", "Установить", BooleanG5Type.typeSet(), true)
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetFlagsByUid", "УстановитьФлагиПоUid", 32)
				.params(3).p("Uids", "Uids", G5TypeSet.typeSet(ReadableArrayG5Type.of(NumberG5Type.typeSet())))
				.p("Flags", "Флаги", G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(EmailFlagG5Type.INSTANCE))))
				.p("Set", "Установить", BooleanG5Type.typeSet(), true)
				.build());
		// Emails is an array of numbers, not of email objects. The target is another directory of
		// the same type.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "CopyEmails", "СкопироватьПисьма", 33)
				.params(2).p("Emails", "Письма", G5TypeSet.typeSet(ReadableArrayG5Type.of(NumberG5Type.typeSet())))
				.p("Directory", "Каталог", G5TypeSet.typeSet(ImapEmailDirectoryG5Type.INSTANCE))
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ExpungeDeleted", "ОчиститьУдаленные", 34).build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "MoveEmails", "ПереместитьПисьма", 35)
				.params(2).p("Emails", "Письма", G5TypeSet.typeSet(ReadableArrayG5Type.of(NumberG5Type.typeSet())))
				.p("Directory", "Каталог", G5TypeSet.typeSet(ImapEmailDirectoryG5Type.INSTANCE))
				.build());
		// Unlike CopyEmails and MoveEmails, this takes an array of EmailG5Type objects rather than
		// numbers.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "AddEmails", "ДобавитьПисьма", 36)
				.params(1).p("Emails", "Письма", G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(EmailG5Type.INSTANCE))))
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetUidValidity", "ПолучитьUidValidity", 37).returns(NumberG5Type.typeSet()).build());
		// Overrides the ObjectG5Type method and returns a string. It is the last entry, number 38.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 38).override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());

		// The built ImmutableList cannot be changed, so the list shared through
		// getPermanentMetaMethods stays fixed.
		return nonStaticMethods.build();
	}
	/**
	 * Returns the same list on every call, without copying it.
	 */
	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		// The expected size of 4 matches the four properties numbered 0 to 3, all of which are
		// marked readonly.
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(4);
		properties.add(CtMetaPropBuilder.prop(OWNER, "Separator", "Разделитель", 0)
				.types(StringG5Type.typeSet())
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Name", "Имя", 1)
				.types(StringG5Type.typeSet())
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Path", "Путь", 2)
				.types(StringG5Type.typeSet())
				.readonly()
				.build());
		// ParentDirectory uses typeSetUndef, unlike the three string properties above it.
		properties.add(CtMetaPropBuilder.prop(OWNER, "ParentDirectory", "РодительскийКаталог", 3)
				.types(G5TypeSet.typeSetUndef(ImapEmailDirectoryG5Type.INSTANCE))
				.readonly()
				.build());
		return properties.build();
	}
	/**
	 * Returns the single list built at construction.
	 */
	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	/**
	 * Returns the same type spec that every entry above was built against.
	 */
	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}
}
