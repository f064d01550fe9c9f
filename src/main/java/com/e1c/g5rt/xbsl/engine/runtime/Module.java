/*
 * Wraps a module image for running. Construction builds one meta-method per image method, puts the
 * named methods of the module's own owner into permanent and static lists for the module's
 * meta-object, and builds meta-objects for the types the image declares. Constants are resolved
 * lazily by getConstant, and kept only when the literal loader reports the result deeply
 * immutable; loadLiteral builds a fresh value on every call. Instances come only from load, which
 * reads the debug info from its provider once.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.DebugInfo;
import com.e1c.g5rt.xbsl.api.IDebugInfoProvider;
import com.e1c.g5rt.xbsl.api.ILiteralLoader;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.engine.image.MethodImage;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.e1c.g5rt.utils.common.MutableBoolean;

/**
 * A module image loaded for running: its methods as meta-methods, and its constants with the
 * literals turned into runtime values by the literal loader.
 */
public final class Module implements IModule {

    private final ModuleImage image;
    private final @Nullable ILiteralLoader literalLoader;
    private final @Nullable DebugInfo debugInfo;
    /**
     * Indexed as the image's methods: getMetaMethod(i) returns the one built for
     * image.getMethod(i).
     */
    private final ModuleMetaMethod[] methods;
    /**
     * A null slot is a constant not loaded yet, or one that is not kept because it may change.
     */
    private final Object[] constants;
    private final IMetaObject metaObject;
    /**
     * Filled only by the constructor, with one entry per type that gets a meta-object.
     */
    private final Map<G5TypeSpec, IMetaObject> typeMetaObjects = new HashMap<>();

    private Module(ModuleImage image, @Nullable ILiteralLoader literalLoader, @Nullable DebugInfo debugInfo) {
        this.image = image;
        this.literalLoader = literalLoader;
        this.debugInfo = debugInfo;
        this.methods = new ModuleMetaMethod[image.getMethodCount()];
        this.constants = new Object[image.getConstantCount()];
        List<ITypeRtMetaMethod> permanent = new ArrayList<>();
        List<ITypeRtMetaMethod> statics = new ArrayList<>();
        for (int i = 0; i < methods.length; i++) {
            MethodImage method = image.getMethod(i);
            // Passing this module lets each meta-method run in it directly, without a lookup by
            // name at every call.
            methods[i] = new ModuleMetaMethod(method, this);
            // Anonymous methods and methods owned by another type stay out of the meta-object, but
            // remain reachable by index.
            if (!method.isAnonymous() && Objects.equals(method.owner(), image.getOwner())) {
                (method.isStatic() ? statics : permanent).add(methods[i]);
            }
        }
        List<ModuleMetaMethod> all = Arrays.asList(methods);
        for (int i = 0; i < image.getTypesCount(); i++) {
            // Types for which no meta-object is created get no entry, so getTypeMetaObject returns
            // null for them.
            IMetaObject typeMetaObject = BslTypeUtils.createMetaObject(image.getTypeImage(i), all);
            if (typeMetaObject != null) {
                typeMetaObjects.put(image.getTypeImage(i).getType(), typeMetaObject);
            }
        }
        // The meta-object returns the lists built above as they are, without copying them.
        this.metaObject = new MetaObjectBase() {
            @Override
            public @Nullable G5TypeSpec owner() {
                return image.getOwner();
            }

            @Override
            public Collection<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
                return permanent;
            }

            @Override
            public Collection<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
                return statics;
            }
        };
    }

    /**
     * @param literalLoader turns the literals among the constants into runtime values; null when
     *        the module has none
     * @param debugInfo gives the position table and debug id of the module; null when it is not debugged
     */
    public static Module load(ModuleImage image, @Nullable ILiteralLoader literalLoader, @Nullable IDebugInfoProvider debugInfo) {
        // The provider is asked once, here; getDebugInfoProvider later returns the value captured
        // now.
        return new Module(image, literalLoader, debugInfo == null ? null : debugInfo.get());
    }

    @Override
    public ModuleName getModuleName() {
        return image.getModuleName();
    }

    @Override
    public ModuleImage getModuleImage() {
        return image;
    }

    @Override
    public IDebugInfoProvider getDebugInfoProvider() {
        // Each call returns a new provider, but all of them return the same debug info.
        return () -> debugInfo;
    }

    @Override
    public IMetaObject getMetaObject() {
        return metaObject;
    }

    @Override
    public ModuleMetaMethod getMetaMethod(int index) {
        return methods[index];
    }

    /**
     * The meta-object of a structure, exception or enumeration the module declares; null for any
     * other type.
     */
    @Nullable
    IMetaObject getTypeMetaObject(G5TypeSpec type) {
        return typeMetaObjects.get(type);
    }

    /**
     * The constant of the image, a literal loaded on first use; one that the loader says may change is loaded
     * each time.
     */
    Object getConstant(int index) {
        Object value = constants[index];
        // A constant whose image value is null yields null again, so it is loaded on every call.
        if (value == null) {
            // The flag starts true, so a constant the loader does not handle is kept; the loader
            // may clear the flag for a value that can change.
            MutableBoolean isDeeplyImmutable = new MutableBoolean(true);
            value = load(index, isDeeplyImmutable);
            if (isDeeplyImmutable.getValue()) {
                constants[index] = value;
            }
        }
        return value;
    }

    /**
     * The literal constant with the values of its parameters, made a value by the literal loader each time.
     */
    Object loadLiteral(int index, Object[] params) {
        // The flag is discarded and nothing is kept, since the value depends on params.
        return load(index, new MutableBoolean(true), params);
    }

    private Object load(int index, MutableBoolean isDeeplyImmutable, Object... params) {
        Object value = image.getConstant(index);
        // Only non-null constants the loader supports are transformed; any other constant is
        // returned as the image stores it.
        if (literalLoader != null && value != null && literalLoader.supports(value)) {
            value = literalLoader.transformCtValueIntoRt(value, isDeeplyImmutable, params);
        }
        return value;
    }
}
