/*
 * Defines the singleton application-secret type of the security namespace, with a fixed unique id
 * and English and Russian names. It is declared beneath the general secret type through its base
 * types.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(tsValueClass = "ApplicationSecret",
        tsTypeValue = "applicationSecretG5Type",
        tsValueClassPackage = "Runtime/Contexts/Security/ApplicationSecretG5Type",
        tsTypeValuePackage = "Runtime/Contexts/Security/ApplicationSecretG5Type")
public final class ApplicationSecretG5Type extends G5SimpleType {

    public static final ApplicationSecretG5Type INSTANCE =
            new ApplicationSecretG5Type();

    /**
     * Qualified under the security namespace constant held by SecretG5Type.
     */
    private static final QNames TYPE_NAME =
            QNames.create(SecretG5Type.STD_SECURITY, "ApplicationSecret",
                    "СекретПриложения");

    private ApplicationSecretG5Type() {
        super();
    }

    @Override
    public String getUniqueId() {
        return "Std::Security::ApplicationSecret";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Returns the secret type's own type set as the sole base, which places this type directly
        // beneath it in the hierarchy.
        return SecretG5Type.INSTANCE.asTypeSet();
    }

}
