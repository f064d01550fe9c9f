/*
 * Type descriptor singleton for a part of an email's text. It has English and Russian names in the
 * Email namespace and a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.email.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/** Описание типа "Часть текста письма". */
public final class EmailTextPartG5Type extends G5SimpleType
{

    private static final QNames TYPE_NAME =
        QNames.create(EmailAddressG5Type.STD_EMAIL, "EmailTextPart", "ЧастьТекстаПисьма");

    public static final EmailTextPartG5Type INSTANCE = new EmailTextPartG5Type();

    private EmailTextPartG5Type() { }

    @Override public QNames getQNames() { return TYPE_NAME; }

    @Override public String getUniqueId() { return "Std::EmailTextPart"; };

}
