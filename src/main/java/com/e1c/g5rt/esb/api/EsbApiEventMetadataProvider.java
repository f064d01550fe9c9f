/*
 * Supplies the event log with the metadata of the twelve event kinds listed below, each taken from
 * the static getMetadata of its eventlog builder. They cover process start and stop with their
 * errors, execution and execution errors, message validation errors, node property calculation
 * errors, parameter changes, and delivered or undelivered message events. An event builder whose
 * metadata is not added here is not reported by this provider.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.g5rt.esb.api.eventlog.DeliveredMessageSentBuilder;
import com.e1c.g5rt.esb.api.eventlog.IntegrationProcessExecutionBuilder;
import com.e1c.g5rt.esb.api.eventlog.IntegrationProcessExecutionErrorBuilder;
import com.e1c.g5rt.esb.api.eventlog.IntegrationProcessMessageDeliveredBuilder;
import com.e1c.g5rt.esb.api.eventlog.IntegrationProcessMessageValidationErrorBuilder;
import com.e1c.g5rt.esb.api.eventlog.IntegrationProcessNodePropertyCalculationErrorBuilder;
import com.e1c.g5rt.esb.api.eventlog.IntegrationProcessParameterChangedBuilder;
import com.e1c.g5rt.esb.api.eventlog.IntegrationProcessStartErrorBuilder;
import com.e1c.g5rt.esb.api.eventlog.IntegrationProcessStartedBuilder;
import com.e1c.g5rt.esb.api.eventlog.IntegrationProcessStopErrorBuilder;
import com.e1c.g5rt.esb.api.eventlog.IntegrationProcessStoppedBuilder;
import com.e1c.g5rt.esb.api.eventlog.UndeliveredMessageSentBuilder;
import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import java.util.ArrayList;
import java.util.Collection;

public final class EsbApiEventMetadataProvider implements IEventMetadataProvider {

    /**
     * Builds a new ArrayList in a fixed order on every call, so a caller may modify the returned
     * collection without affecting later calls.
     */
    @Override
    public Collection<EventMetadata> metadata() {
        final Collection<EventMetadata> result = new ArrayList<>();
        result.add(IntegrationProcessNodePropertyCalculationErrorBuilder.getMetadata());
        result.add(IntegrationProcessStopErrorBuilder.getMetadata());
        result.add(IntegrationProcessStartErrorBuilder.getMetadata());
        result.add(IntegrationProcessExecutionErrorBuilder.getMetadata());
        result.add(IntegrationProcessMessageValidationErrorBuilder.getMetadata());
        result.add(IntegrationProcessExecutionBuilder.getMetadata());
        result.add(IntegrationProcessParameterChangedBuilder.getMetadata());
        result.add(IntegrationProcessStartedBuilder.getMetadata());
        result.add(IntegrationProcessStoppedBuilder.getMetadata());
        result.add(DeliveredMessageSentBuilder.getMetadata());
        result.add(UndeliveredMessageSentBuilder.getMetadata());
        result.add(IntegrationProcessMessageDeliveredBuilder.getMetadata());
        return result;
    }

}
