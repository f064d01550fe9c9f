/**
 * Declares parameters in this package non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.httpservice.common.internal.serialization;

import com.e1c.annotations.ParametersAreNonnullByDefault;
