/*
 * Project type built for one event-log project element and always placed in the server
 * environment. Its type id combines TYPE_CLASS with the element's uuid, and its only base type is
 * the abstract EventLogEventG5Type. When the element is an operation, the constructor also builds
 * a companion EventLogOperationContextG5ProjectType, which callers read through
 * getOperationContextType.
 */
package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.eventlog.common.rtmetadata.ITypeGenInfoForEventLogEvent;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.base.Preconditions;

import java.util.Set;

/**
 * Project type for event in the events journal.
 */
public final class EventLogEventG5ProjectType extends G5ProjectType {

	public static final TypeClass<EventLogEventG5ProjectType> TYPE_CLASS =
			new TypeClass<>("EventLogEvent", EventLogEventG5ProjectType.class);

	@Nullable
	private final EventLogOperationContextG5ProjectType operationContextType;

	EventLogEventG5ProjectType(ITypeGenInfoForProjectElement genInfo) {
		super(genInfo.namespace(), genInfo.cfgObjName(), genInfo.scope(),
				IG5ProjectType.createTypeId(EventLogEventG5ProjectType.TYPE_CLASS, genInfo.uuid()));

		// The super call has already run, so a gen info that is not an
		// ITypeGenInfoForEventLogEvent fails here with IllegalArgumentException after the base
		// fields are set.
		Preconditions.checkArgument(genInfo instanceof ITypeGenInfoForEventLogEvent);
		ITypeGenInfoForEventLogEvent eventGenInfo = (ITypeGenInfoForEventLogEvent) genInfo;
		// The context type receives this before operationContextType is assigned, so during the
		// context type's construction this field still reads null; non-operation events keep null.
		this.operationContextType = eventGenInfo.isOperation()
				? new EventLogOperationContextG5ProjectType(this)
				: null;
	}

	@Override
	public EnvironmentKind getEnvironmentKind() {
		return EnvironmentKind.SERVER;
	}

	@Override
	public TypeClass<EventLogEventG5ProjectType> getTypeClass() {
		return TYPE_CLASS;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return EventLogEventG5Type.INSTANCE.asTypeSet();
	}

	@Nullable
	public EventLogOperationContextG5ProjectType getOperationContextType() {
		return operationContextType;
	}

}
