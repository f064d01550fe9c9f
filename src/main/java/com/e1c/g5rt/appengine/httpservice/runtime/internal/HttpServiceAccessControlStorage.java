/*
 * Request-scoped storage for access keys computed by HTTP service access control handlers. It adds
 * no behavior of its own. The constructor passes the HTTP service's additional access control view
 * names, together with the injected transaction manager, view provider, tree SQL executor, type
 * provider and access key manager, to ResourceAccessControlStorage, which reads and writes the
 * keys.
 */
package com.e1c.g5rt.appengine.httpservice.runtime.internal;

import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.accesscontrol.runtime.ResourceAccessControlStorage;
import com.e1c.g5rt.appengine.accesskeys.runtime.IAccessKeyManager;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.appengine.httpservice.common.internal.HttpServiceAccessControlConstants;

import javax.inject.Inject;

/**
 * Stores access keys that are computed by Http service access control handler.
 */
@RequestScope
public final class HttpServiceAccessControlStorage extends ResourceAccessControlStorage {

  @Inject
  HttpServiceAccessControlStorage(
      ITransactionManager transactionManager,
      IViewProvider viewProvider,
      ITreeSqlExecutor treeSql,
      ITypeProvider typeProvider,
      IAccessKeyManager accessKeyManager) {
    super(HttpServiceAccessControlConstants.ADDITIONAL_ACCESS_CONTROL_VIEW_NAMES,
        transactionManager, viewProvider, treeSql, typeProvider, accessKeyManager);
  }
}
