/**
 * Parameters throughout this package default to non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.security.xbsl.compiletime.identities;

import com.e1c.annotations.ParametersAreNonnullByDefault;
