/*
 * Gives the record key type a compile-time descriptor whose only override is owner(), returning
 * InformationRegisterRecordKeyG5Type, so any members come from the CompileMetaObjectBase defaults;
 * the private constructor leaves INSTANCE as the only object.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterRecordKeyG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;

public final class InformationRegisterRecordKeyClientCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = InformationRegisterRecordKeyG5Type.INSTANCE;

    public static final InformationRegisterRecordKeyClientCtMetaObject INSTANCE = new InformationRegisterRecordKeyClientCtMetaObject();

    private InformationRegisterRecordKeyClientCtMetaObject() {
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
