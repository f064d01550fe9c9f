/*
 * Turns an event-log event element of a project into declared types, type-generation info and
 * runtime metadata. declareTypes always declares the server-side event type and, for operation
 * events only, a companion operation-context type. produceTypesGenerationInfo packs the
 * descriptor's id, namespace, name and operation flag for type generation. collectMetadata
 * reserves the metadata path of the event type for delayed generation, and produceMetadata later
 * fills that same path with built event metadata. Localized texts and properties pass through
 * produceLocalized and createPropertyMetadata, and the convert methods map model enums to client
 * API enums.
 */
package com.e1c.g5rt.appengine.eventlog.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.mdd.common.environments.AnyEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.eventlog.common.EventLogConstants;
import com.e1c.g5rt.appengine.eventlog.common.rtmetadata.EventLogEventPropertyRtMetadataBuilder;
import com.e1c.g5rt.appengine.eventlog.common.rtmetadata.EventLogEventRtMetadataBuilder;
import com.e1c.g5rt.appengine.eventlog.common.rtmetadata.IEventLogEventPropertyRtMetadata;
import com.e1c.g5rt.appengine.eventlog.common.rtmetadata.IEventLogEventRtMetadata;
import com.e1c.g5rt.appengine.eventlog.common.rtmetadata.TypeGenInfoForEventLogEventBuilder;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventG5ProjectType;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogOperationContextG5ProjectType;
import com.e1c.g5rt.appengine.eventlog.designtime.internal.EventLogEventValidator;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventKind;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage;
import com.e1c.g5rt.eventlog.clientapi.ErrorNature;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Producer of md for eventlog event.
 */
@ProcessScope
public final class EventLogEventRtMetadataProducer implements IProjectElementNativeRtMetadataProducer<EventLogEvent, EventLogEvent>{

    /**
     * Injected no-argument constructor; the class has no fields, so one instance per process scope
     * can serve every element.
     */
    @Inject
    EventLogEventRtMetadataProducer() {

    }

    @Override
    public Collection<DeclaredG5ProjectType> declareTypes(PartialDescriptor<? extends EventLogEvent> descriptor,
            IDeclareTypeServices services) {
        // A LinkedHashSet keeps declaration order: the event type first, then the context type
        // when present.
        Collection<DeclaredG5ProjectType> result = new LinkedHashSet<>();
        NamespaceTerm namespaceTerm = descriptor.getNamespaceTerm();
        Term name = descriptor.getName().getName();
        VisibilityScope visibilityScope = descriptor.getVisibilityScope();

        // The event type reuses the element's own qualified name and is bound to the server
        // environment.
        DeclaredG5ProjectType logEventType = DeclaredG5ProjectType.create(descriptor.getName(),
                visibilityScope, EnvironmentKind.SERVER, null, EventLogEventG5ProjectType.TYPE_CLASS);
        result.add(logEventType);

        // Only operation events get the context type; for INFORMATION or ERROR events the result
        // holds just one type.
        if (descriptor.getDescriptor().getEventKind() == EventKind.OPERATION) {
            // The context type lives in the same namespace as the event, with a name derived from
            // the event's name.
            QNames contextName = QNames.create(namespaceTerm,
                    EventLogOperationContextG5ProjectType.makeOperationContextName(name));

            DeclaredG5ProjectType contextType = DeclaredG5ProjectType.create(contextName, visibilityScope,
                    EnvironmentKind.SERVER, null, EventLogOperationContextG5ProjectType.TYPE_CLASS);
            result.add(contextType);
        }

        // Callers get a read-only view, so adding to it throws UnsupportedOperationException.
        return Collections.unmodifiableCollection(result);
    }

    @Override
    public ITypeGenInfo produceTypesGenerationInfo(PartialDescriptor<? extends EventLogEvent> descriptor,
            ITypeGenServices services) {
        // The operation flag repeats the check in declareTypes, the id is passed in its string
        // form and the object type as the English form of the element type.
        return TypeGenInfoForEventLogEventBuilder.create()
                .setOperation(descriptor.getDescriptor().getEventKind() == EventKind.OPERATION)
                .setUuid(descriptor.getId().toString())
                .setNamespace(descriptor.getNamespaceTerm())
                .setCfgObjName(descriptor.getName().getName())
                .setCfgObjectType(descriptor.getElementType().en())
                .setScope(descriptor.getVisibilityScope()).build();
    }

    @Override
    public Set<Term> getProjectElementKinds() {
        // Registers this producer for exactly one project element kind.
        return Collections.singleton(EventLogConstants.PRJ_ELEM);
    }

    @Override
    public void collectMetadata(EventLogEvent descriptor, ICollectTimeServices context) {
        // Looks up the event type declared for this element and reserves its metadata path;
        // produceMetadata writes through setMetadata to the path computed the same way.
        EventLogEventG5ProjectType eventType = context.typesForProjectElement()
                .getByClass(EventLogEventG5ProjectType.class);
        context.metadataCollector().declareMetadataForDelayedGeneration(IEventLogEventRtMetadata.path(eventType));
    }

    @Override
    public void produceMetadata(RtMetadataPath elementMdPath, EventLogEvent descriptor,
            ProduceTimeServicesInSubsystem context) {
        // Same type lookup as in collectMetadata, so the metadata lands at the path reserved
        // there.
        EventLogEventG5ProjectType eventType = context.typesForProjectElement()
                .getByClass(EventLogEventG5ProjectType.class);
        boolean valid = new EventLogEventValidator(context).validate(descriptor);

        EventLogEventRtMetadataBuilder mdBuilder = null;
        if (valid) {
            mdBuilder = prepareMetadataStub(eventType);
        } else {
            mdBuilder = createBuilder(descriptor, context);
        }

        // Whichever builder was chosen is built only here, once per call.
        context.metadataCollector().setMetadata(IEventLogEventRtMetadata.path(eventType), mdBuilder.build());
    }

    /**
     * Builds minimal metadata with a new random id on every call, the type's name, a namespace
     * from the English segments only, a fixed placeholder description, MAJOR importance and
     * INFORMATION kind; no properties, templates or error nature are set.
     */
    private static EventLogEventRtMetadataBuilder prepareMetadataStub(EventLogEventG5ProjectType eventType) {
        // Namespace segments are joined with "::", so segments Std and EventLog become
        // Std::EventLog.
        return EventLogEventRtMetadataBuilder.create()
                .setId(UUID.randomUUID())
                .setName(eventType.getQNames().getName())
                .setNamespace(Term.term(String.join("::", eventType.getQNames().enNamespace().asStrings())))
                .setDescription(ScalarValueRtMetadata.of("description"))
                .setEventImportance(EventImportance.MAJOR)
                .setEventKind(EventMetadata.Kind.INFORMATION);
    }

    private static EventLogEventRtMetadataBuilder createBuilder(EventLogEvent descriptor,
            ProduceTimeServicesInSubsystem context) {
        // Copies the whole descriptor: id, name, bilingual namespace, description, importance,
        // kind, error nature, four presentation templates and every property.
        EventLogEventRtMetadataBuilder result = EventLogEventRtMetadataBuilder.create();

        result.setId(descriptor.getId());
        result.setName(descriptor.getName());

        // The English and Russian segment lists are each joined with "::" and combined into one
        // bilingual term.
        result.setNamespace(Term.term(String.join("::", descriptor.getNamespace().en().asStrings()),
                String.join("::", descriptor.getNamespace().ru().asStrings())));

        // Each localized text is passed with its owning object and model feature so the value
        // producer can locate it; a missing text yields null metadata.
        IValueRtMetadata description = produceLocalized(context, descriptor.getDescription(), descriptor,
                EventLogPackage.Literals.EVENT_LOG_EVENT__DESCRIPTION);
        result.setDescription(description);

        // Importance and error nature map to null for FROM_CONSTRUCTOR, which leaves those builder
        // fields null.
        result.setEventImportance(convertImportance(descriptor.getImportance()));
        result.setEventKind(convertKind(descriptor.getEventKind()));
        result.setErrorNature(convertNature(descriptor.getErrorNature()));

        IValueRtMetadata presentation = produceLocalized(context, descriptor.getPresentationTemplate(), descriptor,
                EventLogPackage.Literals.EVENT_LOG_EVENT__PRESENTATION_TEMPLATE);
        result.setPresentationTemplate(presentation);

        IValueRtMetadata errorPresentation = produceLocalized(context, descriptor.getErrorPresentationTemplate(),
                descriptor, EventLogPackage.Literals.EVENT_LOG_EVENT__ERROR_PRESENTATION_TEMPLATE);
        result.setErrorPresentationTemplate(errorPresentation);

        IValueRtMetadata beginPresentation = produceLocalized(context, descriptor.getBeginPresentationTemplate(),
                descriptor, EventLogPackage.Literals.EVENT_LOG_EVENT__BEGIN_PRESENTATION_TEMPLATE);
        result.setBeginPresentationTemplate(beginPresentation);

        IValueRtMetadata endPresentation = produceLocalized(context, descriptor.getEndPresentationTemplate(),
                descriptor, EventLogPackage.Literals.EVENT_LOG_EVENT__END_PRESENTATION_TEMPLATE);
        result.setEndPresentationTemplate(endPresentation);


        // Properties are added in the model's order, each converted separately.
        descriptor.getProperties().forEach(p -> result.addProperties(createPropertyMetadata(p, context)));

        return result;
    }

    @Nullable
    public static IValueRtMetadata produceLocalized(ProduceTimeServicesInSubsystem context, Localizable localizable,
            EObject container, EStructuralFeature feature) {

        // A null text returns null at once instead of reaching the value producer.
        if (localizable == null) {
            return null;
        }
        // The value must be of string type, is valid in any environment and rejects data bindings
        // with the message "Not allowed".
        return context.produceValueMetadata(localizable, container, feature,
                StringG5Type.typeSet(), Collections.singletonList(AnyEnvironmentType.INSTANCE),
                DataBindingsPolicy.notAllowed("Not allowed"));
    }

    @Nullable
    private static EventImportance convertImportance(com.e1c.g5rt.appengine.eventlog.designtime.model.EventImportance importance) {
        // MAXIMUM maps to CRITICAL, HIGH to MAJOR, NORMAL to GENERAL and LOW to MINOR;
        // FROM_CONSTRUCTOR gives null.
        switch (importance) {
        case FROM_CONSTRUCTOR:
            return null;
        case MAXIMUM:
            return EventImportance.CRITICAL;
        case HIGH:
            return EventImportance.MAJOR;
        case NORMAL:
            return EventImportance.GENERAL;
        case LOW:
            return EventImportance.MINOR;
        // Reached only for a model constant not listed above.
        default:
            throw new IllegalArgumentException("Unknown event importance: " +importance.getName());
        }
    }

    private static EventMetadata.Kind convertKind(EventKind kind) {
        // Kinds map one to one by name; any other constant throws.
        switch (kind) {
        case INFORMATION:
            return EventMetadata.Kind.INFORMATION;
        case ERROR:
            return EventMetadata.Kind.ERROR;
        case OPERATION:
            return EventMetadata.Kind.OPERATION;
        default:
            throw new IllegalArgumentException("Unknown event kind: " +kind.getName());
        }
    }

    @Nullable
    private static ErrorNature convertNature(com.e1c.g5rt.appengine.eventlog.designtime.model.ErrorNature nature) {
        // FROM_CONSTRUCTOR gives null; the other three map to the client API natures FOR_END_USER,
        // FOR_SUPPORT_ENGINEER and INTERNAL.
        switch (nature) {
        case FROM_CONSTRUCTOR:
            return null;
        case FOR_USER:
            return ErrorNature.FOR_END_USER;
        case FOR_SUPPORT:
            return ErrorNature.FOR_SUPPORT_ENGINEER;
        case INTERNAL_ERROR:
            return ErrorNature.INTERNAL;
        default:
            throw new IllegalArgumentException("Unknown error nature: " +nature.getName());
        }
    }

    private static IEventLogEventPropertyRtMetadata createPropertyMetadata(EventLogEventProperty property,
            ProduceTimeServicesInSubsystem context) {

        // Unlike the event builder, which its caller builds, property metadata is built right here
        // and returned finished.
        EventLogEventPropertyRtMetadataBuilder mdBuilder = EventLogEventPropertyRtMetadataBuilder.create();
        mdBuilder.setId(property.getId());
        mdBuilder.setName(property.getName());

        IValueRtMetadata description = produceLocalized(context, property.getDescription(), property,
                EventLogPackage.Literals.EVENT_LOG_EVENT_PROPERTY__DESCRIPTION);

        mdBuilder.setDescription(description);

        // The required flag and the type name are passed through unchanged.
        mdBuilder.setRequired(property.isRequired());

        mdBuilder.setType(property.getTypeName());

        // ProjectModelUtils unwraps the model value into the plain default value stored in the
        // metadata.
        mdBuilder.setDefaultValue(ProjectModelUtils.extractValue(property.getValue()));

        return mdBuilder.build();
    }

    @Override
    public String getKey() {
        // Constant key, the same for every instance and every element.
        return "EventLogEventMdProducer";
    }
}
