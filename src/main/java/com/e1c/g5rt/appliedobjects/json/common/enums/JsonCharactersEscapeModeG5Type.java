/*
 * Describes the escape-mode enum as a runtime type. One shared instance reports its items from
 * JsonCharactersEscapeModeG5Enum.cachedValues(), along with a fixed unique id and qualified names
 * under JsonReaderG5Type.STD_JSON.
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
        tsValueClass = "JsonCharactersEscapeModeG5Enum",
        tsTypeValue = "jsonCharactersEscapeModeG5Type"
)
public final class JsonCharactersEscapeModeG5Type extends G5EnumType {

    /**
     * Sole instance, returned by every escape-mode constant's getG5Type(). It is created before
     * TYPE_NAME below is assigned, so the constructor must not read TYPE_NAME. getQNames() reads
     * it only after class initialization has finished.
     */
    public static final JsonCharactersEscapeModeG5Type INSTANCE = new JsonCharactersEscapeModeG5Type();

    private JsonCharactersEscapeModeG5Type() {
    }

    private static final QNames TYPE_NAME = QNames.create(JsonReaderG5Type.STD_JSON,
            "JsonCharactersEscapeMode", "ЭкранированиеСимволовJson"
    );

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return JsonCharactersEscapeModeG5Enum.cachedValues();
    }

    @Override
    public String getUniqueId() {
        return "Std::JsonCharactersEscapeMode";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }
}
