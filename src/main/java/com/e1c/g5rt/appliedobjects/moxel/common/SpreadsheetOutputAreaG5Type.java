/*
 * Defines the one shared runtime type for a spreadsheet output area, with a fixed qualified name
 * under the STD_SPREADSHEET namespace and the unique id "Std::SpreadsheetOutputArea". It does not
 * override getBaseTypes, so its ancestry is whatever G5SimpleType provides.
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип "Выводимая область табличного документа".
 */
public final class SpreadsheetOutputAreaG5Type extends G5SimpleType {

    public static final SpreadsheetOutputAreaG5Type INSTANCE = new SpreadsheetOutputAreaG5Type();
    private static final QNames TYPE_NAME = QNames.create(
            SpreadsheetG5Type.STD_SPREADSHEET,
            "SpreadsheetOutputArea",
            "ВыводимаяОбластьТабличногоДокумента");

    private SpreadsheetOutputAreaG5Type() {
    }

    @Override
    public String getUniqueId() {
        return "Std::SpreadsheetOutputArea";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }
}
