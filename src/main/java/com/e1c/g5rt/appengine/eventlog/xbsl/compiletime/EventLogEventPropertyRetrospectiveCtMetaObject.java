/*
 * Declares the compile-time members of the event log event property retrospective type: two
 * read-only properties, Name as a string and Type as a type value specialized to the object type
 * set. The list is built once when INSTANCE is created, and that needs OWNER already initialized,
 * so OWNER stays above INSTANCE. EventLogEventPropertyRetrospectiveRtMetaObject builds its runtime
 * list from INSTANCE and serves numbers 0 and 1 in the same order.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventPropertyRetrospectiveG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EventLogEventPropertyRetrospectiveCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = EventLogEventPropertyRetrospectiveG5Type.INSTANCE;

	public static final EventLogEventPropertyRetrospectiveCtMetaObject INSTANCE = new EventLogEventPropertyRetrospectiveCtMetaObject();

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private EventLogEventPropertyRetrospectiveCtMetaObject() {}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);

		properties.add(
			CtMetaPropBuilder.prop(OWNER, "Name", "Имя", 0)
				.types(StringG5Type.typeSet())
				.readonly()
			.build()
		);
		// Type is declared as TypeG5Type specialized with the ObjectG5Type set, not as the bare
		// TypeG5Type.
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "Type", "Тип", 1)
				.types(G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ObjectG5Type.INSTANCE))))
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
