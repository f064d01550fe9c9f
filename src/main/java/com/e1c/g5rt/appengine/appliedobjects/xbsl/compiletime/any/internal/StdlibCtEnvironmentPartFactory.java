/*
 * Supplies standard-library types to the compiler for every environment kind. createEnvironment
 * wraps the factory's shared StdlibCtBslEnvironmentPart in an inner part that records whether the
 * environment is any server. Each meta-object lookup then forwards the type, the compile
 * environment's compatibility mode and that flag. builtinTypesSupported lists the library's types
 * for a compatibility mode, and hasAppTypes always reports false.
 */
package com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.api.StdlibCtBslEnvironmentPart;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

import java.util.Collection;

public final class StdlibCtEnvironmentPartFactory implements ICtEnvironmentPartFactory {

    /**
     * Created once per factory instance; every part returned by createEnvironment reads this same
     * object through the enclosing instance.
     */
    private final StdlibCtBslEnvironmentPart stdlibCtBslEnvironmentPart = new StdlibCtBslEnvironmentPart();

    @Override
    public ICtEnvironmentPart createEnvironment(IEnvironmentType environment, IBslCtServices services) {
        // Unlike the global-context factories, this never returns null; non-server environments
        // still get a part, with the flag set to false.
        return new StdlibCtEnvironmentPart(EnvironmentTypes.isAnyServer(environment));
    }

    @Override
    public Collection<? extends G5TypeSpec> builtinTypesSupported(G5CompatibilityMode compatibilityMode) {
        return stdlibCtBslEnvironmentPart.getTypesProvider().getTypes(compatibilityMode);
    }

    @Override
    public boolean hasAppTypes() {
        return false;
    }

    /**
     * Non-static inner class, so each part reaches the outer factory's stdlibCtBslEnvironmentPart.
     */
    private final class StdlibCtEnvironmentPart implements ICtEnvironmentPart {

        private final boolean isServerEnv;

        private StdlibCtEnvironmentPart(boolean isServerEnv) {
            this.isServerEnv = isServerEnv;
        }

        @Override
        public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment environment) {
            return stdlibCtBslEnvironmentPart.getMetaObject(type, environment.getCompatibilityMode(), isServerEnv);
        }
    }

}
