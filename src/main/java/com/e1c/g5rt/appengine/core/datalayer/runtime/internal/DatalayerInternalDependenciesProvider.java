/*
 * Holds the database connection info and a useNumberDbTypeId flag. The flag is read once from the
 * application info repository at construction and then shared across the application scope.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.runtime.api.IApplicationInfoRepository;
import com.e1c.g5rt.datalayer.database.IDatabaseConnectionInfo;

@ApplicationScope
public final class DatalayerInternalDependenciesProvider {

    private final IDatabaseConnectionInfo databaseConnectionInfo;

    private final boolean useNumberDbTypeId;

    public DatalayerInternalDependenciesProvider(IDatabaseConnectionInfo databaseConnectionInfo,
                                                 IApplicationInfoRepository applicationInfoRepository) {
        this.databaseConnectionInfo = databaseConnectionInfo;
        // Boolean.parseBoolean yields true only for "true" in any letter case. A null value, or
        // one such as "yes", gives false.
        this.useNumberDbTypeId = Boolean.parseBoolean(applicationInfoRepository.getValue("useNumberDbTypeId"));
    }

    /**
     * Package-private, so only classes in this package can obtain the connection info.
     */
    IDatabaseConnectionInfo getConnectionInfo() {
        return databaseConnectionInfo;
    }

    public boolean isUseNumberDbTypeId() {
        return useNumberDbTypeId;
    }
}
