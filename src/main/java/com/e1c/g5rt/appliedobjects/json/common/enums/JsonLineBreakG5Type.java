/*
 * Describes the line-break enum as a runtime type. A single shared instance reports the cached
 * line-break items, a fixed unique id and qualified names under JsonReaderG5Type.STD_JSON.
 */
package com.e1c.g5rt.appliedobjects.json.common.enums;

import com.e1c.g5rt.appliedobjects.json.common.JsonReaderG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
        tsValueClassPackage = "Types/systemEnums",
        tsTypeValuePackage = "Types/systemEnums",
        tsValueClass = "JsonLineBreakG5Enum",
        tsTypeValue = "jsonLineBreakG5Type"
)
public final class JsonLineBreakG5Type extends G5EnumType {

    /**
     * Sole instance, returned by each line-break constant's getG5Type(). It is initialized before
     * TYPE_NAME, so the constructor must not touch TYPE_NAME.
     */
    public static final JsonLineBreakG5Type INSTANCE = new JsonLineBreakG5Type();

    private JsonLineBreakG5Type() {
    }

    private static final QNames TYPE_NAME = QNames.create(JsonReaderG5Type.STD_JSON,
            "JsonLineBreak", "ПереносСтрокJson"
    );

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return JsonLineBreakG5Enum.cachedValues();
    }

    @Override
    public String getUniqueId() {
        return "Std::JsonLineBreak";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }
}
