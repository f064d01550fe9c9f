/*
 * Singleton enumeration type for image formats, placed in the multimedia namespace, whose items
 * come from ImageFormatG5Enum.
 */
package com.e1c.g5rt.appliedobjects.processingimage.common;

import com.e1c.g5rt.appliedobjects.multimedia.common.MultimediaG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

/**
 * Enumeration type of {@link ImageFormatG5Enum}.
 */
public final class ImageFormatG5Type extends G5EnumType {

    private static final QNames TYPE_NAME = QNames.create(MultimediaG5Type.STD_MULTIMEDIA, "ImageFormat", "ФорматИзображения");

    /**
     * Declared after TYPE_NAME, so the name is set before the instance can be used.
     */
    public static final ImageFormatG5Type INSTANCE = new ImageFormatG5Type();

    private ImageFormatG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // A fixed identifier in the Std namespace, apart from the display names.
        return "Std::ImageFormat";
    }

    @Override
    public List<? extends ImageFormatG5Enum> getItems() {
        // Gives the enum's cached immutable list in declaration order.
        return ImageFormatG5Enum.cachedValues();
    }
}
