/*
 * Declares the barcode processing result as a simple G5 type in the multimedia interface
 * namespace. It is a private-constructor singleton that exposes its qualified names and the fixed
 * unique id "Std::BarcodeProcessingResult".
 */
package com.e1c.g5rt.appliedobjects.multimedia.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(
        tsValueClass = "BarcodeProcessingResult",
        tsTypeValue = "barcodeProcessingResultG5Type",
        tsValueClassPackage = "Runtime/Contexts/Multimedia/BarcodeProcessingResult",
        tsTypeValuePackage = "Runtime/Contexts/Multimedia/BarcodeProcessingResult")
public class BarcodeProcessingResultG5Type extends G5SimpleType {

    /**
     * The name is public and qualified by the multimedia interface namespace, with an English form
     * and a Russian form.
     */
    public static final QNames TYPE_NAME =
            QNames.create(MultimediaG5Type.STD_MULTIMEDIA_IFACE, "BarcodeProcessingResult", "РезультатОбработкиШтрихкода");

    /**
     * The only instance; MultimediaTypesProvider lists it among the common types.
     */
    public static final BarcodeProcessingResultG5Type INSTANCE = new BarcodeProcessingResultG5Type();

    private BarcodeProcessingResultG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::BarcodeProcessingResult";
    }
}
