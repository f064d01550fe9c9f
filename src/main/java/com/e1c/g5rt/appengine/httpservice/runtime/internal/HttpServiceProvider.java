/*
 * Builds and holds, for one request, the HttpServiceInstance objects for HTTP services described
 * in runtime metadata. getAllServices reads every child of the HTTP services root once, wraps each
 * child and sorts the result. getSingleton resolves one service by its type. Both go through
 * getHttpServiceInstance, which keys instances by type in instancesMap. As a result, a service
 * fetched by either method is the same object, whichever method runs first.
 */
package com.e1c.g5rt.appengine.httpservice.runtime.internal;

import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceG5ProjectType;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IHttpServiceInfo;
import com.e1c.g5rt.appengine.httpservice.runtime.HttpServiceInstance;
import com.e1c.g5rt.appengine.httpservice.runtime.IHttpServiceProvider;
import com.e1c.g5rt.appengine.httpservice.runtime.spi.IHttpServiceCallbacks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.inject.Inject;

@RequestScope
public final class HttpServiceProvider implements IHttpServiceProvider {

    // Services with more URL segments come first
    private static final Comparator<HttpServiceInstance> SERVICE_INFO_COMPARATOR =
            (o1, o2) -> Integer.compare(
                    o2.getHttpServiceInfo().urlSegmentsCount(),
                    o1.getHttpServiceInfo().urlSegmentsCount());

    /**
     * Holds one instance per service type and is shared by both lookup paths. Entries are never
     * removed.
     */
    private final Map<HttpServiceG5ProjectType, HttpServiceInstance> instancesMap = new HashMap<>();
    private final IRtMetadataProvider rtMetadataProvider;
    private final IHttpServiceCallbacks handlerCaller;
    private final HttpServiceAccessControlService accessControlService;
    /**
     * Stays null until getAllServices first runs. After that, the same sorted list is returned
     * without reading metadata again.
     */
    private List<HttpServiceInstance> servicesInfo = null;

    @Inject
    HttpServiceProvider(IRtMetadataProvider rtMetadataProvider,
                        IHttpServiceCallbacks handlerCaller,
                        HttpServiceAccessControlService accessControlService) {
        this.rtMetadataProvider = rtMetadataProvider;
        this.handlerCaller = handlerCaller;
        this.accessControlService = accessControlService;
    }

    @Override
    public List<HttpServiceInstance> getAllServices() {
        if (servicesInfo != null) {
            return servicesInfo;
        }
        Collection<RtMetadataObject<IHttpServiceInfo>> metaobjects =
                rtMetadataProvider.getChildObjects(IHttpServiceInfo.HTTP_SERVICES_ROOT, IHttpServiceInfo.class);
        servicesInfo = new ArrayList<>(metaobjects.size());
        for (RtMetadataObject<IHttpServiceInfo> metaObject : metaobjects) {
            HttpServiceG5ProjectType type = metaObject.getMetadata().httpServiceType();
            // The supplier runs only when the type is not yet mapped, so an instance made earlier
            // by getSingleton is reused rather than replaced.
            servicesInfo.add(getHttpServiceInstance(type, () -> createHttpServiceInstance(metaObject)));
        }
        // Sorts by URL segment count, largest first. For a 1-segment service o1 and a 3-segment
        // service o2, the comparator computes Integer.compare(3, 1) = 1, so o1 sorts after o2. The
        // dispatcher scans this order and takes the first match. Services with equal counts keep
        // their metadata order, because List.sort is stable.
        servicesInfo.sort(SERVICE_INFO_COMPARATOR);
        return servicesInfo;
    }

    @Override
    public HttpServiceInstance getSingleton(HttpServiceG5ProjectType type) {
        // The metadata path is the HTTP services root plus the type's getFullNameInDefault() name.
        // This lookup runs only the first time the type is requested.
        return getHttpServiceInstance(type, () -> {
            RtMetadataPath path = IHttpServiceInfo.HTTP_SERVICES_ROOT.createChildPath(
                    type.getQNames().getFullNameInDefault());
            IHttpServiceInfo md = rtMetadataProvider.getRtMetadata(
                    new RtMetadataPathWithType<>(IHttpServiceInfo.class, path));
            return createHttpServiceInstance(new RtMetadataObject<>(path, md));
        });
    }

    private HttpServiceInstance getHttpServiceInstance(HttpServiceG5ProjectType type,
                                                       Supplier<HttpServiceInstance> creator) {
        // If a creator returns null, that null is stored, this check treats it as missing, and the
        // creator runs again on the next call.
        HttpServiceInstance instance = instancesMap.get(type);
        if (instance != null) {
            return instance;
        }
        instance = creator.get();
        instancesMap.put(type, instance);
        return instance;
    }

    private HttpServiceInstance createHttpServiceInstance(RtMetadataObject<IHttpServiceInfo> httpInfoObj) {
        return new HttpServiceInstance(httpInfoObj, rtMetadataProvider, handlerCaller, accessControlService);
    }

    @Override
    public TypeClass<HttpServiceG5ProjectType> getTypeClass() {
        return HttpServiceG5ProjectType.TYPE_CLASS;
    }
}
