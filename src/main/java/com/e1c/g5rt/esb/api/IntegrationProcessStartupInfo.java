/*
 * Carries what is needed to start an integration process: the owning application, process type id,
 * name, description, startup state, schema, parameters, participants catalog and per-UUID
 * delivered-message store settings. The main constructor rejects null arguments, and an empty type
 * id or name, before any field is set; the shorter constructor supplies an empty settings map.
 * Fields are final, but the maps are kept as passed rather than copied. The process name also
 * seeds the dead-letter and expired channel addresses, and equality and hashing use seven of the
 * nine fields.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.esb.api.nodes.Schema;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class IntegrationProcessStartupInfo {

    private final String processName;
    private final String processDescription;
    private final EsbProcessState state;
    private final Schema schema;
    private final G5ApplicationId applicationId;
    private final String processTypeId;
    private final Map<String, Object> parameters;
    private final String participantsCatalog;
    /**
     * Keyed by UUID; never null after construction, and empty when the shorter constructor is
     * used.
     */
    private final Map<UUID, EsbDeliveredMessagesStoreSettings> deliveredMessagesExpirationTimeout;

    public IntegrationProcessStartupInfo(final G5ApplicationId applicationId,
                                         final String processTypeId,
                                         final String processName,
                                         final String processDescription,
                                         final EsbProcessState state,
                                         final Schema schema,
                                         final Map<String, Object> parameters,
                                         final String participantsCatalog,
                                         final Map<UUID, EsbDeliveredMessagesStoreSettings> deliveredMessagesExpirationTimeout) {

        ArgumentChecker.checkNotNull(applicationId, "applicationId");
        // Only the type id and the name must also be non-empty; the description and participants
        // catalog may be empty strings.
        ArgumentChecker.checkNotNullNotEmpty(processTypeId, "typeId");
        ArgumentChecker.checkNotNullNotEmpty(processName, "processName");
        ArgumentChecker.checkNotNull(processDescription, "processDescription");
        ArgumentChecker.checkNotNull(state, "state");
        ArgumentChecker.checkNotNull(schema, "schema");
        ArgumentChecker.checkNotNull(parameters, "parameters");
        ArgumentChecker.checkNotNull(participantsCatalog, "participantsCatalog");
        ArgumentChecker.checkNotNull(deliveredMessagesExpirationTimeout, "deliveredMessagesStoreSettings");

        this.applicationId = applicationId;
        this.processTypeId = processTypeId;
        this.processName = processName;
        this.processDescription = processDescription;
        this.state = state;
        this.schema = schema;
        // Both maps are stored by reference, so later changes the caller makes to them show
        // through the getters.
        this.parameters = parameters;
        this.participantsCatalog = participantsCatalog;
        this.deliveredMessagesExpirationTimeout = deliveredMessagesExpirationTimeout;
    }

    public IntegrationProcessStartupInfo(final G5ApplicationId applicationId,
                                         final String processTypeId,
                                         final String processName,
                                         final String processDescription,
                                         final EsbProcessState state,
                                         final Schema schema,
                                         final Map<String, Object> parameters,
                                         final String participantsCatalog) {

        // Collections.emptyMap() is immutable, so instances made this way cannot have settings
        // added through the getter.
        this(applicationId, processTypeId, processName, processDescription, state,
                schema, parameters, participantsCatalog, Collections.emptyMap());
    }

    public String getProcessName() {
        return processName;
    }

    /**
     * Derived from the process name: a process named Orders gives DEAD.Orders, and the expired
     * address below gives EXPIRED.Orders the same way.
     */
    public String getDeadLetterChannelAddress() {
        return "DEAD." + processName;
    }

    public String getExpiredChannelAddress() {
        return "EXPIRED." + processName;
    }

    public String getProcessDescription() {
        return processDescription;
    }

    public Schema getSchema() {
        return schema;
    }

    public G5ApplicationId getApplicationId() {
        return applicationId;
    }

    public EsbProcessState getStartupState() {
        return state;
    }

    public String getProcessTypeId() {
        return processTypeId;
    }

    public Map<String, Object> getParameters() {
        return parameters;
    }

    public String getParticipantsCatalog() {
        return participantsCatalog;
    }

    public Map<UUID, EsbDeliveredMessagesStoreSettings> getDeliveredMessagesExpirationTimeout() {
        return deliveredMessagesExpirationTimeout;
    }

    /**
     * Compares the type id, name, description, state, schema, participants catalog and application
     * id. Parameters and delivered-message settings take no part, so two instances that differ
     * only there are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final IntegrationProcessStartupInfo that = (IntegrationProcessStartupInfo)o;
        if (!processTypeId.equals(that.processTypeId)) {
            return false;
        }
        if (!processName.equals(that.processName)) {
            return false;
        }
        if (!processDescription.equals(that.processDescription)) {
            return false;
        }
        if (state != that.state) {
            return false;
        }
        if (!schema.equals(that.schema)) {
            return false;
        }
        if (!Objects.equals(participantsCatalog, that.participantsCatalog)) {
            return false;
        }
        return applicationId.equals(that.applicationId);
    }

    /**
     * Combines the same seven fields as equals with the multiply-by-31 scheme, so equal instances
     * hash equally. participantsCatalog is dereferenced directly because the constructor rejects
     * null.
     */
    @Override
    public int hashCode() {
        int result = processName.hashCode();
        result = 31 * result + processDescription.hashCode();
        result = 31 * result + state.hashCode();
        result = 31 * result + schema.hashCode();
        result = 31 * result + applicationId.hashCode();
        result = 31 * result + processTypeId.hashCode();
        result = 31 * result + participantsCatalog.hashCode();
        return result;
    }
}
