/**
 * Treats parameters in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.ui.components.common.internal.serialization;

import com.e1c.annotations.ParametersAreNonnullByDefault;
