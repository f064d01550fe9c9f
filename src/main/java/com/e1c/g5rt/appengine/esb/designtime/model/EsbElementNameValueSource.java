package com.e1c.g5rt.appengine.esb.designtime.model;

/**
 * Value source that yields the name of the schema element.
 */
public interface EsbElementNameValueSource extends IEsbValueSource
{
}
