/**
 * Parameters in this package are treated as non-null unless they are marked as nullable.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl;

import com.e1c.annotations.ParametersAreNonnullByDefault;
