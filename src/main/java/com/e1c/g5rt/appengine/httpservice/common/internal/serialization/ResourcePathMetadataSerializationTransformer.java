/*
 * Converts ResourcePath values to strings and back for runtime metadata serialization, under the
 * type name in RESOURCE_PATH_TYPE. transform writes the absolute path string and restore parses it
 * with ResourcePath.parse, so the pair round-trips only as far as parse accepts what
 * toAbsolutePathString produces.
 */
package com.e1c.g5rt.appengine.httpservice.common.internal.serialization;

import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.utils.common.G5Preconditions;

import javax.inject.Inject;

public final class ResourcePathMetadataSerializationTransformer
    implements IRtMetadataSerializationTransformer<ResourcePath, String>
{
    @Inject
    ResourcePathMetadataSerializationTransformer()
    {
    }

    @Override
    public String getInClassSerializationName()
    {
        return RESOURCE_PATH_TYPE;
    }

    @Override
    public Class<ResourcePath> getInClass()
    {
        return ResourcePath.class;
    }

    @Override
    public Class<String> getOutClass()
    {
        return String.class;
    }

    @Override
    public String transform(ResourcePath path, ITransformServices services)
    {
        G5Preconditions.checkArgumentNotNull(path);

        return path.toAbsolutePathString();
    }

    @Override
    public ResourcePath restore(String repr, IRestoreServices services)
    {
        // Empty text is rejected as well as null before parsing, whereas the HttpMethod
        // transformer checks only for null.
        G5Preconditions.checkIsNotNullOrEmpty(repr);
        return ResourcePath.parse(repr);
    }

    static private final String RESOURCE_PATH_TYPE = "ResourcePath";

}
