/*
 * Defines the secure storage exception type as one shared instance. Its names sit in the secure
 * storage namespace declared by SecureStorageG5Type, so loading this class also initializes that
 * one. It reports a fixed unique id and takes the base exception types as its parents. The
 * annotation ties it to the built-in exceptions package named there.
 */
package com.e1c.g5rt.appengine.biometrics.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(tsValueClass = "SecureStorageG5Exception", // NON-NLS
    tsTypeValue = "secureStorageExceptionG5Type", // NON-NLS
    tsValueClassPackage = "Bsl/Lang/Exception/BslBuiltinExceptions", // NON-NLS
    tsTypeValuePackage = "Bsl/Lang/Exception/BslBuiltinExceptions") // NON-NLS
public final class SecureStorageExceptionG5Type
    extends G5SimpleType
{
    private static final QNames TYPE_NAME =
        QNames.create(SecureStorageG5Type.STD_SECURE_STORAGE, "SecureStorageException", "ИсключениеБезопасногоХранилища"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final SecureStorageExceptionG5Type INSTANCE = new SecureStorageExceptionG5Type();

    private SecureStorageExceptionG5Type()
    {
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId()
    {
        return "Std::SecureStorageException"; //$NON-NLS-1$
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes()
    {
        return ExceptionG5Type.typeSet();
    }
}
