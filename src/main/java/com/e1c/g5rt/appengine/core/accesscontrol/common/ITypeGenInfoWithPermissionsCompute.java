/*
 * Type generation info for a project element that also reports whether RLS is enabled.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;

public interface ITypeGenInfoWithPermissionsCompute extends ITypeGenInfoForProjectElement {

    boolean isRlsEnabled();
}
