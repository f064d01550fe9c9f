/**
 * Parameters in the users common package default to non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.users.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
