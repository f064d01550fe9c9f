/*
 * Exception type for data hashing, named in the Std Cryptography namespace. getBaseTypes returns
 * the standard exception type set, so it ranks among exception types.
 */
package com.e1c.g5rt.appliedobjects.stdlib.common.hashing;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * ##### русскоязычный синоним #####
 * ИсключениеХешированияДанных
 */
@TSTypeMap(tsValueClass = "DataHashingG5Exception",
           tsTypeValue = "dataHashingExceptionG5Type",
           tsValueClassPackage = "Bsl/Lang/Exception/BslBuiltinExceptions",
           tsTypeValuePackage = "Bsl/Lang/Exception/BslBuiltinExceptions")
public final class DataHashingExceptionG5Type extends G5SimpleType {

    /**
     * Reading CheckSumG5Type.STD_CRYPTOGRAPHY initializes CheckSumG5Type first if it has not been
     * loaded yet.
     */
    private static final QNames TYPE_NAME
            = QNames.create(CheckSumG5Type.STD_CRYPTOGRAPHY, "DataHashingException", "ИсключениеХешированияДанных");

    public static final DataHashingExceptionG5Type INSTANCE = new DataHashingExceptionG5Type();

    private DataHashingExceptionG5Type() { }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::DataHashingException";
    }

    /**
     * Delegates to ExceptionG5Type.typeSet(), so this type inherits whatever base set that method
     * returns.
     */
    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return ExceptionG5Type.typeSet();
    }

}
