/*
 * Root script environment that answers type, exception and meta-object questions by consulting a
 * list of environment parts before falling back to the EnvironmentBase defaults. Type lookup
 * remembers which part resolved a class; meta-object lookup combines the base result, the parts,
 * structure layouts, registered extensions and methods loaded from modules, and stores the result
 * in a shared metadata cache. The time service, literal loader, global values and language alias
 * passed in are returned as they are, and the object byte size limit is read from the permissions
 * provider once and then reused.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleLoader;
import com.e1c.g5rt.appengine.core.bsl.runtime.internal.extensions.MetaObjectExtensionsProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslEnvironmentPart;
import com.e1c.g5rt.appengine.core.cache.api.md.IMdCache;
import com.e1c.g5rt.appengine.core.cache.runtime.api.md.IMdCacheProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5PartialExtendableType;
import com.e1c.g5rt.appengine.core.permissions.espi.IPermissionsProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.time.ITimeService;
import com.e1c.g5rt.xbsl.api.IAttachedObjects;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IGcRtMetaObject;
import com.e1c.g5rt.xbsl.api.ILiteralLoader;
import com.e1c.g5rt.xbsl.api.IMetaConstant;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.extensions.ExtendedMetaObject;
import com.e1c.g5rt.xbsl.api.extensions.MetaObjectExtension;
import com.e1c.g5rt.xbsl.engine.corelib.impl.MetaObjects;
import com.e1c.g5rt.xbsl.engine.runtime.AttachedMetaObjects;
import com.e1c.g5rt.xbsl.engine.runtime.IModule;
import com.e1c.g5rt.xbsl.engine.runtime.StructureMetaObject;
import com.e1c.g5rt.xbsl.engine.util.EnvironmentBase;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class BslRootEnvironment extends EnvironmentBase {
    /**
     * Remembers, per Java class, the first environment part that returned a type for an object of
     * that class, so later lookups try that part before scanning the whole list.
     */
    private final Map<Class<?>, IBslEnvironmentPart> classToEnvironmentPart = new HashMap<>(100);

    /**
     * Meta-objects already built for types, held in the md cache named "ExtTypesMetaObjects"; an
     * entry may be a plain meta-object or a MetaObjectWithModuleMethods wrapper.
     */
    @SuppressWarnings("rawtypes")
    private final IMdCache<G5TypeSpec, IMetaObject> typeToMetaObjectCache;
    private final Collection<IBslEnvironmentPart> environments;
    private final MetaObjectExtensionsProvider extensionsProvider;
    private final Lazy<IBslModuleLoader> moduleLoader;

    private final IAttachedObjects<Object> globalValues;
    private final AttachedMetaObjects globals;
    private final BslLiteralLoader literalLoader;
    private final LangAlias langAlias;
    private final ITimeService timeService;
    /**
     * Memoized, so the permissions provider is called only on the first getObjectByteSizeLimit()
     * and every later call returns that same value.
     */
    private final Supplier<Long> byteSizeLimitSupplier;

    /**
     * Only environmentParts, timeService and extensionsProvider are checked for null; the other
     * arguments are stored as given.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    BslRootEnvironment(Collection<IBslEnvironmentPart> environmentParts,
            MetaObjectExtensionsProvider extensionsProvider, IAttachedObjects<Object> globalValues,
            AttachedMetaObjects globals, ITypeSpecByNameProvider typeProvider, ITimeService timeService,
            Lazy<IBslModuleLoader> moduleLoader,
            IMdCacheProvider cacheProvider,
            RtMetadataSnapshot snapshot,
            IStructureLayoutExProvider structureLayoutProvider,
            BslLiteralLoader literalLoader, LangAlias langAlias, G5CompatibilityMode cmptMode,
            IPermissionsProvider permissionsProvider) {
        super(cmptMode, typeProvider, structureLayoutProvider);
        this.langAlias = langAlias;
        G5Preconditions.checkArgumentNotNull(environmentParts);
        G5Preconditions.checkArgumentNotNull(timeService);
        G5Preconditions.checkArgumentNotNull(extensionsProvider);
        this.moduleLoader = moduleLoader;
        this.environments = environmentParts;
        this.extensionsProvider = extensionsProvider;
        this.timeService = timeService;
        this.globalValues = globalValues;
        this.globals = globals;
        this.literalLoader = literalLoader;
        // The raw cast lets the cache obtained by name be used with G5TypeSpec keys and
        // IMetaObject values.
        this.typeToMetaObjectCache = (IMdCache) cacheProvider.getCache("ExtTypesMetaObjects");
        // Suppliers.memoize defers the call to getObjectByteSizeLimit until the first get() and
        // caches the result.
        this.byteSizeLimitSupplier = Suppliers.memoize(permissionsProvider::getObjectByteSizeLimit);
    }

    @Override
    public ITimeService timeService() {
        return timeService;
    }

    @Override
    public LangAlias getDefaultAlias() {
        return langAlias;
    }

    /**
     * Resolution order: the type stored on the object itself, then the part remembered for the
     * object's class, then every part in collection order, and finally the base implementation.
     */
    @Override
    protected IG5Type doGetType(Object object) {
        IG5Type type;

        type = G5Types.tryGetTypeFromObject(object);

        if (type != null)
            return type;

        // If the remembered part returns null for this particular object, the search goes on
        // through the full list rather than stopping.
        IBslEnvironmentPart envPart0 = classToEnvironmentPart.get(object.getClass());
        if (envPart0 != null) {
            type = envPart0.getType(object);
            if (type != null) {
                return type;
            }
        }

        for (IBslEnvironmentPart envPart : environments) {
            type = envPart.getType(object);
            if (type != null) {
                // Only the first part found for a class is recorded; if a different part answers
                // later for another object of the same class, the earlier entry is kept.
                if (!classToEnvironmentPart.containsKey(object.getClass()))
                    classToEnvironmentPart.put(object.getClass(), envPart);
                return type;
            }
        }

        return super.doGetType(object);
    }

    /**
     * Parts are asked in collection order and the first non-null G5AppliedException is returned;
     * if every part returns null, the base class wraps the exception.
     */
    @Override
    public G5AppliedException wrapException(RuntimeException e,
            IBslProcess process) {
        for (IBslEnvironmentPart envPart : environments) {
            G5AppliedException bslException = envPart.wrapException(e, process);
            if (bslException != null) {
                return bslException;
            }
        }
        return super.wrapException(e, process);
    }

    @Override
    public ILiteralLoader getLiteralLoader() {
        return literalLoader;
    }

    @Override
    public IAttachedObjects<Object> getGlobalContextValues() {
        return globalValues;
    }

    @Override
    public IAttachedObjects<IGcRtMetaObject> getGlobalContext() {
        return globals;
    }

    @Override
    public IMetaObject getMetaObject(G5TypeSpec type) {
        return getMetaObject(type, true);
    }

    @Override
    public Long getObjectByteSizeLimit() {
        return byteSizeLimitSupplier.get();
    }

    /**
     * Методы модулей не будут добавлены к возвращаемому объекту
     * метаинформации.
     *
     * @return Объект метаинформации.
     */
    public IMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type) {
        return getMetaObject(type, false);
    }

    /**
     * Cache handling for a hit: a wrapper is unwrapped with getBase() when module methods are not
     * wanted; a plain entry is returned when they are not wanted; a wrapper is returned when they
     * are. Only a plain entry requested with module methods is rebuilt from scratch.
     */
    private IMetaObject getMetaObject(G5TypeSpec type, boolean addModuleMeths) {
        IMetaObject metaObject = typeToMetaObjectCache.getIfPresent(type);
        if (metaObject != null) {
            if (!addModuleMeths && metaObject instanceof MetaObjectWithModuleMethods) {
                return ((MetaObjectWithModuleMethods)metaObject).getBase();
            } else if (!addModuleMeths || metaObject instanceof MetaObjectWithModuleMethods) {
                return metaObject;
            }
        }

        // The base lookup signals "not found" with EmptyMetaObject; in that case the parts are
        // asked in order and the first non-null answer is used.
        metaObject = super.getMetaObject(type);
        if (metaObject instanceof MetaObjects.EmptyMetaObject) {
            for (IBslEnvironmentPart envPart : environments) {
                IMetaObject moFromEnvironmentParts = envPart.getMetaObjectWithoutModuleMethods(type, this);
                if (moFromEnvironmentParts != null) {
                    metaObject = moFromEnvironmentParts;
                    break;
                }
            }
        }
        // A structural type that no source knows still receives a meta-object built from its
        // structure layout.
        if (metaObject instanceof MetaObjects.EmptyMetaObject && type instanceof IG5StructuralType) {
            metaObject = createStructureMetaObject((IG5StructuralType) type);
        }
        // The extension is applied before the module-method wrapper, so the wrapper's base already
        // includes the extension and getBase() on a cached wrapper still returns the extended
        // object.
        metaObject = extendMetaObjectIfNeeded(metaObject, type);
        metaObject = addDeclarationsFromModuleIfNeeded(type, metaObject, addModuleMeths);
        // Only IG5ExtendableType results are cached. A rebuild with module methods overwrites the
        // plain entry with the wrapper, and later calls without module methods are then served
        // through getBase().
        if (type instanceof IG5ExtendableType) {
            typeToMetaObjectCache.put(type, metaObject);
        }
        return metaObject;
    }

    /**
     * Uses the layout from the structureLayoutProvider inherited from EnvironmentBase together
     * with the type's spec.
     */
    private StructureMetaObject createStructureMetaObject(IG5StructuralType type) {
        IStructureLayoutEx layout = structureLayoutProvider.getLayout(type);
        return new StructureMetaObject(type.getSpec(), layout);
    }

    /**
     * Wraps the meta-object only when the extensions provider has an extension registered for this
     * type; otherwise the same object is returned.
     */
    private IMetaObject extendMetaObjectIfNeeded(IMetaObject mo, G5TypeSpec type) {
        MetaObjectExtension extension = extensionsProvider.getExtension(type);
        if(extension != null) {
            return new ExtendedMetaObject(mo, extension);
        }
        return mo;
    }

    /**
     * The wrapper is added only when module methods are requested and the type is an
     * IG5PartialExtendableType; any other type is returned unchanged even when addModuleMeths is
     * true.
     */
    private IMetaObject addDeclarationsFromModuleIfNeeded(G5TypeSpec type, IMetaObject metaObject, boolean addModuleMeths) {
        if(addModuleMeths && type instanceof IG5PartialExtendableType) {
            var extensionFromModules = getExtensionFromModules((IG5PartialExtendableType)type);
            metaObject = new MetaObjectWithModuleMethods(metaObject, extensionFromModules);
        }
        return metaObject;
    }

    /**
     * Merges the declarations of every module loaded for the type: permanent methods become
     * instance methods, and static methods and constants are kept separately; with no modules,
     * MetaObjectExtension.EMPTY is returned. Modules are loaded on each call, so results depend on
     * the caller's cache.
     */
    private MetaObjectExtension getExtensionFromModules(IG5PartialExtendableType type) {
        List<IModule> modules = moduleLoader.get().loadModules(type);
        if (modules.isEmpty())
            return MetaObjectExtension.EMPTY;

        List<ITypeRtMetaMethod> methods = new ArrayList<>();
        List<ITypeRtMetaMethod> staticMethods = new ArrayList<>();
        List<IMetaConstant> constants = new ArrayList<>();
        for (IModule module : modules) {
            var mo = module.getMetaObject();
            for (var meth : mo.getPermanentMetaMethods())
                methods.add(meth);
            for (var meth : mo.getStaticMetaMethods())
                staticMethods.add(meth);
            constants.addAll(mo.getMetaConstants());
        }
        // The second list is always empty here, so module declarations contribute only constants,
        // instance methods and static methods.
        return new MetaObjectExtension(constants, Collections.emptyList(), methods, staticMethods);
    }

}
