/*
 * Describes, for the compiler, the members that script code may use on a notification object: one
 * instance method, fourteen numbered properties and two constructors. A new instance is built per
 * compatibility mode, and its constructor fills three immutable lists in one pass; the getters
 * then return those lists unchanged. Every member gets an English and a Russian name plus a
 * number. NotificationRtMetaObject switches on the same numbers at run time, so a number must stay
 * tied to its member in both places.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.emptyTypeSet;
import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.types.G5TypeSet.typeSetUndef;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder.ctor;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder.prop;

import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.ClientNotificationImportanceG5Enum;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.NotificationG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.NotificationKindG5Enum;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandWithParameterG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.InformationConnotationG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-Time MetaObject for Platform class "Notification"
 */
public final class NotificationCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Type that every method, property and constructor below is registered against; the run-time
	 * object also returns it as its owner.
	 */
	public static final G5TypeSpec OWNER = NotificationG5Type.INSTANCE;

	/**
	 * Filled once in the constructor from ImmutableList builders, so the getters can hand them out
	 * directly without copying.
	 */
	private final List<ITypeCtMetaMethod> methods;
	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;

	private NotificationCtMetaObject(G5CompatibilityMode cmptMode) {
		methods = createMethodsList(cmptMode);
		properties = createPropertiesList(cmptMode);
		ctors = createConstructorList(cmptMode);
	}

	/**
	 * Each call builds a fresh instance and all three lists; nothing is cached between calls.
	 */
	public static final NotificationCtMetaObject get(G5CompatibilityMode cmptMode) {
		return new NotificationCtMetaObject(cmptMode);
	}

	private static List<ITypeCtMetaMethod> createMethodsList(G5CompatibilityMode cmptMode) {
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);

		// Number 0 is the case callMethodN forwards to impl.show, so adding a method also needs a
		// matching case there.
		nonStaticMethods.add(meth(OWNER, "Show", "Показать", 0).build());

		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@SuppressWarnings("unchecked")
	private static List<ITypeCtMetaProperty> createPropertiesList(G5CompatibilityMode cmptMode) {
		// The capacity of 14 covers property numbers 0 to 13. Importance and Kind exclude each
		// other, so any mode yields 13 entries.
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(14);

		// The number passed to prop is the case index used by getPropertyN and setPropertyN, not
		// the list position. The two drift apart after the compatibility split below.
		properties.add(prop(OWNER, "Title", "Заголовок", 0)
				.types(StringG5Type.typeSet())
				.build());
		properties.add(prop(OWNER, "Text", "Текст", 1)
				.types(StringG5Type.typeSet())
				.build());
		properties.add(prop(OWNER, "UniqueKey", "КлючУникальности", 2)
				.types(StringG5Type.typeSet())
				.build());
		properties.add(prop(OWNER, "Id", "Ид", 3)
				.types(StringG5Type.typeSet())
				.build());
		properties.add(prop(OWNER, "Image", "Изображение", 4)
				.types(typeSetUndef(BinaryObjectReferenceG5Type.INSTANCE))
				.build());
		properties.add(prop(OWNER, "SaveInNotificationsCenter", "СохранитьВЦентреУведомлений", 5)
				.types(BooleanG5Type.typeSet())
				.build());
		properties.add(prop(OWNER, "DisplayCountdown", "ОтображатьОбратныйОтсчет", 6)
				.types(BooleanG5Type.typeSet())
				.build());
		properties.add(prop(OWNER, "Timeout", "Таймаут", 7)
				.types(typeSetUndef(DurationG5Type.INSTANCE))
				.build());
		// Nested specialization: a command interface fragment whose element type is a
		// command-with-parameter type, itself specialized by the notification type.
		properties.add(prop(OWNER, "Commands", "Команды", 8)
				.types(typeSetUndef(CommandInterfaceFragmentG5Type.INSTANCE.specialize(
						typeSet(CommandWithParameterG5Type.INSTANCE.specialize(
								typeSet(NotificationG5Type.INSTANCE))))))
				.build());
		// A one-argument function type specialized with the notification type and void; setOnClose
		// receives it as an IG5Func.
		properties.add(prop(OWNER, "OnClose", "ПриЗакрытии", 9)
				.types(typeSet(FuncG5Type.funcSpec(1).specialize(
						typeSet(NotificationG5Type.INSTANCE), typeSet(VoidG5Type.INSTANCE))))
				.build());
		properties.add(prop(OWNER, "Data", "Данные", 10)
				.types(emptyTypeSet())
				.build());

		// Example: for a mode below 7.0 the list gets Importance as number 11 and no Kind, so 12
		// is never declared. From 7.0 on the reverse holds. InformationConnotation keeps 13 either
		// way, leaving a gap in the numbering.
		if (cmptMode.lt(G5CompatibilityMode.CMODE_7_0)) {
			properties.add(prop(OWNER, "Importance", "Важность", 11)
					.types(typeSet(ClientNotificationImportanceG5Enum.LOW.getG5Type()))
					.build());
		}

		if (cmptMode.ge(G5CompatibilityMode.CMODE_7_0)) {
			properties.add(prop(OWNER, "Kind", "Вид", 12)
					.types(typeSet(NotificationKindG5Enum.SYSTEM.getG5Type()))
					.build());
		}
		
		properties.add(prop(OWNER, "InformationConnotation", "ОценкаИнформации", 13)
				.types(typeSet(InformationConnotationG5Enum.POSITIVE.getG5Type()))
				.build());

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

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList(G5CompatibilityMode cmptMode) {
		// Constructor numbers 0 and 1 match the cases in NotificationRtMetaObject.create. The
		// order of the p calls fixes each argument's index in the params array there.
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(2);

		constructors.add(ctor(OWNER, 0)
				.params(2)
				.p("Title", "Заголовок", StringG5Type.typeSet())
				.p("Text", "Текст", StringG5Type.typeSet())
				.build());

		// Same first two parameters as number 0, plus a Kind enum value that create reads from
		// params[2].
		constructors.add(ctor(OWNER, 1)
				.params(3)
				.p("Title", "Заголовок", StringG5Type.typeSet())
				.p("Text", "Текст", StringG5Type.typeSet())
				.p("Kind", "Вид", typeSet(NotificationKindG5Enum.SYSTEM.getG5Type()))
				.build());

		return constructors.build();
	}
}
