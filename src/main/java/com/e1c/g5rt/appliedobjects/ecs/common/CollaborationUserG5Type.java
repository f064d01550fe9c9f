/*
 * Defines the single collaboration user type, with English and Russian names in the collaboration
 * system namespace and a fixed unique id. The private constructor keeps INSTANCE the only object.
 */
package com.e1c.g5rt.appliedobjects.ecs.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Пользователь взаимодействия
 */
public final class CollaborationUserG5Type
    extends G5SimpleType
{

    public static final CollaborationUserG5Type INSTANCE = new CollaborationUserG5Type();

    private static final QNames TYPE_NAME = QNames.create(CollaborationSystemG5Type.STD_COLLABORATION_SYSTEM, 
                                                          "CollaborationUser", 
                                                          "ПользовательВзаимодействия");

    private CollaborationUserG5Type()
    {
        // Do nothing
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId()
    {
        // This id is fixed and is not made from TYPE_NAME, so renaming the type does not change
        // it.
        return "Std::CollaborationSystemUser";
    }

}
