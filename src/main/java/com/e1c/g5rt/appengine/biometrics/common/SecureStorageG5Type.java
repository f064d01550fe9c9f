/*
 * Defines the secure storage singleton type and the namespace whose names the storage's exception
 * and protection kind types also use. It pairs English and Russian names, reports a fixed unique
 * id and maps to a script value class through the annotation.
 */
package com.e1c.g5rt.appengine.biometrics.common;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(tsValueClass = "SecureStorage", // NON-NLS
    tsTypeValue = "secureStorageG5Type", // NON-NLS
    tsValueClassPackage = "Runtime/Contexts/Biometrics/SecureStorage", // NON-NLS
    tsTypeValuePackage = "Runtime/Contexts/Biometrics/SecureStorage") // NON-NLS
public final class SecureStorageG5Type
    extends G5SingletonType
{
    public static final SecureStorageG5Type INSTANCE = new SecureStorageG5Type();

    /**
     * Nested under the standard interface namespace, and the other secure storage types build
     * their names on this field, so changing it renames them too.
     */
    public static final NamespaceTerm STD_SECURE_STORAGE =
        StdInterfaceNs.STD_INTERFACE.createInner("SecureStorage", "БезопасноеХранилище"); //$NON-NLS-1$ //$NON-NLS-2$
    private static final QNames TYPE_NAME = QNames.create(STD_SECURE_STORAGE,
        "SecureStorage", "БезопасноеХранилище"); //$NON-NLS-1$ //$NON-NLS-2$

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId()
    {
        return "Std::SecureStorage"; //$NON-NLS-1$
    }
}
