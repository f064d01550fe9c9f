/**
 * Registers this package as the Users event module, without a Dagger module.
 */
@EventModule(name = "Users", createDaggerModule = false)
package com.e1c.g5rt.appengine.core.users.rapi.eventlog;

import com.e1c.g5rt.eventlog.model.markup.EventModule;
