/*
 * Empty Dagger module for the application level that binds nothing.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.component;

@dagger.Module
public abstract class ApplicationHttpServiceXbslRtServices {
}
