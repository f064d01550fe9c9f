/*
 * Builds a dictionary model from metadata entries. Each key and each value is built through the
 * main factory. The dictionary type's specs are merged with those of every key and value. Entries
 * keep the order in which the metadata yields them.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts;

import com.e1c.g5rt.appengine.core.mdd.common.value.DictionaryValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.DictionaryValueModel;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class DictionaryValueModelFactoryPart
        implements IValueModelFactoryPart<DictionaryValueRtMetadata, DictionaryValueModel> {

    @Override
    public boolean supports(IValueRtMetadata md) {
        return md instanceof DictionaryValueRtMetadata;
    }

    @Override
    public ModelWithDependencies<DictionaryValueModel> getValueModel(
            DictionaryValueRtMetadata md,
            IValueModelFactory valueModelFactory,
            IValueModelFactory.IValueModelFactoryServices services) {
        Set<G5TypeSpec> dependencies = new HashSet<>();
        // The dictionary type's specs are added first, so an empty dictionary still reports them.
        dependencies.addAll(IG5Type.getInnerSpecs(ImmutableList.of(md.type())));
        // Each entry is converted by getEntry inside map. Its specs reach the enclosing set as a
        // side effect before the entry model is returned.
        DictionaryValueModel model = new DictionaryValueModel(md.type(),
                StreamSupport.stream(md.entries())
                        .map(entry -> {
                            ModelWithDependencies<DictionaryValueModel.Entry> entryModel =
                                    getEntry(entry, valueModelFactory, services);
                            dependencies.addAll(entryModel.getDependencies());
                            return entryModel.getModel();
                        })
                        .collect(Collectors.toList()));
        return new ModelWithDependencies<>(model, dependencies);
    }

    /**
     * Builds one entry by turning key and value into models through the shared factory. The result
     * carries the union of their specs. For example, a key depending on spec K and a value
     * depending on V give the set {K, V}.
     */
    private ModelWithDependencies<DictionaryValueModel.Entry> getEntry(
            final DictionaryValueRtMetadata.Entry entry,
            final IValueModelFactory valueModelFactory,
            final IValueModelFactory.IValueModelFactoryServices services) {

        Set<G5TypeSpec> dependencies = new HashSet<>();
        // The key is built before the value. A failure on the key means the value is never
        // attempted.
        ModelWithDependencies<Object> keyModel =
                valueModelFactory.createValueModel(entry.key(), services);
        dependencies.addAll(keyModel.getDependencies());
        ModelWithDependencies<Object> valueModel =
                valueModelFactory.createValueModel(entry.value(), services);
        dependencies.addAll(valueModel.getDependencies());
        return new ModelWithDependencies<>(
                new DictionaryValueModel.Entry(
                        keyModel.getModel(), valueModel.getModel()), dependencies);
    }

}
