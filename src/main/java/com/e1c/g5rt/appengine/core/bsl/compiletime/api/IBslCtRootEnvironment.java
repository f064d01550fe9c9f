package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * Корневое окружение компиляции.
 */
public interface IBslCtRootEnvironment extends ICompileEnvironment
{
    /**
     * Получить compile time мета объект по спецификации типа исключая методы модуля.
     *
     * @param spec спецификация типа.
     * @return compile time мета объект.
     */
    ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec spec);

    /**
     * Получить compile time мета объект по спецификации типа исключая методы модуля, без использования кэша.
     *
     * @param spec спецификация типа.
     * @return compile time мета объект.
     */
    ICompileTimeMetaObject getMetaObjectWithoutModuleMethodsNoCache(G5TypeSpec spec);
}
