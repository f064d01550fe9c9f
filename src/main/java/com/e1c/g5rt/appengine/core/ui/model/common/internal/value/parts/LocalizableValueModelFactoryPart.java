/*
 * Resolves localizable metadata to a plain string through the supplied services. That string
 * becomes the model, paired with the specs of the metadata's value types.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts;

import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ILocalizableValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public final class LocalizableValueModelFactoryPart
        implements IValueModelFactoryPart<ILocalizableValueRtMetadata, String> {

    /**
     * An empty injectable constructor, so Dagger can create the part.
     */
    @Inject
    public LocalizableValueModelFactoryPart() {
    }

    @Override
    public boolean supports(IValueRtMetadata md) {
        return md instanceof ILocalizableValueRtMetadata;
    }

    @Override
    public ModelWithDependencies<String> getValueModel(ILocalizableValueRtMetadata md,
            IValueModelFactory valueModelFactory, IValueModelFactory.IValueModelFactoryServices services) {
        String model = services.resolveLocalizableString(md);
        // A missing translation becomes the empty string, so the model is never null.
        if (model == null) {
            model = "";
        }
        // The same specs are added again by ValueModelFactory; the set keeps one copy of each.
        Set<G5TypeSpec> dependencies = new HashSet<>(IG5Type.getInnerSpecs(md.getValueType()));
        return new ModelWithDependencies<>(model, dependencies);
    }

}
