/*
 * Describes the secret-access exception runtime type, which sits in the security namespace defined
 * by SecretG5Type rather than the cryptography one and takes the base exception type as its base.
 * Its annotation maps it to a class and type value in a built-in exceptions package.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(tsValueClass = "SecretAccessG5Exception", tsTypeValue = "secretAccessExceptionG5Type",
           tsValueClassPackage = "Bsl/Lang/Exception/BslBuiltinExceptions",
           tsTypeValuePackage = "Bsl/Lang/Exception/BslBuiltinExceptions")
public final class SecretAccessExceptionG5Type extends G5SimpleType
{
    public static final SecretAccessExceptionG5Type INSTANCE = new SecretAccessExceptionG5Type();

    public static final QNames TYPE_NAME = QNames.create(
        SecretG5Type.STD_SECURITY,
        "SecretAccessException",
        "ИсключениеДоступаКСекрету"
    );

    private SecretAccessExceptionG5Type()
    {
    }

    @Override
    public String getUniqueId()
    {
        return "SecretAccessException";
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes()
    {
        // The base types are ExceptionG5Type's own type set rather than a set built here.
        return ExceptionG5Type.typeSet();
    }
}
