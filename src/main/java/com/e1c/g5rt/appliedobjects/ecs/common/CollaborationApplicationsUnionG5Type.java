/*
 * Defines the collaboration applications union type as a singleton simple type, named in the
 * collaboration-system namespace from CollaborationSystemG5Type.
 */
package com.e1c.g5rt.appliedobjects.ecs.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип "ОбъединениеПриложенийВзаимодействия".
 *
 */
public final class CollaborationApplicationsUnionG5Type extends G5SimpleType {
    /** Синглтон. */
    public static final CollaborationApplicationsUnionG5Type INSTANCE = new CollaborationApplicationsUnionG5Type();
    private static final QNames TYPE_NAME = QNames.create(
        CollaborationSystemG5Type.STD_COLLABORATION_SYSTEM,
        "CollaborationApplicationsUnion",
        "ОбъединениеПриложенийВзаимодействия"
    );

    private CollaborationApplicationsUnionG5Type() {
        // do nothing
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // The id spells "CollaborationSystemApplicationsUnion", which differs from the type name,
        // so anything matching by id must use this exact string.
        return "Std::CollaborationSystemApplicationsUnion";
    }
}
