/*
 * A value source that refers to a process parameter by its name.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

public interface EsbProcessParameterValueSource extends IEsbValueSource
{
    String getParameterName();
    
    void setParameterName(String value);
}
