/*
 * Defines the collaboration application parameters type as a singleton simple type, named in the
 * collaboration-system namespace and identified by a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.ecs.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class CollaborationApplicationParametersG5Type extends G5SimpleType {
    /** Синглтон. */
    public static final CollaborationApplicationParametersG5Type INSTANCE = new CollaborationApplicationParametersG5Type();
    private static final QNames TYPE_NAME = QNames.create(
        CollaborationSystemG5Type.STD_COLLABORATION_SYSTEM,
        "CollaborationApplicationParameters",
        "ПараметрыПриложенияВзаимодействия"
    );

    private CollaborationApplicationParametersG5Type() {
        // do nothing
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // The id includes "System", unlike the type name, so anything matching by id must use this
        // exact string.
        return "Std::CollaborationSystemApplicationParameters";
    }

    @SuppressWarnings( "unused" )
    private Object readResolve() {
        return INSTANCE;
    }
}
