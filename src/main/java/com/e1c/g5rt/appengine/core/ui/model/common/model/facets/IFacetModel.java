/*
 * Marker interface, with no members, that each facet model class here implements.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.facets;

public interface IFacetModel {

}
