/*
 * Describes the QR-code generator as a simple runtime type with a shared INSTANCE, the id
 * Std::QrCodeGenerator, and English and Russian names under the standard multimedia namespace.
 */
package com.e1c.g5rt.appliedobjects.qrcodegenerator.common;

import com.e1c.g5rt.appliedobjects.multimedia.common.MultimediaG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class QrCodeGeneratorG5Type extends G5SimpleType
{

    public static final QrCodeGeneratorG5Type INSTANCE = new QrCodeGeneratorG5Type();

    private static final QNames TYPE_NAME = QNames.create(MultimediaG5Type.STD_MULTIMEDIA,
            "QrCodeGenerator", "ГенераторQrКода"); //$NON-NLS-1$ //$NON-NLS-2$

    @Override
    public String getUniqueId()
    {
        return "Std::QrCodeGenerator"; //$NON-NLS-1$
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

}
