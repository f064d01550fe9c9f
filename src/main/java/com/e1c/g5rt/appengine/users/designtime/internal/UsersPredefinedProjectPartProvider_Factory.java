/*
 * Supplies Dagger with instances of UsersPredefinedProjectPartProvider, which needs no constructor
 * arguments. The factory itself is one shared object handed out by create(), while every get()
 * builds a fresh provider through newInstance().
 */
package com.e1c.g5rt.appengine.users.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Фабрика для получения зависимостей от провайдера готовых элементов проекта подсистемы пользователей g5.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UsersPredefinedProjectPartProvider_Factory implements Factory<UsersPredefinedProjectPartProvider> {
    @Override
    public UsersPredefinedProjectPartProvider get() {
        return newInstance();
    }

    // Returns the same factory on every call; it is built on the first call.
    public static UsersPredefinedProjectPartProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UsersPredefinedProjectPartProvider newInstance() {
        return new UsersPredefinedProjectPartProvider();
    }

    // The JVM initializes this holder class only when INSTANCE is first read, and only once even
    // across threads, so the factory is created lazily without locking.
    private static final class InstanceHolder {
        private static final UsersPredefinedProjectPartProvider_Factory INSTANCE =
                new UsersPredefinedProjectPartProvider_Factory();
    }
}
