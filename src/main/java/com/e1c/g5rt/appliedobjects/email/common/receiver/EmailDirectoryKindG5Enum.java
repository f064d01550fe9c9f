/*
 * Lists the five mail directory kinds as G5 enum items. Each item has an English and Russian name,
 * a fixed UUID and the folder name used on the mail server. The values are cached once in a list
 * that EmailDirectoryKindG5Type returns as its items, and each item points back to that type.
 */
package com.e1c.g5rt.appliedobjects.email.common.receiver;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Системное перечисление G5 Std.ВидКаталогаПочты.
 */
public enum EmailDirectoryKindG5Enum implements IG5PresentableEnumItem {

    /**
     * The server name of INBOX is uppercase, while for the other kinds it equals the English name.
     */
    INBOX("Inbox", "Входящие", FastUUID.parseUUID("c4a809d1-bb7d-4870-b9ef-9729695b1db2"), "INBOX"),
    ARCHIVE("Archive", "Архив", FastUUID.parseUUID("b059c46e-7d8c-45df-8502-126969c8de0a"), "Archive"),
    DRAFTS("Drafts", "Черновики", FastUUID.parseUUID("6be6ccac-a7c4-4ba4-8a2a-3afb5efadb80"), "Drafts"),
    SENT("Sent", "Отправленные", FastUUID.parseUUID("991a940d-16d7-49f9-80e5-f755c7efcedd"), "Sent"),
    TRASH("Trash", "Корзина", FastUUID.parseUUID("be9a9aad-31b2-45ab-a8df-9031dc7b5228"), "Trash");

    private final Term name;
    private final UUID id;
    private final String serverName;

    /**
     * Built once so repeated calls share one list in declaration order rather than copying
     * values() each time.
     */
    private static final List<EmailDirectoryKindG5Enum> CACHED_VALUES = Arrays.asList(values());

    public static List<? extends EmailDirectoryKindG5Enum> cachedValues() {
        return CACHED_VALUES;
    }

    private EmailDirectoryKindG5Enum(String en, String ru, UUID id, String serverName) {
        this.name = Term.term(en, ru);
        this.id = id;
        this.serverName = serverName;
    }

    public String serverName() {
        return serverName;
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return EmailDirectoryKindG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public String presentation() {
        // The presentation text comes from IEnumMessageList, not from the name term.
        return IEnumMessageList.presentationOf(this);
    }
}
