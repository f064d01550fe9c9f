/*
 * Maps a SOAP version to the shared writer type for that version; the class holds only this static
 * lookup and cannot be instantiated.
 */
package com.e1c.g5rt.appengine.soap.client.common.types;

import com.e1c.g5rt.appengine.soap.common.rtmetadata.SoapVersion;
import com.e1c.g5rt.types.IG5Type;

public final class SoapWriterTypes {

    public static IG5Type forSoapVersion(SoapVersion soapVersion) {
        // A null version throws NullPointerException here, and any version other than SOAP_1_1 and
        // SOAP_1_2 throws UnsupportedOperationException naming that version.
        switch (soapVersion) {
            case SOAP_1_1:
                return SoapWriter_1_1G5Type.INSTANCE;
            case SOAP_1_2:
                return SoapWriter_1_2G5Type.INSTANCE;
            default:
                throw new UnsupportedOperationException("version: " + soapVersion);
        }
    }

    private SoapWriterTypes() {
        //util class
    }

}
