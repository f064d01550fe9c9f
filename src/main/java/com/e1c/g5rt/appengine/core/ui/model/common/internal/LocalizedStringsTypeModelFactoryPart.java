/*
 * Builds the UI type model for localized strings types from the strings and templates that the
 * factory services resolve with fallback. getTypeModel takes the English qualified name of the
 * type, resolves its strings by that name, turns each template into a template description holding
 * its text and parameter count, and attaches the module info provider's no-module value. The model
 * is returned without a dependency set.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringValueRtProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.LocalizedStringsTypeDescription;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.LocalizedStringsTypeModel;
import com.e1c.g5rt.appengine.localization.common.types.LocalizedStringsG5ProjectType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@ApplicationScope
public final class LocalizedStringsTypeModelFactoryPart implements ITypeModelFactoryPart {

    /**
     * Only its no-module value is used by this part.
     */
    private final IModuleInfoProvider modulesProvider;

    @Inject
    LocalizedStringsTypeModelFactoryPart(IModuleInfoProvider modulesProvider) {
        this.modulesProvider = modulesProvider;
    }

    @Override
    public boolean supports(G5TypeSpec typeSpec) {
        return typeSpec instanceof LocalizedStringsG5ProjectType;
    }

    @Override
    public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec,
            ITypeModelFactory.ITypeModelFactoryServices services) {
        LocalizedStringsG5ProjectType localizedStringType = (LocalizedStringsG5ProjectType) typeSpec;
        // The model's names are built from this one English name rather than from the spec's full
        // set of names.
        final QName typeName = localizedStringType.getQNames().en();

        // The spec is cast without a check, so it must already have passed supports.
        final ILocalizedStringValueRtProvider.LocaliazableStrings strings = services.resolveStringsWithFallBack(typeName);
        final LocalizedStringsTypeModel model = new LocalizedStringsTypeModel(QNames.create(typeName),
                strings.getStrings(),
                StreamSupport.stream(strings.getTemplates().entrySet()).collect(Collectors.toMap(
                        t -> t.getKey(),
                        t -> new LocalizedStringsTypeDescription.LocalizedTemplate(
                                t.getValue().getTemplate(),
                                t.getValue().getParametersNumber())
                )),
                modulesProvider.getNoModuleInfo());
        // The single-argument wrapper is used, so callers receive this model with no dependencies
        // listed.
        return new ModelWithDependencies<>(model);
    }

}
