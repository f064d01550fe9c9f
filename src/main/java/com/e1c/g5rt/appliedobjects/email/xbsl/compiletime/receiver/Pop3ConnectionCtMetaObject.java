/*
 * Describes, for the compiler, the members of the POP3 connection type: eleven instance methods,
 * one read-only property and one constructor, each with an English name, a Russian name and a
 * number. The singleton INSTANCE builds these immutable lists once, in its instance field
 * initializers. Pop3ConnectionRtMetaObject takes its method, property and constructor lists from
 * INSTANCE and dispatches calls by the same numbers. A number changed here must therefore be
 * changed in its switch statements as well.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver;

import com.e1c.g5rt.appliedobjects.email.common.receiver.ConnectionEmailG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ConnectionEmailHeadersG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.Pop3ConnectionG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.Pop3ConnectionParametersG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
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

/**
 * Системный класс Почтовое подключение.
 * 
 */
public final class Pop3ConnectionCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Keep this field above INSTANCE. Static fields initialize in text order, and constructing
	 * INSTANCE runs the list builders that read OWNER. If this line moved below INSTANCE, every
	 * descriptor would receive null as its owner.
	 */
	public static final G5TypeSpec OWNER = Pop3ConnectionG5Type.INSTANCE;

	public static final Pop3ConnectionCtMetaObject INSTANCE = new Pop3ConnectionCtMetaObject();

	private Pop3ConnectionCtMetaObject() {

	}

	/**
	 * Built once, while INSTANCE is constructed; the list is immutable, so getPermanentMetaMethods
	 * hands the same object to every caller.
	 */
	private final List<ITypeCtMetaMethod> methods = createMethodsList();

	private static List<ITypeCtMetaMethod> createMethodsList() {
		// The expected size of 11 matches the descriptors added below, numbered 0 to 10; those
		// numbers are the case labels in Pop3ConnectionRtMetaObject.callMethodN.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(11);
		// Methods
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Connected", "Подключено", 0)
				.returns(BooleanG5Type.typeSet()).build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "EmailCount", "КоличествоПисем", 1)
				.returns(NumberG5Type.typeSet()).build());
		nonStaticMethods
				.add(CtMetaMethodBuilder.meth(OWNER, "GetEmail", "ПолучитьПисьмо", 2)
						.returns(G5TypeSet.typeSet(ConnectionEmailG5Type.INSTANCE)).params(1)
						.p("Index", "Индекс", NumberG5Type.typeSet())
						.build());
		// Three GetEmails overloads share one name and differ by number and parameters: 3 takes a
		// start and an end index, 4 takes an array of indexes, and 5 takes nothing. The runtime
		// switch tells them apart by number alone.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetEmails", "ПолучитьПисьма", 3).returns(
				G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ConnectionEmailG5Type.INSTANCE))))
				.params(2).p("StartIndex", "НачальныйИндекс", NumberG5Type.typeSet())
				.p("EndIndex", "ИндексКонца", NumberG5Type.typeSet()).build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetEmails", "ПолучитьПисьма", 4).returns(
				G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ConnectionEmailG5Type.INSTANCE)))).params(1)
				.p("Indexes", "Индексы", G5TypeSet.typeSet(ReadableArrayG5Type.of(NumberG5Type.typeSet())))
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetEmails", "ПолучитьПисьма", 5).returns(
				G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ConnectionEmailG5Type.INSTANCE)))).build());
		// GetEmailHeaders repeats the three GetEmails shapes under numbers 6, 7 and 8, returning
		// header objects instead of whole emails.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetEmailHeaders", "ПолучитьЗаголовкиПисем", 6)
				.returns(
						G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ConnectionEmailHeadersG5Type.INSTANCE))))
				.params(2).p("StartIndex", "НачальныйИндекс", NumberG5Type.typeSet())
				.p("EndIndex", "ИндексКонца", NumberG5Type.typeSet()).build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetEmailHeaders", "ПолучитьЗаголовкиПисем", 7)
				.returns(
						G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ConnectionEmailHeadersG5Type.INSTANCE))))
				.params(1).p("Indexes", "Индексы", G5TypeSet.typeSet(ReadableArrayG5Type.of(NumberG5Type.typeSet())))
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetEmailHeaders", "ПолучитьЗаголовкиПисем", 8)
				.returns(
						G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ConnectionEmailHeadersG5Type.INSTANCE))))
				.build());
		// Declares no return type, and runtime case 9 returns null. The Set parameter reaches the
		// runtime as args[1] and is cast to Boolean there.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "MarkForDeletion", "ПометитьНаУдаление", 9).params(2)
				.p("Indexes", "Индексы", G5TypeSet.typeSet(ReadableArrayG5Type.of(NumberG5Type.typeSet())))
				.p("Set", "Установить", BooleanG5Type.typeSet(), true)
				.build());
		// Declared as an override of the closeable type's method. Runtime case 10 is the only
		// method call that also passes the process to the implementation.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Close", "Закрыть", 10)
				.override(CloseableG5Type.INSTANCE).build());
		
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	/**
	 * A single property, number 0, declared read-only; Pop3ConnectionRtMetaObject.setPropertyN has
	 * no case for it and throws for any number.
	 */
	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
		// Properties
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "CleanOnDirectoryClosing", "ОчищатьПриЗакрытииКаталога", 0)
				.types(BooleanG5Type.typeSet()).readonly().build());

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

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}

	/**
	 * Constructor number 0 takes a parameters object and a CleanOnDirectoryClosing flag. The
	 * runtime create passes the first through uncast and casts the second to Boolean.
	 */
	private static List<CompileTimeMetaConstructor> createConstructorList() {
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
		// Constructor
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(2)
				.p("Parameters", "Параметры",
						G5TypeSet.typeSet(Pop3ConnectionParametersG5Type.INSTANCE))
				.p("CleanOnDirectoryClosing", "ОчищатьПриЗакрытииКаталога", BooleanG5Type.typeSet(),
						true)
				.build());

		return constructors.build();
	}

}
