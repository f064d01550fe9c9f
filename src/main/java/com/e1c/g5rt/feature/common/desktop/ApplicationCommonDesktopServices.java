package com.e1c.g5rt.feature.common.desktop;

import com.e1c.g5rt.feature.common.any.ApplicationCommonAnyServices;

/**
 * Модуль с полезными сервисами для использования на уровне приложения.
 */
@dagger.Module(includes = {
    ApplicationCommonAnyServices.class
})
public abstract class ApplicationCommonDesktopServices {
}
