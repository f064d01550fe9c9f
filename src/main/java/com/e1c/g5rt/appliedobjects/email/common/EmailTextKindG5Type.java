/*
 * Enum type descriptor for the email text kind. It is named in the Email namespace and takes its
 * items from EmailTextKindG5Enum.
 */
package com.e1c.g5rt.appliedobjects.email.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

@TSTypeMap(
    tsTypeValue = "emailTextKindG5Type",
    tsTypeValuePackage = "Types/systemEnums",
    tsValueClass = "EmailTextKindG5Enum",
    tsValueClassPackage = "Runtime/Contexts/Email/EmailTextKindG5Enum"
)
public final class EmailTextKindG5Type extends G5EnumType
{

    private static final QNames TYPE_NAME =
        QNames.create(EmailAddressG5Type.STD_EMAIL, "EmailTextKind", "ВидТекстаПисьма");

    public static final EmailTextKindG5Type INSTANCE = new EmailTextKindG5Type();

    private EmailTextKindG5Type() { }

    @Override public QNames getQNames() { return TYPE_NAME; }

    /**
     * Items come from the enum's cached list, so their order is PLAIN_TEXT, HTML, RICH, the same
     * as the declaration order.
     */
    @Override public List<? extends EmailTextKindG5Enum> getItems() { return EmailTextKindG5Enum.cachedValues(); }

    @Override public String getUniqueId() { return "Std::EmailTextKind"; };

}
