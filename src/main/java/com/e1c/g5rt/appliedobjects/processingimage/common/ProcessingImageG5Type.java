/*
 * Singleton simple type for an image under processing, named in two languages in the multimedia
 * namespace, with a fixed Std identifier.
 */
package com.e1c.g5rt.appliedobjects.processingimage.common;

import com.e1c.g5rt.appliedobjects.multimedia.common.MultimediaG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Type of an image under processing: each operation of ProcessingImageCtMetaObject returns it, so calls can be chained.
 */
public final class ProcessingImageG5Type extends G5SimpleType {

    private static final QNames TYPE_NAME = QNames.create(MultimediaG5Type.STD_MULTIMEDIA, "ProcessingImage", "ОбрабатываемоеИзображение");

    /**
     * Declared after TYPE_NAME, so the name is set before the instance can be reached.
     */
    public static final ProcessingImageG5Type INSTANCE = new ProcessingImageG5Type();

    private ProcessingImageG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // A fixed Std identifier, apart from the two display names.
        return "Std::ProcessingImage";
    }
}
