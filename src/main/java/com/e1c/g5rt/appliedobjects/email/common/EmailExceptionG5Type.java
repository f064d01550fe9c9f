/*
 * Type descriptor singleton for the root email exception. It is named in the Email namespace and
 * derives from the general exception type.
 */
package com.e1c.g5rt.appliedobjects.email.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/** Тип Исключение почты. */
public final class EmailExceptionG5Type extends G5SimpleType
{

    private static final QNames TYPE_NAME =
        QNames.create(EmailAddressG5Type.STD_EMAIL, "EmailException", "ИсключениеПочты");

    public static final EmailExceptionG5Type INSTANCE = new EmailExceptionG5Type();

    private EmailExceptionG5Type() { }

    @Override public QNames getQNames() { return TYPE_NAME; }

    @Override public String getUniqueId() { return "Std::EmailException"; }

    /**
     * Not final: EmailAddressExceptionG5Type uses this type as its base.
     */
    @Override public boolean isFinal() { return false; }

    @Override public Set<? extends IG5Type> getBaseTypes() { return ExceptionG5Type.typeSet(); }

}
