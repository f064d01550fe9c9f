/*
 * Describes the QR-code correction-level enum as a runtime type, named in English and Russian
 * under the standard multimedia namespace. Its items come from QrCodeCorrectionLevelG5Enum's
 * cached list. The TSTypeMap annotation ties it to the enum's value class and to a type value in
 * the Types/systemEnums package.
 */
package com.e1c.g5rt.appliedobjects.qrcodegenerator.common;

import com.e1c.g5rt.appliedobjects.multimedia.common.MultimediaG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

@TSTypeMap(
           tsValueClass = "QrCodeCorrectionLevelG5Enum", //$NON-NLS-1$
           tsTypeValue = "qrCodeCorrectionLevelG5Type", //$NON-NLS-1$
           tsValueClassPackage = "Types/systemEnums", //$NON-NLS-1$
           tsTypeValuePackage = "Types/systemEnums" //$NON-NLS-1$
)
public final class QrCodeCorrectionLevelG5Type extends G5EnumType
{

    public static final QrCodeCorrectionLevelG5Type INSTANCE = new QrCodeCorrectionLevelG5Type();

    private static final QNames TYPE_NAME = QNames.create(MultimediaG5Type.STD_MULTIMEDIA,
            "QrCodeCorrectionLevel", "УровеньКоррекцииQrКода"); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Private, so INSTANCE, which each QrCodeCorrectionLevelG5Enum constant returns from
     * getG5Type, is the only object of this class.
     */
    private QrCodeCorrectionLevelG5Type()
    {

    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId()
    {
        return "Std::QrCodeCorrectionLevel"; //$NON-NLS-1$
    }

    @Override
    public List<? extends QrCodeCorrectionLevelG5Enum> getItems()
    {
        return QrCodeCorrectionLevelG5Enum.cachedValues();
    }

}
