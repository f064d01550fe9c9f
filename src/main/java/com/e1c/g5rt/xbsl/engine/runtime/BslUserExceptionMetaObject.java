package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

/**
 * The meta-object of exception types declared in script modules. Their constructor takes the
 * description first, then the fields, then the cause; the description and the cause may be left
 * out.
 */
public final class BslUserExceptionMetaObject {

    public static final BslMetaParameter DESCR_PARAM = BslMetaParameter.param("Description", "Описание",
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, StringG5Type.typeSet());

    public static final BslMetaParameter CAUSE_PARAM = BslMetaParameter.param("Cause", "Причина",
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(ExceptionG5Type.INSTANCE));

    private BslUserExceptionMetaObject() {
    }
}
