/*
 * Describes the collaboration user context type as one shared instance. It has a fixed English and
 * Russian qualified name in the collaboration system namespace and a fixed unique id. It also
 * declares the general context type set as its base types.
 */
package com.e1c.g5rt.appengine.ecs.common.types;

import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationSystemG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ContextG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Предоставляет информацию и методы для работы с контекстом пользователя.
 *
 */
public final class CollaborationUserContextG5Type extends G5SimpleType {

    public static final CollaborationUserContextG5Type INSTANCE =
            new CollaborationUserContextG5Type();
    private static final QNames TYPE_NAME =
            QNames.create(CollaborationSystemG5Type.STD_COLLABORATION_SYSTEM,
                    "CollaborationUserContext",
                    "КонтекстПользователяВзаимодействия");

    /**
     * Only INSTANCE is built, because nothing outside the class can call this constructor.
     */
    private CollaborationUserContextG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::CollaborationSystemUserContext";
    }

    /**
     * The base types come from ContextG5Type.typeSet(), so type checks can treat a user context as
     * a context. The other types here keep the inherited base types.
     */
    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return ContextG5Type.typeSet();
    }
}
