/*
 * Defines the platform's IMAP mail directory data type as one shared instance. It names the type
 * in English and Russian under the standard email namespace and makes it a closeable type.
 */
package com.e1c.g5rt.appliedobjects.email.common.receiver;

import com.e1c.g5rt.appliedobjects.email.common.EmailAddressG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * реализация типа данных КаталогПочтыImap, встроенного в платформу
 */
public final class ImapEmailDirectoryG5Type extends G5SimpleType
{
    private static final QNames TYPE_NAME =
        QNames.create(EmailAddressG5Type.STD_EMAIL, "ImapEmailDirectory", "КаталогПочтыImap"); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Sole instance; the private constructor stops callers from creating others.
     */
    public static final ImapEmailDirectoryG5Type INSTANCE = new ImapEmailDirectoryG5Type();

    private ImapEmailDirectoryG5Type()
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
        // Base types come from CloseableG5Type.INSTANCE.asTypeSet(), which places the directory
        // beneath the closeable type.
        return CloseableG5Type.INSTANCE.asTypeSet();
    }

    @Override
    public String getUniqueId()
    {
        return "Std::ImapEmailDirectory"; //$NON-NLS-1$
    }
}
