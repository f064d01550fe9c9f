/*
 * Holds a template path relative to the service root. create parses the string into a
 * ResourcePath, sets it on a UrlTemplateBuilder and returns that builder's build() result.
 */
package com.e1c.g5rt.appengine.httpservice.common.rtmetadata;

import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

/**
 * Contains template path relative to http service root which can contain template variables.
 *
 */
@RtMetadata("HttpServiceUrlTemplate")

public interface IUrlTemplate
    extends IRtMetadata
{
    @RtMetadataField
    public ResourcePath templatePath();

    /**
     * The string goes straight to ResourcePath.parse, so its syntax rules and errors apply
     * unchanged.
     */
    static public IUrlTemplate create(String path)
    {
        final UrlTemplateBuilder urlHandler = UrlTemplateBuilder.create();
        urlHandler.setTemplatePath(ResourcePath.parse(path));
        return urlHandler.build();
    }

}
