/*
 * Describes the collaboration conversation context type as one shared instance. It has a fixed
 * English and Russian qualified name in the collaboration system namespace and a fixed unique id.
 */
package com.e1c.g5rt.appengine.ecs.common.types;

import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationSystemG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Предоставляет информацию и методы для работы с контекстом обсуждения.
 * Не предназначен для создания из языка.
 *
 */
public final class CollaborationConversationContextG5Type extends G5SimpleType {

    public static final CollaborationConversationContextG5Type INSTANCE =
            new CollaborationConversationContextG5Type();
    /**
     * The name pair comes from CollaborationSystemG5Type's namespace, the same one the
     * registration data and user context types use.
     */
    private static final QNames TYPE_NAME =
            QNames.create(CollaborationSystemG5Type.STD_COLLABORATION_SYSTEM,
                    "CollaborationConversationContext",
                    "КонтекстОбсужденияВзаимодействия");

    /**
     * Because the constructor is private, no code outside this class can make a second instance.
     */
    private CollaborationConversationContextG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::CollaborationSystemConversationContext";
    }

    /**
     * During Java deserialization, the copy read from the stream is replaced by INSTANCE, so
     * identity checks against INSTANCE still hold.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
