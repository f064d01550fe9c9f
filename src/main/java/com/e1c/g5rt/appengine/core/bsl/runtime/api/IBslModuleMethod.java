/*
 * Describes one BSL module method that is called with positional arguments.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.api;

import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.IG5Annotated;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;

/**
 * Метод модуля BSL.
 */
public interface IBslModuleMethod extends IG5Annotated {

    /**
     * Вызывает метод с переданными параметрами.
     */
    Object invoke(Object... params);

    /**
     * Together with the scope and signature below, this identifies the method without invoking it.
     */
    Term getName();

    VisibilityScope getScope();
    ICompileTimeMetaMethod getSignature();
}
