/*
 * Registers access-key parts in two multibound sets: one predefined project type provider, and
 * four blueprint provider parts. Each blueprint part pairs a predefined record-key type singleton
 * with the term that names it. The provider methods are static and keep no state. They are marked
 * with the process scope, so the part each one returns is shared within a process-scoped component
 * instead of being rebuilt for every injection.
 */
package com.e1c.g5rt.appengine.accesskeys.common.component;

import com.e1c.g5rt.appengine.accesskeys.common.internal.PredefinedAccessKeyBlueprintProviderPart;
import com.e1c.g5rt.appengine.accesskeys.common.types.predefined.AccessKeyForAdminRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.accesskeys.common.types.predefined.AccessKeyForAuthenticatedRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.accesskeys.common.types.predefined.AccessKeyForEveryoneRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.accesskeys.common.types.predefined.AccessKeysTypeProviderPart;
import com.e1c.g5rt.appengine.accesskeys.common.types.predefined.UserAccessKeyRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IPredefinedProjectTypeProviderPart;
import com.e1c.g5rt.utils.common.Term;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@Module
public abstract class ProcessAccessKeysCommonServices {

    /**
     * Adds the injected AccessKeysTypeProviderPart to the set of predefined project type
     * providers, beside other modules' contributions.
     */
    @Binds
    @IntoSet
    abstract IPredefinedProjectTypeProviderPart typeProviderPart(AccessKeysTypeProviderPart part);

    /**
     * The term's English value later becomes the blueprint's name in the standard namespace,
     * through PredefinedAccessKeyBlueprintProviderPart.getBlueprint, so renaming the term renames
     * the blueprint.
     */
    @Provides
    @ProcessScope
    @IntoSet
    static IBuiltinTypesBlueprintProviderPart forAdmin() {
        return new PredefinedAccessKeyBlueprintProviderPart(AccessKeyForAdminRecordKeyG5ProjectType.INSTANCE,
                Term.term("AccessKeyForAdmin"));
    }

    @Provides
    @ProcessScope
    @IntoSet
    static IBuiltinTypesBlueprintProviderPart forAuthenticated() {
        return new PredefinedAccessKeyBlueprintProviderPart(AccessKeyForAuthenticatedRecordKeyG5ProjectType.INSTANCE,
                Term.term("AccessKeyForAuthenticated"));
    }

    @Provides
    @ProcessScope
    @IntoSet
    static IBuiltinTypesBlueprintProviderPart forEveryone() {
        return new PredefinedAccessKeyBlueprintProviderPart(AccessKeyForEveryoneRecordKeyG5ProjectType.INSTANCE,
                Term.term("AccessKeyForEveryone"));
    }

    /**
     * This term has no "AccessKeyFor" prefix, unlike the other three; the string is passed exactly
     * as written.
     */
    @Provides
    @ProcessScope
    @IntoSet
    static IBuiltinTypesBlueprintProviderPart user() {
        return new PredefinedAccessKeyBlueprintProviderPart(UserAccessKeyRecordKeyG5ProjectType.INSTANCE,
                Term.term("UserAccessKey"));
    }

}
