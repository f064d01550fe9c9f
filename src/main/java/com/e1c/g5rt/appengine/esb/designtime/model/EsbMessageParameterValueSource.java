/*
 * A value source that names a message parameter by a plain String.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

public interface EsbMessageParameterValueSource extends IEsbValueSource
{
    String getParameter();
    
    void setParameter(String value);
}
