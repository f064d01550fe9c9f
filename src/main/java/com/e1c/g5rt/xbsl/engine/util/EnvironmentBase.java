/*
 * Serves as both the runtime and the compile environment with minimal behavior. Type names go to
 * the given provider, meta-objects come from the standard library, layouts come from the layout
 * provider, and random sources are held per instance. The global context is a shared static set
 * built from an empty list, the global values are empty, and asking for the time service or the
 * literal loader throws. Subclasses override the non-final methods to supply what a real process
 * has.
 */
package com.e1c.g5rt.xbsl.engine.util;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.time.ITimeService;
import com.e1c.g5rt.xbsl.api.IAttachedObjects;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.IGcRtMetaObject;
import com.e1c.g5rt.xbsl.api.ILiteralLoader;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.IRuntimeEnvironment;
import com.e1c.g5rt.xbsl.engine.corelib.impl.MetaObjects;
import com.e1c.g5rt.xbsl.engine.runtime.AttachedMetaObjects;
import com.e1c.g5rt.xbsl.engine.runtime.AttachedObjects;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The plain environment: the types of the given provider, the meta-objects of the standard library
 * (empty ones for other types), the core global context (Pow, Sqrt, Min, Max, ...) and no services. Subclasses add what
 * their process has.
 */
public class EnvironmentBase implements IRuntimeEnvironment, ICompileEnvironment {

    /**
     * Static and shared by every instance. It is built from an empty list, so it holds no
     * meta-objects.
     */
    private static final IAttachedObjects<IGcRtMetaObject> CORE_GLOBAL_CONTEXT = new AttachedMetaObjects(List.of());

    private final G5CompatibilityMode cmptMode;
    private final ITypeSpecByNameProvider typeProvider;
    /**
     * Protected, so subclasses use the same provider directly.
     */
    protected final IStructureLayoutExProvider structureLayoutProvider;
    /**
     * One Random and one SecureRandom per environment, created with it and returned to every
     * caller, so all callers of random() share one sequence.
     */
    private final Random random = new Random();
    private final SecureRandom secureRandom = new SecureRandom();

    public EnvironmentBase(G5CompatibilityMode cmptMode, ITypeSpecByNameProvider typeProvider,
            IStructureLayoutExProvider structureLayoutProvider) {
        this.cmptMode = cmptMode;
        this.typeProvider = typeProvider;
        this.structureLayoutProvider = structureLayoutProvider;
    }

    /**
     * Final: subclasses change type detection by overriding doGetType instead.
     */
    @Override
    public final IG5Type getType(Object object) {
        return doGetType(object);
    }

    /**
     * The type of a value of a standard type; throws for any other value.
     */
    protected IG5Type doGetType(Object object) {
        // Values of any other type make this throw, so a subclass that hosts its own value types
        // must override it.
        return G5Types.getTypeFromObjectOrThrow(object);
    }

    /**
     * The standard library's meta-object of the type; an empty one for any other type.
     */
    @Override
    public IMetaObject getMetaObject(G5TypeSpec type) {
        // Unlike CompileEnvironmentBase, there is no hook for the environment's own meta-objects.
        // The result is still never null.
        IMetaObject metaObject = MetaObjects.getMetaObject(type, cmptMode);
        return metaObject != null ? metaObject : MetaObjects.emptyMO(type);
    }

    @Override
    public Collection<G5TypeSpec> findByName(Name name) {
        return typeProvider.findByName(name);
    }

    @Override
    public @Nullable G5TypeSpec findByQName(QName name) {
        return typeProvider.findByQName(name);
    }

    @Override
    public LangAlias getDefaultAlias() {
        return LangAlias.DEFAULT;
    }

    /**
     * Throws on every call, so code in this environment cannot get the current time unless a
     * subclass supplies a service.
     */
    @Override
    public ITimeService timeService() {
        throw new IllegalStateException("No time service in this environment");
    }

    @Override
    public Random random() {
        return random;
    }

    @Override
    public SecureRandom secureRandom() {
        return secureRandom;
    }

    /**
     * Null: this environment knows no exception of its own to wrap the given one in.
     */
    @Override
    public @Nullable G5AppliedException wrapException(RuntimeException e, IBslProcess process) {
        // An exception that already is a G5AppliedException comes back as it is; any other
        // exception gives null.
        return e instanceof G5AppliedException ? (G5AppliedException) e : null;
    }

    @Override
    public IAttachedObjects<IGcRtMetaObject> getGlobalContext() {
        return CORE_GLOBAL_CONTEXT;
    }

    @Override
    public IAttachedObjects<Object> getGlobalContextValues() {
        return AttachedObjects.EMPTY;
    }

    @Override
    public G5CompatibilityMode getCompatibilityMode() {
        return cmptMode;
    }

    @Override
    public ILiteralLoader getLiteralLoader() {
        // Like timeService, this throws on every call.
        throw new IllegalStateException("No literal loader in this environment");
    }

    @Override
    public @Nullable IStructureLayoutEx findLayout(IG5StructuralType type) {
        // May return null for a type the provider has no layout for.
        return structureLayoutProvider.findLayout(type);
    }

    @Override
    public IStructureLayout getLayout(IG5StructuralType type) {
        return structureLayoutProvider.getLayout(type);
    }
}
