/**
 * Every parameter in this package is non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.types;

import com.e1c.annotations.ParametersAreNonnullByDefault;
