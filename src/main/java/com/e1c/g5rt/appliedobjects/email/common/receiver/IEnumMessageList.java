/*
 * Supplies the localized display text for the values of three email enums: the IMAP directory open
 * mode, the email flag and the directory kind. Each abstract method carries its Russian text in
 * @RuString, and the Messages constant is the implementation that LocalizableFactory.create builds
 * from this interface. The three static presentationOf overloads pick the method that matches an
 * enum constant and call it on Messages. ImapDirectoryOpenModeG5Enum.presentation calls the first
 * overload.
 */
package com.e1c.g5rt.appliedobjects.email.common.receiver;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList
{
    /**
     * Shared instance through which every presentationOf overload reads its string.
     */
    IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);
    
    
    @RuString("Чтение")
    String ImapDirectoryOpenModeG5Enum_READ();
    @RuString("Чтение и запись")
    String ImapDirectoryOpenModeG5Enum_READ_AND_WRITE();
    
    
    @RuString("")
    static String presentationOf(ImapDirectoryOpenModeG5Enum value)
    {
        // A null value fails here with a NullPointerException from the switch, before any case is
        // tried.
        switch(value)
        {
        case READ:
            return Messages.ImapDirectoryOpenModeG5Enum_READ();
        case READ_AND_WRITE:
            return Messages.ImapDirectoryOpenModeG5Enum_READ_AND_WRITE();
        }
        // Reached only if the enum has a constant with no case above, for example a third open
        // mode added to ImapDirectoryOpenModeG5Enum but not to this switch.
        throw new IllegalStateException("Value " + value + " cannot be presented");
    }
    
    
    @RuString("Новое")
    String EmailFlagG5Enum_NEW();
    @RuString("Отвеченное")
    String EmailFlagG5Enum_ANSWERED();
    @RuString("Отмененное")
    String EmailFlagG5Enum_CANCELLED();
    @RuString("Пересланное")
    String EmailFlagG5Enum_FORWARDED();
    @RuString("Помеченное")
    String EmailFlagG5Enum_FLAGGED();
    @RuString("Прочитанное")
    String EmailFlagG5Enum_SEEN();
    @RuString("Удаленное")
    String EmailFlagG5Enum_DELETED();
    @RuString("Черновик")
    String EmailFlagG5Enum_DRAFT();
    
    
    /**
     * Maps each of the eight flags to its own message method, with the same null and
     * unmatched-constant behaviour as the open-mode overload.
     */
    @RuString("")
    static String presentationOf(EmailFlagG5Enum value)
    {
        switch(value)
        {
        case NEW:
            return Messages.EmailFlagG5Enum_NEW();
        case ANSWERED:
            return Messages.EmailFlagG5Enum_ANSWERED();
        case CANCELLED:
            return Messages.EmailFlagG5Enum_CANCELLED();
        case FORWARDED:
            return Messages.EmailFlagG5Enum_FORWARDED();
        case FLAGGED:
            return Messages.EmailFlagG5Enum_FLAGGED();
        case SEEN:
            return Messages.EmailFlagG5Enum_SEEN();
        case DELETED:
            return Messages.EmailFlagG5Enum_DELETED();
        case DRAFT:
            return Messages.EmailFlagG5Enum_DRAFT();
        }
        throw new IllegalStateException("Value " + value + " cannot be presented");
    }
    
    @RuString("Входящие")
    String EmailDirectoryKindG5Enum_INBOX();
    @RuString("Архив")
    String EmailDirectoryKindG5Enum_ARCHIVE();
    @RuString("Черновики")
    String EmailDirectoryKindG5Enum_DRAFTS();
    @RuString("Отправленные")
    String EmailDirectoryKindG5Enum_SENT();
    @RuString("Корзина")
    String EmailDirectoryKindG5Enum_TRASH();
    
    
    /**
     * Covers the five directory kinds; a kind added to EmailDirectoryKindG5Enum without a case
     * here ends at the exception below.
     */
    @RuString("")
    static String presentationOf(EmailDirectoryKindG5Enum value)
    {
        switch(value)
        {
        case INBOX:
            return Messages.EmailDirectoryKindG5Enum_INBOX();
        case ARCHIVE:
            return Messages.EmailDirectoryKindG5Enum_ARCHIVE();
        case DRAFTS:
            return Messages.EmailDirectoryKindG5Enum_DRAFTS();
        case SENT:
            return Messages.EmailDirectoryKindG5Enum_SENT();
        case TRASH:
            return Messages.EmailDirectoryKindG5Enum_TRASH();
        }
        throw new IllegalStateException("Value " + value + " cannot be presented");
    }
}
