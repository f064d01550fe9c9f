/*
 * Declares the main filter key type for the compiler's client context, with no methods or
 * properties of its own. Only owner is overridden, and the private constructor leaves INSTANCE as
 * the only object.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterMainFilterKeyG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;

/**
 * Клиентский метаобъект компилируемого контекста типа {@link AccumulationRegisterMainFilterKeyG5Type}
 */
public final class AccumulationRegisterMainFilterKeyClientCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = AccumulationRegisterMainFilterKeyG5Type.INSTANCE;

    /**
     * OWNER is declared first, so it is already set whenever INSTANCE is in use.
     */
    public static final AccumulationRegisterMainFilterKeyClientCtMetaObject INSTANCE = new AccumulationRegisterMainFilterKeyClientCtMetaObject();

    private AccumulationRegisterMainFilterKeyClientCtMetaObject()
    {
        // Nothing to do
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

}
