package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

/**
 * DependenciesResolvingResultRtMetaObject maps property 0 to getAssemblies and 1 to getErrors, so
 * this order must not change.
 */
public interface IDependenciesResolvingResultBslInterface<TResult, TAssembly, TError>
{

    /** Сборки (prop.idx.0) в классе ТипРезультатРазрешенияЗависимостей. */
    IG5ReadableArray<TAssembly> getAssemblies(/*thisRef*/TResult self);

    /** Ошибки (prop.idx.1) в классе ТипРезультатРазрешенияЗависимостей. */
    IG5ReadableArray<TError> getErrors(/*thisRef*/TResult self);

}
