/**
 * Marks parameters in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.users.runtime.internal;

import com.e1c.annotations.ParametersAreNonnullByDefault;
