/*
 * Type descriptor singleton for an email attachment. It has English and Russian names in the Email
 * namespace and a fixed unique id, and it overrides nothing else.
 */
package com.e1c.g5rt.appliedobjects.email.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class EmailAttachmentG5Type extends G5SimpleType
{

    private static final QNames TYPE_NAME =
        QNames.create(EmailAddressG5Type.STD_EMAIL, "EmailAttachment", "ВложениеПисьма");

    public static final EmailAttachmentG5Type INSTANCE = new EmailAttachmentG5Type();

    private EmailAttachmentG5Type() { }

    @Override public String getUniqueId() { return "Std::EmailAttachment"; }

    @Override public QNames getQNames() { return TYPE_NAME; }

}
