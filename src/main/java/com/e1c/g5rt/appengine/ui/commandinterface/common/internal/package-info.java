/**
 * Makes every method parameter in this package non-null unless stated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.ui.commandinterface.common.internal;

import com.e1c.annotations.ParametersAreNonnullByDefault;
