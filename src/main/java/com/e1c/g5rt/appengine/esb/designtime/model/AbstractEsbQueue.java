/*
 * Declares only the username and password bindings of a queue endpoint; neither has unset or isSet
 * methods.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

/**
 * Settings shared by the queue source and the queue destination.
 */
public interface AbstractEsbQueue extends EsbSchemaNode
{
    DataBinding<String> getUsername();

    void setUsername(DataBinding<String> value);

    DataBinding<String> getPassword();

    void setPassword(DataBinding<String> value);
}
