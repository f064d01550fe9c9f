package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Model object of the EMF model, implemented by {@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.CommandImpl}.
 */
public interface Command extends IBmObject {
}
