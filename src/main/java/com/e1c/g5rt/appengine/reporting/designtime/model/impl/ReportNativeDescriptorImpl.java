/*
 * Implements a report's design-time descriptor as an EMF model object. All its values are kept
 * behind the reflective eGet, eSet, eUnset and eIsSet calls, keyed by feature literals from the
 * project, report and virtual-table packages. Besides the plain accessors, it converts between the
 * public VisibilityScope values and the stored VisibilityScopeEnum property, and gives fixed
 * answers for kind and key fields. Two pairs of ID tables translate feature and operation numbers
 * between this class and each inherited type. eInvoke then dispatches the translated operation
 * numbers to Java methods, so the tables and its switch must stay in step.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.TableName;
import com.e1c.g5rt.appengine.core.designtime.model.VisibilityScopeEnum;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.FileProperty;
import com.e1c.g5rt.appengine.reporting.common.ReportConstants;
import com.e1c.g5rt.appengine.reporting.common.ReportKindG5Enum;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportDataSourceKind;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportInterfaceDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayout;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportNativeDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportNativeDescriptorBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportParameterDescriptor;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTablePackage;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Objects;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * A report descriptor that is a project element, an identified element, a visibility holder and a
 * virtual-table container at once, so its features are declared across several packages.
 */
@SuppressWarnings("all")
public class ReportNativeDescriptorImpl extends ProjectElementDescriptorImpl implements ReportNativeDescriptor {
	/**
	 * Protected, so only subclasses and classes in this package can create instances.
	 */
	protected ReportNativeDescriptorImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		// The feature and operation numbers that the tables below translate into are numbers
		// within this metaclass.
		return ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR;
	}

	@Override
	public UUID getId() {
		// The second argument, true, asks eGet to resolve a proxy before the value is cast; every
		// getter in this class passes it.
		return (UUID) eGet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, true);
	}

	@Override
	public void setId(final UUID newId) {
		eSet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, newId);
	}

	@Override
	public VisibilityScopeEnum getVisibilityScopeProp() {
		return (VisibilityScopeEnum) eGet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP,
				true);
	}

	@Override
	public void setVisibilityScopeProp(final VisibilityScopeEnum newVisibilityScopeProp) {
		eSet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP, newVisibilityScopeProp);
	}

	@Override
	public void unsetVisibilityScopeProp() {
		// Unsetting is not the same as setting null: afterwards isSetVisibilityScopeProp reports
		// false.
		eUnset(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP);
	}

	@Override
	public boolean isSetVisibilityScopeProp() {
		return eIsSet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP);
	}

	@Override
	public String getPresentation() {
		return (String) eGet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR_BASE__PRESENTATION, true);
	}

	@Override
	public void setPresentation(final String newPresentation) {
		eSet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR_BASE__PRESENTATION, newPresentation);
	}

	@Override
	public String getDescription() {
		return (String) eGet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR_BASE__DESCRIPTION, true);
	}

	@Override
	public void setDescription(final String newDescription) {
		eSet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR_BASE__DESCRIPTION, newDescription);
	}

	@Override
	public ReportInterfaceDescriptor getUserInterface() {
		return (ReportInterfaceDescriptor) eGet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR_BASE__USER_INTERFACE,
				true);
	}

	@Override
	public void setUserInterface(final ReportInterfaceDescriptor newUserInterface) {
		eSet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR_BASE__USER_INTERFACE, newUserInterface);
	}

	@Override
	public FileProperty getQuery() {
		// The query is stored under a feature declared by the virtual-table container, so its
		// literal comes from that package and not from the report package.
		return (FileProperty) eGet(VirtualTablePackage.Literals.VIRTUAL_TABLE_CONTAINER_DESCRIPTOR__QUERY, true);
	}

	@Override
	public void setQuery(final FileProperty newQuery) {
		eSet(VirtualTablePackage.Literals.VIRTUAL_TABLE_CONTAINER_DESCRIPTOR__QUERY, newQuery);
	}

	@Override
	public ReportDataSourceKind getDataSourceKind() {
		return (ReportDataSourceKind) eGet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR__DATA_SOURCE_KIND, true);
	}

	@Override
	public void setDataSourceKind(final ReportDataSourceKind newDataSourceKind) {
		eSet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR__DATA_SOURCE_KIND, newDataSourceKind);
	}

	@Override
	public void unsetDataSourceKind() {
		// The data source kind also has unset and isSet, so callers can tell a value that was
		// never given from one set explicitly.
		eUnset(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR__DATA_SOURCE_KIND);
	}

	@Override
	public boolean isSetDataSourceKind() {
		return eIsSet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR__DATA_SOURCE_KIND);
	}

	@Override
	public EList<ReportParameterDescriptor> getQueryParameters() {
		// This multi-valued feature has no setter.
		return (EList<ReportParameterDescriptor>) eGet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR__QUERY_PARAMETERS, true);
	}

	@Override
	public TableName getDataSource() {
		return (TableName) eGet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR__DATA_SOURCE, true);
	}

	@Override
	public void setDataSource(final TableName newDataSource) {
		eSet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR__DATA_SOURCE, newDataSource);
	}

	@Override
	public ReportLayout getLayout() {
		return (ReportLayout) eGet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR__LAYOUT, true);
	}

	@Override
	public void setLayout(final ReportLayout newLayout) {
		eSet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR__LAYOUT, newLayout);
	}

	/**
	 * Название типа для этого элемента
	 */
	@Override
	public Term getProjectElementKind() {
		return ReportConstants.PROJECT_ELEMENT_KIND_REPORT_TERM;
	}

	/**
	 * Параметры (от запроса)
	 */
	@Override
	public EList<? extends VirtualTableParameterDescriptorBase> getParameterList() {
		// Meets the virtual-table container's parameter contract with the report's query
		// parameters, yielding whatever getQueryParameters yields.
		return this.getQueryParameters();
	}

	/**
	 * Список полей ключа таблицы
	 */
	@Override
	public EList<String> getKeyFieldList() {
		// A report declares no key fields, so the result is always ECollections' shared empty
		// list, which cannot be modified.
		return ECollections.<String>emptyEList();
	}

	/**
	 * Вид дескриптора
	 */
	@Override
	public ReportKindG5Enum getKind() {
		// Fixed for the class: every instance answers Report, whatever its stored features hold.
		return ReportKindG5Enum.Report;
	}

	/**
	 * Maps the public scope onto the stored enum: SUBSYSTEM becomes IN_SUBSYSTEM, PROJECT becomes
	 * IN_PROJECT, and GLOBAL becomes GLOBAL. LOCAL and TYPE are rejected with
	 * IllegalArgumentException before anything is stored. Null, or any other value, falls through
	 * every branch without touching the property.
	 */
	@Override
	public void setVisibilityScope(final VisibilityScope scope) {
		boolean _or = false;
		// Guava's Objects.equal accepts null on either side, so a null scope passes every test
		// without a NullPointerException.
		boolean _equals = Objects.equal(scope, VisibilityScope.LOCAL);
		if (_equals) {
			_or = true;
		} else {
			boolean _equals_1 = Objects.equal(scope, VisibilityScope.TYPE);
			_or = _equals_1;
		}
		if (_or) {
			throw new IllegalArgumentException();
		} else {
			boolean _equals_2 = Objects.equal(scope, VisibilityScope.SUBSYSTEM);
			if (_equals_2) {
				this.setVisibilityScopeProp(VisibilityScopeEnum.IN_SUBSYSTEM);
			} else {
				boolean _equals_3 = Objects.equal(scope, VisibilityScope.PROJECT);
				if (_equals_3) {
					this.setVisibilityScopeProp(VisibilityScopeEnum.IN_PROJECT);
				} else {
					boolean _equals_4 = Objects.equal(scope, VisibilityScope.GLOBAL);
					if (_equals_4) {
						this.setVisibilityScopeProp(VisibilityScopeEnum.GLOBAL);
					}
				}
			}
		}
	}

	/**
	 * Reverses setVisibilityScope: null or IN_SUBSYSTEM yields SUBSYSTEM, IN_PROJECT yields
	 * PROJECT, and any other stored value yields GLOBAL, so LOCAL and TYPE are never returned.
	 * Example: after setVisibilityScope(PROJECT) the property holds IN_PROJECT, and this method
	 * returns PROJECT.
	 */
	@Override
	public VisibilityScope getVisibilityScope() {
		if ((!Objects.equal(this.getVisibilityScopeProp(), null))
				&& (!Objects.equal(this.getVisibilityScopeProp(), VisibilityScopeEnum.IN_SUBSYSTEM))) {
			VisibilityScopeEnum _visibilityScopeProp = this.getVisibilityScopeProp();
			boolean _equals = Objects.equal(_visibilityScopeProp, VisibilityScopeEnum.IN_PROJECT);
			if (_equals) {
				return VisibilityScope.PROJECT;
			} else {
				return VisibilityScope.GLOBAL;
			}
		} else {
			return VisibilityScope.SUBSYSTEM;
		}
	}

	/**
	 * Turns a feature number of this class into the number of the same feature in baseClass, or -1
	 * if baseClass does not declare it. Examples: 5 becomes 0 in IIdentifiedElement, 6 becomes 0
	 * in IHaveVisibilityProperty, 7 to 9 keep their numbers in ReportNativeDescriptorBase, and 10
	 * becomes 7 in VirtualTableContainerDescriptor. Any other class goes to the superclass.
	 */
	@Override
	public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
		if (baseClass == IIdentifiedElement.class) {
			switch (derivedFeatureID) {
				case 5:
					return 0;
				default:
					return -1;
			}
		}
		// IHaveVisibilityScope and NativeProjectElementDescriptor have no feature mapped here, so
		// every number yields -1 for them instead of reaching the superclass.
		if (baseClass == IHaveVisibilityScope.class) {
			switch (derivedFeatureID) {
				default:
					return -1;
			}
		}
		if (baseClass == IHaveVisibilityProperty.class) {
			switch (derivedFeatureID) {
				case 6:
					return 0;
				default:
					return -1;
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class) {
			switch (derivedFeatureID) {
				default:
					return -1;
			}
		}
		if (baseClass == ReportNativeDescriptorBase.class) {
			switch (derivedFeatureID) {
				case 7:
					return 7;
				case 8:
					return 8;
				case 9:
					return 9;
				default:
					return -1;
			}
		}
		if (baseClass == VirtualTableContainerDescriptor.class) {
			switch (derivedFeatureID) {
				case 10:
					return 7;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * The exact inverse of eBaseStructuralFeatureID, so a change to either table must be mirrored
	 * in the other. Example: feature 7 of VirtualTableContainerDescriptor is 10 here.
	 */
	@Override
	public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
		if (baseClass == IIdentifiedElement.class) {
			switch (baseFeatureID) {
				case 0:
					return 5;
				default:
					return -1;
			}
		}
		if (baseClass == IHaveVisibilityScope.class) {
			switch (baseFeatureID) {
				default:
					return -1;
			}
		}
		if (baseClass == IHaveVisibilityProperty.class) {
			switch (baseFeatureID) {
				case 0:
					return 6;
				default:
					return -1;
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class) {
			switch (baseFeatureID) {
				default:
					return -1;
			}
		}
		if (baseClass == ReportNativeDescriptorBase.class) {
			switch (baseFeatureID) {
				case 7:
					return 7;
				case 8:
					return 8;
				case 9:
					return 9;
				default:
					return -1;
			}
		}
		if (baseClass == VirtualTableContainerDescriptor.class) {
			switch (baseFeatureID) {
				case 7:
					return 10;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Maps an operation number declared in baseClass to the number that eInvoke switches on.
	 * ProjectElementDescriptor 1 and VirtualTableContainerDescriptor 8 both map to 10, which is
	 * getProjectElementKind. IHaveVisibilityProperty 0 and 1 map to 4 and 5, the scope setter and
	 * getter. VirtualTableContainerDescriptor 7 and 6 map to 11 and 12, and
	 * ReportNativeDescriptorBase 6 maps to 13.
	 */
	@Override
	public int eDerivedOperationID(final int baseOperationID, final Class<?> baseClass) {
		// Unlike the interfaces below, ProjectElementDescriptor passes its unlisted operations to
		// the superclass, so they keep their inherited numbering.
		if (baseClass == ProjectElementDescriptor.class) {
			switch (baseOperationID) {
				case 1:
					return 10;
				default:
					return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == IIdentifiedElement.class) {
			switch (baseOperationID) {
				default:
					return -1;
			}
		}
		if (baseClass == IHaveVisibilityScope.class) {
			switch (baseOperationID) {
				default:
					return -1;
			}
		}
		if (baseClass == IHaveVisibilityProperty.class) {
			switch (baseOperationID) {
				case 0:
					return 4;
				case 1:
					return 5;
				default:
					return -1;
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class) {
			switch (baseOperationID) {
				default:
					return -1;
			}
		}
		if (baseClass == ReportNativeDescriptorBase.class) {
			switch (baseOperationID) {
				case 6:
					return 13;
				default:
					return -1;
			}
		}
		if (baseClass == VirtualTableContainerDescriptor.class) {
			switch (baseOperationID) {
				case 6:
					return 12;
				case 7:
					return 11;
				case 8:
					return 10;
				default:
					return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	/**
	 * Runs the operation whose number eDerivedOperationID produced; unlisted numbers go to the
	 * superclass. For operation 4, the argument list must hold at least one element, and the first
	 * must be a VisibilityScope or null, or the cast throws.
	 */
	@Override
	public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case 4:
				this.setVisibilityScope((VisibilityScope)arguments.get(0));
				// The setter has no result, so the reflective call answers null.
				return null;
			case 5:
				return this.getVisibilityScope();
			case 10:
				return this.getProjectElementKind();
			case 11:
				return this.getParameterList();
			case 12:
				return this.getKeyFieldList();
			case 13:
				return this.getKind();
			default:
				return super.eInvoke(operationID, arguments);
		}
	}
}
