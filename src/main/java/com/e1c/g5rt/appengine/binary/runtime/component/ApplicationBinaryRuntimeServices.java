/*
 * Adds the uncommitted blob reference holder, once per application, to the injected set of
 * IBlobRefHolder implementations, where it sits next to any other holders contributed to that set.
 */
package com.e1c.g5rt.appengine.binary.runtime.component;

import com.e1c.g5rt.appengine.binary.runtime.internal.UncommittedBlobRefHolder;
import com.e1c.g5rt.appengine.core.binary.IBlobRefHolder;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public interface ApplicationBinaryRuntimeServices {

    @ApplicationScope
    @Binds
    @IntoSet
    IBlobRefHolder uncommittedBlobRefHolder(UncommittedBlobRefHolder uncommittedBlobRefHolder);
}
