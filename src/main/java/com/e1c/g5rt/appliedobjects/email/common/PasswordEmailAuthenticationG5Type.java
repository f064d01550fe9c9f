/*
 * Defines the singleton G5 type for password-based email authentication, named in English and
 * Russian under the standard email namespace and declared as a subtype of the general email
 * authentication type.
 */
package com.e1c.g5rt.appliedobjects.email.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Тип G5.Std.АутентификацияПочтыПоПаролю.
 */
public final class PasswordEmailAuthenticationG5Type extends G5SimpleType {

    /** Имя типа. */
    private static final QNames TYPE_NAME = QNames.create(EmailAddressG5Type.STD_EMAIL,
            "PasswordEmailAuthentication", "АутентификацияПочтыПоПаролю"); //$NON-NLS-1$

    /** Синглетон. */
    public static final PasswordEmailAuthenticationG5Type INSTANCE = new PasswordEmailAuthenticationG5Type();

    /** Приватный конструктор. */
    private PasswordEmailAuthenticationG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Names the general email authentication type as the only base type.
        return EmailAuthenticationG5Type.INSTANCE.asTypeSet();
    }

    @Override
    public String getUniqueId() {
        // Fixed string id, kept apart from the English and Russian names.
        return "Std::PasswordEmailAuthentication"; //$NON-NLS-1$
    }
}
