/*
 * Checks each project element against the ESB rules. An element whose namespace has exactly one
 * part besides the project, and whose English name matches a standard client-application element,
 * is skipped. Every other element must have a kind from the allowed set or be an external catalog
 * element. Any other element gets an ESB-V065 diagnostic. The standard element table is built once
 * from a bilingual map, keyed by both the English and the Russian names.
 */
package com.e1c.g5rt.appengine.esb.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysClassConstants;
import com.e1c.g5rt.appengine.catalog.common.CatalogConstants;
import com.e1c.g5rt.appengine.commonmodule.common.CommonModuleConstants;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.ExternalProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectValidator;
import com.e1c.g5rt.appengine.core.ui.components.common.UiComponentConstants;
import com.e1c.g5rt.appengine.enumeration.common.EnumerationConstants;
import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.appengine.eventlog.common.EventLogConstants;
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceConstants;
import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterConstants;
import com.e1c.g5rt.appengine.soap.client.common.ISoapServiceClientConstants;
import com.e1c.g5rt.appengine.soap.service.common.SoapServiceConstants;
import com.e1c.g5rt.appengine.structure.common.StructureConstants;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceConstants;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Валидатор типовой подсистемы ESB.
 * <p>
 * Проверяет, что элементы проекта имеют вид, допустимый в подсистеме ESB.
 */
public final class EsbProjectValidator implements IProjectValidator {

	/**
	 * Kinds accepted without further checks. Set.of is immutable and throws on duplicate entries,
	 * so two equal terms in this list would make class initialisation fail.
	 */
	public static final Set<Term> ALLOWED_ELEMENT_KINDS = Set.of(
			AccessKeysClassConstants.ACCESS_KEY_TERM,
			CommandInterfaceConstants.NAVIGATION_COMMAND_OBJECT_TYPE_TERM,
			CommonModuleConstants.PROJECT_ELEMENT_KIND_TERM,
			EnumerationConstants.ENUM_PROJECT_ELEMENT_TYPE_TERM,
			EventLogConstants.PRJ_ELEM,
			EsbConstants.PRJ_ELEM,
			ExchangePlanConstants.PROJECT_ELEMENT_KIND_TERM,
			HttpServiceConstants.PROJECT_ELEMENT_KIND_TERM, 
			InformationRegisterConstants.PROJECT_ELEMENT_KIND_TERM,
			ISoapServiceClientConstants.PROJECT_ELEMENT_KIND_TERM,
			SoapServiceConstants.PROJECT_ELEMENT_KIND_TERM,
			StructureConstants.STORABLE_STRUCTURE_PROJECT_ELEMENT_KIND_TERM,
			StructureConstants.STRUCTURE_PROJECT_ELEMENT_KIND_TERM);
	
	/**
	 * Maps each standard element name, in either language, to a pair of its name term and its
	 * expected element kind. For example, both ActionBar and ПанельДействий map to the pair of the
	 * ActionBar term and the fragment kind. Only the first term of the pair is read below.
	 */
	private static final Map<String, Pair<Term, Term>> STANDARD_CLIENT_APP_ELEMENTS = createStandardClientAppElementsMap(Map
			.of(Term.term("ActionBar", "ПанельДействий"), CommandInterfaceConstants.FRAGMENT_OBJECT_TYPE_TERM, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					Term.term("Application", "Приложение"), UiComponentConstants.PROJECT_ELEMENT_KIND_TERM, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					Term.term("LogOutCommand", "КомандаВыход"), CommandInterfaceConstants.USUAL_COMMAND_OBJECT_TYPE_TERM, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					Term.term("MainNavigation", "НавигацияГлавная"), //$NON-NLS-1$ //$NON-NLS-2$
					CommandInterfaceConstants.FRAGMENT_OBJECT_TYPE_TERM));

	private static Map<String, Pair<Term, Term>> createStandardClientAppElementsMap(Map<Term, Term> elements) {
		// Sized at twice the entry count because each entry is stored under two keys; the four
		// entries give eight keys. If a term's English and Russian names were equal, the second
		// put would just store the same pair again.
		HashMap<String, Pair<Term, Term>> result = new HashMap<>(elements.size() * 2);
		for (Map.Entry<Term, Term> entry : elements.entrySet()) {
			Pair<Term, Term> elementInfo = new Pair<>(entry.getKey(), entry.getValue());
			result.put(entry.getKey().en(), elementInfo);
			result.put(entry.getKey().ru(), elementInfo);
		}
		return result;
	}

	@Override
	public void checkElement(ProjectElementDescriptor element, ProjectElementDiagnosticsReporter reporter) {

		// A match depends only on namespace depth and English name; the element's actual kind is
		// never compared with the kind stored in the table.
		Term standardClientAppElement = getStandardClientAppElement(element);
		if (standardClientAppElement != null) {
			// standard client application elements are not checked here
			return;
		}

		checkElementOfAllowedKind(element, reporter);
	}

	/**
	 * Получить ключ стандартного элемента клиентского приложения.
	 * 
	 * @param projectElement метаданные элемента проекта
	 * @return ключ стандартного элемента клиентского приложения или <code>null</code>
	 */
	@Nullable
	public static Term getStandardClientAppElement(ProjectElementDescriptor projectElement) {
		// Namespace parts without the project prefix. Only elements with exactly one such part can
		// be standard ones: a one-part namespace with the name MainNavigation returns the
		// MainNavigation term, while the same name two levels deep returns null.
		List<String> enNamespace = projectElement.getNamespace().en().asStringsWithoutProject();
		if (enNamespace.size() != 1) {
			return null;
		}
		Pair<Term, Term> standardClientAppElement = STANDARD_CLIENT_APP_ELEMENTS.get(projectElement.getName().en());
		return standardClientAppElement != null ? standardClientAppElement.getFirst() : null;
	}

	private void checkElementOfAllowedKind(ProjectElementDescriptor projectElement,
			ProjectElementDiagnosticsReporter reporter) {

		if (ALLOWED_ELEMENT_KINDS.contains(projectElement.getProjectElementKind())) {
			return;
		}

		// Catalogs are not in the allowed set. They pass only when the descriptor is an external
		// element, so a catalog defined inside the project is reported.
		if (CatalogConstants.PROJECT_ELEMENT_KIND_TERM.equals(projectElement.getProjectElementKind())
				&& projectElement instanceof ExternalProjectElementDescriptor) {
			return;
		}

		// The message text is built lazily for each requested language from the kind's name in
		// that language, and ESB-V065 is the code attached to the diagnostic.
		reporter.addDiagnostics(projectElement, //
				lang -> IMessageList.INSTANCE.elementKindNotAllowedInEsb(projectElement.getProjectElementKind()
						.inLang(lang)), //
				"ESB-V065");
	}

}
