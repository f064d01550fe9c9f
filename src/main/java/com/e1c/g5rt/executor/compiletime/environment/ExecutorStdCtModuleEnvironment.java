/*
 * Standard compile environment for executor modules, built from a general type-by-name provider, a
 * meta-object function and a structure layout provider. Unlike ExecutorCtModuleEnvironment, it
 * accepts any ITypeSpecByNameProvider, has a public constructor and keeps no module path, so
 * toString is inherited. Type lookups, meta-object requests and layout queries each delegate to
 * the matching supplied part. The global context comes from the attached-objects resolver.
 */
package com.e1c.g5rt.executor.compiletime.environment;

import com.e1c.g5rt.executor.compiletime.attachedobjects.ExecutorCtAttachedObjectsResolver;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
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

import java8.util.function.Function;

/**
 * Стандартное окружение компилирования метаобъектов исполнения бизнес логики.
 */
public final class ExecutorStdCtModuleEnvironment extends CompileEnvironmentBase {

    /**
     * Any provider of type specs by name or qualified name; both lookup methods forward to it
     * unchanged.
     */
    private final ITypeSpecByNameProvider typeResolver;
    private final Function<G5TypeSpec, ICompileTimeMetaObject> compileTimeMetaObjectFunction;
    private final IStructureLayoutExProvider structureLayoutExProvider;

    /**
     * Конструктор.
     * @param typeResolver Провайдер спецификаций типов по их именам или QNames.
     * @param compileTimeMetaObjectFunction Функция, возвращающая {@link ICompileTimeMetaObject} для типа.
     * @param structureLayoutExProvider Провайдер макетов структурных типов.
     */
    public ExecutorStdCtModuleEnvironment(ITypeSpecByNameProvider typeResolver,
            Function<G5TypeSpec, ICompileTimeMetaObject> compileTimeMetaObjectFunction,
            IStructureLayoutExProvider structureLayoutExProvider) {
        // Uses the same compatibility mode as the other executor environments; the layout provider
        // goes both to the base class and to the field used by the layout overrides.
        super(ExecutorCtEnvironmentResolver.EXECUTOR_CMPT_MODE, structureLayoutExProvider);
        this.structureLayoutExProvider = structureLayoutExProvider;
        this.typeResolver = typeResolver;
        this.compileTimeMetaObjectFunction = compileTimeMetaObjectFunction;
    }

    /**
     * Получение окружения компилирования по окружению исполнительских фич.
     *
     * @return Окружение для компилирования исполнительских фич.
     */
    public static ExecutorStdCtModuleEnvironment fromEnvironment(ITypeSpecByNameProvider typeProvider,
            IStructureLayoutExProvider structureLayoutExProvider,
            Function<G5TypeSpec, ICompileTimeMetaObject> compileTimeMetaObjectFunction) {
        // The factory takes the layout provider before the function, while the constructor takes
        // them the other way round.
        return new ExecutorStdCtModuleEnvironment(typeProvider, compileTimeMetaObjectFunction,
                structureLayoutExProvider);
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
        // Each request calls the function anew; no results are cached in this class.
        return compileTimeMetaObjectFunction.apply(type);
    }

    @Override
    public IStructureLayout findLayout(IG5StructuralType type) {
        // Layout lookups skip the base class and go straight to the supplied provider.
        return structureLayoutExProvider.findLayout(type);
    }

    @Override
    public IStructureLayout getLayout(IG5StructuralType type) {
        return structureLayoutExProvider.getLayout(type);
    }

}
