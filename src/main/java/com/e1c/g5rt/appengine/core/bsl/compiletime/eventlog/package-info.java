/**
 * Registers this package's events as module BslCompiletime with a generated Dagger module, and
 * makes parameters non-null by default.
 */
@ParametersAreNonnullByDefault
@EventModule(name = "BslCompiletime", createDaggerModule = true)
package com.e1c.g5rt.appengine.core.bsl.compiletime.eventlog;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.eventlog.model.markup.EventModule;
