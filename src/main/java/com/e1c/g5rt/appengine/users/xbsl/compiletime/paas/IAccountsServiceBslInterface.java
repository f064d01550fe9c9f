/*
 * Creates an accounts service from a kind, optionally with an explicit string identifier, and
 * reads the kind and identifier back.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.AccountsServiceKindG5Enum;

public interface IAccountsServiceBslInterface<TService> {

    TService ctor(AccountsServiceKindG5Enum kind);

    TService ctor(AccountsServiceKindG5Enum kind, String id);

    String getId(TService $);

    AccountsServiceKindG5Enum getKind(TService $);

}
