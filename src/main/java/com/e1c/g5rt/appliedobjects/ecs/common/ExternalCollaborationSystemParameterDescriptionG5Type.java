/*
 * Defines the single type that describes one parameter of an external collaboration system, named
 * in English and Russian in the collaboration system namespace and identified by a fixed unique
 * id. A private constructor leaves INSTANCE as the only object of this type.
 */
package com.e1c.g5rt.appliedobjects.ecs.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Описание параметра внешней системы взаимодействия
 */
public final class ExternalCollaborationSystemParameterDescriptionG5Type
    extends G5SimpleType
{

    public static final ExternalCollaborationSystemParameterDescriptionG5Type INSTANCE =
        new ExternalCollaborationSystemParameterDescriptionG5Type();

    private static final QNames TYPE_NAME =
        QNames.create(CollaborationSystemG5Type.STD_COLLABORATION_SYSTEM,
                      "ExternalCollaborationSystemParameterDescription",
                      "ОписаниеПараметраВнешнейСистемыВзаимодействия");

    private ExternalCollaborationSystemParameterDescriptionG5Type()
    {
        //do nothing
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId()
    {
        // Fixed id string, built independently of the names in TYPE_NAME.
        return "Std::CollaborationSystemExternalSystemParameterDescription";
    }

}
