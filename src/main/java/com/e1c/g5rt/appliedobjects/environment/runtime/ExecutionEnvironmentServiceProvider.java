/*
 * Supplies a new AllowAllExecutionEnvironmentPermissionProvider instance each time
 * getServiceInstance() is called.
 */
package com.e1c.g5rt.appliedobjects.environment.runtime;

import com.e1c.g5rt.appliedobjects.api.IBslServiceProvider;

public class ExecutionEnvironmentServiceProvider implements IBslServiceProvider {

    @Override
    public Object getServiceInstance() {
        return new AllowAllExecutionEnvironmentPermissionProvider();
    }
}
