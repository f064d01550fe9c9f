/*
 * Singleton simple type for an image size, named in two languages in the multimedia namespace,
 * with a fixed Std identifier.
 */
package com.e1c.g5rt.appliedobjects.processingimage.common;

import com.e1c.g5rt.appliedobjects.multimedia.common.MultimediaG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Type of an image size: a width and a height, see ImageSizeCtMetaObject.
 */
public final class ImageSizeG5Type extends G5SimpleType {

    private static final QNames TYPE_NAME = QNames.create(MultimediaG5Type.STD_MULTIMEDIA, "ImageSize", "РазмерИзображения");

    /**
     * Declared after TYPE_NAME, so getQNames never sees a null name.
     */
    public static final ImageSizeG5Type INSTANCE = new ImageSizeG5Type();

    private ImageSizeG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Stays fixed while the display names may be shown in either language.
        return "Std::ImageSize";
    }
}
