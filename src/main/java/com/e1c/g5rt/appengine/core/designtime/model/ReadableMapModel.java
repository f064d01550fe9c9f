/*
 * Narrows getItems to an EList of KeyValueModel entries.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import org.eclipse.emf.common.util.EList;

public interface ReadableMapModel extends IReadableMapModel {

    @Override
    EList<KeyValueModel> getItems();

}
