/*
 * Declares the SOAP service call exception type in Std::SoapServices as one shared INSTANCE. It
 * derives from the general exception types and is left open for derived types.
 * SoapServiceClientExceptionG5ProjectType uses it as its base type.
 */
package com.e1c.g5rt.appengine.soap.client.common.types;

import com.e1c.g5rt.appengine.soap.common.types.SoapConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class SoapServiceCallExceptionG5Type extends G5SimpleType {

    public static final SoapServiceCallExceptionG5Type INSTANCE = new SoapServiceCallExceptionG5Type();

    public static final QNames NAMES = QNames.create(
            SoapConstants.STD_SOAPSERVICES, "SoapServiceCallException",
            "ИсключениеВызоваSoapСервиса");

    private SoapServiceCallExceptionG5Type() {
        // singleton
    }

    @Override
    public String getUniqueId() {
        return "Std::SoapServices::SoapServiceCallException";
    }

    @Override
    public QNames getQNames() {
        return NAMES;
    }

    /**
     * The base set comes from ExceptionG5Type.typeSet(), which places this type among the
     * exception types.
     */
    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return ExceptionG5Type.typeSet();
    }

    /**
     * Returns false, marking the type as open to derived types;
     * SoapServiceClientExceptionG5ProjectType names it as its base.
     */
    @Override
    public boolean isFinal() {
        return false;
    }
}
