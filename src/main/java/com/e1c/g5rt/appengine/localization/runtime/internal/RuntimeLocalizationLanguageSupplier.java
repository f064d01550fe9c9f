/*
 * Picks the localization language for the current request by combining the project's configured
 * languages and default language with the request's locales and publication locale. Project data
 * is read lazily on the first supply call and cached in this instance for the rest of the request
 * scope. The actual choice is delegated to LanguageResolver, and attemptNumber is passed through
 * unchanged.
 */
package com.e1c.g5rt.appengine.localization.runtime.internal;

import com.e1c.g5rt.appengine.core.mdd.common.localization.IRuntimeLocalizationLanguageSupplier;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageResolver;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoProvider;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import java.util.List;

import javax.inject.Inject;

@RequestScope
public final class RuntimeLocalizationLanguageSupplier implements IRuntimeLocalizationLanguageSupplier {
    private final IRuntimeRequest request;
    private final IProjectInfoProvider projectInfoProvider;
    /**
     * Null until project info has been loaded; it also serves as the loaded flag checked by
     * initIfNeeded.
     */
    private List<LanguageG5Enum> localizationLanguages;
    private LanguageG5Enum defaultProjectLanguage;

    @Inject
    public RuntimeLocalizationLanguageSupplier(IRuntimeRequest request, IProjectInfoProvider projectInfoProvider) {
        this.request = request;
        this.projectInfoProvider = projectInfoProvider;
    }

    @Override
    public LanguageG5Enum supply(int attemptNumber) {
        initIfNeeded();
        return LanguageResolver.resolve(this.localizationLanguages, this.defaultProjectLanguage,
                this.request.requestLocales(),
                this.request.publicationLocale(),
                attemptNumber);
    }

    private void initIfNeeded() {
        if (this.localizationLanguages != null) {
            return;
        }
        IProjectInfoRtMetadata project = this.projectInfoProvider.getAppInfo();
        // With no project info, both fields stay null and are handed to the resolver as null;
        // loading is tried again on the next supply call.
        if (project == null) {
            return;
        }
        this.localizationLanguages = project.localizationLanguages();
        this.defaultProjectLanguage = project.defaultLanguage();
    }
}
