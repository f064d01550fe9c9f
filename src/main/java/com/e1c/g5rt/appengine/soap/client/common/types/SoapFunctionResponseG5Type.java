/*
 * Declares a generic SOAP function response type in the Std::SoapServices namespace, named
 * SoapFunctionResponse / ОтветФункцииSoap, with exactly one type parameter for the result. It
 * exists only as the shared INSTANCE, since the constructor is private. It reports
 * SoapResponseG5Type as its only base spec, which ties it to that abstract response type.
 */
package com.e1c.g5rt.appengine.soap.client.common.types;

import com.e1c.g5rt.appengine.soap.common.types.SoapConstants;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class SoapFunctionResponseG5Type extends G5GenTypeSpec {

    public static final SoapFunctionResponseG5Type INSTANCE = new SoapFunctionResponseG5Type();
    public static final QNames NAMES = QNames.create(
            SoapConstants.STD_SOAPSERVICES, "SoapFunctionResponse", "ОтветФункцииSoap");

    /**
     * English name of the single generic parameter. It is public, while PARAM_RESULT, which pairs
     * it with the Russian form, stays private.
     */
    public static final String PARAM_RESULT_EN = "ResultType";
    private static final Term PARAM_RESULT = Term.term(PARAM_RESULT_EN, "ТипРезультата");

    private SoapFunctionResponseG5Type() {
        //singleton
    }

    @Override
    public String getUniqueId() {
        return "Std::SoapServices::SoapFunctionResponse";
    }

    @Override
    public int genParamsCount() {
        return 1;
    }

    /**
     * The index is not looked at, so any value returns PARAM_RESULT; this matches genParamsCount
     * of 1.
     */
    @Override
    public Term genParamName(int index) {
        return PARAM_RESULT;
    }

    @Override
    public QNames getQNames() {
        return NAMES;
    }

    /**
     * Always OUT for any index, which marks the result type as an output parameter.
     */
    @Override
    public IGenericSpec.GenParamKind genParamKind(int index) {
        return IGenericSpec.GenParamKind.OUT;
    }

    @Override
    protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
        return ImmutableSet.of(SoapResponseG5Type.INSTANCE);
    }

}
