/*
 * Type descriptor singleton for the email address exception. It is named in the shared Email
 * namespace with English and Russian names and has a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.email.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class EmailAddressExceptionG5Type extends G5SimpleType
{
    private static final QNames TYPE_NAME =
        QNames.create(EmailAddressG5Type.STD_EMAIL, "EmailAddressException", "ИсключениеАдресаПочты");

    public static final EmailAddressExceptionG5Type INSTANCE = new EmailAddressExceptionG5Type();

    private EmailAddressExceptionG5Type() {}

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId()
    {
        return "Std::EmailAddressException";
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes()
    {
        // The base type is EmailException, which in turn derives from the general exception type,
        // so this type sits inside the exception hierarchy.
        return EmailExceptionG5Type.INSTANCE.asTypeSet();
    }

}
