/**
 * Parameters in this package are non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.httpservice.runtime.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;
