/*
 * Builds a range model from the range type and from the from and to bounds. Each bound is built
 * through the main value factory. The range type's specs are merged with those of both bounds.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts;

import com.e1c.g5rt.appengine.core.mdd.common.value.IRangeValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.RangeValueModel;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

public final class RangeValueModelFactoryPart
        implements IValueModelFactoryPart<IRangeValueRtMetadata, RangeValueModel> {

    @Override
    public boolean supports(IValueRtMetadata md) {
        return md instanceof IRangeValueRtMetadata;
    }

    @Override
    public ModelWithDependencies<RangeValueModel> getValueModel(IRangeValueRtMetadata md,
            IValueModelFactory valueModelFactory, IValueModelFactory.IValueModelFactoryServices services) {
        Set<G5TypeSpec> dependencies = new HashSet<>();
        // The range type's specs are collected first, before either bound is built.
        dependencies.addAll(IG5Type.getInnerSpecs(ImmutableList.of(md.type())));
        // from is built before to. If from fails, to is never built.
        ModelWithDependencies<Object> fromValueModel =
                valueModelFactory.createValueModel(md.from(), services);
        dependencies.addAll(fromValueModel.getDependencies());
        ModelWithDependencies<Object> toValueModel =
                valueModelFactory.createValueModel(md.to(), services);
        dependencies.addAll(toValueModel.getDependencies());
        // The bound models are stored as built, in from-then-to order.
        RangeValueModel model =
                new RangeValueModel(md.type(), fromValueModel.getModel(), toValueModel.getModel());
        return new ModelWithDependencies<>(model, dependencies);
    }

}
