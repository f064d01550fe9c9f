/*
 * Compile environment for executor business logic, backed by an ExecutorCtEnvironmentResolver.
 * Meta objects come from the resolver's type map. Type names are looked up through a nested
 * provider that indexes the resolver's environment types. The global context comes from the
 * attached-objects resolver. The index is built once in the constructor from the resolver's type
 * set.
 */
package com.e1c.g5rt.executor.compiletime.environment;

import com.e1c.g5rt.executor.compiletime.attachedobjects.ExecutorCtAttachedObjectsResolver;
import com.e1c.g5rt.executor.compiletime.common.ExecutorTypeNamesIndex;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.xbsl.api.IAttachedObjects;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;
import com.e1c.g5rt.xbsl.engine.util.BslTypeSpecsByNameProvider;
import com.e1c.g5rt.xbsl.engine.util.CompileEnvironmentBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/***
 * Окружение компилирования исполнения бизнес логики.
 */
final class ExecutorCtEnvironment extends CompileEnvironmentBase {

    private final ExecutorCtEnvironmentResolver environmentPartResolver;
    private final BslTypeSpecsByNameProvider typeResolver;

    /**
     * Конструктор окружения компилирования.
     * @param environmentPartResolver Кэширующий резолвер фасадов окружения компиляции.
     */
    ExecutorCtEnvironment(ExecutorCtEnvironmentResolver environmentPartResolver) {
        // Passes IStructureLayoutExProvider.DUMMY here, whereas the module environments take a
        // layout provider from their caller.
        super(ExecutorCtEnvironmentResolver.EXECUTOR_CMPT_MODE, IStructureLayoutExProvider.DUMMY);

        typeResolver = new ExecutorTypeResolver(environmentPartResolver);
        this.environmentPartResolver = environmentPartResolver;
    }

    @Override
    public ICompileTimeMetaObject doGetCtMetaObject(G5TypeSpec type) {
        // Returns whatever the resolver mapped for this type, which is null for types outside its
        // map.
        return environmentPartResolver.getObjectForType(type);
    }

    @Override
    public List<G5TypeSpec> findByName(Name name) {
        return typeResolver.findByName(name);
    }

    @Override
    public G5TypeSpec findByQName(QName name) {
        return typeResolver.findByQName(name);
    }

    @Override
    public IAttachedObjects<? extends IGcCtMetaObject> getGlobalContext() {
        return ExecutorCtAttachedObjectsResolver.getAttachedMetaObjects();
    }

    /**
     * Adapts ExecutorTypeNamesIndex to the name-lookup base class; the index is built once from
     * the resolver's environment types.
     */
    private static class ExecutorTypeResolver extends BslTypeSpecsByNameProvider {

        private final ExecutorTypeNamesIndex index;

        ExecutorTypeResolver(ExecutorCtEnvironmentResolver environmentPartResolver) {
            index = new ExecutorTypeNamesIndex(environmentPartResolver.getEnvironmentTypes());
        }

        @Override
        protected List<G5TypeSpec> doFindType(Name name) {
            Collection<G5TypeSpec> result = index.findType(name);
            // The index returns a Collection rather than a List, so a non-empty result is copied
            // into a fresh ArrayList, and the shared empty list is returned otherwise.
            return result.isEmpty() ? Collections.emptyList() : new ArrayList<>(result);
        }

        @Override
        protected G5TypeSpec doFindType(QName name) {
            return index.getType(name);
        }
    }
}
