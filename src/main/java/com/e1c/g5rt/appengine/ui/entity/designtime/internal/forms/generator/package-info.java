/**
 * Applies ParametersAreNonnullByDefault to every type in this generator package.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator;

import com.e1c.annotations.ParametersAreNonnullByDefault;
