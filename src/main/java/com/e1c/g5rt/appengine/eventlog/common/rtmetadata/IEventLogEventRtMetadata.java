/*
 * Holds the runtime metadata of one event log event and converts it into the client API
 * EventMetadata. Its path sits under the EventLogEvent root and is keyed by the event type's full
 * name. toEventLogMetadata converts each property's type through EventPropertyTypeConverter and
 * localizes descriptions and templates through one EventLogLocalizationProvider. It then picks a
 * factory by event kind: errors and information events use the single presentation template, while
 * operations use the begin, end and error templates. Importance and error nature are not passed to
 * any factory.
 */
package com.e1c.g5rt.appengine.eventlog.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventG5ProjectType;
import com.e1c.g5rt.eventlog.clientapi.ErrorNature;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.e1c.g5rt.eventlog.clientapi.EventPropertyDataType;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

@RtMetadata("IEventLogEventRtMetadata")
public interface IEventLogEventRtMetadata extends IReferenceableRtMetadata {

    RtMetadataPath ROOT = new RtMetadataPath("EventLogEvent");

    /**
     * The child segment is the event type's full name in the default form, so two event types with
     * the same full name share one path.
     */
    static RtMetadataPath path(EventLogEventG5ProjectType eventType) {
        return ROOT.createChildPath(eventType.getQNames().getFullNameInDefault());
    }

    @RtMetadataField
    UUID getId();

    @RtMetadataField
    Term getName();

    @RtMetadataField
    Term getNamespace();

    @RtMetadataField
    IValueRtMetadata getDescription();

    @Nullable
    @RtMetadataField
    EventImportance getEventImportance();

    @RtMetadataField
    EventMetadata.Kind getEventKind();

    @Nullable
    @RtMetadataField
    ErrorNature getErrorNature();

    /**
     * Not specified for operations.
     */
    @Nullable
    @RtMetadataField
    IValueRtMetadata getPresentationTemplate();

    /**
     * Specified only for operations.
     */
    @Nullable
    @RtMetadataField
    IValueRtMetadata getErrorPresentationTemplate();

    /**
     * Specified only for operations.
     */
    @Nullable
    @RtMetadataField
    IValueRtMetadata getBeginPresentationTemplate();

    /**
     * Specified only for operations.
     */
    @Nullable
    @RtMetadataField
    IValueRtMetadata getEndPresentationTemplate();

    @RtMetadataField
    MdList<IEventLogEventPropertyRtMetadata> getProperties();

    default EventMetadata toEventLogMetadata(IRtMetadataProvider rtMetadataProvider) {
        // One provider is created per call and shared by every localization made during that call.
        final EventLogLocalizationProvider localizationProvider = new EventLogLocalizationProvider(rtMetadataProvider);

        final Collection<EventMetadata.Property> properties = new ArrayList<>();
        // Properties keep the order of getProperties.
        for (IEventLogEventPropertyRtMetadata prop : getProperties()) {
            // Throws for a property whose type is not in EventPropertyTypeConverter.TYPES, which
            // aborts the whole conversion with no partial result.
            EventPropertyDataType dataType = EventPropertyTypeConverter.convertToDataType(prop.getType());
            Map<Locale, String> description = localizationProvider.getEventLogLocalization(prop.getDescription());
            EventMetadata.Property property = new EventMetadata.Property(prop.getId(), prop.getName(),
                    description, dataType);
            properties.add(property);
        }

        final Map<Locale, String> description = localizationProvider.getEventLogLocalization(getDescription());

        switch (getEventKind()) {
            // Error and information events are built the same way and differ only in the factory
            // used.
            case ERROR:
                final Map<Locale, String> errorPresentation =
                        localizationProvider.getEventLogLocalization(getPresentationTemplate());
                return EventMetadata.error(getId(), getName(), getNamespace(), description, properties,
                        errorPresentation);

            case INFORMATION:
                final Map<Locale, String> infoPresentation =
                        localizationProvider.getEventLogLocalization(getPresentationTemplate());
                return EventMetadata.information(getId(), getName(), getNamespace(), description, properties,
                        infoPresentation);

            // Operations ignore getPresentationTemplate and localize the three operation-only
            // templates instead.
            case OPERATION:
                final Map<Locale, String> beginPresentation =
                        localizationProvider.getEventLogLocalization(getBeginPresentationTemplate());
                final Map<Locale, String> endPresentation =
                        localizationProvider.getEventLogLocalization(getEndPresentationTemplate());
                final Map<Locale, String> errorOpPresentation =
                        localizationProvider.getEventLogLocalization(getErrorPresentationTemplate());
                return EventMetadata.operation(getId(), getName(), getNamespace(), description, properties,
                        beginPresentation, endPresentation, errorOpPresentation);

            default:
                // Reached for any Kind constant other than the three handled.
                throw new IllegalArgumentException("Unknown event metadata kind: " + getEventKind());
        }
    }
}
