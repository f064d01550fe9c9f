/*
 * Exposes only the step that marks a filter as initialized.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

public interface IRecordSetFilterInitOnly
{
    void setInitialized();
}
