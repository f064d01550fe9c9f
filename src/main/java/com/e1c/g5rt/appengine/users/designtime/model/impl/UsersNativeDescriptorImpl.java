package com.e1c.g5rt.appengine.users.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IClientEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ObjectEntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.PredefinedProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.VisibilityScopeEnum;
import com.e1c.g5rt.appengine.users.designtime.model.UserRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.users.designtime.model.UsersNativeDescriptor;
import com.e1c.g5rt.appengine.users.designtime.model.UsersPackage;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.google.common.base.Objects;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Users Native Descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.users.designtime.model.impl.UsersNativeDescriptorImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.users.designtime.model.impl.UsersNativeDescriptorImpl#getVisibilityScopeProp <em>Visibility Scope Prop</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.users.designtime.model.impl.UsersNativeDescriptorImpl#getUserInterface <em>User Interface</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.users.designtime.model.impl.UsersNativeDescriptorImpl#getUseInFullTextSearch() <em>Use In Full Text Search</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.users.designtime.model.impl.UsersNativeDescriptorImpl#getAttributes <em>Attributes</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.users.designtime.model.impl.UsersNativeDescriptorImpl#getVisibilityScope() <em>Visibility Scope</em>}</li>
 * </ul>
 *
 * @generated
 */
public class UsersNativeDescriptorImpl extends UsersDescriptorImpl implements UsersNativeDescriptor {
	protected UsersNativeDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UsersPackage.Literals.USERS_NATIVE_DESCRIPTOR;
	}

	@Override
	public UUID getId() {
		return (UUID) eGet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, true);
	}

	@Override
	public void setId(UUID newId) {
		eSet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, newId);
	}

	@Override
	public VisibilityScopeEnum getVisibilityScopeProp() {
		return (VisibilityScopeEnum) eGet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP, true);
	}

	@Override
	public void setVisibilityScopeProp(VisibilityScopeEnum newVisibilityScopeProp) {
		eSet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP, newVisibilityScopeProp);
	}

	@Override
	public void unsetVisibilityScopeProp() {
		eUnset(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP);
	}

	@Override
	public boolean isSetVisibilityScopeProp() {
		return eIsSet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP);
	}

	@Override
	public ObjectEntityInterfaceDescriptor getUserInterface() {
		return (ObjectEntityInterfaceDescriptor) eGet(ProjectPackage.Literals.ICLIENT_OBJECT_ENTITY__USER_INTERFACE, true);
	}

	@Override
	public void setUserInterface(ObjectEntityInterfaceDescriptor newUserInterface) {
		eSet(ProjectPackage.Literals.ICLIENT_OBJECT_ENTITY__USER_INTERFACE, newUserInterface);
	}

	@Override
	public void unsetUserInterface() {
		eUnset(ProjectPackage.Literals.ICLIENT_OBJECT_ENTITY__USER_INTERFACE);
	}

	@Override
	public boolean isSetUserInterface() {
		return eIsSet(ProjectPackage.Literals.ICLIENT_OBJECT_ENTITY__USER_INTERFACE);
	}

	@Override
	public Boolean getUseInFullTextSearch() {
		return (Boolean) eGet(UsersPackage.Literals.USERS_NATIVE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, true);
	}

	@Override
	public void setUseInFullTextSearch(Boolean newUseInFullTextSearch) {
		eSet(UsersPackage.Literals.USERS_NATIVE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, newUseInFullTextSearch);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<UserRegularAttributeDescriptor> getAttributes() {
		return (EList<UserRegularAttributeDescriptor>) eGet(UsersPackage.Literals.USERS_NATIVE_DESCRIPTOR__ATTRIBUTES, true);
	}

	@Override
	public VisibilityScope getVisibilityScope() {
		return VisibilityScope.GLOBAL;
	}

	@Override
	public void setVisibilityScope(final VisibilityScope scope) {
										if ((Objects.equal(scope, VisibilityScope.LOCAL) || Objects.equal(scope, VisibilityScope.TYPE))) {
											throw new IllegalArgumentException();
										}
									
										boolean _equals = Objects.equal(scope, VisibilityScope.SUBSYSTEM);
										if (_equals) {
											this.setVisibilityScopeProp(VisibilityScopeEnum.IN_SUBSYSTEM);
										} else {
											boolean _equals_1 = Objects.equal(scope, VisibilityScope.PROJECT);
											if (_equals_1) {
												this.setVisibilityScopeProp(VisibilityScopeEnum.IN_PROJECT);
											} else {
												boolean _equals_2 = Objects.equal(scope, VisibilityScope.GLOBAL);
												if (_equals_2) {
													this.setVisibilityScopeProp(VisibilityScopeEnum.GLOBAL);
												}
											}
										}
									}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == IIdentifiedElement.class) {
			switch (derivedFeatureID) {
				case 5: return 0;
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityScope.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityProperty.class) {
			switch (derivedFeatureID) {
				case 6: return 0;
				default: return -1;
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == PredefinedProjectElementDescriptor.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == IClientEntity.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == IClientObjectEntity.class) {
			switch (derivedFeatureID) {
				case 7: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == IIdentifiedElement.class) {
			switch (baseFeatureID) {
				case 0: return 5;
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityScope.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityProperty.class) {
			switch (baseFeatureID) {
				case 0: return 6;
				default: return -1;
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == PredefinedProjectElementDescriptor.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == IClientEntity.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == IClientObjectEntity.class) {
			switch (baseFeatureID) {
				case 0: return 7;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		if (baseClass == IIdentifiedElement.class) {
			switch (baseOperationID) {
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityScope.class) {
			switch (baseOperationID) {
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityProperty.class) {
			switch (baseOperationID) {
				case 0: return 5;
				case 1: return 7;
				default: return -1;
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class) {
			switch (baseOperationID) {
				default: return -1;
			}
		}
		if (baseClass == PredefinedProjectElementDescriptor.class) {
			switch (baseOperationID) {
				case 6: return 7;
				default: return -1;
			}
		}
		if (baseClass == IClientEntity.class) {
			switch (baseOperationID) {
				case 0: return 8;
				default: return -1;
			}
		}
		if (baseClass == IClientObjectEntity.class) {
			switch (baseOperationID) {
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			// setVisibilityScope
			case 5:
				setVisibilityScope((VisibilityScope)arguments.get(0));
				return null;
			// getVisibilityScope
			case 7:
				return getVisibilityScope();
			// getUserInterface
			case 8:
				return getUserInterface();
		}
		return super.eInvoke(operationID, arguments);
	}

} //UsersNativeDescriptorImpl
