/*
 * Declares the runtime metadata record for an HTTP service handler, registered under the key in
 * MD_CLASS_KEY: its root URL info and the list of URL template handlers.
 * HttpServiceHandlerDataBuilder implements it.
 */
package com.e1c.g5rt.appengine.httpservice.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

/**
 * Contains data required to register http service handler in runtime.
 *
 */
@RtMetadata(IHttpServiceHandlerData.MD_CLASS_KEY)

public interface IHttpServiceHandlerData
    extends IRtMetadata
{

    @RtMetadataField
    public IHttpServiceInfo rootUrl();

    @RtMetadataField
    public MdList<IUrlTemplateHandlerData> urlTemplatesData();

    static public final String MD_CLASS_KEY = "HttpServiceHandlerData";
}
