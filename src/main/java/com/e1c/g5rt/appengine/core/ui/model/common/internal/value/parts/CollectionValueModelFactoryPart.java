/*
 * Builds a collection model whose items are built one by one through the main value factory. The
 * specs of each item are merged with the specs of the collection's own type. Items keep the order
 * in which the metadata yields them.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts;

import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.CollectionValueModel;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class CollectionValueModelFactoryPart
        implements IValueModelFactoryPart<CollectionValueRtMetadata, CollectionValueModel> {

    @Override
    public boolean supports(IValueRtMetadata md) {
        return md instanceof CollectionValueRtMetadata;
    }

    @Override
    public ModelWithDependencies<CollectionValueModel> getValueModel(CollectionValueRtMetadata md,
            IValueModelFactory valueModelFactory, IValueModelFactory.IValueModelFactoryServices services) {
        Set<G5TypeSpec> dependencies = new HashSet<>();
        // The collection type's specs go in first, so an empty collection still reports them.
        dependencies.addAll(IG5Type.getInnerSpecs(ImmutableList.of(md.type())));
        // Each item is built recursively through the shared factory. The map step adds the item's
        // specs to the enclosing set as a side effect, so the stream must run sequentially to its
        // terminal collect.
        List<Object> items = StreamSupport.stream(md.items())
                .map(itemMd -> {
                    ModelWithDependencies<Object> modelWithDeps =
                            valueModelFactory.createValueModel(itemMd, services);
                    dependencies.addAll(modelWithDeps.getDependencies());
                    return modelWithDeps.getModel();
                })
                .collect(Collectors.toList());
        // Items and the merged specs are wrapped together. ValueModelFactory then adds the specs
        // of md's value types on top.
        return new ModelWithDependencies<>(new CollectionValueModel(md.type(), items), dependencies);
    }

}
