/*
 * Converts between ViewMappingHolder and ViewMappingMdData for runtime metadata serialization,
 * under the name "ViewMapping". transform saves the holder's view mapping through ViewMappingSaver
 * and puts the resulting objects into a new builder. restore loads a builder's data back through
 * ViewMappingLoader into a new holder. Both methods reject a null argument and leave the services
 * parameter unused.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal.metadata;

import com.e1c.g5.datalayer.mapping.metadata.ViewMappingLoader;
import com.e1c.g5.datalayer.mapping.metadata.ViewMappingSaver;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.utils.common.G5Preconditions;

import javax.inject.Inject;

public class ViewMappingMetadataSerializationTransformer
        implements IRtMetadataSerializationTransformer<ViewMappingHolder, ViewMappingMdData> {

    @Inject
    public ViewMappingMetadataSerializationTransformer() {
    }

    @Override
    public String getInClassSerializationName() {
        return "ViewMapping";
    }

    @Override
    public Class<ViewMappingHolder> getInClass() {
        return ViewMappingHolder.class;
    }

    @Override
    public Class<ViewMappingMdData> getOutClass() {
        return ViewMappingMdData.class;
    }

    @Override
    public ViewMappingMdData transform(ViewMappingHolder sourceObject,
            IRtMetadataSerializationTransformer.ITransformServices services) {
        G5Preconditions.checkArgumentNotNull(sourceObject);

        ViewMappingMdDataBuilder builder = ViewMappingMdDataBuilder.create();
        builder.addAllData(ViewMappingSaver.INSTANCE.saveToIterable(sourceObject.getViewMapping()));
        // The builder is returned without calling build(), so it is still unlocked here.
        return builder;
    }

    @Override
    public ViewMappingHolder restore(ViewMappingMdData targetObject, IRestoreServices services) {
        G5Preconditions.checkArgumentNotNull(targetObject);

        // getData returns an empty list when nothing was stored, so the loader is passed an empty
        // iterable, not null.
        return new ViewMappingHolder(
                ViewMappingLoader.INSTANCE.loadFromIterable(targetObject.getData()));
    }
}
