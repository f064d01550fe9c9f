/*
 * Defines the single collaboration message template type, named in the collaboration system
 * namespace in English and Russian and identified by a fixed unique id. The constructor is
 * private, so INSTANCE is the only object of this type.
 */
package com.e1c.g5rt.appliedobjects.ecs.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип Шаблон сообщения системы взаимодействия
 */
public final class CollaborationMessageTemplateG5Type
    extends G5SimpleType
{

    public static final CollaborationMessageTemplateG5Type INSTANCE = new CollaborationMessageTemplateG5Type();

    private static final QNames TYPE_NAME = QNames.create(CollaborationSystemG5Type.STD_COLLABORATION_SYSTEM,
                                                          "CollaborationMessageTemplate", 
                                                          "ШаблонСообщенияВзаимодействия");

    private CollaborationMessageTemplateG5Type()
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
        // Returned as is by every call, so this string has to stay unchanged for anything that
        // looks the type up by it.
        return "Std::CollaborationSystemMessageTemplate";
    }

}
