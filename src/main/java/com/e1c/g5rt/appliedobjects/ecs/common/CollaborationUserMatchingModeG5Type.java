/*
 * Declares the enum G5 type for user matching modes. It reports NAME as the default value and
 * serves its items from the enum's cached immutable list, under a name in the collaboration system
 * namespace. Every enum constant points back to INSTANCE through getG5Type.
 */
package com.e1c.g5rt.appliedobjects.ecs.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

/**
 * Режим сопоставления пользователей взаимодействия
 */
@TSTypeMap(tsValueClass = "CollaborationUserMatchingModeG5Enum",
           tsTypeValue = "collaborationUserMatchingModeG5Type",
           tsValueClassPackage = "Types/systemEnums",
           tsTypeValuePackage = "Types/systemEnums")
public final class CollaborationUserMatchingModeG5Type
    extends G5EnumType
{

    public static final CollaborationUserMatchingModeG5Type INSTANCE = new CollaborationUserMatchingModeG5Type();

    private static final QNames TYPE_NAME = QNames.create(CollaborationSystemG5Type.STD_COLLABORATION_SYSTEM, 
                                                          "CollaborationUserMatchingMode",
                                                          "РежимСопоставленияПользователейВзаимодействия");

    private CollaborationUserMatchingModeG5Type()
    {
        // do nothing
    }

    @Override
    public CollaborationUserMatchingModeG5Enum getDefaultValue()
    {
        // Returns the by-name matching mode, not NONE, when no value has been chosen.
        return CollaborationUserMatchingModeG5Enum.NAME;
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public List<? extends CollaborationUserMatchingModeG5Enum> getItems()
    {
        // The same immutable list is returned on every call, so callers get the items in
        // declaration order: NONE, NAME, FULL_NAME, IDENTITY.
        return CollaborationUserMatchingModeG5Enum.cachedValues();
    }

    @Override
    public String getUniqueId()
    {
        // Fixed id string, separate from the English and Russian names in TYPE_NAME.
        return "Std::CollaborationSystemUserMatchingMode";
    }

}
