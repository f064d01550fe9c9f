package com.e1c.g5rt.appengine.ui.misc.common.component;

import com.e1c.g5rt.appengine.ui.misc.common.eventlog.UIEventModule;

/**
 * Process-level services of the UI miscellany: the event log metadata of the UI events.
 */
@dagger.Module(includes = UIEventModule.class)
public interface ProcessUiMiscCommonServices
{
}
