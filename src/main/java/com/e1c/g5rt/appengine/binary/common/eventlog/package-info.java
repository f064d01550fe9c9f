/**
 * Marks the package as the Binary event module, without a Dagger module, and makes parameters
 * non-null by default.
 */
@ParametersAreNonnullByDefault
@EventModule(name = "Binary", createDaggerModule = false)
package com.e1c.g5rt.appengine.binary.common.eventlog;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.eventlog.model.markup.EventModule;
