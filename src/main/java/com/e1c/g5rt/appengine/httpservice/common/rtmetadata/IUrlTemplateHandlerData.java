package com.e1c.g5rt.appengine.httpservice.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

/**
 * Data about url template and action handlers for http methods applied to url matched with this url
 * template.
 *
 */
@RtMetadata("HttpServiceUrlTemplateHandler")

public interface IUrlTemplateHandlerData
    extends IRtMetadata
{
    /**
     * Handler template name.
     */
    @RtMetadataField
    public String templateName();

    @RtMetadataField
    public IUrlTemplate template();

    @RtMetadataField
    public MdMap<HttpMethod, IUrlTemplateHttpMethodData> httpMethodsData();

    /**
     * May be null; callers must handle templates with no default handler.
     */
    @RtMetadataField
    @Nullable
    public IServiceActionHandlerData defaultHandlerData();

    @RtMetadataField
    public boolean hasAccessControl();

    /**
     * May be null; nothing in this interface requires it to be set when hasAccessControl() is
     * true.
     */
    @RtMetadataField
    @Nullable
    public IUrlTemplateOrHttpMethodAccessSettings accessSettings();

}
