/*
 * Singleton enumeration type for image scaling, whose items come from ImageScalingG5Enum.
 */
package com.e1c.g5rt.appliedobjects.processingimage.common;

import com.e1c.g5rt.appliedobjects.multimedia.common.MultimediaG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

/**
 * Enumeration type of {@link ImageScalingG5Enum}.
 */
public final class ImageScalingG5Type extends G5EnumType {

    /**
     * Unlike the other image types, this name sits in an inner Images namespace created under STD,
     * not in the multimedia namespace.
     */
    private static final QNames TYPE_NAME = QNames.create(com.e1c.g5rt.types.base.StdBaseNs.STD.createInner("Images", "Изображения"), "ImageScaling", "МасштабированиеИзображения");

    public static final ImageScalingG5Type INSTANCE = new ImageScalingG5Type();

    private ImageScalingG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // A fixed identifier in the Std namespace, separate from the display names.
        return "Std::ImageScaling";
    }

    @Override
    public List<? extends ImageScalingG5Enum> getItems() {
        // Gives the cached immutable list of the enum's single item.
        return ImageScalingG5Enum.cachedValues();
    }
}
