/*
 * Defines the collaboration application keys type as a singleton simple type. Its English and
 * Russian names sit in the collaboration-system namespace, and it has a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.ecs.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class CollaborationApplicationKeysG5Type extends G5SimpleType {
    /** Синглтон. */
    public static final CollaborationApplicationKeysG5Type INSTANCE = new CollaborationApplicationKeysG5Type();
    private static final QNames TYPE_NAME = QNames.create(
        CollaborationSystemG5Type.STD_COLLABORATION_SYSTEM,
        "CollaborationApplicationKeys",
        "КлючиПриложенияВзаимодействия"
    );

    private CollaborationApplicationKeysG5Type() {
        // do nothing
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::CollaborationApplicationKeys";
    }

    @SuppressWarnings( "unused" )
    private Object readResolve() {
        return INSTANCE;
    }
}
