/*
 * Supplies a compile-time environment part that knows only the UndeletedObjects type. Whatever
 * environment type and services it receives, it returns the same lookup. UndeletedObjectsG5Type,
 * compared by reference, maps to UndeletedObjectsCtMetaObject.INSTANCE, and every other type maps
 * to null.
 */
package com.e1c.g5rt.appengine.datadeletion.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.datadeletion.common.types.UndeletedObjectsG5Type;

import javax.inject.Inject;

/**
 * Фабрика части окружения компиляции для удаления данных: отдает мета-объект типа
 * {@link UndeletedObjectsG5Type}.
 */
@ProcessScope
public final class DataDeletionCtEnvironmentFactory implements ICtEnvironmentPartFactory {

    /**
     * A public no-argument constructor marked for injection, so the container can create the
     * factory.
     */
    @Inject
    public DataDeletionCtEnvironmentFactory() {
        // Nothing to do
    }

    @Override
    public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services) {
        return (type, env) -> type == UndeletedObjectsG5Type.INSTANCE ? UndeletedObjectsCtMetaObject.INSTANCE : null;
    }
}
