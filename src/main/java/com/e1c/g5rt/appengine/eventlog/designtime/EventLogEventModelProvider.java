/*
 * Contributes one native model descriptor, for the EventLogEvent class of EventLogPackage, as a
 * process-scoped part of the project element model provider.
 */
package com.e1c.g5rt.appengine.eventlog.designtime;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public final class EventLogEventModelProvider implements IProjectElementModelProviderPart {

    /**
     * Has no dependencies; the injectable constructor only lets the dependency injection container
     * create the instance.
     */
    @Inject
    EventLogEventModelProvider(
    ) {
    }

    @Override
    public Set<IProjectElementModelProvider.ProjectElementModel> getModels() {
        // Builds a new single-element, unmodifiable set on each call.
        return Collections.singleton(
                IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(
                        EventLogPackage.Literals.EVENT_LOG_EVENT
                )
        );
    }
}
