/**
 * Treats every method parameter in the component package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.soap.client.designtime.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;
