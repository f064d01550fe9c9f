/*
 * Final subclass that only passes the base meta object and its extension to ExtendedCtMetaObject.
 * It adds no state or behaviour, so its type alone sets it apart from other ExtendedCtMetaObject
 * instances.
 */
package com.e1c.g5rt.executor.compiletime.common;

import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.extensions.CtMetaObjectExtension;
import com.e1c.g5rt.xbsl.api.extensions.ExtendedCtMetaObject;

/**
 * Метаобъект модуля Исполнителя: метаобъект типа модуля, дополненный константами и методами
 * модуля. Всё поведение берётся из {@link ExtendedCtMetaObject}.
 */
public final class ExecutorCtMetaObjectWithModuleMethods extends ExtendedCtMetaObject {

    public ExecutorCtMetaObjectWithModuleMethods(ICompileTimeMetaObject moBase, CtMetaObjectExtension extension) {
        super(moBase, extension);
    }
}
