/*
 * Declares the SOAP 1.1 writer type in Std::SoapServices as one shared INSTANCE, which
 * SoapWriterTypes returns for SOAP_1_1.
 */
package com.e1c.g5rt.appengine.soap.client.common.types;

import com.e1c.g5rt.appengine.soap.common.types.SoapConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class SoapWriter_1_1G5Type extends G5SimpleType {

    public static final SoapWriter_1_1G5Type INSTANCE = new SoapWriter_1_1G5Type();

    private static final QNames NAMES = QNames.create(
            SoapConstants.STD_SOAPSERVICES, "SoapWriter_1_1", "ЗаписьSoap_1_1");

    private SoapWriter_1_1G5Type() {
        //singleton
    }

    @Override
    public String getUniqueId() {
        // The unique id drops the underscores used in the qualified names, giving SoapWriter11
        // rather than SoapWriter_1_1.
        return "Std::SoapServices::SoapWriter11";
    }

    @Override
    public QNames getQNames() {
        return NAMES;
    }
}
