/*
 * Exposes the secure storage protection kinds as an enum type: it names the type in the secure
 * storage namespace, reports a fixed unique id and returns the enum's cached constants as its
 * items. Each constant points back to INSTANCE through getG5Type, so the items and the type are
 * linked both ways.
 */
package com.e1c.g5rt.appengine.biometrics.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(tsValueClass = "SecureStorageProtectionKindG5Enum", // NON-NLS
    tsTypeValue = "secureStorageProtectionKindG5Type", // NON-NLS
    tsValueClassPackage = "Runtime/Contexts/Biometrics/SecureStorageProtectionKindG5Enum", // NON-NLS
    tsTypeValuePackage = "Types/systemEnums") // NON-NLS
public class SecureStorageProtectionKindG5Type
    extends G5EnumType
{
    public static final QNames TYPE_NAME = QNames.create(SecureStorageG5Type.STD_SECURE_STORAGE,
        "SecureStorageProtectionKind", "ВидЗащитыБезопасногоХранилища"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final SecureStorageProtectionKindG5Type INSTANCE = new SecureStorageProtectionKindG5Type();

    /**
     * Private, so INSTANCE stays the only object of this type.
     */
    private SecureStorageProtectionKindG5Type()
    {
        // shared
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public List<? extends IG5EnumItem> getItems()
    {
        return SecureStorageProtectionKindG5Enum.cachedValues();
    }

    @Override
    public String getUniqueId()
    {
        return "Std::SecureStorageProtectionKind"; //$NON-NLS-1$
    }
}
