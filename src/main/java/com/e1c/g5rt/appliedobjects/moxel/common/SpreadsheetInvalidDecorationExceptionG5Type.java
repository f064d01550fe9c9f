/*
 * Defines the runtime type for the spreadsheet invalid-decoration exception, with a fixed English
 * and Russian qualified name and the unique id "Std::SpreadsheetInvalidDecorationException". It
 * reports the set from ExceptionG5Type.typeSet() as its base types.
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Тип "Исключение недопустимое оформление табличного документа".
 */
public final class SpreadsheetInvalidDecorationExceptionG5Type extends G5SimpleType {

    /**
     * INSTANCE is assigned before TYPE_NAME, so any code run while the instance is being
     * constructed would see TYPE_NAME as null.
     */
    public static final SpreadsheetInvalidDecorationExceptionG5Type INSTANCE = new SpreadsheetInvalidDecorationExceptionG5Type();
    private static final QNames TYPE_NAME = QNames.create(
            SpreadsheetG5Type.STD_SPREADSHEET,
            "SpreadsheetInvalidDecorationException",
            "ИсключениеНедопустимоеОформлениеТабличногоДокумента");

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::SpreadsheetInvalidDecorationException";
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return ExceptionG5Type.typeSet();
    }
}
