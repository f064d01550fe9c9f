/**
 * Treats every parameter in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.ui.misc.runtime.internal.serialization;

import com.e1c.annotations.ParametersAreNonnullByDefault;
