/*
 * Hands out one shared set of attached compile-time meta objects built from an empty list, so
 * every caller gets the same instance and no attached objects. The class has only static members
 * and cannot be instantiated.
 */
package com.e1c.g5rt.executor.compiletime.attachedobjects;

import com.e1c.g5rt.xbsl.api.IAttachedObjects;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;
import com.e1c.g5rt.xbsl.engine.runtime.AttachedCtMetaObjects;

import java.util.List;

/**
 * Глобальный контекст времени компиляции модулей Исполнителя: общий для всех окружений
 * Исполнителя, из одного базового глобального контекста языка.
 */
public final class ExecutorCtAttachedObjectsResolver {

    private static final AttachedCtMetaObjects ATTACHED_META_OBJECTS = new AttachedCtMetaObjects(List.of());

    private ExecutorCtAttachedObjectsResolver() {
    }

    public static IAttachedObjects<? extends IGcCtMetaObject> getAttachedMetaObjects() {
        return ATTACHED_META_OBJECTS;
    }
}
