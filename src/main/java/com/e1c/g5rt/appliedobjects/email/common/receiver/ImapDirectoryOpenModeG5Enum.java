/*
 * Lists the two IMAP directory open modes, read and read-and-write. Each constant carries an
 * English/Russian name term and a fixed UUID. Every constant reports ImapDirectoryOpenModeG5Type
 * as its type and gets its display text from IEnumMessageList, while the type class reads the
 * constant list through cachedValues.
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
 * реализация значения перечисления РежимОткрытияКаталогаImap
 */
public enum ImapDirectoryOpenModeG5Enum implements IG5PresentableEnumItem
{
    /**
     * значение перечисления Чтение
     */
    READ("Read", "Чтение", FastUUID.parseUUID("053447bd-167f-4f58-be31-8b6ccf99e40b")),
    /**
     * значение перечисления ЧтениеИЗапись
     */
    READ_AND_WRITE(
        "ReadAndWrite", "ЧтениеИЗапись", FastUUID.parseUUID("9539c5fe-8cbc-4e57-ab35-6396fb6da17f"));

    /**
     * Built once at class load from values(), which returns a new array on each call; the list
     * holds the declaration order, READ then READ_AND_WRITE.
     */
    private static final List<ImapDirectoryOpenModeG5Enum> CACHED_VALUES = Arrays.asList(values());

    public static List<? extends ImapDirectoryOpenModeG5Enum> cachedValues()
    {
        return CACHED_VALUES;
    }

    /**
     * Name term pairing the English and Russian constructor arguments, built once per constant in
     * the constructor.
     */
    private final Term name;
    private final UUID id;

    private ImapDirectoryOpenModeG5Enum(String en, String ru, UUID id)
    {
        this.name = Term.term(en, ru);
        this.id = id;
    }

    @Override
    public UUID id()
    {
        return id;
    }

    @Override
    public G5EnumType getG5Type()
    {
        return ImapDirectoryOpenModeG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm()
    {
        return name;
    }

    @Override
    public String presentation()
    {
        // Delegates to IEnumMessageList.presentationOf, whose switch has a case for both
        // constants.
        return IEnumMessageList.presentationOf(this);
    }
}
