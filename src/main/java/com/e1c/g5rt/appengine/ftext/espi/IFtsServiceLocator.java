/*
 * Looks up a service by class, with the result type inferred unchecked at the call site.
 */
package com.e1c.g5rt.appengine.ftext.espi;

public interface IFtsServiceLocator
{
    <T> T getService(Class<?> serviceClass);
}
