/*
 * Defines the platform's IMAP connection email data type as one shared instance. It names the type
 * in English and Russian under the standard email namespace and places it beneath the connection
 * email type.
 */
package com.e1c.g5rt.appliedobjects.email.common.receiver;

import com.e1c.g5rt.appliedobjects.email.common.EmailAddressG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * реализация типа данных ПисьмоВСоединенииImap, встроенного в платформу
 */
public final class ImapConnectionEmailG5Type extends G5SimpleType
{
    private static final QNames TYPE_NAME =
        QNames.create(EmailAddressG5Type.STD_EMAIL, "ImapConnectionEmail", "ПисьмоВСоединенииImap"); //$NON-NLS-1$

    /**
     * Sole instance; the private constructor stops callers from creating others.
     */
    public static final ImapConnectionEmailG5Type INSTANCE = new ImapConnectionEmailG5Type();

    private ImapConnectionEmailG5Type()
    {
        // nothing to do
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes()
    {
        // Reports ConnectionEmailG5Type's type set as the base types, so this type sits beneath
        // that type.
        return ConnectionEmailG5Type.INSTANCE.asTypeSet();
    }

    @Override
    public String getUniqueId()
    {
        return "Std::ImapConnectionEmail"; //$NON-NLS-1$
    }
}
