/*
 * Defines the shared, non-final base type for event operation contexts. It is named
 * EventLogOperationContext in the standard event log namespace, has the unique id
 * Std::OperationContext, and takes its own base types from ContextG5Type.
 */
package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.appengine.eventlog.common.EventLogConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ContextG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

final public class EventLogOperationContextG5Type extends G5SimpleType {

    /**
     * Package-private, so other types in this package can reuse the name term.
     */
    static final Term NAME_FOR_BASE_TYPE = Term.term("EventLogOperationContext", "КонтекстОперацииЖурналаСобытий");
    private static final QNames TYPE_NAME_FOR_BASE_TYPE = QNames.create(EventLogConstants.STD_EVENTLOG, NAME_FOR_BASE_TYPE);

    public static final EventLogOperationContextG5Type INSTANCE = new EventLogOperationContextG5Type();

    private EventLogOperationContextG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME_FOR_BASE_TYPE;
    }

    @Override
    public String getUniqueId() {
        return "Std::OperationContext";
    }

    /**
     * Returns false, so project-specific operation context types can list this type as their base.
     */
    @Override
    public boolean isFinal() {
        return false;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return ContextG5Type.typeSet();
    }

}
