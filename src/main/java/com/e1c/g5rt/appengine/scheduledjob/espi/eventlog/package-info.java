/**
 * Declares this package as event module ScheduledJobApi without a Dagger module, with parameters
 * non-null by default.
 */
@ParametersAreNonnullByDefault
@EventModule(name = "ScheduledJobApi", createDaggerModule = false)
package com.e1c.g5rt.appengine.scheduledjob.espi.eventlog;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.eventlog.model.markup.EventModule;
