/*
 * Type descriptor singleton for email authentication, named in the Email namespace with a fixed
 * unique id.
 */
package com.e1c.g5rt.appliedobjects.email.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/** Тип Аутентификация почты. */
public final class EmailAuthenticationG5Type extends G5SimpleType
{

    private static final QNames TYPE_NAME =
        QNames.create(EmailAddressG5Type.STD_EMAIL, "EmailAuthentication", "АутентификацияПочты");

    public static final EmailAuthenticationG5Type INSTANCE = new EmailAuthenticationG5Type();

    private EmailAuthenticationG5Type() { }

    /**
     * This is the only email type shown here that reports itself as abstract.
     */
    @Override public boolean isAbstract() { return true; }

    @Override public QNames getQNames() { return TYPE_NAME; }

    @Override public String getUniqueId() { return "Std::EmailAuthentication"; }

}
