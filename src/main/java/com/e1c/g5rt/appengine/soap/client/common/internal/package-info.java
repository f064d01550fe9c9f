/**
 * Declares parameters in this package non-null by default.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.soap.client.common.internal;

import com.e1c.annotations.ParametersAreNonnullByDefault;
