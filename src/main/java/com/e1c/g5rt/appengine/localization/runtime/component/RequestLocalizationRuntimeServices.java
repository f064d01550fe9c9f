/*
 * Dagger module that binds the localization language supplier interface to
 * RuntimeLocalizationLanguageSupplier at request scope, so every lookup within one request shares
 * a single instance.
 */
package com.e1c.g5rt.appengine.localization.runtime.component;

import com.e1c.g5rt.appengine.core.mdd.common.localization.IRuntimeLocalizationLanguageSupplier;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.localization.runtime.internal.RuntimeLocalizationLanguageSupplier;

import dagger.Binds;

@dagger.Module
public abstract class RequestLocalizationRuntimeServices {
    @RequestScope
    @Binds
    abstract IRuntimeLocalizationLanguageSupplier languageSupplier(RuntimeLocalizationLanguageSupplier supplier);
}
