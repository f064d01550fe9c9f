/*
 * Defines the collaboration application type as a singleton simple type, named in English and
 * Russian inside the collaboration-system namespace taken from CollaborationSystemG5Type.
 */
package com.e1c.g5rt.appliedobjects.ecs.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип "ПриложениеВзаимодействия".
 *
 */
public class CollaborationApplicationG5Type extends G5SimpleType {
    /** Синглтон. */
    public static final CollaborationApplicationG5Type INSTANCE = new CollaborationApplicationG5Type();
    private static final QNames TYPE_NAME = QNames.create(
        CollaborationSystemG5Type.STD_COLLABORATION_SYSTEM,
        "CollaborationApplication",
        "ПриложениеВзаимодействия"
    );

    /**
     * Конструктор.
     */
    private CollaborationApplicationG5Type() {
        // do nothing
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // The id does not mirror the type name ("CollaborationSystemApplication" rather than
        // "CollaborationApplication"), so anything matching by id must use this exact string.
        return "Std::CollaborationSystemApplication";
    }
}
