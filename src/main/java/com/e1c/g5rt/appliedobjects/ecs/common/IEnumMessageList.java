/*
 * Holds localizable Russian display strings for the collaboration enums. Messages is the
 * implementation produced by LocalizableFactory. The static presentationOf overloads turn an enum
 * constant into its message by calling the matching method on Messages. The enum's presentation()
 * method calls these overloads, so each enum constant needs both a message method and a case here.
 */
package com.e1c.g5rt.appliedobjects.ecs.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList
{

    /**
     * Interface fields are implicitly public static final, so this one implementation is shared by
     * every caller of the presentationOf overloads.
     */
    IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

    @RuString("Отсутствует")
    String CollaborationUserMatchingModeG5Enum_NONE();

    @RuString("По имени")
    String CollaborationUserMatchingModeG5Enum_NAME();

    @RuString("По полному имени")
    String CollaborationUserMatchingModeG5Enum_FULL_NAME();

    @RuString("По ключу сопоставления")
    String CollaborationUserMatchingModeG5Enum_IDENTITY();

    @RuString("")
    static String presentationOf(CollaborationUserMatchingModeG5Enum value)
    {
        // A null value makes this switch throw NullPointerException before any case is reached.
        switch (value)
        {
            case NONE:
                return Messages.CollaborationUserMatchingModeG5Enum_NONE();
            case NAME:
                return Messages.CollaborationUserMatchingModeG5Enum_NAME();
            case FULL_NAME:
                return Messages.CollaborationUserMatchingModeG5Enum_FULL_NAME();
            case IDENTITY:
                return Messages.CollaborationUserMatchingModeG5Enum_IDENTITY();
            // Reached only for a constant without a case, such as one added to the enum later. It
            // then fails with IllegalStateException rather than returning empty text.
            default:
                throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    @RuString("Личное")
    String CollaborationConversationKindG5Enum_PRIVATE();

    @RuString("Групповое")
    String CollaborationConversationKindG5Enum_GROUP();

    @RuString("Контекстное")
    String CollaborationConversationKindG5Enum_CONTEXTUAL();

    @RuString("")
    static String presentationOf(CollaborationConversationKindG5Enum value)
    {
        // Each of the three conversation kinds maps to its own message. A null value throws
        // NullPointerException at the switch, and a constant without a case ends in the
        // IllegalStateException below.
        switch (value)
        {
            case PRIVATE:
                return Messages.CollaborationConversationKindG5Enum_PRIVATE();
            case GROUP:
                return Messages.CollaborationConversationKindG5Enum_GROUP();
            case CONTEXTUAL:
                return Messages.CollaborationConversationKindG5Enum_CONTEXTUAL();
            default:
                throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

}
