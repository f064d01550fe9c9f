/*
 * Abstract model object shared by the mobile application and mobile client descriptors. On top of
 * NativeProjectElementDescriptorImpl it adds a client application type, titles, a capability list,
 * permission request messages, a resources string and external links. Every feature lives in the
 * reflective storage of the base classes: it is read with eGet, with proxy resolution on, and
 * written with eSet against MobileAppPackage feature literals. The two concrete subclasses supply
 * their own EClass and project element kind, and the static feature count comes from the parent
 * class.
 */
package com.e1c.g5rt.appengine.mobileapp.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.AppTitles;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.ExternalLinks;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileCapabilityEnum;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Mobile
 * App Base Descriptor</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link MobileAppBaseDescriptorImpl#getClientApplication <em>Client
 * Application</em>}</li>
 * <li>{@link MobileAppBaseDescriptorImpl#getTitles <em>Titles</em>}</li>
 * <li>{@link MobileAppBaseDescriptorImpl#getCapabilities <em>Capabilities</em>}
 * </li>
 * <li>
 * {@link MobileAppBaseDescriptorImpl#getPermissionRequestMessages <em>Permission
 * Request Messages</em>}</li>
 * <li>{@link MobileAppBaseDescriptorImpl#getResources <em>Resources</em>}</li>
 * <li>
 * {@link MobileAppBaseDescriptorImpl#getExternalLinks <em>External Links</em>}
 * </li>
 * </ul>
 * </p>
 * 
 */
public abstract class MobileAppBaseDescriptorImpl extends
		NativeProjectElementDescriptorImpl implements MobileAppBaseDescriptor {
	protected MobileAppBaseDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MobileAppPackage.Literals.MOBILE_APP_BASE_DESCRIPTOR;
	}

	/**
	 * The client application is stored as an IG5Type reference; if a value of another type were
	 * stored under this feature, the cast would fail with ClassCastException.
	 */
	@Override
	public IG5Type getClientApplication() {
		return (IG5Type) eGet(
				MobileAppPackage.Literals.MOBILE_APP_BASE_DESCRIPTOR__CLIENT_APPLICATION,
				true);
	}

	@Override
	public void setClientApplication(IG5Type newClientApplication) {
		eSet(MobileAppPackage.Literals.MOBILE_APP_BASE_DESCRIPTOR__CLIENT_APPLICATION,
				newClientApplication);
	}

	@Override
	public AppTitles getTitles() {
		return (AppTitles) eGet(
				MobileAppPackage.Literals.MOBILE_APP_BASE_DESCRIPTOR__TITLES,
				true);
	}

	@Override
	public void setTitles(AppTitles newTitles) {
		eSet(MobileAppPackage.Literals.MOBILE_APP_BASE_DESCRIPTOR__TITLES, newTitles);
	}

	/**
	 * Capabilities are many-valued and unsettable, and there is no setter, so entries are changed
	 * on the returned list. unsetCapabilities puts the feature back into its unset state, and
	 * isSetCapabilities reports whether it has been set.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public EList<MobileCapabilityEnum> getCapabilities() {
		return (EList<MobileCapabilityEnum>) eGet(
				MobileAppPackage.Literals.MOBILE_APP_BASE_DESCRIPTOR__CAPABILITIES,
				true);
	}

	@Override
	public void unsetCapabilities() {
		eUnset(MobileAppPackage.Literals.MOBILE_APP_BASE_DESCRIPTOR__CAPABILITIES);
	}

	@Override
	public boolean isSetCapabilities() {
		return eIsSet(MobileAppPackage.Literals.MOBILE_APP_BASE_DESCRIPTOR__CAPABILITIES);
	}

	@Override
	public PermissionRequestMessages getPermissionRequestMessages() {
		return (PermissionRequestMessages) eGet(
				MobileAppPackage.Literals.MOBILE_APP_BASE_DESCRIPTOR__PERMISSION_REQUEST_MESSAGES,
				true);
	}

	@Override
	public void setPermissionRequestMessages(PermissionRequestMessages newPermissionRequestMessages) {
		eSet(MobileAppPackage.Literals.MOBILE_APP_BASE_DESCRIPTOR__PERMISSION_REQUEST_MESSAGES, newPermissionRequestMessages);
	}

	@Override
	public String getResources() {
		return (String) eGet(
				MobileAppPackage.Literals.MOBILE_APP_BASE_DESCRIPTOR__RESOURCES,
				true);
	}

	@Override
	public void setResources(String newResources) {
		eSet(MobileAppPackage.Literals.MOBILE_APP_BASE_DESCRIPTOR__RESOURCES, newResources);
	}

	/**
	 * External links are a single nested ExternalLinks object; setExternalLinks replaces the whole
	 * object rather than merging its publication mode and link lists.
	 */
	@Override
	public ExternalLinks getExternalLinks() {
		return (ExternalLinks) eGet(
				MobileAppPackage.Literals.MOBILE_APP_BASE_DESCRIPTOR__EXTERNAL_LINKS,
				true);
	}

	@Override
	public void setExternalLinks(ExternalLinks newExternalLinks) {
		eSet(MobileAppPackage.Literals.MOBILE_APP_BASE_DESCRIPTOR__EXTERNAL_LINKS, newExternalLinks);
	}

}
