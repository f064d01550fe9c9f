/*
 * Wraps every registered metadata producer so that each produceMetadata call, and each
 * collectMetadata call of the element producers, is recorded on a shared ProduceStack as a frame
 * pairing the key being worked on with the producer. The get...Producers methods hand out
 * Iterables whose iterators consult that stack: they skip the producer already working on the same
 * key, and they report a dependency loop when nothing else is left for a key that is still on the
 * stack. Each wrapper catches exceptions from its delegate and rethrows them through G5Exceptions
 * with the source path, the producer key and, for produce calls, the current stack. Frames are
 * pushed before a call and popped in finally, keeping strict nesting.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.model.LocalizedStringsLocalizationDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ModuleDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.SourceFilePathInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataDependencyLoopException;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataProducerHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.wrappers.LocalizationRtMetadataProducerWrapper;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.wrappers.ModuleRtMetadataProducerWrapper;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.wrappers.ProjectElementRtMetadataProducerWrapper;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.wrappers.ProjectRtMetadataProducerWrapper;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.wrappers.SubsystemRtMetadataProducerWrapper;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ILocalizationRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IModuleRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IRtMdProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISubsystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.e1c.g5rt.utils.common.dumps.NameInDumpHash;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EObject;

final class RtMetadataProduceTimeProducerProvider
{

    /**
     * Passed to each element producer's supports check, so the compatibility mode decides which
     * element producers are offered.
     */
    private final G5CompatibilityMode cmptMode;
    private final List<IProjectRtMetadataProducer> projectProducers;
    private final List<ISubsystemRtMetadataProducer> subsystemProducers;
    private final List<IProjectElementRtMetadataProducer> elementProducers;
    private final List<ILocalizationRtMetadataProducer> localizationRtMetadataProducers;
    private final List<IModuleRtMetadataProducer> moduleRtMetadataProducers;
    /**
     * Shared by all wrappers and iterators of this provider; it mirrors the nesting of calls, so a
     * producer calling back into this provider sees the outer frames.
     */
    private final ProduceStack stack = new ProduceStack();

    /**
     * Copies each producer list of the given provider in order, wrapping every entry in the
     * matching stack-aware wrapper; the iterators hand out these wrapped lists.
     */
    RtMetadataProduceTimeProducerProvider(RtMetadataProducerProvider metadataProducerProvider, G5CompatibilityMode cmptMode)
    {
        this.cmptMode = cmptMode;
        this.projectProducers = metadataProducerProvider.projectProducers.stream()
                .map(producer -> new StackAwareProjectProducerWrapper(producer))
                .collect(Collectors.toList());
        this.subsystemProducers = metadataProducerProvider.subsystemProducers.stream()
                .map(producer -> new StackAwareSubsystemProducerWrapper(producer))
                .collect(Collectors.toList());
        this.elementProducers = metadataProducerProvider.elementProducers.stream()
                .map(producer -> new StackAwareProjectElementProducerWrapper(producer))
                .collect(Collectors.toList());
        this.localizationRtMetadataProducers = metadataProducerProvider.localizationRtMetadataProducers.stream()
                .map(producer -> new StackAwareLocalizationProducerWrapper(producer))
                .collect(Collectors.toList());
        this.moduleRtMetadataProducers = metadataProducerProvider.moduleRtMetadataProducers.stream()
                .map(producer -> new StackAwareModuleProducerWrapper(producer))
                .collect(Collectors.toList());
    }

    boolean isProducing(RtMetadataPath path)
    {
        // True while any frame holds a key equal to path, i.e. some producer is in the middle of
        // producing it.
        return this.stack.contains(path);
    }

    Iterable<IProjectElementRtMetadataProducer> getProjectElementProducers(ProjectElementDescriptor element)
    {
        // Uses the descriptor object itself as the key, so it is matched against frames by
        // identity rather than by equals.
        return getProjectElementProducers(element, element);
    }

    Iterable<IProjectElementRtMetadataProducer> getProjectElementProducers(RtMetadataPath path, ProjectElementDescriptor element)
    {
        // The cast selects the private Object overload; without it this call would resolve to this
        // same method and recurse.
        return getProjectElementProducers((Object)path, element);
    }

    private Iterable<IProjectElementRtMetadataProducer> getProjectElementProducers(Object key, ProjectElementDescriptor element)
    {
        // The supports filter is re-run on each step, because ProducersIterator calls this
        // supplier anew every time it looks for the next producer.
        return () -> new ProducersIterator<>(key, () -> StreamSupport
                .stream(this.elementProducers)
                .filter(it -> it.supports(element, this.cmptMode))
                .iterator());
    }

    Iterable<IProjectRtMetadataProducer> getProjectProducers(RtMetadataPath path)
    {
        // Each iterator() call builds a new ProducersIterator, so each loop over the returned
        // Iterable starts with an empty finished list.
        return () -> new ProducersIterator<>(path, () -> this.projectProducers.iterator());
    }

    Iterable<ISubsystemRtMetadataProducer> getSubsystemProducers(RtMetadataPath path)
    {
        return () -> new ProducersIterator<>(path, () -> this.subsystemProducers.iterator());
    }

    Iterable<IModuleRtMetadataProducer> getModuleProducers(RtMetadataPath path)
    {
        return () -> new ProducersIterator<>(path, () -> this.moduleRtMetadataProducers.iterator());
    }

    Iterable<ILocalizationRtMetadataProducer> getLocalizationProducers(RtMetadataPath path)
    {
        return () -> new ProducersIterator<>(path, () -> this.localizationRtMetadataProducers.iterator());
    }

    /**
     * Pushes a frame in both phases: the native descriptor is the key while collecting and the
     * path while producing.
     */
    @IgnoreInDumpHash
    private final class StackAwareProjectElementProducerWrapper extends ProjectElementRtMetadataProducerWrapper
    {

        public StackAwareProjectElementProducerWrapper(IProjectElementRtMetadataProducer delegate)
        {
            super(delegate);
        }

        @Override
        public String getKey()
        {
            return this.delegate.getKey();
        }

        @Override
        public void collectMetadata(NativeProjectElementDescriptor nativeDescriptor, List externalDescriptors, ICollectTimeServices services)
        {
            // The frame is pushed before the delegate runs and popped in finally, so the stack
            // stays balanced even when the call fails.
            final Frame frame = RtMetadataProduceTimeProducerProvider.this.stack.onEnter(nativeDescriptor, this);
            try
            {
                super.collectMetadata(nativeDescriptor, externalDescriptors, services);
            }
            catch (Exception e)
            {
                // A null path leaves the stack out of the context for collect failures; the source
                // path comes from the descriptor.
                handleException(e, this, null, nativeDescriptor);
            }
            finally
            {
                RtMetadataProduceTimeProducerProvider.this.stack.onExit(frame);
            }
        }

        @Override
        public void produceMetadata(RtMetadataPath path, NativeProjectElementDescriptor nativeDescriptor, List externalDescriptors, IProduceTimeServices services)
        {
            final Frame frame = RtMetadataProduceTimeProducerProvider.this.stack.onEnter(path, this);
            try
            {
                super.produceMetadata(path, nativeDescriptor, externalDescriptors, services);
            }
            catch (Exception e)
            {
                handleException(e, this, path, nativeDescriptor);
            }
            finally
            {
                RtMetadataProduceTimeProducerProvider.this.stack.onExit(frame);
            }
        }
    }

    private void handleException(Exception e, IRtMdProducer producer, @Nullable RtMetadataPath path, EObject descriptor)
    {
        // The source path is derived from the descriptor's SourceFilePathInfo only when the
        // supplier is called.
        handleException(e, producer, path, () -> SourceFilePathInfo.getSourcePathInfoFromObject(descriptor).normalizedPath());
    }

    private void handleException(Exception e, IRtMdProducer producer, @Nullable RtMetadataPath path, Supplier<String> srcPath)
    {
        // The exception returned by G5Exceptions is thrown here; the context holds the source
        // path, the producer key and, for a non-null path, the stack printed innermost first with
        // a two-space indent.
        throw G5Exceptions.throwWithContext(e, RtMetadataProducerHelper.RT_MD_EXCEPTION_GROUP, b ->
        {
            b.addContext(RtMetadataProducerHelper.RT_MD_EXCEPTION_SOURCE_MARK,
                    () -> "SrcPath: " + srcPath.get());
            b.addContext(RtMetadataProducerHelper.RT_MD_EXCEPTION_PRODUCER_MARK,
                    () -> "Producer: " + producer.getKey());
            if (path != null)
            {
                b.addContext(RtMetadataProducerHelper.RT_MD_EXCEPTION_MD_STACK_MARK,
                    () -> "ProduceStack:\n" + stack.getAsStack("  "));
            }
        });
    }

    /**
     * Project collect calls get no frame; only produceMetadata pushes one, keyed by path.
     */
    @IgnoreInDumpHash
    private final class StackAwareProjectProducerWrapper extends ProjectRtMetadataProducerWrapper
    {

        public StackAwareProjectProducerWrapper(IProjectRtMetadataProducer delegate)
        {
            super(delegate);
        }

        @Override
        public void collectMetadata(ProjectDescriptor project, ICollectTimeServices services)
        {
            try
            {
                super.collectMetadata(project, services);
            }
            catch (Exception e)
            {
                handleException(e, this, null, project);
            }
        }

        @Override
        public void produceMetadata(RtMetadataPath path, ProjectDescriptor project, IProduceTimeServices services)
        {
            final Frame frame = RtMetadataProduceTimeProducerProvider.this.stack.onEnter(path, this);
            try
            {
                super.produceMetadata(path, project, services);
            }
            catch (Exception e)
            {
                // Project produce failures report the fixed source name Project.yaml instead of
                // reading one from the descriptor.
                handleException(e, this, path, () -> "Project.yaml");
            }
            finally
            {
                RtMetadataProduceTimeProducerProvider.this.stack.onExit(frame);
            }
        }
    }

    /**
     * Yields producers for one key on demand. Each step restarts the supplied iterator and skips
     * the producer already on the stack for that key, plus every producer this iterator has
     * returned before. Example: with producers X, Y and Z and X producing key P, it gives Y, then
     * Z, and then, because P is still on the stack, throws RtMetadataDependencyLoopException
     * instead of ending.
     */
    private final class ProducersIterator<T extends IRtMdProducer> implements Iterator<T>
    {

        private final Supplier<Iterator<? extends T>> producersGetter;
        private final Collection<IRtMdProducer> finished = new LinkedList<>();
        private final Object key;
        /**
         * Producer found by hasNext but not yet handed out by next; null means none is buffered.
         */
        private T nextProducer;

        public ProducersIterator(Object key, Supplier<Iterator<? extends T>> producersGetter)
        {
            this.producersGetter = producersGetter;
            this.key = key;
        }

        @Override
        public boolean hasNext()
        {
            // hasNext performs the lookup, so it is the call that can throw the loop exception.
            if (this.nextProducer == null)
            {
                this.nextProducer = getNextProducer();
                return this.nextProducer != null;
            }
            return true;
        }

        @Override
        public T next()
        {
            // next never looks up a producer itself, so calling it without a successful hasNext
            // throws NoSuchElementException.
            if (this.nextProducer == null)
            {
                throw new NoSuchElementException();
            }
            final T result = this.nextProducer;
            // Recorded so that later lookups, which restart from the first producer, do not return
            // it again.
            this.finished.add(this.nextProducer);
            this.nextProducer = null;
            return result;
        }

        @NameInDumpHash(value = "RtMetadataProduceTimeProducerProvider.getNextProducer", full = true)
        private T getNextProducer()
        {
            final Iterator<? extends T> producersToRun = this.producersGetter.get();
            // Read once per lookup; throws IllegalStateException if two frames share this key.
            final IRtMdProducer producerInStack = RtMetadataProduceTimeProducerProvider.this.stack.getProducerInStack(this.key);
            while (producersToRun.hasNext())
            {
                final T producer = producersToRun.next();
                // Reference comparison works because the frame holds the same wrapper instance
                // that the producer lists contain.
                if (producer != producerInStack && !this.finished.contains(producer))
                {
                    return producer;
                }
            }

            // Running out of producers while the key is still on the stack is reported as a loop,
            // listing the stack keys outermost first and then the requested key.
            if (RtMetadataProduceTimeProducerProvider.this.stack.contains(this.key))
            {
                throw new RtMetadataDependencyLoopException(RtMetadataProduceTimeProducerProvider.this.stack.getKeys(), this.key.toString());
            }

            // Null is reached only when the key is not being produced, and it ends the iteration
            // normally.
            return null;
        }
    }

    /**
     * Same scheme as the project wrapper: collect failures are wrapped without a frame, while
     * produce calls get a frame keyed by path and take their source path from the subsystem
     * descriptor.
     */
    @IgnoreInDumpHash
    private final class StackAwareSubsystemProducerWrapper extends SubsystemRtMetadataProducerWrapper
    {

        public StackAwareSubsystemProducerWrapper(ISubsystemRtMetadataProducer delegate)
        {
            super(delegate);
        }

        @Override
        public void collectMetadata(SubsystemDescriptor subsystem, ICollectTimeServices contextConsumer)
        {
            try
            {
                super.collectMetadata(subsystem, contextConsumer);
            }
            catch (Exception e)
            {
                handleException(e, this, null, subsystem);
            }
        }

        @Override
        public void produceMetadata(RtMetadataPath path, SubsystemDescriptor subsystem, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem contextConsumer)
        {
            final Frame frame = RtMetadataProduceTimeProducerProvider.this.stack.onEnter(path, this);
            try
            {
                super.produceMetadata(path, subsystem, contextConsumer);
            }
            catch (Exception e)
            {
                handleException(e, this, path, subsystem);
            }
            finally
            {
                RtMetadataProduceTimeProducerProvider.this.stack.onExit(frame);
            }
        }
    }

    /**
     * Module producers follow the same scheme: no frame while collecting, and a frame keyed by
     * path while producing.
     */
    @IgnoreInDumpHash
    private final class StackAwareModuleProducerWrapper extends ModuleRtMetadataProducerWrapper
    {

        public StackAwareModuleProducerWrapper(IModuleRtMetadataProducer delegate)
        {
            super(delegate);
        }

        @Override
        public void collectMetadata(ModuleDescriptor module, ICollectTimeServices contextConsumer)
        {
            try
            {
                super.collectMetadata(module, contextConsumer);
            }
            catch (Exception e)
            {
                handleException(e, this, null, module);
            }
        }

        @Override
        public void produceMetadata(RtMetadataPath path, ModuleDescriptor module, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem contextConsumer)
        {
            final Frame frame = RtMetadataProduceTimeProducerProvider.this.stack.onEnter(path, this);
            try
            {
                super.produceMetadata(path, module, contextConsumer);
            }
            catch (Exception e)
            {
                handleException(e, this, path, module);
            }
            finally
            {
                RtMetadataProduceTimeProducerProvider.this.stack.onExit(frame);
            }
        }
    }


    /**
     * Localization producers follow the same scheme, reporting the localization descriptor's
     * source path on failure.
     */
    @IgnoreInDumpHash
    private final class StackAwareLocalizationProducerWrapper extends LocalizationRtMetadataProducerWrapper
    {

        public StackAwareLocalizationProducerWrapper(ILocalizationRtMetadataProducer delegate)
        {
            super(delegate);
        }

        @Override
        public void collectMetadata(LocalizedStringsLocalizationDescriptor lsDescriptor, ICollectTimeServices contextConsumer)
        {
            try
            {
                super.collectMetadata(lsDescriptor, contextConsumer);
            }
            catch (Exception e)
            {
                handleException(e, this, null, lsDescriptor);
            }
        }

        @Override
        public void produceMetadata(RtMetadataPath path, LocalizedStringsLocalizationDescriptor descriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem contextConsumer)
        {
            final Frame frame = RtMetadataProduceTimeProducerProvider.this.stack.onEnter(path, this);
            try
            {
                super.produceMetadata(path, descriptor, contextConsumer);
            }
            catch (Exception e)
            {
                handleException(e, this, path, descriptor);
            }
            finally
            {
                RtMetadataProduceTimeProducerProvider.this.stack.onExit(frame);
            }
        }
    }

    /**
     * Frames are appended at the tail on entry and removed from the tail on exit, so iteration
     * runs from the outermost call to the innermost.
     */
    private static final class ProduceStack
    {
        private final Deque<Frame> recursionStack = new ArrayDeque<>();

        private Frame onEnter(Object key, IRtMdProducer producer)
        {
            final Frame frame = new Frame(key, producer);
            this.recursionStack.add(frame);
            return frame;
        }

        private void onExit(Frame frame)
        {
            // The assertion checks that exits match entries in LIFO order; either way the last
            // frame is popped.
            final Frame removed = this.recursionStack.pollLast();
            assert removed == frame;
        }

        private List<String> getKeys()
        {
            // Keys in outermost-first order, as passed to the loop exception.
            return StreamSupport.stream(this.recursionStack).map(frame -> frame.key.toString()).collect(java8.util.stream.Collectors.toList());
        }

        private String getAsStack(String ident)
        {
            final StringBuilder sb = new StringBuilder();
            // Prints innermost first, one line per frame: indent, producer key, an arrow and then
            // the frame key.
            final Iterator<Frame> iter = this.recursionStack.descendingIterator();
            while (iter.hasNext())
            {
                Frame frame = iter.next();
                sb.append(ident).append(frame.producer.getKey()).append("  ->  ").append(frame.key.toString()).append("\n");
            }
            return sb.toString();
        }

        private boolean contains(Object key)
        {
            // Linear scan through Frame.hasKey, so path keys match by equals and any other key
            // matches by identity.
            for (Frame frame : this.recursionStack)
            {
                if (frame.hasKey(key))
                {
                    return true;
                }
            }
            return false;
        }

        @Nullable
        private IRtMdProducer getProducerInStack(Object key)
        {
            // At most one frame per key is allowed: a second match throws IllegalStateException
            // naming both producers, and no match returns null.
            IRtMdProducer result = null;
            for (Frame frame : this.recursionStack)
            {
                if (frame.hasKey(key))
                {
                    if (result != null)
                    {
                        throw new IllegalStateException("Key=" + key + "\nProducer1=" + result + "\nProducer2=" + frame.producer);
                    }
                    result = frame.producer;
                }
            }
            return result;
        }
    }

    /**
     * One active call: the key being worked on, either a metadata path or a descriptor object
     * while collecting, and the wrapper doing the work.
     */
    private static final class Frame
    {
        private final Object key;
        private final IRtMdProducer producer;


        Frame(Object key, IRtMdProducer producer)
        {
            this.key = key;
            this.producer = producer;
        }

        boolean hasKey(Object key)
        {
            // Paths are compared by equals; any other key, such as a descriptor, matches only the
            // same instance.
            if (key instanceof RtMetadataPath)
            {
                return this.key.equals(key);
            }
            else
            {
                return this.key == key;
            }
        }
    }
}
