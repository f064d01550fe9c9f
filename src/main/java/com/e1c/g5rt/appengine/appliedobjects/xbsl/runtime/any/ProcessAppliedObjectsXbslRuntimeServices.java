/*
 * Adds the stream, text and HTTP run-time environment parts to the process-wide set of environment
 * factories that Dagger collects by multibinding.
 */
package com.e1c.g5rt.appengine.appliedobjects.xbsl.runtime.any;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appliedobjects.http.xbsl.runtime.api.HttpRtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.stream.xbsl.runtime.api.StreamRtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.text.xbsl.runtime.api.TextRtEnvironmentPart;
import com.google.common.collect.ImmutableSet;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

/**
 * Run-time environment parts of the applied objects, registered once per process; they mirror the
 * compile-time parts of ProcessAppliedObjectsXbslCompiletimeServices.
 */
@dagger.Module
public abstract class ProcessAppliedObjectsXbslRuntimeServices {

  @Provides
  @ElementsIntoSet
  @ProcessScope
  static Set<IEnvironmentFactory> environments() {
    // true limits a part to server environments, false offers it to every environment.
    return ImmutableSet.of(
        new RtEnvironmentPartFactory(StreamRtEnvironmentPart.INSTANCE, true),
        new RtEnvironmentPartFactory(TextRtEnvironmentPart.INSTANCE, false),
        new RtEnvironmentPartFactory(HttpRtEnvironmentPart.INSTANCE, false));
  }
}
