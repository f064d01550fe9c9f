/**
 * Parameters default to non-null; the package forms event module EsbApi without a Dagger module.
 */
@ParametersAreNonnullByDefault
@EventModule(name = "EsbApi", createDaggerModule = false)
package com.e1c.g5rt.esb.api;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.eventlog.model.markup.EventModule;
