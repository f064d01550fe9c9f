/*
 * Answers compile-time meta-object lookups for the deployment-info type only. One stateless
 * instance is shared by every caller the factory returns it to.
 */
package com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime.DeploymentInfoCtMetaObject;
import com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime.DeploymentInfoG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

final class DeplyInfoCtEnvironmentPart implements ICtEnvironmentPart {

    /**
     * The only instance; the private constructor prevents others.
     */
    static final DeplyInfoCtEnvironmentPart INSTANCE = new DeplyInfoCtEnvironmentPart();

    private DeplyInfoCtEnvironmentPart() {
        // Hide CTOR.
    }

    @Override
    @Nullable
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env) {
        // Matches by reference identity, so only the DeploymentInfoG5Type singleton hits. Every
        // other type yields null, and env is never consulted.
        if (type == DeploymentInfoG5Type.INSTANCE) {
            return DeploymentInfoCtMetaObject.INSTANCE;
        }
        return null;
    }

}
