/*
 * Singleton enumeration type for color formats, placed in the multimedia namespace, whose items
 * come from ColorFormatG5Enum.
 */
package com.e1c.g5rt.appliedobjects.processingimage.common;

import com.e1c.g5rt.appliedobjects.multimedia.common.MultimediaG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

/**
 * Enumeration type of {@link ColorFormatG5Enum}.
 */
public final class ColorFormatG5Type extends G5EnumType {

    private static final QNames TYPE_NAME = QNames.create(MultimediaG5Type.STD_MULTIMEDIA, "ColorFormat", "ЦветовойФормат");

    /**
     * Built after TYPE_NAME in textual order, so getQNames never sees a null name.
     */
    public static final ColorFormatG5Type INSTANCE = new ColorFormatG5Type();

    private ColorFormatG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // A fixed identifier in the Std namespace, separate from the two display names.
        return "Std::ColorFormat";
    }

    @Override
    public List<? extends ColorFormatG5Enum> getItems() {
        // Returns the enum's cached immutable list, in declaration order.
        return ColorFormatG5Enum.cachedValues();
    }
}
