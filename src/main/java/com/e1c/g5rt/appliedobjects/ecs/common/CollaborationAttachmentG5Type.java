/*
 * Defines the collaboration attachment type as a singleton simple type, named in English and
 * Russian within the collaboration-system namespace.
 */
package com.e1c.g5rt.appliedobjects.ecs.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип "ВложениеВзаимодействия".
 *
 */
public final class CollaborationAttachmentG5Type extends G5SimpleType {
    /** Синглтон. */
    public static final CollaborationAttachmentG5Type INSTANCE = new CollaborationAttachmentG5Type();
    private static final QNames TYPE_NAME = QNames.create(
        CollaborationSystemG5Type.STD_COLLABORATION_SYSTEM,
        "CollaborationAttachment",
        "ВложениеВзаимодействия"
    );

    /**
     * Конструктор.
     */
    private CollaborationAttachmentG5Type() {
        // do nothing
    }

    @Override
    public String getUniqueId() {
        // The id inserts "System" into the name ("CollaborationSystemAttachment"), so anything
        // matching by id must use this exact string.
        return "Std::CollaborationSystemAttachment";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }
}
