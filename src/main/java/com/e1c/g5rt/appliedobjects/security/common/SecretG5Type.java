/*
 * Describes the abstract secret runtime type and defines the security namespace, nested inside the
 * standard base namespace, which it shares with the secret-access exception type.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(tsValueClass = "Secret", tsTypeValue = "secretG5Type",
           tsValueClassPackage = "@1c/g5-client-base/Security/Secret",
           tsTypeValuePackage = "Runtime/Contexts/Security/SecretG5Type")
public final class SecretG5Type extends G5SimpleType
{

    /**
     * INSTANCE is created before STD_SECURITY and TYPE_NAME are set; the empty constructor makes
     * that order harmless, but a constructor that read either field would see null.
     */
    public static final SecretG5Type INSTANCE = new SecretG5Type();

    public static final NamespaceTerm STD_SECURITY = StdBaseNs.STD.createInner(
        "Security", "Безопасность");

    public static final QNames TYPE_NAME = QNames.create(
        STD_SECURITY,
        "Secret",
        "Секрет"
    );

    private SecretG5Type()
    {
    }

    @Override
    public boolean isAbstract()
    {
        return true;
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId()
    {
        return "Std::Security::Secret";
    }

}
