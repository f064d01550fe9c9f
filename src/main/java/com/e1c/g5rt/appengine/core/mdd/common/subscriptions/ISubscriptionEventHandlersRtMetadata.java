/*
 * Builds and parses the metadata paths under which subscription event handlers are stored. Each
 * path is a root segment, then the English full name of a project type, an event name, the English
 * full name of a module and a method name. subscriptionPath extends eventPath, and getModuleName
 * and getMethodName read back the last two segments, so they expect a path shaped like
 * subscriptionPath's result.
 */
package com.e1c.g5rt.appengine.core.mdd.common.subscriptions;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Обработчик событий подписки
 */
@RtMetadata("SubscrHndlrs")
public interface ISubscriptionEventHandlersRtMetadata extends IRtMetadata
{
    static final RtMetadataPath ROOT = new RtMetadataPath("SubscrHndlrs");

    public static RtMetadataPath eventPath(IG5ProjectType type, String eventName)
    {
        return ROOT.createChildPath(type.getQNames().en().getFullName()).createChildPath(eventName);
    }

    public static RtMetadataPath subscriptionPath(IG5ProjectType type, String eventName, QNames moduleName,
            String methodName)
    {
        return eventPath(type, eventName).createChildPath(moduleName.en().getFullName()).createChildPath(methodName);
    }

    public static QName getModuleName(RtMetadataPath path)
    {
        // Takes the second-to-last segment, which is the module name written by subscriptionPath,
        // and parses it back into a QName; the path needs at least two segments.
        return NamespaceUtils.parseQName(path.getSegment(path.getSegmentsCount() - 2));
    }

    public static String getMethodName(RtMetadataPath path)
    {
        return path.getLastSegment();
    }

    @RtMetadataField
    IG5ProjectType type();
}
