/*
 * Builds a project-specific operation context type tied to one event type. The constructor takes
 * its namespace, visibility scope, name and unique id from that event type, and getEnvironmentKind
 * also delegates to it. Each such type has the shared EventLogOperationContextG5Type as its base,
 * and TYPE_CLASS identifies this kind of project type.
 */
package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

final public class EventLogOperationContextG5ProjectType extends G5ProjectType {
    public static final TypeClass<EventLogOperationContextG5ProjectType> TYPE_CLASS = new TypeClass<>("EventLogEvent.EvLgOperationContext", EventLogOperationContextG5ProjectType.class);
    public static final Term TYPE_TERM = Term.term("OperationContext", "КонтекстОперации");

    private final EventLogEventG5ProjectType eventType;

    /**
     * Package-private, so only code in this package creates instances. The event type's names,
     * scope and id are all read here, so they must be available at construction.
     */
    EventLogOperationContextG5ProjectType(
            EventLogEventG5ProjectType eventType
    ) {
        // The unique id appends OpCtx to the event's id, so an event id of Ev gives Ev.OpCtx.
        super(
                eventType.getQNames().getNamespace()
                , makeOperationContextName(eventType.getQNames().getName())
                , eventType.getVisibilityScope()
                , String.format("%s.%s", eventType.getUniqueId(), "OpCtx")
        );

        this.eventType = eventType;
    }

    /**
     * Joins each language's event name with the matching OperationContext term. For example, an
     * event named Login / Вход yields Login.OperationContext and Вход.КонтекстОперации.
     */
    public static Term makeOperationContextName(Term eventName) {
        String operationContextNameEn = makeOperationContextName(eventName.en(), LangAlias.English);
        String operationContextNameRu = makeOperationContextName(eventName.ru(), LangAlias.Russian);

        return Term.term(operationContextNameEn, operationContextNameRu);
    }

    private static String makeOperationContextName(String eventName, LangAlias lang){
        return String.format("%s.%s", eventName, TYPE_TERM.inLang(lang));
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return EventLogOperationContextG5Type.INSTANCE.asTypeSet();
    }

    @Override
    public TypeClass<? extends IG5ProjectType> getTypeClass() {
        return TYPE_CLASS;
    }

    /**
     * Not stored on this type; it is read from the event type on each call.
     */
    @Override
    public EnvironmentKind getEnvironmentKind() {
        return eventType.getEnvironmentKind();
    }

    public EventLogEventG5ProjectType getEventType() {
        return eventType;
    }
}
