/*
 * Models a diagram link between a node and a group, each named by an ItemName value, together with
 * its id, its list of points and an optional direction. Like the other model objects, it declares
 * no fields and reads and writes every feature through the reflective eGet, eSet, eUnset and
 * eIsSet calls of BmObject, keyed by package feature literals.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaGroupLink;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.appengine.esb.designtime.model.ItemName;
import com.e1c.g5rt.appengine.esb.designtime.model.LinkDirection;
import com.e1c.g5rt.appengine.esb.designtime.model.Point;

import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class EsbSchemaGroupLinkImpl extends BmObject implements EsbSchemaGroupLink {
	protected EsbSchemaGroupLinkImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return IntegrationProcessPackage.Literals.ESB_SCHEMA_GROUP_LINK;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Zero static features, so every value lives in the base class's reflective storage.
		return 0;
	}

	@Override
	public UUID getId() {
		return (UUID) eGet(IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, true);
	}

	@Override
	public void setId(UUID newId) {
		eSet(IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, newId);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<Point> getPoints() {
		// The live many-valued list has no setter; callers change the link's points by editing the
		// returned list.
		return (EList<Point>) eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_CONNECTION__POINTS, true);
	}

	@Override
	public ItemName getNode() {
		// The node is held as an ItemName value rather than a reference to the node object itself.
		return (ItemName) eGet(IntegrationProcessPackage.Literals.ESB_SCHEMA_GROUP_LINK__NODE, true);
	}

	@Override
	public void setNode(ItemName newNode) {
		eSet(IntegrationProcessPackage.Literals.ESB_SCHEMA_GROUP_LINK__NODE, newNode);
	}

	@Override
	public ItemName getGroup() {
		return (ItemName) eGet(IntegrationProcessPackage.Literals.ESB_SCHEMA_GROUP_LINK__GROUP, true);
	}

	@Override
	public void setGroup(ItemName newGroup) {
		eSet(IntegrationProcessPackage.Literals.ESB_SCHEMA_GROUP_LINK__GROUP, newGroup);
	}

	@Override
	public LinkDirection getLinkDirection() {
		return (LinkDirection) eGet(IntegrationProcessPackage.Literals.ESB_SCHEMA_GROUP_LINK__LINK_DIRECTION, true);
	}

	@Override
	public void setLinkDirection(LinkDirection newLinkDirection) {
		eSet(IntegrationProcessPackage.Literals.ESB_SCHEMA_GROUP_LINK__LINK_DIRECTION, newLinkDirection);
	}

	@Override
	public void unsetLinkDirection() {
		// Only the direction is unsettable: after this call isSetLinkDirection returns false, and
		// the getter reports the feature's default.
		eUnset(IntegrationProcessPackage.Literals.ESB_SCHEMA_GROUP_LINK__LINK_DIRECTION);
	}

	@Override
	public boolean isSetLinkDirection() {
		return eIsSet(IntegrationProcessPackage.Literals.ESB_SCHEMA_GROUP_LINK__LINK_DIRECTION);
	}

}
