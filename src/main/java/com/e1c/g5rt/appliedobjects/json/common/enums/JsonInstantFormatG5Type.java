/*
 * Describes the instant-format enum as a runtime type. A single shared instance exposes the enum's
 * cached items, a fixed unique id and English and Russian qualified names under
 * JsonReaderG5Type.STD_JSON.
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
        tsValueClass = "JsonInstantFormatG5Enum",
        tsTypeValue = "jsonInstantFormatG5Type"
)
public final class JsonInstantFormatG5Type extends G5EnumType {

    /**
     * Sole instance, returned by each format constant's getG5Type(). It is built before TYPE_NAME
     * is assigned, so the empty constructor must stay free of any use of TYPE_NAME.
     */
    public static final JsonInstantFormatG5Type INSTANCE = new JsonInstantFormatG5Type();

    private JsonInstantFormatG5Type() {
    }

    private static final QNames TYPE_NAME = QNames.create(JsonReaderG5Type.STD_JSON,
            "JsonInstantFormat", "ФорматМоментаJson"
    );

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return JsonInstantFormatG5Enum.cachedValues();
    }

    @Override
    public String getUniqueId() {
        return "Std::JsonInstantFormat";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }
}
