/*
 * Dagger module that adds UiCoreTypesProvider, under ProcessScope, to the multibound set of
 * IStdTypesProviderPart, so it is collected alongside the other provider parts bound into that
 * set.
 */
package com.e1c.g5rt.appengine.ui.core.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.ui.core.common.internal.UiCoreTypesProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/** Задание зависимостей Common-сервисов для модуля Core UIe. */
@dagger.Module
public interface ProcessUiCoreCommonServices {

    @Binds
    @ProcessScope
    @IntoSet
    IStdTypesProviderPart systemComponentTypesProviderPart(UiCoreTypesProvider provider);

}
