/*
 * Model object describing one link as a schema, host, port and path. Each part is held by the
 * BmObject base and reached through eGet and eSet with MobileAppPackage feature literals;
 * ExternalLinksImpl keeps lists of these objects.
 */
package com.e1c.g5rt.appengine.mobileapp.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Link
 * Description</b></em>'. <!-- end-user-doc -->
 */
public class LinkDescriptionImpl extends BmObject implements LinkDescription {
	protected LinkDescriptionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MobileAppPackage.Literals.LINK_DESCRIPTION;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Passing true to eGet requests proxy resolution, the same flag every getter in these model
	 * classes uses.
	 */
	@Override
	public String getSchema() {
		return (String) eGet(MobileAppPackage.Literals.LINK_DESCRIPTION__SCHEMA, true);
	}

	@Override
	public void setSchema(String newSchema) {
		eSet(MobileAppPackage.Literals.LINK_DESCRIPTION__SCHEMA, newSchema);
	}

	@Override
	public String getHost() {
		return (String) eGet(MobileAppPackage.Literals.LINK_DESCRIPTION__HOST, true);
	}

	@Override
	public void setHost(String newHost) {
		eSet(MobileAppPackage.Literals.LINK_DESCRIPTION__HOST, newHost);
	}

	/**
	 * The port is a boxed Integer, so a null stored value passes the cast, and unboxing it without
	 * a check throws NullPointerException.
	 */
	@Override
	public Integer getPort() {
		return (Integer) eGet(MobileAppPackage.Literals.LINK_DESCRIPTION__PORT, true);
	}

	@Override
	public void setPort(Integer newPort) {
		eSet(MobileAppPackage.Literals.LINK_DESCRIPTION__PORT, newPort);
	}

	@Override
	public String getPath() {
		return (String) eGet(MobileAppPackage.Literals.LINK_DESCRIPTION__PATH, true);
	}

	@Override
	public void setPath(String newPath) {
		eSet(MobileAppPackage.Literals.LINK_DESCRIPTION__PATH, newPath);
	}

}
