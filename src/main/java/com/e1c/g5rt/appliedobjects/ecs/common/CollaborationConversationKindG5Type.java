/*
 * Defines the conversation kind enumeration type as a singleton whose items are the constants of
 * CollaborationConversationKindG5Enum. It returns them through that enum's cached list, with GROUP
 * as the default. The annotation names the class and type value, each with its package.
 */
package com.e1c.g5rt.appliedobjects.ecs.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

@TSTypeMap( tsTypeValue = "collaborationConversationKindG5Type", tsValueClassPackage = "Types/systemEnums", tsValueClass = "CollaborationConversationKindG5Enum", tsTypeValuePackage = "Types/systemEnums" )
public final class CollaborationConversationKindG5Type extends G5EnumType {
    /**
     * TYPE_NAME comes before INSTANCE here, so it is already set when INSTANCE is constructed.
     */
    private static final QNames TYPE_NAME = QNames.create(
        CollaborationSystemG5Type.STD_COLLABORATION_SYSTEM,
        "CollaborationConversationKind",
        "ВидОбсужденияВзаимодействия"
    );

    public static final CollaborationConversationKindG5Type INSTANCE = new CollaborationConversationKindG5Type();

    private CollaborationConversationKindG5Type() {
        // do nothing
    }

    @Override
    public CollaborationConversationKindG5Enum getDefaultValue() {
        // The default is GROUP, the second item, not the first declared constant PRIVATE.
        return CollaborationConversationKindG5Enum.GROUP;
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public List<? extends CollaborationConversationKindG5Enum> getItems() {
        // Returns the enum's shared unmodifiable list, so no new list is built per call and
        // callers cannot change it.
        return CollaborationConversationKindG5Enum.cachedValues();
    }

    @Override
    public String getUniqueId() {
        return "Std::CollaborationConversationKind";
    }
}
