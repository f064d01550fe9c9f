/**
 * Declares parameters in this package non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface;

import com.e1c.annotations.ParametersAreNonnullByDefault;
