/*
 * Describes the BytesOrder enum type. Its items are the BytesOrderG5Enum values, and INSTANCE is
 * the object that every item returns from getG5Type and that StreamTypesProvider registers.
 */
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
        tsValueClass = "BytesOrderG5Enum",
        tsTypeValue = "bytesOrderG5Type",
        tsValueClassPackage = "Types/systemEnums",
        tsTypeValuePackage = "Types/systemEnums"
)
public final class BytesOrderG5Type extends G5EnumType {

    /**
     * Reads ReadableStreamG5Type.STD_INPUTOUTPUT while this class initializes. That places
     * BytesOrder in the same InputOutput namespace as the stream types.
     */
    private static final QNames TYPE_NAME = QNames.create(ReadableStreamG5Type.STD_INPUTOUTPUT, "BytesOrder", "ПорядокБайтов");
    public static final BytesOrderG5Type INSTANCE = new BytesOrderG5Type();

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return BytesOrderG5Enum.getValues();
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::BytesOrder";
    }
}
