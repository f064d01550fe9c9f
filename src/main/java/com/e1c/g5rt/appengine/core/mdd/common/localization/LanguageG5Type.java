/*
 * Describes the Std Language enum type to the type system: its items are LanguageG5Enum's cached
 * list, its names come from NAME and its unique id is fixed. The annotation maps it to script-side
 * class and value names.
 */
package com.e1c.g5rt.appengine.core.mdd.common.localization;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(tsValueClass = "LanguageG5Enum",
        tsTypeValue = "languageG5Type",
        tsValueClassPackage = "Runtime/Contexts/Common/LanguageG5Enum",
        tsTypeValuePackage = "Types/systemEnums")
public final class LanguageG5Type extends G5EnumType {
    /**
     * Shared instance that every LanguageG5Enum item returns from getG5Type.
     */
    public static final LanguageG5Type INSTANCE = new LanguageG5Type();
    public static final QNames NAME = QNames.create(StdBaseNs.STD, "Language", "Язык");

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return LanguageG5Enum.cachedValues();
    }

    @Override
    public QNames getQNames() {
        return NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::Language";
    }
}
