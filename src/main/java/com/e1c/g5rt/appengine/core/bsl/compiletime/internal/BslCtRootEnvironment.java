/*
 * Resolves compile-time meta objects and type names for one environment type. A type is looked up
 * first in the built-in part, then in each application-type part in collection order, and a
 * structural type that no part resolves gets a structure meta object built from its layout. For an
 * extendable type, the members of its module interface are then layered on, and any extension that
 * CtMetaObjectExtensionsProvider registers for the type wraps the result last. getMetaObject keeps
 * non-empty results in a per-type concurrent cache, while the NoCache variant rebuilds without
 * module members on every call.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtRootEnvironment;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslModuleInterfaceProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.extensions.CtMetaObjectExtensionsProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IExtendedCompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.extensions.CtMetaObjectExtension;
import com.e1c.g5rt.xbsl.api.extensions.ExtendedCtMetaObject;
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterfaceMergeResult;
import com.e1c.g5rt.xbsl.engine.corelib.impl.MetaObjects;
import com.e1c.g5rt.xbsl.engine.runtime.AttachedCtMetaObjects;
import com.e1c.g5rt.xbsl.engine.util.CompileEnvironmentBase;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class BslCtRootEnvironment extends CompileEnvironmentBase implements IBslCtRootEnvironment
{

    /**
     * Per-type cache filled by getMetaObject, which never stores empty meta objects. The get and
     * put are separate steps, so two threads asking for a new type at once may both build it, and
     * the later put wins.
     */
    private final Map<G5TypeSpec, ICompileTimeMetaObject> typeToMetaObject = new ConcurrentHashMap<>(100);

    private final Collection<ICtEnvironmentPart> envPartsWithAppTypes;
    private final ICtEnvironmentPart fixedEnvPart;
    private final CtMetaObjectExtensionsProvider extensionsProvider;
    private final ITypeSpecByNameProvider typeResolver;
    private final IBslModuleInterfaceProvider moduleInterfaceProvider;
    private final IStructureLayoutProvider structureLayoutProvider;
    private final AttachedCtMetaObjects globalContext;
    private final IEnvironmentType environmentType;

    BslCtRootEnvironment(
            Collection<ICtEnvironmentPart> envPartsWithAppTypes,
            ICtEnvironmentPart environmentPartsWithBuiltinTypes,
            CtMetaObjectExtensionsProvider extensionsProvider,
            ITypeSpecByNameProvider typeResolver,
            IBslModuleInterfaceProvider moduleInterfaceProvider,
            AttachedCtMetaObjects globalContext,
            IEnvironmentType environmentType,
            IStructureLayoutProvider structureLayoutProvider,
            G5CompatibilityMode cmptMode)
    {
        // The layout provider goes to the base class and is also kept here for
        // createStructureMetaObject.
        super(cmptMode, structureLayoutProvider);

        this.envPartsWithAppTypes = envPartsWithAppTypes;
        fixedEnvPart = environmentPartsWithBuiltinTypes;
        this.extensionsProvider = extensionsProvider;
        this.typeResolver = typeResolver;
        this.moduleInterfaceProvider = moduleInterfaceProvider;
        this.structureLayoutProvider = structureLayoutProvider;
        this.globalContext = globalContext;
        this.environmentType = environmentType;
    }

    @Override
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type)
    {
        // Goes through the cached path; if the result is an IExtendedCompileTimeMetaObject, its
        // base is returned, which removes one wrapping layer.
        var metaObject = getMetaObject(type);
        if (metaObject instanceof IExtendedCompileTimeMetaObject)
        {
            return ((IExtendedCompileTimeMetaObject) metaObject).getBase();
        }
        return metaObject;
    }

    @Override
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethodsNoCache(G5TypeSpec type)
    {
        // Passing false skips the module interface, and nothing is read from or written to
        // typeToMetaObject.
        var metaObject = doGetCtMetaObjectInt(type, false);
        metaObject = extendMetaObjectIfNeeded(metaObject, type);

        // Callers get an empty meta object for the type rather than null when the result is still
        // null after extension.
        return metaObject == null ? MetaObjects.emptyMO(type) : metaObject;
    }

    @Override
    public ICompileTimeMetaObject getMetaObject(G5TypeSpec type)
    {
        var metaObject = typeToMetaObject.get(type);
        if (metaObject != null)
        {
            return metaObject;
        }

        metaObject = super.getMetaObject(type);
        // Empty results skip extension and caching, so a later call for the same type resolves it
        // again.
        if (metaObject instanceof MetaObjects.EmptyMetaObject)
        {
            return metaObject;
        }

        metaObject = extendMetaObjectIfNeeded(metaObject, type);
        // The stored value already carries any registered extension, so later cache hits return it
        // unchanged.
        typeToMetaObject.put(type, metaObject);
        return metaObject;
    }

    @Override
    public AttachedCtMetaObjects getGlobalContext()
    {
        return globalContext;
    }

    private ICompileTimeMetaObject doGetCtMetaObjectInt(final G5TypeSpec type, boolean addModuleMethods)
    {
        // The part built by BslCtEnvironmentResolver answers null for types outside its pre-built
        // map, which lets the search continue.
        ICompileTimeMetaObject metaObject = fixedEnvPart.getMetaObjectWithoutModuleMethods(type, this);

        if (metaObject != null)
        {
            return metaObject;
        }

        // The first application-type part that returns non-null wins, and later parts are not
        // asked.
        for (ICtEnvironmentPart envPart : envPartsWithAppTypes)
        {
            metaObject = envPart.getMetaObjectWithoutModuleMethods(type, this);

            if (metaObject != null)
            {
                break;
            }
        }

        // A structural type gets a meta object built from its layout only when no part resolved
        // it.
        if (metaObject == null && type instanceof IG5StructuralType)
        {
            metaObject = createStructureMetaObject((IG5StructuralType) type);
        }

        // Returns here unless module members are wanted and the type is extendable; the NoCache
        // path passes false, so it always stops here.
        if (!(type instanceof IG5ExtendableType && addModuleMethods))
        {
            return metaObject;
        }

        CtMetaObjectExtension extensionFromModule = getExtensionFromModule((IG5ExtendableType) type);
        if (extensionFromModule != null)
        {
            // A type known only through its module still gets a plain BslCtMetaObject as the base
            // for the module members.
            if (metaObject == null)
            {
                metaObject = new BslCtMetaObject(type);
            }
            // Module members wrap whatever base was found, including a structure meta object.
            return new CtMetaObjectWithModuleMethods(metaObject, extensionFromModule);
        }

        return metaObject;
    }

    @Override
    @Nullable
    protected ICompileTimeMetaObject doGetCtMetaObject(final G5TypeSpec type)
    {
        // The cached path asks for module members, while the NoCache path does not.
        return doGetCtMetaObjectInt(type, true);
    }

    private StructureCompileMetaObject createStructureMetaObject(IG5StructuralType type)
    {
        IStructureLayout layout = structureLayoutProvider.getLayout(type);
        return new StructureCompileMetaObject(type.getSpec(), layout, Collections.emptyList());
    }

    @Nullable
    private CtMetaObjectExtension getExtensionFromModule(IG5ExtendableType type)
    {
        // When there is no module interface for this type in this environment type, there is no
        // module extension.
        ModuleInterfaceMergeResult moduleInterface = moduleInterfaceProvider.getModuleInterface(type, environmentType);
        if (moduleInterface == null)
        {
            return null;
        }

        // Constants, permanent methods and static methods come from the module interface, and an
        // empty list is passed as the second argument.
        return new CtMetaObjectExtension(
                moduleInterface.getModuleInterface().getModuleInterface().getMetaConstants(),
                Collections.emptyList(),
                moduleInterface.getModuleInterface().getModuleInterface().getPermanentMetaMethods(),
                moduleInterface.getModuleInterface().getModuleInterface().getStaticMetaMethods());
    }

    private ICompileTimeMetaObject extendMetaObjectIfNeeded(ICompileTimeMetaObject mo, G5TypeSpec type)
    {
        // The extension is looked up by type; null means nothing is registered, and the meta
        // object passes through unwrapped.
        CtMetaObjectExtension extension = extensionsProvider.getExtension(type);
        return extension != null ? new ExtendedCtMetaObject(mo, extension) : mo;
    }

    @Override
    public Collection<G5TypeSpec> findByName(Name name)
    {
        // Name lookups use the resolver passed in; when the environment comes from
        // BslCtEnvironmentResolver, that resolver is filtered to the environment type.
        return typeResolver.findByName(name);
    }

    @Override
    public G5TypeSpec findByQName(QName name)
    {
        return typeResolver.findByQName(name);
    }
}
