/*
 * Defines the one shared runtime type for the output data of a spreadsheet image. It has a fixed
 * English and Russian qualified name in the spreadsheet namespace and the unique id
 * "Std::SpreadsheetImageOutputData".
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Тип "Данные вывода изображения табличного документа".
 */
public final class SpreadsheetImageOutputDataG5Type extends G5SimpleType {

    public static final SpreadsheetImageOutputDataG5Type INSTANCE = new SpreadsheetImageOutputDataG5Type();
    private static final QNames TYPE_NAME = QNames.create(
            SpreadsheetG5Type.STD_SPREADSHEET,
            "SpreadsheetImageOutputData",
            "ДанныеВыводаИзображенияТабличногоДокумента");

    private SpreadsheetImageOutputDataG5Type() {
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Ancestry comes from the drawing output data type, in the same way that the image type
        // builds on the drawing type.
        return SpreadsheetDrawingOutputDataG5Type.INSTANCE.asTypeSet();
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::SpreadsheetImageOutputData";
    }
}
