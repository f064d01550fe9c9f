/*
 * Describes at compile time the exception type for a SOAP fault. It exposes one property per fault
 * field, typed by that field's single G5 type.
 */
package com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.soap.client.common.types.SoapServiceClientExceptionG5ProjectType;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IFaultRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IFaultRtMetadata.IFaultFieldRtMetadata;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

public final class SoapServiceClientExceptionCtMetaObject
    extends BslCtMetaObject
{
    public SoapServiceClientExceptionCtMetaObject(SoapServiceClientExceptionG5ProjectType owner,
        IFaultRtMetadata faultMd)
    {
        super(owner);

        // Properties are added in the order fieldsMd yields them; a fault with no fields gives an
        // object with no properties.
        for (IFaultFieldRtMetadata faultFieldMd : faultMd.fieldsMd())
        {
            addProperty(new BslCtMetaProperty(owner, faultFieldMd.g5Name(), list(faultFieldMd.g5Type()), true));
        }
    }
}
