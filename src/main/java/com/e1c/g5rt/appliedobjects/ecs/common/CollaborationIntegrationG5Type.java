/*
 * Defines the collaboration integration type as a singleton simple type, named in English and
 * Russian in the collaboration-system namespace.
 */
package com.e1c.g5rt.appliedobjects.ecs.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип "ИнтеграцияВзаимодействия".
 *
 */
public final class CollaborationIntegrationG5Type extends G5SimpleType {
    /** Синглтон. */
    public static final CollaborationIntegrationG5Type INSTANCE = new CollaborationIntegrationG5Type();
    private static final QNames TYPE_NAME = QNames.create(
        CollaborationSystemG5Type.STD_COLLABORATION_SYSTEM,
        "CollaborationIntegration",
        "ИнтеграцияВзаимодействия"
    );

    /**
     * Конструктор.
     */
    private CollaborationIntegrationG5Type() {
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
        return "Std::CollaborationSystemIntegration";
    }
}
