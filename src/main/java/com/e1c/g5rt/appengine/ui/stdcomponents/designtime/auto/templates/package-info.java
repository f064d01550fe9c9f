/**
 * Makes parameters in this package non-null by default, so nullable ones must say so explicitly.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.auto.templates;

import com.e1c.annotations.ParametersAreNonnullByDefault;
