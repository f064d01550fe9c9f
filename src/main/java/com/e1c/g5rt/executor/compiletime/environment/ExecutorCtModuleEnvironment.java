/*
 * Compile environment for one executor module, assembled from parts the caller supplies: a
 * type-name index, a function producing compile-time meta objects, and a structure layout
 * provider. Type lookups go to the index, meta-object requests go to the function and layout
 * queries go to the layout provider. The global context comes from the attached-objects resolver.
 * The module path is used only by toString.
 */
package com.e1c.g5rt.executor.compiletime.environment;

import com.e1c.g5rt.executor.compiletime.attachedobjects.ExecutorCtAttachedObjectsResolver;
import com.e1c.g5rt.executor.compiletime.common.ExecutorTypeNamesIndex;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.xbsl.api.IAttachedObjects;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;
import com.e1c.g5rt.xbsl.engine.util.CompileEnvironmentBase;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import java8.util.function.Function;

/**
 * Окружение компилирования метаобъектов исполнения бизнес логики.
 */
public final class ExecutorCtModuleEnvironment extends CompileEnvironmentBase {

    /**
     * Type lookups and grouping by unqualified name all go through this one index.
     */
    private final ExecutorTypeNamesIndex typeResolver;
    private final Function<G5TypeSpec, ICompileTimeMetaObject> compileTimeMetaObjectFunction;
    private final IStructureLayoutExProvider structureLayoutExProvider;
    /**
     * Kept only to be returned by toString.
     */
    private final String modulePath;

    private ExecutorCtModuleEnvironment(String modulePath,
            ExecutorTypeNamesIndex typeResolver,
            Function<G5TypeSpec, ICompileTimeMetaObject> compileTimeMetaObjectFunction,
            IStructureLayoutExProvider structureLayoutExProvider) {
        // The layout provider is given to the base class and also kept here for the layout
        // overrides.
        super(ExecutorCtEnvironmentResolver.EXECUTOR_CMPT_MODE, structureLayoutExProvider);
        this.modulePath = modulePath;
        this.structureLayoutExProvider = structureLayoutExProvider;
        this.typeResolver = typeResolver;
        this.compileTimeMetaObjectFunction = compileTimeMetaObjectFunction;
    }

    /**
     * Получение окружения компилирования по окружению исполнительских фич.
     *
     * @return Окружение для компилирования исполнительских фич.
     */
    public static ExecutorCtModuleEnvironment fromEnvironment(String modulePath,
            ExecutorTypeNamesIndex typeProvider,
            IStructureLayoutExProvider structureLayoutExProvider,
            Function<G5TypeSpec, ICompileTimeMetaObject> compileTimeMetaObjectFunction) {
        // The factory and the private constructor take the function and the layout provider in
        // opposite order, so they are swapped back here.
        return new ExecutorCtModuleEnvironment(modulePath, typeProvider,
                compileTimeMetaObjectFunction, structureLayoutExProvider);
    }

    @Override
    public IAttachedObjects<? extends IGcCtMetaObject> getGlobalContext() {
        return ExecutorCtAttachedObjectsResolver.getAttachedMetaObjects();
    }

    @Override
    public Collection<G5TypeSpec> findByName(Name name) {
        return typeResolver.findByName(name);
    }

    @Override
    public G5TypeSpec findByQName(QName name) {
        return typeResolver.findByQName(name);
    }

    @Override
    protected ICompileTimeMetaObject doGetCtMetaObject(G5TypeSpec type) {
        // The result of the supplied function is returned as is, with no caching here.
        return compileTimeMetaObjectFunction.apply(type);
    }

    @Override
    public IStructureLayout findLayout(IG5StructuralType type) {
        // findLayout and getLayout both override the base class and delegate directly to the
        // supplied provider.
        return structureLayoutExProvider.findLayout(type);
    }

    @Override
    public IStructureLayout getLayout(IG5StructuralType type) {
        return structureLayoutExProvider.getLayout(type);
    }

    /**
     * Получение типов окружения исполнительских фич, сгруппированных по неполным именам.
     *
     * @return Типы окружения исполнительских фич, сгруппированных по неполным именам.
     */
    Map<String, List<G5TypeSpec>> getTypesByNames() {
        // Package-private view of the index grouped by unqualified name, for code in this package.
        return typeResolver.getTypesByNotQualifiedName();
    }

    @Override
    public String toString() {
        return modulePath;
    }
}
