/*
 * Defines the platform's IMAP connection email headers data type as one shared instance. It names
 * the type in English and Russian under the standard email namespace and derives it from the
 * connection email headers type.
 */
package com.e1c.g5rt.appliedobjects.email.common.receiver;

import com.e1c.g5rt.appliedobjects.email.common.EmailAddressG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * реализация типа данных ЗаголовкиПисьмаВСоединенииImap, встроенного в платформу
 */
public final class ImapConnectionEmailHeadersG5Type extends G5SimpleType
{
    private static final QNames TYPE_NAME =
        QNames.create(EmailAddressG5Type.STD_EMAIL, "ImapConnectionEmailHeaders", //$NON-NLS-1$
            "ЗаголовкиПисьмаВСоединенииImap"); //$NON-NLS-1$

    /**
     * Sole instance; the private constructor stops callers from creating others.
     */
    public static final ImapConnectionEmailHeadersG5Type INSTANCE = new ImapConnectionEmailHeadersG5Type();

    private ImapConnectionEmailHeadersG5Type()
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
        // Reports ConnectionEmailHeadersG5Type's type set as the base types, so this type is
        // treated as a kind of that headers type.
        return ConnectionEmailHeadersG5Type.INSTANCE.asTypeSet();
    }

    @Override
    public String getUniqueId()
    {
        return "Std::ImapConnectionEmailHeaders"; //$NON-NLS-1$
    }
}
