/*
 * Defines the platform's IMAP connection parameters data type as one shared instance. It names the
 * type in English and Russian under the standard email namespace and derives it from the general
 * email connection parameters type.
 */
package com.e1c.g5rt.appliedobjects.email.common.receiver;

import com.e1c.g5rt.appliedobjects.email.common.EmailAddressG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailConnectionParametersG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * реализация типа данных ПараметрыПодключенияImap, встроенного в платформу
 */
public final class ImapConnectionParametersG5Type extends G5SimpleType
{
    private static final QNames TYPE_NAME =
        QNames.create(EmailAddressG5Type.STD_EMAIL, "ImapConnectionParameters", "ПараметрыПодключенияImap"); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Sole instance; the private constructor stops callers from creating others.
     */
    public static final ImapConnectionParametersG5Type INSTANCE = new ImapConnectionParametersG5Type();

    private ImapConnectionParametersG5Type()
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
        // Reports EmailConnectionParametersG5Type's type set as the base types, so IMAP parameters
        // are a kind of email connection parameters.
        return EmailConnectionParametersG5Type.INSTANCE.asTypeSet();
    }

    @Override
    public String getUniqueId()
    {
        // The id joins the Std:: prefix to the English type name.
        return "Std::ImapConnectionParameters"; //$NON-NLS-1$
    }
}
