/*
 * A Dagger module that binds the debugger-facing application interface to ApplicationUnderDebug.
 * The binding is held once per application scope.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.internal.ApplicationUnderDebug;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.debug.espi.IApplicationUnderDebug;

import dagger.Binds;

@dagger.Module
public abstract class ApplicationCoreBslRtServices {    
    
    @ApplicationScope
    @Binds
    abstract IApplicationUnderDebug debugServices(ApplicationUnderDebug services);
}
