package com.e1c.g5rt.appengine.core.ui.common.component;

import com.e1c.g5rt.appengine.core.ui.common.CoreUiCommonMdModule;

import dagger.Module;

/**
 * Сервисы для core ui common модуля не зависящие от процесса.
 */
@Module(
    includes = {
        CoreUiCommonMdModule.class
    }
)
public interface MetadataCoreUiCommonServices {
}
