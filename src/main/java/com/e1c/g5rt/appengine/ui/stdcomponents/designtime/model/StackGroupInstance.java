package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;


/**
 * Model object of the StackGroup properties and events named in StackGroupConstants.
 */
public interface StackGroupInstance extends GroupInstance {

}
