/*
 * Declares the G5 enum type for message flags, whose items are the EmailFlagG5Enum constants. The
 * TSTypeMap annotation links it to the class and value names it gives under Types/systemEnums.
 */
package com.e1c.g5rt.appliedobjects.email.common.receiver;

import com.e1c.g5rt.appliedobjects.email.common.EmailAddressG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

/**
 * Тип G5.Std.ФлагПисьма.
 */
@TSTypeMap(tsValueClass = "EmailFlagG5Enum", tsTypeValue = "emailFlagG5Type",
           tsValueClassPackage="Types/systemEnums", tsTypeValuePackage="Types/systemEnums")
public final class EmailFlagG5Type extends G5EnumType {

    /** Имя типа. */
    private static final QNames TYPE_NAME = QNames.create(EmailAddressG5Type.STD_EMAIL, "EmailFlag", "ФлагПисьма"); //$NON-NLS-1$

    /** Синглетон. */
    public static final EmailFlagG5Type INSTANCE = new EmailFlagG5Type();

    /** Приватный конструктор. */
    private EmailFlagG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    /**
     * Returns the enum's shared cached list in declaration order. This class does not override
     * getDefaultValue, so the default comes from G5EnumType.
     */
    @Override
    public List<? extends EmailFlagG5Enum> getItems() {
        return EmailFlagG5Enum.cachedValues();
    }

    @Override
    public String getUniqueId() {
        return "Std::EmailFlag"; //$NON-NLS-1$
    }
}
