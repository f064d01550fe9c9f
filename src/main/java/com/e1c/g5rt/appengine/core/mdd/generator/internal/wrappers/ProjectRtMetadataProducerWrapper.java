/*
 * An abstract base for project-level producers that forwards each call unchanged to the wrapped
 * producer and returns its result. The covered calls are the key, type declaration, type
 * generation info, metadata collection and metadata production. A subclass overrides the steps it
 * changes and inherits forwarding for the others.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.wrappers;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProject;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

import java.util.Collection;

/**
 * Wrapper to be used as base class for other Project metadata producers.
 */
public abstract class ProjectRtMetadataProducerWrapper
    implements IProjectRtMetadataProducer
{

    /**
     * Wrapped instance.
     */
    protected final IProjectRtMetadataProducer delegate;

    /**
     * Constructor.
     * @param delegate wrapped instance.
     */
    public ProjectRtMetadataProducerWrapper(IProjectRtMetadataProducer delegate)
    {
        // The delegate is stored as passed, and each forwarding method relies on it.
        this.delegate = delegate;
    }

    @Override
    public String getKey()
    {
        // The key is the delegate's, so the wrapper is seen as the same producer.
        return delegate.getKey();
    }

    @Override
    public Collection<DeclaredG5ProjectType> declareTypes(ProjectDescriptor project, IDeclareTypeServices services)
    {
        // Type declaration for the project is left to the delegate, with the services passed
        // through.
        return delegate.declareTypes(project, services);
    }

    @Override
    public ITypeGenInfoForProject produceTypesGenerationInfo(ProjectDescriptor project)
    {
        // Type generation info for the project comes straight from the delegate.
        return delegate.produceTypesGenerationInfo(project);
    }

    @Override
    public void collectMetadata(ProjectDescriptor project, ICollectTimeServices services)
    {
        // Collection receives the same project descriptor and collect-time services.
        delegate.collectMetadata(project, services);
    }

    @Override
    public void produceMetadata(RtMetadataPath projectRootPath, ProjectDescriptor project,
            IProduceTimeServices services)
    {
        // Production under the project root path is forwarded as is.
        delegate.produceMetadata(projectRootPath, project, services);
    }

    @Override
    public String toString()
    {
        // The text form is the delegate's, so the wrapper is not visible in string output.
        return delegate.toString();
    }

}
