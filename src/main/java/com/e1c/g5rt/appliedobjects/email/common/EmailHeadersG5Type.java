/*
 * Type descriptor singleton for email headers, named in the Email namespace; EmailG5Type uses it
 * as its base type.
 */
package com.e1c.g5rt.appliedobjects.email.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Описание класса "Заголовки письма".
 */
public final class EmailHeadersG5Type extends G5SimpleType
{

    private static final QNames TYPE_NAME =
        QNames.create(EmailAddressG5Type.STD_EMAIL, "EmailHeaders", "ЗаголовкиПисьма");

    public static final EmailHeadersG5Type INSTANCE = new EmailHeadersG5Type();

    private EmailHeadersG5Type() { }

    /**
     * Kept non-final because EmailG5Type names this type as its base.
     */
    @Override public boolean isFinal() { return false; }

    @Override public QNames getQNames() { return TYPE_NAME; }

    @Override public String getUniqueId() { return "Std::EmailHeaders"; }

}
