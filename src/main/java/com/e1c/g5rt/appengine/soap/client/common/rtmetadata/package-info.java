/**
 * Marks parameters of every class in this package as non-null by default.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.soap.client.common.rtmetadata;

import com.e1c.annotations.ParametersAreNonnullByDefault;
