/*
 * Declares the G5 enum type for mail directory kinds, whose items are the EmailDirectoryKindG5Enum
 * constants and whose default is the inbox. The TSTypeMap annotation links the type to the class
 * and value names it gives under Types/systemEnums.
 */
package com.e1c.g5rt.appliedobjects.email.common.receiver;

import com.e1c.g5rt.appliedobjects.email.common.EmailAddressG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Тип G5.Std.ВидКаталогаПочты.
 */
@TSTypeMap(tsValueClass = "EmailDirectoryKindG5Enum", tsTypeValue = "emailDirectoryKindG5Type",
           tsValueClassPackage="Types/systemEnums", tsTypeValuePackage="Types/systemEnums")
public final class EmailDirectoryKindG5Type extends G5EnumType {

    /** Имя типа. */
    private static final QNames TYPE_NAME = QNames.create(EmailAddressG5Type.STD_EMAIL, "EmailDirectoryKind", "ВидКаталогаПочты"); //$NON-NLS-1$

    /** Синглетон. */
    public static final EmailDirectoryKindG5Type INSTANCE = new EmailDirectoryKindG5Type();

    /** Приватный конструктор. */
    private EmailDirectoryKindG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public IG5EnumItem getDefaultValue() {
        // The default item is INBOX, the first declared constant.
        return EmailDirectoryKindG5Enum.INBOX;
    }

    @Override
    public List<? extends EmailDirectoryKindG5Enum> getItems() {
        // Returns the enum's shared cached list, so item order matches declaration order.
        return EmailDirectoryKindG5Enum.cachedValues();
    }

    @Override
    public String getUniqueId() {
        return "Std::EmailDirectoryKind"; //$NON-NLS-1$
    }
}
