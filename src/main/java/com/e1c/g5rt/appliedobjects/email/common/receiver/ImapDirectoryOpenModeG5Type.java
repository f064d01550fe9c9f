/*
 * Defines the platform's IMAP directory open mode enum type as one shared instance. It names the
 * type in English and Russian, and @TSTypeMap ties it to TypeScript names. Its items are the
 * constants of ImapDirectoryOpenModeG5Enum.
 */
package com.e1c.g5rt.appliedobjects.email.common.receiver;

import com.e1c.g5rt.appliedobjects.email.common.EmailAddressG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

/**
 * реализация типа данных РежимОткрытияКаталогаImap, встроенного в платформу
 */
@TSTypeMap(
    tsValueClass = "ImapDirectoryOpenModeG5Enum", //$NON-NLS-1$
    tsTypeValue = "imapDirectoryOpenModeG5Type", //$NON-NLS-1$
    tsValueClassPackage = "Types/systemEnums", //$NON-NLS-1$
    tsTypeValuePackage = "Types/systemEnums") //$NON-NLS-1$
public final class ImapDirectoryOpenModeG5Type extends G5EnumType
{
    private static final QNames TYPE_NAME =
        QNames.create(EmailAddressG5Type.STD_EMAIL, "ImapDirectoryOpenMode", "РежимОткрытияКаталогаImap"); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Sole instance, returned by each enum constant's getG5Type.
     */
    public static final ImapDirectoryOpenModeG5Type INSTANCE =
        new ImapDirectoryOpenModeG5Type();

    private ImapDirectoryOpenModeG5Type()
    {
        // nothing to do
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public List<? extends ImapDirectoryOpenModeG5Enum> getItems()
    {
        // Returns the enum's cached list, so every call gets the same list in declaration order.
        return ImapDirectoryOpenModeG5Enum.cachedValues();
    }

    @Override
    public String getUniqueId()
    {
        // The unique id is this literal, set apart from TYPE_NAME; changing one does not change
        // the other.
        return "Std::EmailDirectoryOpenMode"; //$NON-NLS-1$
    }
}
