/**
 * Marks the package as event module CoreMdd and its parameters non-null by default.
 */
@ParametersAreNonnullByDefault
@EventModule(name = "CoreMdd", createDaggerModule = true)
package com.e1c.g5rt.appengine.core.mdd.common.eventlog;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.eventlog.model.markup.EventModule;
