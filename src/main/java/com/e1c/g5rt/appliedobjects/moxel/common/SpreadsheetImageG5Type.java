/*
 * Defines the one shared runtime type for a spreadsheet image. It has a fixed qualified name with
 * an English and a Russian name under the STD_SPREADSHEET namespace, and the unique id
 * "Std::SpreadsheetImage". Its base types are taken from the spreadsheet drawing type's
 * asTypeSet().
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Тип "Изображение табличного документа".
 */
public final class SpreadsheetImageG5Type extends G5SimpleType {

    public static final SpreadsheetImageG5Type INSTANCE = new SpreadsheetImageG5Type();
    private static final QNames TYPE_NAME = QNames.create(
            SpreadsheetG5Type.STD_SPREADSHEET,
            "SpreadsheetImage",
            "ИзображениеТабличногоДокумента");

    private SpreadsheetImageG5Type() {
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return SpreadsheetDrawingG5Type.INSTANCE.asTypeSet();
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::SpreadsheetImage";
    }
}
