/*
 * Describes the node-kind enum as a runtime type. One shared instance exposes the ten cached node
 * kinds, a fixed unique id and English and Russian qualified names under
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
        tsValueClass = "JsonNodeKindG5Enum",
        tsTypeValue = "jsonNodeKindG5Type"
)
public final class JsonNodeKindG5Type extends G5EnumType {

    /**
     * Sole instance, returned by each node kind's getG5Type(). It is constructed before TYPE_NAME
     * is assigned, so the empty constructor must not read TYPE_NAME.
     */
    public static final JsonNodeKindG5Type INSTANCE = new JsonNodeKindG5Type();

    private JsonNodeKindG5Type() {
    }

    private static final QNames TYPE_NAME = QNames.create(JsonReaderG5Type.STD_JSON,
            "JsonNodeKind", "ВидУзлаJson"
    );

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return JsonNodeKindG5Enum.cachedValues();
    }

    @Override
    public String getUniqueId() {
        return "Std::JsonNodeKind";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }
}
