package com.e1c.g5rt.xbsl.utils.runtime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.List;

/**
 * Base of runtime methods described like BslCtMetaMethod; subclasses run the call.
 */
public abstract class RuntimeMetaMethod extends BslCtMetaMethod implements ITypeRtMetaMethod {

    /**
     * Takes name, visibility, parameters, override and abstract flags and annotations of the
     * compile-time method.
     */
    protected RuntimeMetaMethod(BslCtMetaMethod method) {
        super(method.owner(), method.getNameTerm(), method.getVisibilityScope(), method.getParameters(),
                method.isOverride(), method.isAbstract(), method.getAnnotations());
    }

    protected RuntimeMetaMethod(G5TypeSpec owner, Term name, List<BslMetaParameter> params) {
        super(owner, name, params);
    }

    protected RuntimeMetaMethod(G5TypeSpec owner, Term name, VisibilityScope scope, List<BslMetaParameter> params) {
        super(owner, name, scope, params);
    }
}
