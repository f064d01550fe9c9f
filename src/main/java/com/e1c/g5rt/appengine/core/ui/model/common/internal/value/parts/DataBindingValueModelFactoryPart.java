/*
 * Wraps data-binding metadata into a model holding its getter, setter and expression. It gathers
 * no type specs of its own.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts;

import com.e1c.g5rt.appengine.core.mdd.common.value.IDataBindingValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.DataBindingValueModel;

import javax.inject.Inject;

public final class DataBindingValueModelFactoryPart
        implements IValueModelFactoryPart<IDataBindingValueRtMetadata, DataBindingValueModel> {

    /**
     * An empty injectable constructor, so Dagger can create the part.
     */
    @Inject
    public DataBindingValueModelFactoryPart() {
    }

    @Override
    public boolean supports(IValueRtMetadata md) {
        return md instanceof IDataBindingValueRtMetadata;
    }

    @Override
    public ModelWithDependencies<DataBindingValueModel> getValueModel(IDataBindingValueRtMetadata md,
            IValueModelFactory valueModelFactory, IValueModelFactory.IValueModelFactoryServices services) {
        // Uses the model-only ModelWithDependencies constructor. Any dependencies come from
        // ValueModelFactory, which adds the specs of md's value types afterwards.
        return new ModelWithDependencies<>(
                new DataBindingValueModel(md.getter(), md.setter(), md.expression()));
    }

}
