/*
 * Converts localizable text metadata into a plain String model by asking the factory services to
 * resolve it, and reports the inner type specs of the value's type as dependencies.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts;

import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ISysLocalizableValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Фабрика для конвертации моделей локализованных юзер-текстов.
 */
public final class SysLocalizableValueModelFactoryPart
	implements IValueModelFactoryPart<ISysLocalizableValueRtMetadata, String> {

    /**
     * Конструктор.
     */
    @Inject
    public SysLocalizableValueModelFactoryPart() {
    }

    @Override
    public boolean supports(IValueRtMetadata md) {
	// Matches any metadata that implements the localizable interface, not only one concrete class.
	return md instanceof ISysLocalizableValueRtMetadata;
    }

    @Override
    public ModelWithDependencies<String> getValueModel(ISysLocalizableValueRtMetadata md,
	    IValueModelFactory valueModelFactory, IValueModelFactory.IValueModelFactoryServices services) {
	// Resolution is left to the services passed in on each call, and this part holds no state.
	String model = services.resolveLocalizableString(md);
	// Dependencies come from the declared value type, not from the resolved string.
	final Set<G5TypeSpec> dependencies = new HashSet<>(IG5Type.getInnerSpecs(md.getValueType()));
	return new ModelWithDependencies<>(model, dependencies);
    }
}
