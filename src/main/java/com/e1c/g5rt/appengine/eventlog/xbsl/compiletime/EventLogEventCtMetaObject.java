/*
 * Declares, for the compile-time side, the members of the event log event type: two instance
 * methods and sixteen read-only properties. Each member has an English name, a Russian name, a
 * position number and a set of allowed G5 types. Both lists are built once, when the singleton
 * INSTANCE is created during class initialization, and the getPermanentMeta overrides hand them
 * out unchanged. EventLogEventRtMetaObject builds its runtime lists from this instance and
 * dispatches by the same numbers, so the number given to each builder is the switch case that
 * serves that member at runtime.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.appengine.eventlog.common.types.ErrorNatureG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventImportanceG5Enum;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventImportanceG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventKindG5Enum;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventKindG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EventLogEventCtMetaObject extends CompileMetaObjectBase {

	/**
	 * OWNER must stay declared above INSTANCE. Static fields initialize in source order, and the
	 * instance field initializers below read OWNER through the builders, so moving it lower would
	 * hand the builders a null owner.
	 */
	public static final G5TypeSpec OWNER = EventLogEventG5Type.INSTANCE;

	public static final EventLogEventCtMetaObject INSTANCE = new EventLogEventCtMetaObject();

	/**
	 * The constructor is private and INSTANCE is the only instance, so each list exists once;
	 * being ImmutableList, neither can be changed by callers.
	 */
	private final List<ITypeCtMetaMethod> methods = createMethodsList();

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private EventLogEventCtMetaObject() {}

	/**
	 * Numbers 0 and 1 must match the cases of callMethodN in EventLogEventRtMetaObject.
	 * GetProperty takes one string parameter, Name, and its declared return types are the same
	 * list used for the values of the Properties map.
	 */
	private static List<ITypeCtMetaMethod> createMethodsList() {
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "GetProperty", "ПолучитьСвойство", 0)
				.returns(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE, NumberG5Type.INSTANCE, BooleanG5Type.INSTANCE, InstantG5Type.INSTANCE, DurationG5Type.INSTANCE, UuidG5Type.INSTANCE, EventLogEventKindG5Type.INSTANCE, EventLogEventImportanceG5Type.INSTANCE))
				.params(1)
					.p("Name", "Имя", StringG5Type.typeSet())
			.build()
		);
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "Presentation", "Представление", 1)
				.returns(StringG5Type.typeSet())
			.build()
		);

		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		// The expected size 16 equals the properties added below, numbered 0 to 15. A new property
		// also needs its case in getPropertyN of EventLogEventRtMetaObject, otherwise reading it
		// throws IllegalStateException.
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(16);

		properties.add(
			CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 0)
				.types(UuidG5Type.typeSet())
				.readonly()
			.build()
		);
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "Name", "Имя", 1)
				.types(StringG5Type.typeSet())
				.readonly()
			.build()
		);
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "Description", "Описание", 2)
				.types(StringG5Type.typeSet())
				.readonly()
			.build()
		);
		// From Instant onward, most properties are declared with typeSetUndef rather than the
		// plain typeSet used for Id, Name and Description.
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "Instant", "Момент", 3)
				.types(G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE))
				.readonly()
			.build()
		);
		// The types of EventKind and Importance come from getG5Type of a single enum constant,
		// ERROR and MINOR, so the declared type is whatever those constants report.
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "EventKind", "ВидСобытия", 4)
				.types(G5TypeSet.typeSet(EventLogEventKindG5Enum.ERROR.getG5Type()))
				.readonly()
			.build()
		);
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "Importance", "Важность", 5)
				.types(G5TypeSet.typeSet(EventLogEventImportanceG5Enum.MINOR.getG5Type()))
				.readonly()
			.build()
		);
		// Parent is typed with the owner type itself, so one event can refer to another event.
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "Parent", "Родитель", 6)
				.types(G5TypeSet.typeSetUndef(EventLogEventG5Type.INSTANCE))
				.readonly()
			.build()
		);
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "Operations", "Операции", 7)
				.types(G5TypeSet.typeSet(ReadableArrayG5Type.of(UuidG5Type.typeSet())))
				.readonly()
			.build()
		);
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "Duration", "Длительность", 8)
				.types(G5TypeSet.typeSetUndef(DurationG5Type.INSTANCE))
				.readonly()
			.build()
		);
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "EndOfOperation", "КонецОперации", 9)
				.types(G5TypeSet.typeSetUndef(UuidG5Type.INSTANCE))
				.readonly()
			.build()
		);
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "Succeed", "Успешно", 10)
				.types(G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE))
				.readonly()
			.build()
		);
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "ErrorId", "ИдОшибки", 11)
				.types(G5TypeSet.typeSetUndef(UuidG5Type.INSTANCE))
				.readonly()
			.build()
		);
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "ErrorNature", "ХарактерОшибки", 12)
				.types(G5TypeSet.typeSetUndef(ErrorNatureG5Type.INSTANCE))
				.readonly()
			.build()
		);
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "InternalExceptionInfo", "ИнформацияОВнутреннемИсключении", 13)
				.types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
				.readonly()
			.build()
		);
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "PropertiesDescriptions", "ОписанияСвойств", 14)
				.types(G5TypeSet.typeSet(ReadableMapG5Type.of(StringG5Type.typeSet(), StringG5Type.typeSet())))
				.readonly()
			.build()
		);
		// Properties maps string keys to the same value types that GetProperty returns, while
		// PropertiesDescriptions above maps strings to strings.
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "Properties", "Свойства", 15)
				.types(G5TypeSet.typeSet(ReadableMapG5Type.of(StringG5Type.typeSet(), G5TypeSet.typeSetUndef(StringG5Type.INSTANCE, NumberG5Type.INSTANCE, BooleanG5Type.INSTANCE, InstantG5Type.INSTANCE, DurationG5Type.INSTANCE, UuidG5Type.INSTANCE, EventLogEventKindG5Type.INSTANCE, EventLogEventImportanceG5Type.INSTANCE))))
				.readonly()
			.build()
		);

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

}
