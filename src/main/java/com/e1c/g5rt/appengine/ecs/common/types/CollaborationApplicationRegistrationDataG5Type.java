/*
 * Describes the collaboration application registration data type as a single shared instance. It
 * carries a fixed qualified name in the collaboration system namespace and a fixed unique id
 * string.
 */
package com.e1c.g5rt.appengine.ecs.common.types;

import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationSystemG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Обеспечивает регистрацию приложения.
 *
 */
public final class CollaborationApplicationRegistrationDataG5Type extends G5SimpleType {

    public static final CollaborationApplicationRegistrationDataG5Type INSTANCE =
            new CollaborationApplicationRegistrationDataG5Type();
    /**
     * English name first and Russian name second, both under the namespace that
     * CollaborationSystemG5Type supplies.
     */
    private static final QNames TYPE_NAME =
            QNames.create(CollaborationSystemG5Type.STD_COLLABORATION_SYSTEM,
                    "CollaborationApplicationRegistrationData",
                    "ДанныеРегистрацииПриложенияВзаимодействия");

    /**
     * The constructor is private, so INSTANCE is the only object this class creates itself.
     */
    private CollaborationApplicationRegistrationDataG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::CollaborationSystemApplicationRegistrationData";
    }

    /**
     * If an instance is deserialized through Java serialization, this hook replaces the copy read
     * from the stream with INSTANCE, so only one object of the type stays in use.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
