/*
 * Turns structural value metadata into a StructuralValueModel that holds the value's type and one
 * named field model per entry. Each field's metadata is handed back to the shared value model
 * factory to be converted. Every type spec the value depends on is gathered into one set and
 * returned beside the model: the inner specs of the value's own type plus those reported for each
 * field.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.StructuralValueModel;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Фабрика для конвертации моделей структурных значений.
 */
public final class StructuralValueModelFactoryPart implements
	IValueModelFactoryPart<StructuralValueRtMetadata, StructuralValueModel> {

    @Override
    public boolean supports(IValueRtMetadata md) {
	return md instanceof StructuralValueRtMetadata;
    }

    @Override
    public ModelWithDependencies<StructuralValueModel> getValueModel(StructuralValueRtMetadata md,
	    IValueModelFactory valueModelFactory, IValueModelFactory.IValueModelFactoryServices services) {
	final Set<G5TypeSpec> dependencies = new HashSet<>();
	// Seeds the dependencies with the inner specs of the structure's own type before any field
	// adds its own.
	dependencies.addAll(IG5Type.getInnerSpecs(ImmutableList.of(md.type())));
	// Field order follows the iteration order of the fieldValues map, and the lambda adds each
	// field's dependencies to the shared set as a side effect while mapping.
	final List<StructuralValueModel.Field> fields = StreamSupport.stream(md.fieldValues().entrySet()).map(entry -> {
	    final ModelWithDependencies<StructuralValueModel.Field> fieldModel = getField(entry, valueModelFactory, services);
	    dependencies.addAll(fieldModel.getDependencies());
	    return fieldModel.getModel();
	}).collect(Collectors.toList());
	return new ModelWithDependencies<>(new StructuralValueModel(md.type(), fields), dependencies);
    }

    private ModelWithDependencies<StructuralValueModel.Field> getField(Map.Entry<Term, IValueRtMetadata> entry,
	    IValueModelFactory valueModelFactory, IValueModelFactory.IValueModelFactoryServices services) {
	final Set<G5TypeSpec> dependencies = new HashSet<>();
	final Term fieldNames = entry.getKey();
	final IValueRtMetadata fieldValueMd = entry.getValue();
	// Builds the field's value model through the shared factory rather than locally, so field
	// values are not limited to structural metadata.
	final ModelWithDependencies<StructuralValueModel> fieldModelWithDependencies = valueModelFactory
		.createValueModel(fieldValueMd, services);
	dependencies.addAll(fieldModelWithDependencies.getDependencies());
	// The field is named by the English form of its Term key.
	return new ModelWithDependencies<>(
		new StructuralValueModel.Field(fieldNames.en(), fieldModelWithDependencies.getModel()), dependencies
	);
    }

}
