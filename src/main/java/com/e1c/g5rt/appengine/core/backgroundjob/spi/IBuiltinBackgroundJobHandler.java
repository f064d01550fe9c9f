/*
 * A job handler that also exposes a Term of its own.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.spi;

import com.e1c.g5rt.utils.common.Term;

public interface IBuiltinBackgroundJobHandler extends IBackgroundJobHandler {
    Term getTerm();
}
