/*
 * An abstract base for project element producers, parameterised by the native descriptor,
 * extension descriptor and partial model types of the producer it wraps. Every method passes its
 * arguments unchanged to the delegate and returns its result. Covered calls include both supports
 * checks, project element kinds, type declaration from a partial descriptor, type generation info,
 * metadata collection with extensions, and metadata production. A subclass overrides the calls it
 * wants to alter and inherits plain forwarding for all the others.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.wrappers;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * Wrapper to be used as base class for other project element metadata producers.
 *
 * @param <NATIVE> type of configuration object, supported by this producer.
 * @param <EXT> type of configuration object, providing extensions for the object,
 *  supported by this producer.
 * @param <PARTIAL> type of partial configuration model (used for type declaration).
 */
@IgnoreInDumpHash
public abstract class ProjectElementRtMetadataProducerWrapper<
            NATIVE extends NativeProjectElementDescriptor,
            EXT extends ProjectElementDescriptor,
            PARTIAL extends EObject>
        implements IProjectElementRtMetadataProducer<NATIVE, EXT, PARTIAL>
{
    /**
     * Wrapped instance.
     */
    protected final IProjectElementRtMetadataProducer<NATIVE, EXT, PARTIAL> delegate;

    /**
     * Constructor.
     * @param delegate wrapped instance.
     */
    public ProjectElementRtMetadataProducerWrapper(
            IProjectElementRtMetadataProducer<NATIVE, EXT, PARTIAL> delegate)
    {
        // Stored as given, and every method of the wrapper calls through this reference.
        this.delegate = delegate;
    }

    @Override
    public boolean supports(PartialDescriptor<?> partialDescr, G5CompatibilityMode cmptMode)
    {
        // Support for a partial descriptor in the given compatibility mode is decided by the
        // delegate alone.
        return delegate.supports(partialDescr, cmptMode);
    }

    @Override
    public boolean supports(ProjectElementDescriptor cfgObj, G5CompatibilityMode cmptMode)
    {
        // The full descriptor overload is forwarded the same way, so both supports checks agree
        // with the delegate.
        return delegate.supports(cfgObj, cmptMode);
    }

    @Override
    public Set<Term> getProjectElementKinds()
    {
        // Returns the delegate's set of kinds directly, so the wrapper handles the same project
        // element kinds.
        return delegate.getProjectElementKinds();
    }

    @Override
    public Collection<DeclaredG5ProjectType> declareTypes(
            PartialDescriptor<? extends PARTIAL> partialDescr, IDeclareTypeServices services)
    {
        // Declared types come from the delegate, called with the same partial descriptor and
        // declare-type services.
        return delegate.declareTypes(partialDescr, services);
    }

    @Override
    public ITypeGenInfo produceTypesGenerationInfo(
            PartialDescriptor<? extends PARTIAL> partialDescr, ITypeGenServices services)
    {
        // Type generation info for the partial descriptor is produced by the delegate.
        return delegate.produceTypesGenerationInfo(partialDescr, services);
    }

    @Override
    public void collectMetadata(NATIVE cfgObjInfo,
            List<EXT> extensions, ICollectTimeServices services)
    {
        // Collection receives the native descriptor together with its extension list, passed
        // through unchanged.
        delegate.collectMetadata(cfgObjInfo, extensions, services);
    }

    @Override
    public void produceMetadata(RtMetadataPath nativeObjectPath, NATIVE cfgObjInfo,
            List<EXT> extensions, IProduceTimeServices services)
    {
        // Production uses the native object's path, its descriptor and the extensions, all handed
        // on as received.
        delegate.produceMetadata(nativeObjectPath, cfgObjInfo, extensions, services);
    }

    @Override
    public String toString()
    {
        // Uses the delegate's string form for this wrapper.
        return delegate.toString();
    }
}
