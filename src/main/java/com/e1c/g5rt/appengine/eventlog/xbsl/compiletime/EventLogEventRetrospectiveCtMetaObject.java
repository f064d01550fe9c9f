/*
 * Declares the compile-time members of the event log event retrospective type: a string Name and a
 * Properties set, both read-only. The element type of Properties is the owner type of
 * EventLogEventPropertyRetrospectiveCtMetaObject, which links the two descriptions. The list is
 * built once together with INSTANCE, so OWNER must be declared above it.
 * EventLogEventRetrospectiveRtMetaObject reads the properties by the same numbers, 0 and 1.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventPropertyRetrospectiveG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventRetrospectiveG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EventLogEventRetrospectiveCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = EventLogEventRetrospectiveG5Type.INSTANCE;

	public static final EventLogEventRetrospectiveCtMetaObject INSTANCE = new EventLogEventRetrospectiveCtMetaObject();

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private EventLogEventRetrospectiveCtMetaObject() {}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);

		properties.add(
			CtMetaPropBuilder.prop(OWNER, "Name", "Имя", 0)
				.types(StringG5Type.typeSet())
				.readonly()
			.build()
		);
		// Properties is a readable set, not an array, whose elements are property retrospective
		// values.
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "Properties", "Свойства", 1)
				.types(G5TypeSet.typeSet(ReadableSetG5Type.of(G5TypeSet.typeSet(EventLogEventPropertyRetrospectiveG5Type.INSTANCE))))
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
