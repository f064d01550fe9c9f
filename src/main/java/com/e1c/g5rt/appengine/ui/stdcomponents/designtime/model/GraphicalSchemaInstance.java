package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;


/**
 * Model object of the GraphicalSchema properties and events named in GraphicalSchemaConstants.
 */
public interface GraphicalSchemaInstance extends ComponentInstance {

}
