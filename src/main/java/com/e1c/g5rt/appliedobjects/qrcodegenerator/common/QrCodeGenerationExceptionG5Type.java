/*
 * Describes the exception type of the QR-code generator, named in English and Russian under the
 * standard multimedia namespace, with the id Std::QrCodeGenerationException. getBaseTypes returns
 * ExceptionG5Type.typeSet(), which places the general exception type among its bases.
 */
package com.e1c.g5rt.appliedobjects.qrcodegenerator.common;

import com.e1c.g5rt.appliedobjects.multimedia.common.MultimediaG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class QrCodeGenerationExceptionG5Type extends G5SimpleType
{

    public static final QrCodeGenerationExceptionG5Type INSTANCE =
            new QrCodeGenerationExceptionG5Type();

    private static final QNames TYPE_NAME = QNames.create(MultimediaG5Type.STD_MULTIMEDIA,
            "QrCodeGenerationException", "ИсключениеГенерацииQrКода"); //$NON-NLS-1$ //$NON-NLS-2$

    private QrCodeGenerationExceptionG5Type()
    {

    }

    @Override
    public String getUniqueId()
    {
        return "Std::QrCodeGenerationException"; //$NON-NLS-1$
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes()
    {
        return ExceptionG5Type.typeSet();
    }

}
