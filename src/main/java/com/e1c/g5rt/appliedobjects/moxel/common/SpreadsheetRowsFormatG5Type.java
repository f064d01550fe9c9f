/*
 * Defines the one shared runtime type for a spreadsheet rows format, with a fixed qualified name
 * under the STD_SPREADSHEET namespace and the unique id "Std::SpreadsheetRowsFormat". Without a
 * getBaseTypes override, its ancestry is whatever G5SimpleType provides.
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип "Формат строк табличного документа".
 */
public final class SpreadsheetRowsFormatG5Type extends G5SimpleType {

    public static final SpreadsheetRowsFormatG5Type INSTANCE = new SpreadsheetRowsFormatG5Type();
    private static final QNames TYPE_NAME = QNames.create(
            SpreadsheetG5Type.STD_SPREADSHEET,
            "SpreadsheetRowsFormat",
            "ФорматСтрокТабличногоДокумента");

    private SpreadsheetRowsFormatG5Type() {
    }

    @Override
    public String getUniqueId() {
        return "Std::SpreadsheetRowsFormat";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }
}
