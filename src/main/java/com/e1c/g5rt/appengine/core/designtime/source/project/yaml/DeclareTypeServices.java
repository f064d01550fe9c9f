/*
 * Resolves the element a partial descriptor refers to and returns the project types declared for
 * it, while guarding against resolution that loops back on itself. Both public
 * declareTypesForElement overloads go through DeclareTypesCall.execute. That method enters the
 * loop detector, resolves the descriptor, and returns predefined types for names nested in the std
 * namespace when any are found. Otherwise it hands off to typeGenInfoProducer, passing this
 * service back so that nested lookups re-enter here. The detector's stack is per-instance state
 * shared by every call on this object, and entries must be pushed and popped in strict nesting
 * order.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.ElementNameHolder;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenInfoProducer;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.PredefinedProjectTypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.base.Supplier;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EObject;

/**
 * A class which implement {@link IDeclareTypeServices}.
 * It detects loops in declare types calls.
 */
public final class DeclareTypeServices implements IDeclareTypeServices
{
    private final ITypeGenInfoProducer typeGenInfoProducer;
    private final PartialDescriptorResolver partialDescriptorResolver;
    private final ProjectElementDiagnosticsReporter reporter;
    private final DeclareTypesCallLoopDetector declareTypesCallLoopDetector;
    private final LangAlias langAlias;
    private final G5CompatibilityMode cmptMode;
    private final PredefinedProjectTypeProvider predefinedTypesProvider;

    public DeclareTypeServices(ITypeGenInfoProducer typeGenInfoProducer, PartialDescriptorResolver partialDescriptorResolver, ProjectElementDiagnosticsReporter reporter, LangAlias langAlias, G5CompatibilityMode cmptMode, PredefinedProjectTypeProvider predefinedTypesProvider)
    {
        this.typeGenInfoProducer = typeGenInfoProducer;
        this.partialDescriptorResolver = partialDescriptorResolver;
        this.reporter = reporter;
        this.langAlias = langAlias;
        this.cmptMode = cmptMode;
        // Created here rather than injected, so each service instance owns its own call stack, and
        // cycles are only detected among calls made through the same instance.
        this.declareTypesCallLoopDetector = new DeclareTypesCallLoopDetector(reporter);
        this.predefinedTypesProvider = predefinedTypesProvider;
    }

    /**
     * @see IDeclareTypeServices#reporter()
     */
    @Override
    public ProjectElementDiagnosticsReporter reporter()
    {
        return reporter;
    }

    /**
     * @see IDeclareTypeServices#declareTypesForElement(PartialDescriptor, ElementNameHolder)
     */
    @Override
    public Collection<DeclaredG5ProjectType> declareTypesForElement(PartialDescriptor from, ElementNameHolder elementName)
    {
        // The element-name variant is not silent, so a detected cycle is reported as a diagnostic,
        // and the element name is read lazily from the holder itself.
        return DeclareTypesCall.execute(this, from, elementName, ()->elementName.getName(), false);
    }

    /**
     * @see IDeclareTypeServices#declareTypesForElement(PartialDescriptor, TypeNameHolder, Supplier)
     */
    @Override
    public Collection<DeclaredG5ProjectType> declareTypesForElement(PartialDescriptor from, TypeNameHolder typeNameHolder, Supplier<String> elementNameSupplier)
    {
        // The type-name variant is silent, so a cycle yields an empty result without a diagnostic;
        // the same flag is also forwarded to the resolver.
        return DeclareTypesCall.execute(this, from, typeNameHolder, elementNameSupplier, true);
    }

    /**
     * @see IDeclareTypeServices#langAlias()
     */
    @Override
    public LangAlias langAlias()
    {
        return langAlias;
    }

    /**
     * @see IDeclareTypeServices#compatibilityMode()
     */
    @Override
    public G5CompatibilityMode compatibilityMode()
    {
        return cmptMode;
    }

    /**
     * A class which can detect loops during declare types calls, it uses dequeue, so you must push and pop call stack manually,
     * please use it with try-with-resources statement.
     */
    private static class DeclareTypesCallLoopDetector
    {
        /**
         * Stack of descriptors currently being resolved: push adds at the head, so the most recent
         * entry is popped first and descendingIterator walks from the oldest entry to the newest.
         */
        private final Deque<PartialDescriptor<?>> descriptors = new ArrayDeque<PartialDescriptor<?>>();
        private final ProjectElementDiagnosticsReporter reporter;

        public DeclareTypesCallLoopDetector(ProjectElementDiagnosticsReporter reporter)
        {
            this.reporter = reporter;
        }

        public boolean enterIfLoopNotExists(PartialDescriptor<?> descriptor, LangAlias langAlias, boolean silent)
        {
            // Membership is checked with PartialDescriptor equality by a linear scan of the whole
            // stack, so any re-entry, not just immediate recursion, counts as a loop.
            if(descriptors.contains(descriptor))
            {
                if(!silent)
                {
                    StringBuilder chainBuilder = new StringBuilder();
                    // Builds the chain from the outermost call inward and ends with the repeated
                    // descriptor, e.g. entered A then B, now A again gives "A -> B -> A".
                    Iterator<PartialDescriptor<?>> descriptorIterator = descriptors.descendingIterator();
                    while(descriptorIterator.hasNext())
                    {
                        chainBuilder.append(descriptorIterator.next().getName().getFullName(langAlias));
                        chainBuilder.append(" -> ");
                    }
                    chainBuilder.append(descriptor.getName().getFullName(langAlias));
                    reporter.addDiagnostics(descriptor.getDescriptor(), IMessageList.Messages.dependency_cycle_detected(
                            chainBuilder.toString()), "PDC-010");
                }
                // On a loop nothing is pushed, so the caller must not call exit for this attempt.
                return false;
            }
            descriptors.push(descriptor);
            return true;
        }

        public void exit()
        {
            // Must pair with exactly one successful enterIfLoopNotExists, otherwise a different
            // caller's entry is removed or the deque throws on an empty pop.
            descriptors.pop();
        }
    }

    /**
     * A class that implement {@link AutoCloseable}, Its main purpose is minimize code of {@link DeclareTypesCall#execute(DeclareTypeServices, PartialDescriptor, EObject, Supplier, boolean) }
     */
    private static class DeclareTypesCall implements AutoCloseable
    {
        private final DeclareTypesCallLoopDetector declareTypesCallLoopDetector;
        private final boolean loopDetected;


        static DeclareTypesCall create(DeclareTypeServices services, PartialDescriptor<?> from, boolean silent)
        {
            // The detector returns true when it entered, so the flag is negated to record that a
            // loop was found and no push happened.
            return new DeclareTypesCall(services.declareTypesCallLoopDetector, !services.declareTypesCallLoopDetector.enterIfLoopNotExists(from,
                    services.langAlias(), silent));
        }

        static Collection<DeclaredG5ProjectType> execute(DeclareTypeServices services, PartialDescriptor<?> from, EObject elementNameHolder, Supplier<String> nameSupplier, boolean silent)
        {
            // try-with-resources pops the detector entry even if the resolver or type producer
            // throws, keeping the shared stack balanced for later calls.
            try(DeclareTypesCall declareTypesCall = DeclareTypesCall.create(services, from, silent))
            {
                if(declareTypesCall.isLoopDetected())
                    return Collections.emptyList();

                // The resolver receives the namespace term in its English form together with the
                // descriptor's project element context; a null result means nothing could be
                // resolved and yields an empty list.
                PartialDescriptor<?> partialDescriptor = services.partialDescriptorResolver.resolve(from.
                        getNamespaceTerm().en(), from.getProjectElementContext(), elementNameHolder, nameSupplier, silent);
                if(partialDescriptor == null)
                    return Collections.emptyList();

                // The name is taken in the service's configured language, and that form is used
                // for both the std-namespace check and the predefined lookup.
                QName elementName = partialDescriptor.getName().inLang(services.langAlias);
                if(NamespaceUtils.isNestedInStd(elementName))
                {
                    // Predefined types are looked up by qualified name under the current
                    // compatibility mode. When found, every type in that type's pack is wrapped as
                    // a declared type; when not found, execution falls through to the producer.
                    IG5ProjectType elementType = services.predefinedTypesProvider.findByQName(elementName, services.cmptMode,
                            null);
                    if(elementType != null)
                        return elementType.getTypePack().getAllTypes().stream().map(DeclaredG5ProjectType::create).
                                collect(Collectors.toList());
                }
                // Passing services lets the producer call back into declareTypesForElement for
                // dependent elements, which is how nested calls, and therefore loops, arise.
                return services.typeGenInfoProducer.declareTypesForElement(partialDescriptor, services);
            }
        }

        private DeclareTypesCall(DeclareTypesCallLoopDetector declareTypesCallLoopDetector, boolean loopDetected)
        {
            this.declareTypesCallLoopDetector = declareTypesCallLoopDetector;
            this.loopDetected = loopDetected;
        }

        boolean isLoopDetected()
        {
            return loopDetected;
        }

        @Override
        public void close()
        {
            // Pops only when create actually pushed, matching the no-push path taken when a loop
            // was detected.
            if(!loopDetected)
                declareTypesCallLoopDetector.exit();
        }
    }
}
