/*
 * Declares the record key type for the compiler's client context, with no methods or properties.
 * The private constructor leaves INSTANCE as the only object, and owner returns
 * AccumulationRegisterRecordKeyG5Type.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordKeyG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;

/**
 * Клиентский метаобъект компилируемого контекста типа {@link AccumulationRegisterRecordKeyG5Type}
 */
public final class AccumulationRegisterRecordKeyClientCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = AccumulationRegisterRecordKeyG5Type.INSTANCE;

    public static final AccumulationRegisterRecordKeyClientCtMetaObject INSTANCE = new AccumulationRegisterRecordKeyClientCtMetaObject();

    private AccumulationRegisterRecordKeyClientCtMetaObject()
    {
        // Nothing to do
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

}
