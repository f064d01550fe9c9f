package com.e1c.g5rt.xbsl.utils.runtime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.List;
import java.util.Set;

/**
 * Base of runtime constructors described by their parameters; subclasses create the value.
 */
public abstract class RuntimeMetaConstructor extends BslCtMetaConstructor implements IMetaConstructor {

    protected RuntimeMetaConstructor(G5TypeSpec owner, List<BslMetaParameter> params) {
        super(owner, params);
    }

    protected RuntimeMetaConstructor(G5TypeSpec owner, List<BslMetaParameter> params, Set<G5Annotation> annotations) {
        super(owner, params, annotations);
    }
}
