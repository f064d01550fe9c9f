/*
 * Gives the compiler a fixed set of property names that are not allowed. The set is built once
 * from constants of UserComponentCtEnvironmentPart, and every call returns that same set.
 */
package com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal;

import static com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UserComponentCtEnvironmentPart.COMPONENTS;
import static com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UserComponentCtEnvironmentPart.COMPUTED_MODIFIED;
import static com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UserComponentCtEnvironmentPart.POPUP_WINDOW_LOCATION;
import static com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UserComponentCtEnvironmentPart.SELF_MODIFIED;
import static com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UserComponentCtEnvironmentPart.WAIT_FOR_CLOSE;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.ui.components.common.IProhibitedPropertiesProvider;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public class ProhibitedPropertiesProvider implements IProhibitedPropertiesProvider {

    /**
     * WAIT_FOR_CLOSE and POPUP_WINDOW_LOCATION go in through getName(), while the other three
     * constants are added as they are. ImmutableSet drops duplicates and throws on any attempt to
     * change it.
     */
    private static final Set<Term> PROHIBITED_PROPERTIES = ImmutableSet.of(WAIT_FOR_CLOSE.getName(),
            POPUP_WINDOW_LOCATION.getName(), SELF_MODIFIED, COMPUTED_MODIFIED, COMPONENTS);

    @Inject
    public ProhibitedPropertiesProvider() {
        // Do nothing
    }

    /**
     * Every call returns the shared static set, so callers must not try to change it.
     */
    @Override
    public Set<Term> getProhibitedProperties() {
        return PROHIBITED_PROPERTIES;
    }

}
