/*
 * Service provider whose getServiceInstance returns DefaultSecretManager.INSTANCE instead of
 * creating a new manager.
 */
package com.e1c.g5rt.appliedobjects.security.runtime;

import com.e1c.g5rt.appliedobjects.api.IBslServiceProvider;

public class SecretManagerProvider
    implements IBslServiceProvider
{

    public SecretManagerProvider()
    {
        super();
    }

    @Override
    public Object getServiceInstance()
    {
        return DefaultSecretManager.INSTANCE;
    }

}
