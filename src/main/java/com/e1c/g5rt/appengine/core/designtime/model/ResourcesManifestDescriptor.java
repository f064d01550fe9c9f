/*
 * Holds a list of ignore strings, edited through the returned EList.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

import org.eclipse.emf.common.util.EList;

public interface ResourcesManifestDescriptor extends IBmObject {

    EList<String> getIgnore();

}
