/**
 * Makes parameters in this package non-null by default unless marked otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.ui.auto.designtime;

import com.e1c.annotations.ParametersAreNonnullByDefault;
