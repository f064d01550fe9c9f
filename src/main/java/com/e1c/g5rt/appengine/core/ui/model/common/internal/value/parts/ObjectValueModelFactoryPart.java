/*
 * Builds an object model from metadata that holds a type, named properties and events. Every
 * property value is first built through the main value factory and keyed by its English name. The
 * properties are then flattened into plain models while their specs are collected. The result
 * carries the specs of the object type, of its base types and of all property values.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts;

import com.e1c.g5rt.appengine.core.mdd.common.value.IObjectValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.ObjectValueModel;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.stream.StreamSupport;

public final class ObjectValueModelFactoryPart
        implements IValueModelFactoryPart<IObjectValueRtMetadata, ObjectValueModel> {

    @Override
    public boolean supports(IValueRtMetadata md) {
        return md instanceof IObjectValueRtMetadata;
    }

    @Override
    public ModelWithDependencies<ObjectValueModel> getValueModel(IObjectValueRtMetadata md,
            IValueModelFactory valueModelFactory, IValueModelFactory.IValueModelFactoryServices services) {
        Set<G5TypeSpec> dependencies = new HashSet<>();
        // The object type's specs are added first, so an object with no properties still reports
        // them.
        dependencies.addAll(IG5Type.getInnerSpecs(ImmutableList.of(md.objectType())));
        // convertProps builds all property models before flattening. The map step copies each
        // property's specs into the shared set and keeps only the model.
        Map<String, Object> properties =
                StreamSupport.stream(convertProps(md.propertiesMap(), valueModelFactory, services).entrySet())
                        .map(entry -> {
                            dependencies.addAll(entry.getValue().getDependencies());
                            return Maps.<String, Object>immutableEntry(
                                    entry.getKey(), entry.getValue().getModel());
                        })
                        .<Map<String, Object>>collect(LinkedHashMap::new,
                                (map, entry) -> map.put(entry.getKey(), entry.getValue()), Map::putAll);

        // Base types are materialized into a list because getInnerSpecs takes a list.
        List<? extends IG5Type> baseTypes =
                StreamSupport.stream(md.objectType().getBaseTypes()).toList();
        dependencies.addAll(IG5Type.getInnerSpecs(baseTypes));
        return new ModelWithDependencies<>(
                new ObjectValueModel(md.objectType(), properties, md.eventsMap()), dependencies);
    }

    /**
     * Builds each property recursively, in source order, keyed by the term's English form. If two
     * terms share the same English form, the later one replaces the earlier; the earlier model and
     * its specs are dropped before flattening.
     */
    private static Map<String, ModelWithDependencies<Object>> convertProps(
            Map<Term, IValueRtMetadata> source, IValueModelFactory valueModelFactory,
            IValueModelFactory.IValueModelFactoryServices services) {
        Map<String, ModelWithDependencies<Object>> props = new LinkedHashMap<>();

        for (Map.Entry<Term, IValueRtMetadata> entry : source.entrySet()) {

            Term propNames = entry.getKey();
            IValueRtMetadata propValueMd = entry.getValue();
            // A fresh set per property, filled from the built model's specs.
            Set<G5TypeSpec> dependencies = new HashSet<>();
            ModelWithDependencies<Object> propertyModel =
                    valueModelFactory.createValueModel(propValueMd, services);
            dependencies.addAll(propertyModel.getDependencies());
            props.put(propNames.en(),
                    new ModelWithDependencies<>(propertyModel.getModel(), dependencies));
        }
        return props;
    }

}
