/*
 * Registers the design-time model classes for resource links with their runtime types and
 * conversions. Each entry pairs a model class literal with a G5 type, a reference that reads the
 * link text, and a constructor reference for the value class.
 */
package com.e1c.g5rt.appengine.prjresources.designtime.internal;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IETypeInfoPartProvider;
import com.e1c.g5rt.appengine.core.prjresources.ResourceG5Type;
import com.e1c.g5rt.appengine.core.prjresources.ResourceLink;
import com.e1c.g5rt.appengine.core.prjresources.ResourceLinkAsBinDataRef;
import com.e1c.g5rt.appengine.prjresources.designtime.model.ProjectResourcesPackage;

import java.util.Arrays;
import java.util.Collection;

import javax.inject.Inject;

/**
 * The resources E types provider.
 *
 */
@ProcessScope
public final class ResourcesETypeInfoProvider implements IETypeInfoPartProvider
{
    @Inject
    ResourcesETypeInfoProvider()
    {
        // Noop
    }

    @Override
    public Collection<ETypeInfo<?>> getETypeInfos()
    {
        // Two entries: plain resource links map to the resource type, and links used as binary
        // data references map to the binary object reference type, so link text can surface as
        // either type depending on its model class.
        return Arrays.asList(
                new ETypeInfo<>(
                        ProjectResourcesPackage.Literals.ERESOURCE_LINK,
                        ResourceG5Type.INSTANCE,
                        ResourceLink::getLink,
                        ResourceLink::new),
                new ETypeInfo<>(
                        ProjectResourcesPackage.Literals.ERESOURCE_LINK_AS_BIN_DATA_REF,
                        BinaryObjectReferenceG5Type.INSTANCE,
                        ResourceLinkAsBinDataRef::getLink,
                        ResourceLinkAsBinDataRef::new));
    }

}
