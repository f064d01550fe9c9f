/*
 * Uses a scalar metadata value directly as the model. It pairs that value with the specs of the
 * metadata's value types. If the value is itself a type, that type's specs are added too.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

public final class ScalarValueModelFactoryPart
        implements IValueModelFactoryPart<ScalarValueRtMetadata, Object> {

    @Override
    public boolean supports(IValueRtMetadata md) {
        return md instanceof ScalarValueRtMetadata;
    }

    @Override
    public ModelWithDependencies<Object> getValueModel(ScalarValueRtMetadata md,
            IValueModelFactory valueModelFactory, IValueModelFactory.IValueModelFactoryServices services) {
        // Starts from the value types' specs. ValueModelFactory adds the same specs again, and the
        // set removes the duplicates.
        Set<G5TypeSpec> dependencies = new HashSet<>(IG5Type.getInnerSpecs(md.getValueType()));
        // A scalar holding a type also depends on that type's own specs.
        if (md.value() instanceof IG5Type) {
            dependencies.addAll(IG5Type.getInnerSpecs(ImmutableList.of((IG5Type) md.value())));
        }
        // The raw value is returned unchanged as the model, with no conversion.
        return new ModelWithDependencies<>(md.value(), dependencies);
    }
}
