/*
 * Resolves the meta-object for a BSL module type by finding its owner project type, listing that
 * owner's compiled modules for the environment type fixed at construction, and scanning each
 * module's type images for one whose type equals the requested type. Non-module types yield null;
 * an unknown owner, or a module type absent from every listed module, raises IllegalStateException
 * carrying the type's full name.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslModuleInfo;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslModuleInfoResolver;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslEnvironmentPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslModuleType;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.engine.image.TypeImage;
import com.e1c.g5rt.xbsl.engine.runtime.BslTypeUtils;

import java.util.List;

final class ObjectsFromModulesEnvironmentPart implements IBslEnvironmentPart {

    private final IBslModuleInfoResolver.IBslModuleInfoProvider moduleInfoProvider;
    private final IProjectTypeProvider typeProvider;
    private final IEnvironmentType environmentType;

    ObjectsFromModulesEnvironmentPart(IBslModuleInfoResolver.IBslModuleInfoProvider moduleInfoProvider,
            IProjectTypeProvider typeProvider, IEnvironmentType environmentType) {
        this.moduleInfoProvider = moduleInfoProvider;
        this.typeProvider = typeProvider;
        this.environmentType = environmentType;
    }

    @Override
    public IMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env) {
        // Any type that is not an IBslModuleType lies outside this part, so null is returned
        // rather than an error.
        if (!(type instanceof IBslModuleType)) {
            return null;
        }
        // The owner is looked up by the English form of its name, with no type filter.
        IG5ProjectType ownerType =
                typeProvider.findProjectType(((IBslModuleType) type).getOwnerName().en(), TypeFilter.noFilter());
        if (ownerType == null) {
            throw new IllegalStateException(type.getQNames().getFullNameInDefault());
        }
        // Modules are searched in list order and the first matching image wins; with two modules,
        // the second is scanned only when the first has no equal image.
        List<BslModuleInfo> modules = moduleInfoProvider.getModules(ownerType, environmentType);
        for (BslModuleInfo module : modules) {
            for (int i = 0; i < module.getModule().getTypesCount(); i++) {
                TypeImage<?> image = module.getModule().getTypeImage(i);
                if (image.getType().equals(type)) {
                    return BslTypeUtils.createMetaObject(image, module.getModule());
                }
            }
        }
        // Reached when no image in any listed module matched, including when the owner has no
        // modules at all.
        throw new IllegalStateException(type.getQNames().getFullNameInDefault());
    }

}
