/*
 * Supplies an AccessKeysClassManager within a request for any type of the key type class.
 * getTypeClass reports which class of types this part serves. getSingleton fetches the type's
 * AccessKeyInfo from runtime metadata and pairs it with the injected access key manager.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime;

import com.e1c.g5rt.appengine.accesskeys.common.rtmetadata.AccessKeyInfo;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.spi.ISingletonsProviderPart;

import javax.inject.Inject;

@RequestScope
public final class AccessKeysClassManagerProvider
    implements ISingletonsProviderPart<AccessKeyG5ProjectType>
{
    private final IRtMetadataProvider mdProvider;
    private final IAccessKeyManager accessKeyManager;

    @Inject
    public AccessKeysClassManagerProvider(IRtMetadataProvider mdProvider,
            IAccessKeyManager accessKeyManager)
    {
        this.mdProvider = mdProvider;
        this.accessKeyManager = accessKeyManager;
    }

    @Override
    public TypeClass<AccessKeyG5ProjectType> getTypeClass()
    {
        return AccessKeyG5ProjectType.TYPE_CLASS_KEY;
    }

    @Override
    public AccessKeysClassManager getSingleton(AccessKeyG5ProjectType type)
    {
        // The metadata is addressed as a child of MD_KEY named by the type pack's item type; each
        // call repeats the lookup and builds a new manager instance.
        AccessKeyInfo paramInfo = mdProvider.getRtMetadata(
                AccessKeyInfo.MD_KEY.createChild(type.getTypePack().getItemType()));
        return new AccessKeysClassManager(type, paramInfo, accessKeyManager);
    }

}
