/*
 * The base contract for model objects that carry a synthetic flag.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

public interface ProjectItem extends IBmObject {

    boolean isSynthetic();

    void setSynthetic(boolean value);

}
