/*
 * Application-scoped check that takes the current and the update component snapshots and returns a
 * list of online-update diagnostics for that pair.
 */
package com.e1c.g5rt.appengine.core.prjapplier.api.spi;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.variant.shared.OnlineUpdateDiagnostic;

import java.util.List;

@ApplicationScope
public interface IOnlineUpdateChecker {
    List<OnlineUpdateDiagnostic> checkOnlineUpdate(
            CmptSnapshot currentCmptSnapshot,
            CmptSnapshot updateCmptSnapshot
    );
}
