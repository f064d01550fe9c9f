/*
 * Declares the abstract SOAP response type in Std::SoapServices as one shared INSTANCE;
 * SoapFunctionResponseG5Type lists it as its base spec.
 */
package com.e1c.g5rt.appengine.soap.client.common.types;

import com.e1c.g5rt.appengine.soap.common.types.SoapConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class SoapResponseG5Type extends G5SimpleType {

    public static final SoapResponseG5Type INSTANCE = new SoapResponseG5Type();
    public static final QNames NAMES = QNames.create(
            SoapConstants.STD_SOAPSERVICES, "SoapResponse", "ОтветSoap");

    private SoapResponseG5Type() {
        //singleton
    }
    /**
     * Returns true, which marks the type as abstract; the function response type builds on it.
     */
    @Override
    public boolean isAbstract() {
        return true;
    }

    @Override
    public String getUniqueId() {
        return "Std::SoapServices::SoapResponse";
    }

    @Override
    public QNames getQNames() {
        return NAMES;
    }
}
