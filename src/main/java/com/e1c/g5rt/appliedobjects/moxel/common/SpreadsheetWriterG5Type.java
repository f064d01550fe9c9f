/*
 * Defines the one shared runtime type for a spreadsheet writer, with a fixed qualified name under
 * the STD_SPREADSHEET namespace and the unique id "Std::SpreadsheetWriter". Without a getBaseTypes
 * override, its ancestry is whatever G5SimpleType provides.
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип "Запись табличного документа".
 */
public final class SpreadsheetWriterG5Type extends G5SimpleType {

    public static final SpreadsheetWriterG5Type INSTANCE = new SpreadsheetWriterG5Type();
    private static final QNames TYPE_NAME = QNames.create(
            SpreadsheetG5Type.STD_SPREADSHEET,
            "SpreadsheetWriter",
            "ЗаписьТабличногоДокумента");

    private SpreadsheetWriterG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::SpreadsheetWriter";
    }
}
