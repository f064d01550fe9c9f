/*
 * Enumerates the two kinds of generated entity form, one for a single object or record and one for
 * a list. Each constant supplies its own behaviour through the abstract methods, covering the
 * form's base type and signature, its index kind, where the YAML descriptor stores it, how its
 * container and name are read from a client entity interface descriptor, its automatic names, and
 * the component descriptor and default properties of a new form. Callers choose a constant and
 * call these methods. The enum holds no mutable state.
 */
package com.e1c.g5rt.appengine.ui.entity.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceListDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceObjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.FormName;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntityWithListInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntityWithObjectInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IEntityInterfaceCommandItem;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.IFormIndexMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentFactory;
import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityService;
import com.e1c.g5rt.appengine.core.ui.shared.common.EditableObjectG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.EditableRecordG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListInstance;
import com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.list.ListFormGenerator;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListFormConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ObjectFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RecordFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ObjectFormFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ObjectFormInstance;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.eclipse.emf.ecore.EReference;

public enum EntityFormKind {

	/**
	 * Form that edits one entity object or record.
	 */
	ENTITY_FORM("ENTITY_FORM") {
		@Override
		public String baseFormTypeSignature(String elementType, QName elementName, IClientEntityService clientEntityService) {
			// The signature takes the form "BaseFormType<EntityType>", using full names in the
			// default language.
			QName objectTypeName = clientEntityService
					.entityTypeName(elementType, elementName, LangAlias.DEFAULT);
			QName entityFormTypeName = clientEntityService.baseEntityFormTypeSpec(elementType)
					.getQNames().inLang(LangAlias.DEFAULT);
			return entityFormTypeName.getFullName() + "<" + objectTypeName.getFullName() + ">";
		}

		@Override
		public IFormIndexMetadata.FormKind mdKind() {
			return IFormIndexMetadata.FormKind.ENTITY_FORM;
		}

		@Override
		public EReference yamlFeatureLiteral() {
			return ProjectPackage.Literals.ENTITY_INTERFACE_OBJECT_DESCRIPTOR__FORM;
		}

		@Override
		@Nullable
		public IEntityInterfaceCommandItem getFormContainer(IClientEntityInterfaceDescriptor interfaceDescriptor) {
			// A null descriptor gives null, but a non-null descriptor that is not an
			// object-interface descriptor fails the cast with ClassCastException.
			return (IEntityInterfaceCommandItem) Optional.ofNullable(interfaceDescriptor)
					.map(t -> (IClientEntityWithObjectInterfaceDescriptor) t)
					.map(IClientEntityWithObjectInterfaceDescriptor::getEntityDescriptor).orElse(null);
		}

		@Override
		@Nullable
		public FormName getFormName(IClientEntityInterfaceDescriptor interfaceDescriptor) {
			// Returns null when the descriptor, its entity descriptor or its form is missing.
			return (FormName) Optional.ofNullable(interfaceDescriptor)
					.map(t -> (IClientEntityWithObjectInterfaceDescriptor) t)
					.map(IClientEntityWithObjectInterfaceDescriptor::getEntityDescriptor).map(EntityInterfaceObjectDescriptor::getForm).orElse(null);
		}

		@Override
		public QNames getAutoFormNames(String elementType, QNames entityNames, IClientEntityService clientEntityService) {
			// Automatic names for object forms come from the client entity service, not from the
			// local helper.
			return clientEntityService.entityAutoFormName(elementType, entityNames);
		}

		@Override
		public ObjectFormInstance createDescriptor() {
			return ObjectFormFactory.eINSTANCE.createObjectFormInstance();
		}

		// Object forms get no predefined properties.
		@Override
		public List<PropertyDescriptor> createProperties() {
			return Collections.emptyList();
		}

		@Override
		public IG5Type baseFormType(ICollectTimeServices services) {
			// The entity type of the project element decides the form type: an editable object
			// gives an object form, an editable record gives a record form, and anything else is
			// rejected. The object check runs first, so a type that has both bases gets an object
			// form.
			IG5Type objectType = services.typesForProjectElement().getByClass(IEntityType.class);
			if (null != objectType.getBaseWithSpec(EditableObjectG5Type.INSTANCE)) {
				return ObjectFormG5Type.INSTANCE.specialize(objectType.asTypeSet(), UndefinedG5Type.typeSet());
			} else if (null != objectType.getBaseWithSpec(EditableRecordG5Type.INSTANCE)) {
				return RecordFormG5Type.INSTANCE.specialize(objectType.asTypeSet(), UndefinedG5Type.typeSet());
			} else {
				throw new IllegalArgumentException("Illegal object type " + objectType.getSignature(LangAlias.DEFAULT));
			}
		}
	},
	/**
	 * Form that shows a list of entities.
	 */
	LIST_FORM("LIST_FORM") {
		// English and Russian name of the automatic list form, appended to the entity name by
		// getAutoFormNames.
		private final Term LIST_FORM_TERM = Term.term("AutomaticListForm", "АвтоматическаяФормаСписка");
		
		@Override
		public String baseFormTypeSignature(String elementType, QName entityName, IClientEntityService clientEntityService) {
			// The arguments are ignored; every list form shares one signature built from the
			// English list-form constants.
			return QName.create(ListFormConstants.NS_TERM.en(),
					ListFormConstants.LISTFORM_TERM.en()).getFullName();
		}

		@Override
		public IFormIndexMetadata.FormKind mdKind() {
			return IFormIndexMetadata.FormKind.LIST_FORM;
		}

		@Override
		public EReference yamlFeatureLiteral() {
			return ProjectPackage.Literals.ENTITY_INTERFACE_LIST_DESCRIPTOR__FORM;
		}

		@Override
		public IEntityInterfaceCommandItem getFormContainer(IClientEntityInterfaceDescriptor interfaceDescriptor) {
			// Unlike the other getters, this uses Optional.of, so a null descriptor throws
			// NullPointerException instead of giving null.
			return (IEntityInterfaceCommandItem) Optional.of(interfaceDescriptor)
					.map(t -> (IClientEntityWithListInterfaceDescriptor) t)
					.map(IClientEntityWithListInterfaceDescriptor::getListDescriptor).orElse(null);
		}

		@Override
		public FormName getFormName(IClientEntityInterfaceDescriptor interfaceDescriptor) {
			return (FormName) Optional.ofNullable(interfaceDescriptor)
					.map(t -> (IClientEntityWithListInterfaceDescriptor) t)
					.map(IClientEntityWithListInterfaceDescriptor::getListDescriptor).map(EntityInterfaceListDescriptor::getForm).orElse(null);
		}

		@Override
		public QNames getAutoFormNames(String elementType, QNames entityNames, IClientEntityService clientEntityService) {
			// Built locally in each language: entity name "Orders" becomes
			// "Orders.AutomaticListForm" in English, with the Russian term appended in the same
			// way.
			return getAutoFormNames(entityNames, LIST_FORM_TERM);
		}

		@Override
		public ListFormInstance createDescriptor() {
			return ListFormFactory.eINSTANCE.createListFormInstance();
		}

		@Override
		public List<PropertyDescriptor> createProperties() {
			// The form gets one property "List", typed as an unspecialized dynamic list. Its
			// default value is a new dynamic list whose row type uses the Russian row data type
			// name from the list form generator.
			DynamicListInstance dynamicListInstance = DynamicListFactory.eINSTANCE.createDynamicListInstance();
			dynamicListInstance.setRowDataTypeName(ListFormGenerator.ROW_DATA_TYPE_NAME.ru());
			PropertyDescriptor propertyDescriptor = UIComponentFactory.eINSTANCE.createPropertyDescriptor();
			propertyDescriptor.setName(Term.term("List"));
			propertyDescriptor.setTypeNames(DynamicListG5Type.INSTANCE.specialize(Collections.emptySet()).asTypeSet());
			propertyDescriptor.setDefaultValue(dynamicListInstance);
			// Each call builds new objects, so callers can attach them to their own model.
			return Collections.singletonList(propertyDescriptor);
		}

		@Override
		public IG5Type baseFormType(ICollectTimeServices services) {
			// Specialized with the undefined type set, since list forms are not tied to one entity
			// type here.
			return ListFormG5Type.INSTANCE.specialize(UndefinedG5Type.typeSet());
		}
	},
	;

	/**
	 * Holds the same text as the constant's name.
	 */
	private final String suffix;

	EntityFormKind(String suffix) {
		this.suffix = suffix;
	}

	public abstract String baseFormTypeSignature(String elementType, QName elementName, IClientEntityService clientEntityService);

	public abstract IFormIndexMetadata.FormKind mdKind();

	public abstract EReference yamlFeatureLiteral();

	@Nullable
	public abstract IEntityInterfaceCommandItem getFormContainer(IClientEntityInterfaceDescriptor clientEntityInterfaceDescriptor);

	@Nullable
	public abstract FormName getFormName(IClientEntityInterfaceDescriptor clientEntityInterfaceDescriptor);


	public abstract QNames getAutoFormNames(String elementType, QNames entityNames, IClientEntityService clientEntityService);

	public abstract ComponentInstance createDescriptor();

	public abstract List<PropertyDescriptor> createProperties();

	public abstract IG5Type baseFormType(ICollectTimeServices services);

	public String getSuffix() {
		return suffix;
	}

	/**
	 * Keeps the entity's namespace and joins the entity name and form term with a dot in each
	 * language separately.
	 */
	protected static QNames getAutoFormNames(QNames entityNames, Term autoFormName) {
		return QNames.create(entityNames.getNamespace(),
				Term.term(entityNames.en().getName() + "." + autoFormName.en(),
						entityNames.ru().getName() + "." + autoFormName.ru()));
	}
}
