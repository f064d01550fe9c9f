/*
 * Defines the collaboration message type as a singleton simple type, named within the
 * collaboration-system namespace from CollaborationSystemG5Type.
 */
package com.e1c.g5rt.appliedobjects.ecs.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип "СообщениеВзаимодействия".
 *
 */
public final class CollaborationMessageG5Type extends G5SimpleType {
    /** Синглтон. */
    public static final CollaborationMessageG5Type INSTANCE = new CollaborationMessageG5Type();
    private static final QNames TYPE_NAME = QNames.create(
        CollaborationSystemG5Type.STD_COLLABORATION_SYSTEM,
        "CollaborationMessage",
        "СообщениеВзаимодействия"
    );

    /**
     * Конструктор.
     */
    private CollaborationMessageG5Type() {
        // do nothing
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // The id reads "CollaborationSystemMessage", not the type name, so anything matching by id
        // must use this string.
        return "Std::CollaborationSystemMessage";
    }
}
