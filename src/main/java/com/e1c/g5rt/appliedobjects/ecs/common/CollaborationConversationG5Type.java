/*
 * Defines the collaboration conversation type as a singleton simple type, named in the
 * collaboration-system namespace and identified by a fixed id.
 */
package com.e1c.g5rt.appliedobjects.ecs.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class CollaborationConversationG5Type extends G5SimpleType {
    /** Singleton. */
    public static final CollaborationConversationG5Type INSTANCE = new CollaborationConversationG5Type();
    private static final QNames TYPE_NAME = QNames.create(
        CollaborationSystemG5Type.STD_COLLABORATION_SYSTEM,
        "CollaborationConversation",
        "ОбсуждениеВзаимодействия"
    );

    private CollaborationConversationG5Type() {
        // do nothing
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Unlike the attachment and message ids, this id carries no "System" segment.
        return "Std::CollaborationConversation";
    }
}
