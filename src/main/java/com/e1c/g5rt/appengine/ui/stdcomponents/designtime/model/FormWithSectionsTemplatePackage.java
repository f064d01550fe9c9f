/*
 * Defines the metamodel of the form-with-sections template component: integer ids for its class,
 * its 24 features and its one operation, plus getters and Literals for the three features it adds.
 * The first 21 ids repeat the inherited component features, so inherited and own features form one
 * continuous range from 0 to 23.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormWithSectionsTemplatePackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the FormWithSectionsTemplate model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 21.
 */
public interface FormWithSectionsTemplatePackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/formwithsectionstemplate";

	String eNS_PREFIX = "formwithsectionstemplate";

	FormWithSectionsTemplatePackage eINSTANCE = FormWithSectionsTemplatePackageImpl.init();

	/**
	 * This is the classifier id of the only class in this package, which is separate from the
	 * feature id range below.
	 */
	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE = 0;

	/**
	 * Ids 0 to 20 match FormattedDocumentPackage one for one, from G5_TYPE at 0 to ON_HOVER_LOST
	 * at 20.
	 */
	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__G5_TYPE = 0;

	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__NAME = 1;

	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__VISIBLE = 3;

	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__ENABLED = 4;

	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__READ_ONLY = 5;

	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__HEIGHT = 9;

	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__WIDTH = 10;

	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__MAX_HEIGHT = 12;

	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__MAX_WIDTH = 13;

	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__MIN_HEIGHT = 14;

	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__MIN_WIDTH = 15;

	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__VERTICAL_STRETCH = 16;

	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__HORIZONTAL_STRETCH = 17;

	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__ON_DROP = 18;

	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__ON_HOVER = 19;

	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__ON_HOVER_LOST = 20;

	/**
	 * The own features follow the inherited block: 21 inherited ids plus indexes 0, 1 and 2 give
	 * 21, 22 and 23.
	 */
	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__MAIN_SECTION = 21;

	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__ADDITIONAL_SECTIONS = 22;

	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__MAIN_SECTION_POSITION = 23;

	/**
	 * 21 inherited plus 3 own features gives 24, one more than the highest feature id.
	 */
	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE_FEATURE_COUNT = 24;

	/**
	 * Operation ids run separately from feature ids. The single operation at 0 has no getter in
	 * this package, yet OPERATION_COUNT still counts it as 1.
	 */
	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE___GET_NAME_TERM = 0;

	int FORM_WITH_SECTIONS_TEMPLATE_INSTANCE_OPERATION_COUNT = 1;

	EClass getFormWithSectionsTemplateInstance();

	EReference getFormWithSectionsTemplateInstance_MainSection();

	EReference getFormWithSectionsTemplateInstance_AdditionalSections();

	EReference getFormWithSectionsTemplateInstance_MainSectionPosition();

	FormWithSectionsTemplateFactory getFormWithSectionsTemplateFactory();

	interface Literals {

		/**
		 * These constants are resolved from eINSTANCE on first use of Literals, so touching any of
		 * them initializes the package.
		 */
		EClass FORM_WITH_SECTIONS_TEMPLATE_INSTANCE = eINSTANCE.getFormWithSectionsTemplateInstance();

		EReference FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__MAIN_SECTION = eINSTANCE.getFormWithSectionsTemplateInstance_MainSection();

		EReference FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__ADDITIONAL_SECTIONS = eINSTANCE.getFormWithSectionsTemplateInstance_AdditionalSections();

		EReference FORM_WITH_SECTIONS_TEMPLATE_INSTANCE__MAIN_SECTION_POSITION = eINSTANCE.getFormWithSectionsTemplateInstance_MainSectionPosition();

	}

}
