/*
 * Describes the exception runtime type for signature timestamp requests as one shared instance,
 * named in English and Russian under the cryptography namespace, with CryptoExceptionG5Type as its
 * base.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class SignatureTimeStampRequestExceptionG5Type 
    extends G5SimpleType
{
    public static final SignatureTimeStampRequestExceptionG5Type INSTANCE =
        new SignatureTimeStampRequestExceptionG5Type();
    
    public static final QNames TYPE_NAME = QNames.create(
        CheckSumG5Type.STD_CRYPTOGRAPHY,
        "SignatureTimeStampRequestException",
        "ИсключениеЗапросаШтампаВремениПодписи"
    );

    private SignatureTimeStampRequestExceptionG5Type()
    {
    }

    @Override
    public String getUniqueId()
    {
        return "Std::SignatureTimeStampRequestError";
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes()
    {
        // The base set is built from CryptoExceptionG5Type's shared instance, so that instance
        // must exist when this method is called.
        return CryptoExceptionG5Type.INSTANCE.asTypeSet();
    }
}
