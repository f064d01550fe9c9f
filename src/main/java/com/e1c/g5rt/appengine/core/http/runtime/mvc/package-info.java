/**
 * Treats parameters throughout this package as non-null by default.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.http.runtime.mvc;

import com.e1c.annotations.ParametersAreNonnullByDefault;
