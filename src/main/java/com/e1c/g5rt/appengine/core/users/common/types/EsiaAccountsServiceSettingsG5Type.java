/*
 * Defines the ESIA accounts-service settings type. The shared INSTANCE names
 * AccountsServiceSettingsG5Type as its base type and accepts only EsiaAccountServiceSettings
 * values. The @TSTypeMap annotation records the value-class name, the type-value name and their
 * package paths.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.variant.shared.identity.EsiaAccountServiceSettings;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(
        tsValueClass = "EsiaAccountServiceSettings",
        tsTypeValue = "esiaAccountsServiceSettingsG5Type",
        tsValueClassPackage = "Runtime/Contexts/Users/EsiaAccountServiceSettings",
        tsTypeValuePackage = "Runtime/Contexts/Users/EsiaAccountServiceSettings"

)
public final class EsiaAccountsServiceSettingsG5Type extends G5SimpleType {

    public static final EsiaAccountsServiceSettingsG5Type INSTANCE = new EsiaAccountsServiceSettingsG5Type();

    public static final QNames TYPE_NAME = QNames.create(
            UsersObjectG5ProjectType.STD_USERS,
            "EsiaAccountsServiceSettings",
            "НастройкиСервисаУчетныхЗаписейЕсиа");

    @Override
    public String getUniqueId() {
        // The unique id uses "EsiaAccountServiceSettings", while the qualified name uses
        // "EsiaAccountsServiceSettings"; anything that looks this type up by id must use this
        // exact string.
        return "Std::EsiaAccountServiceSettings";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Declares the general accounts-service settings type as the only base type, through that
        // type's own single-element type set.
        return AccountsServiceSettingsG5Type.INSTANCE.asTypeSet();
    }

    @Override
    public boolean canValueBeAssigned(Object value) {
        // Only EsiaAccountServiceSettings instances pass; null fails instanceof.
        return value instanceof EsiaAccountServiceSettings;
    }
}
