/*
 * Turns resource link values from the design-time model into runtime metadata. The link text is
 * resolved against the namespace context of the enclosing project item. The metadata is then built
 * from the resolved namespace and local link. Failed resolution adds a diagnostic and yields null.
 * Only a container outside any subsystem or project element throws.
 */
package com.e1c.g5rt.appengine.prjresources.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.prjresources.IResourceLink;
import com.e1c.g5rt.appengine.core.prjresources.ResourceFullLink;
import com.e1c.g5rt.appengine.core.prjresources.ResourceLinkAsBinDataRef;
import com.e1c.g5rt.appengine.core.prjresources.ResourceLinkResolveResult;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.ProjectResourceValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.INamespaceContext;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The resource runtime metadata producer.
 *
 */
public final class ProjectResourceValueRtMedataProducer implements IValueRtMetadataProducer<IResourceLink>
{

    @Inject
    ProjectResourceValueRtMedataProducer()
    {
        // Noop
    }

    @Override
    public boolean supports(Object value)
    {
        return value instanceof IResourceLink;
    }

    @Override
    public IValueRtMetadata produceValueMetadata(IResourceLink resourceLink, EObject container,
            EStructuralFeature feature, Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments,
            DataBindingsPolicy dataBindingsPolicy,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // Only the link text and its location affect the result; valueType, environments and
        // dataBindingsPolicy are not consulted.
        ResourceFullLink link = resolveLink(resourceLink.getLink(), container, feature, services);
        if (link != null)
        {
            // Both link classes resolve the same way, but for a ResourceLinkAsBinDataRef the built
            // metadata has its binary data flag set to true.
            return ProjectResourceValueRtMetadataBuilder.create()
                    .setNamespace(link.getNamespace())
                    .setLocalLink(link.getLocalLink())
                    .setAsBinaryData(resourceLink instanceof ResourceLinkAsBinDataRef)
                    .build();
        }

        // Null means resolution failed, and the static resolveLink has already reported a
        // diagnostic.
        return null;
    }

    private ResourceFullLink resolveLink(String resourceLink, EObject container, EStructuralFeature feature,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // The nearest enclosing ProjectItem decides which namespace context applies and where
        // diagnostics go.
        ProjectItem rootContainer = ProjectModelUtils.getContainerOfType(container, ProjectItem.class);
        if (rootContainer instanceof SubsystemDescriptor)
        {
            // Inside a subsystem, the context is built with no owning element, and diagnostics are
            // attached to the subsystem's user interface object instead of the original container.
            SubsystemDescriptor subsystem = (SubsystemDescriptor)rootContainer;
            INamespaceContext nsContext = services.getSubsystemsContext(services.getNamespace(), null);
            return resolveLink(resourceLink, nsContext, subsystem.getUserInterface(), feature, services);
        }
        else if (rootContainer instanceof ProjectElementDescriptor)
        {
            // For a project element, the element is passed to the context and diagnostics stay on
            // the original container.
            ProjectElementDescriptor obj = (ProjectElementDescriptor)rootContainer;
            INamespaceContext nsContext = services.getSubsystemsContext(services.getNamespace(), obj);
            return resolveLink(resourceLink, nsContext, container, feature, services);
        }
        else
        {
            // Reached when the enclosing item is of another kind or there is none, since
            // instanceof is false for null.
            throw new IllegalStateException();
        }
    }

    @Nullable
    private static ResourceFullLink resolveLink(String link, INamespaceContext nsContext, EObject container,
            EStructuralFeature feature, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // Combines the services' namespace registry and current namespace with the context chosen
        // by the caller.
        ResourceLinkResolveResult result = services.resourceResolver().resolveResourceLink(services.getNsRegistry(),
                services.getNamespace(), nsContext, link);
        // A non-null resolved link means success; otherwise the result's error message is reported
        // against the given container and feature.
        if (result.resourceLink != null)
        {
            return result.resourceLink;
        }
        else
        {
            services.diagnosticsReporter().addDiagnostics(container, feature, result.getErrorMessage());
            return null;
        }
    }

}
