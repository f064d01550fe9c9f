package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;

/**
 * Model object of the WebChatWindow properties and events named in WebChatWindowConstants.
 */
public interface WebChatWindowInstance extends BaseObjectInstance {

}
