/*
 * Describes a service root as a ResourcePath plus an HttpServiceG5ProjectType, stored as runtime
 * metadata under MD_CLASS_KEY. parse fills an HttpServiceInfoBuilder from a path string and
 * returns its build() result. The default helpers delegate segment counting and path matching to
 * the stored ResourcePath.
 */
package com.e1c.g5rt.appengine.httpservice.common.rtmetadata;

import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceG5ProjectType;

/**
 * Base url for underline http service specified by path and G5 project type.
 */
@RtMetadata(IHttpServiceInfo.MD_CLASS_KEY)

public interface IHttpServiceInfo
    extends IRtMetadata
{
    static public final RtMetadataPath HTTP_SERVICES_ROOT = new RtMetadataPath("HttpServices"); //$NON-NLS-1$

    @RtMetadataField
    public ResourcePath servicePath();

    @RtMetadataField
    public HttpServiceG5ProjectType httpServiceType();

    /**
     * Builds a locked service info from the given root url and service type.
     */
    static public IHttpServiceInfo parse(String urlTemplateString, HttpServiceG5ProjectType httpServiceType)
    {
        // build() runs immediately, so a null service type throws
        // RtMetadataFieldNotInitializedException here, and whatever ResourcePath.parse throws for
        // the string propagates.
        final HttpServiceInfoBuilder builder = HttpServiceInfoBuilder.create();
        builder.setServicePath(ResourcePath.parse(urlTemplateString));
        builder.setHttpServiceType(httpServiceType);
        return builder.build();
    }

    /**
     * Both default helpers call servicePath() directly, so they rely on it being non-null, which
     * holds for built instances.
     */
    default int urlSegmentsCount()
    {
        return servicePath().size();
    }

    default boolean urlMatchWith(ResourcePath path)
    {
        return servicePath().matchWith(path);
    }

    static public final String MD_CLASS_KEY = "HttpServiceRootUrl";
}
