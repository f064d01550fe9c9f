/**
 * Declares every method parameter in this package non-null by default.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.users.xbsl.compiletime.metaobjects;

import com.e1c.annotations.ParametersAreNonnullByDefault;
