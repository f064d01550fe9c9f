/**
 * Treats parameters in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.ui.globalclientevent.common.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;
