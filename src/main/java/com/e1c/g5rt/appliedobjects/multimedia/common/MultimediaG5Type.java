/*
 * Declares the multimedia singleton type and the namespaces that the other multimedia types use
 * for their names. STD_MULTIMEDIA is nested inside the standard namespace. STD_MULTIMEDIA_IFACE
 * adds the interface sub-namespace, which BarcodeKind, BarcodeProcessingResult,
 * MultimediaException and this type qualify their names with.
 */
package com.e1c.g5rt.appliedobjects.multimedia.common;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(
        tsValueClass = "Multimedia",
        tsTypeValue = "multimediaG5Type",
        tsValueClassPackage = "Runtime/Contexts/Multimedia/Multimedia",
        tsTypeValuePackage = "Runtime/Contexts/Multimedia/Multimedia")
public final class MultimediaG5Type extends G5SingletonType {

    /**
     * Static fields initialize in textual order, so INSTANCE is built before STD_MULTIMEDIA and
     * TYPE_NAME are assigned. Code run during construction that read them would see null.
     */
    public static final MultimediaG5Type INSTANCE = new MultimediaG5Type();

    /**
     * This is the bare multimedia namespace, which RectangularAreaG5Type qualifies its name with
     * directly.
     */
    public static final NamespaceTerm STD_MULTIMEDIA =
            StdBaseNs.STD.createInner("Multimedia", "Мультимедиа");

    /**
     * The inner namespace comes from StdInterfaceNs.INTERFACE, so it sits one level below
     * STD_MULTIMEDIA.
     */
    public static final NamespaceTerm STD_MULTIMEDIA_IFACE = STD_MULTIMEDIA.createInner(StdInterfaceNs.INTERFACE);

    private static final QNames TYPE_NAME = QNames.create(STD_MULTIMEDIA_IFACE, "Multimedia", "Мультимедиа");

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::Multimedia";
    }
}
