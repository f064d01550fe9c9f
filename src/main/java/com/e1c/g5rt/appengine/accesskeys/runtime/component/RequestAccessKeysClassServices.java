/*
 * Dagger module wiring access key services for each request. One AccessKeyManager serves both as
 * the IAccessKeyManager and as the entity manager for AccessKeyObjectG5ProjectType. Both manager
 * providers join the singletons provider set, and an after-apply handler is registered as well.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime.component;

import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType;
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKeyManager;
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKeysClassManagerProvider;
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessPrivilegesManagerProvider;
import com.e1c.g5rt.appengine.accesskeys.runtime.IAccessKeyManager;
import com.e1c.g5rt.appengine.accesskeys.runtime.internal.CreateAccessKeysAfterApplyHandler;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManager;
import com.e1c.g5rt.appengine.core.prjapplier.api.spi.IAfterApplyHandler;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.spi.ISingletonsProviderPart;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public interface RequestAccessKeysClassServices
{

    @RequestScope
    @Binds
    IAccessKeyManager accessKeyManager(AccessKeyManager accessKeyManager);

    /**
     * Entry in the entity manager map keyed by AccessKeyObjectG5ProjectType.class, so a lookup by
     * that type class reaches AccessKeyManager.
     */
    @RequestScope
    @Binds
    @IntoMap
    @ClassKey(AccessKeyObjectG5ProjectType.class)
    IEntityManager<?, ?> accessKeyManagerToMap(AccessKeyManager accessKeyManager);

    /**
     * Serves types of the key type class.
     */
    @RequestScope
    @Binds
    @IntoSet
    ISingletonsProviderPart<?> singletonsProviderKey(AccessKeysClassManagerProvider singletonsProviderPart);

    /**
     * Serves types of the privilege type class; both parts yield AccessKeysClassManager instances.
     */
    @RequestScope
    @Binds
    @IntoSet
    ISingletonsProviderPart<?>
            singletonsProviderPrivilege(AccessPrivilegesManagerProvider singletonsProviderPart);

    /**
     * Adds CreateAccessKeysAfterApplyHandler to the set of handlers injected as
     * IAfterApplyHandler.
     */
    @RequestScope
    @Binds
    @IntoSet
    IAfterApplyHandler afterApplyHandler(CreateAccessKeysAfterApplyHandler afterApplyPart);

}
