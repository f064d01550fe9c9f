/**
 * Declares event module "UI" with a Dagger module, and makes parameters non-null by default.
 */
@ParametersAreNonnullByDefault
@EventModule(name = "UI", createDaggerModule = true)
package com.e1c.g5rt.appengine.ui.misc.common.eventlog;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.eventlog.model.markup.EventModule;
