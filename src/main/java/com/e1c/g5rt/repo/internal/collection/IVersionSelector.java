/*
 * Strategy that picks a version for a given conflict context.
 */
package com.e1c.g5rt.repo.internal.collection;

public interface IVersionSelector {

    void selectVersion(ConflictContext context);

}
