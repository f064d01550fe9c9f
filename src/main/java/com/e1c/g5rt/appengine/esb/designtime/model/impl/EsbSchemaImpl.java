/*
 * Holds the contents of an integration schema: the vertical position and height of its inner area,
 * and lists of parameters, participants groups, metrics, nodes, group links and routes. The two
 * inner-area values are unsettable ints with get, set, unset and isSet methods. Each list is
 * many-valued and has only a getter, so callers edit the returned live EList. The class keeps no
 * fields and goes through the reflective calls of BmObject for everything, so eStaticFeatureCount
 * returns 0.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbMetricInfo;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbParameter;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbParticipantsGroup;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchema;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaGroupLink;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaNode;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class EsbSchemaImpl extends BmObject implements EsbSchema {
	protected EsbSchemaImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return IntegrationProcessPackage.Literals.ESB_SCHEMA;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	@Override
	public int getInnerAreaY() {
		// The stored Integer is unboxed; when the value was never set, EMF reports the attribute
		// default, and isSetInnerAreaY tells that case apart from an explicitly stored value.
		return (Integer) eGet(IntegrationProcessPackage.Literals.ESB_SCHEMA__INNER_AREA_Y, true);
	}

	@Override
	public void setInnerAreaY(int newInnerAreaY) {
		eSet(IntegrationProcessPackage.Literals.ESB_SCHEMA__INNER_AREA_Y, newInnerAreaY);
	}

	@Override
	public void unsetInnerAreaY() {
		// After this call isSetInnerAreaY returns false again, even if the default equals a value
		// that was stored before.
		eUnset(IntegrationProcessPackage.Literals.ESB_SCHEMA__INNER_AREA_Y);
	}

	@Override
	public boolean isSetInnerAreaY() {
		return eIsSet(IntegrationProcessPackage.Literals.ESB_SCHEMA__INNER_AREA_Y);
	}

	@Override
	public int getInnerAreaHeight() {
		// Same unsettable pattern as the inner area's Y: an unset height reads back as the
		// default, and only isSetInnerAreaHeight shows whether it was stored.
		return (Integer) eGet(IntegrationProcessPackage.Literals.ESB_SCHEMA__INNER_AREA_HEIGHT, true);
	}

	@Override
	public void setInnerAreaHeight(int newInnerAreaHeight) {
		eSet(IntegrationProcessPackage.Literals.ESB_SCHEMA__INNER_AREA_HEIGHT, newInnerAreaHeight);
	}

	@Override
	public void unsetInnerAreaHeight() {
		eUnset(IntegrationProcessPackage.Literals.ESB_SCHEMA__INNER_AREA_HEIGHT);
	}

	@Override
	public boolean isSetInnerAreaHeight() {
		return eIsSet(IntegrationProcessPackage.Literals.ESB_SCHEMA__INNER_AREA_HEIGHT);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<EsbParameter> getParameters() {
		return (EList<EsbParameter>) eGet(IntegrationProcessPackage.Literals.ESB_SCHEMA__PARAMETERS, true);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<EsbParticipantsGroup> getParticipantsGroups() {
		return (EList<EsbParticipantsGroup>) eGet(IntegrationProcessPackage.Literals.ESB_SCHEMA__PARTICIPANTS_GROUPS, true);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<EsbMetricInfo> getMetrics() {
		return (EList<EsbMetricInfo>) eGet(IntegrationProcessPackage.Literals.ESB_SCHEMA__METRICS, true);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<EsbSchemaNode> getNodes() {
		// Live list of the schema's nodes; adding or removing elements here changes the schema
		// directly, since there is no setter.
		return (EList<EsbSchemaNode>) eGet(IntegrationProcessPackage.Literals.ESB_SCHEMA__NODES, true);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<EsbSchemaGroupLink> getLinks() {
		// Each link is an EsbSchemaGroupLink, which names its node and group by ItemName instead
		// of holding the objects from the nodes or participants groups lists.
		return (EList<EsbSchemaGroupLink>) eGet(IntegrationProcessPackage.Literals.ESB_SCHEMA__LINKS, true);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<EsbSchemaRoute> getRoutes() {
		return (EList<EsbSchemaRoute>) eGet(IntegrationProcessPackage.Literals.ESB_SCHEMA__ROUTES, true);
	}

}
