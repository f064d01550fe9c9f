/*
 * Declares the rectangular area as a simple G5 type named directly in the multimedia namespace. It
 * is a private-constructor singleton with the unique id "Std::Multimedia::RectangularArea".
 */
package com.e1c.g5rt.appliedobjects.multimedia.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class RectangularAreaG5Type extends G5SimpleType {

    public static final RectangularAreaG5Type INSTANCE = new RectangularAreaG5Type();

    /**
     * Uses STD_MULTIMEDIA rather than the interface namespace, unlike the other multimedia types.
     * That matches the extra Multimedia segment in its unique id.
     */
    private static final QNames TYPE_NAME = QNames.create(MultimediaG5Type.STD_MULTIMEDIA, "RectangularArea", "ПрямоугольнаяОбласть");

    private RectangularAreaG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::Multimedia::RectangularArea";
    }
}
