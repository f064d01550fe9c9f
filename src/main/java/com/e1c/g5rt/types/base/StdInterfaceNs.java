/*
 * Builds the namespace tree of the user interface types under StdBaseNs.STD, once at class load.
 * STD_INTERFACE is created from the INTERFACE term, and the remaining namespaces are inner ones of
 * STD_INTERFACE. DynamicList and Tree sit one level deeper, under STD_INTERFACE_DATA_SOURCES.
 * Static fields initialize top to bottom, so each parent must be declared above its children.
 * Reading StdBaseNs.STD makes StdBaseNs initialize first.
 */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * The namespaces of the standard library's user interface types.
 */
public final class StdInterfaceNs {
	public static final Term INTERFACE = Term.term("Interface", "Интерфейс"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final NamespaceTerm STD_INTERFACE = StdBaseNs.STD.createInner(INTERFACE);
	/**
	 * From here on, each namespace takes its two names as plain strings rather than a prepared
	 * Term as STD_INTERFACE does.
	 */
	public static final NamespaceTerm STD_INTERFACE_CLIENT_APPLICATION = STD_INTERFACE.createInner("ClientApplication", "КлиентскоеПриложение"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final NamespaceTerm STD_INTERFACE_CLIENT_DEVICE = STD_INTERFACE.createInner("ClientDevice", "КлиентскоеУстройство"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final NamespaceTerm STD_INTERFACE_COMMON_COMPONENTS = STD_INTERFACE.createInner("CommonComponents", "ОбщиеКомпоненты"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final NamespaceTerm STD_INTERFACE_DATA_INPUT = STD_INTERFACE.createInner("DataInput", "ВводДанных"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final NamespaceTerm STD_INTERFACE_DATA_SOURCES = STD_INTERFACE.createInner("DataSources", "ИсточникиДанных"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Nested two levels: STD_INTERFACE_DATA_SOURCES is its parent, not STD_INTERFACE, and the same
	 * holds for the Tree namespace below.
	 */
	public static final NamespaceTerm STD_INTERFACE_DATA_SOURCES_DYNAMIC_LIST = STD_INTERFACE_DATA_SOURCES.createInner("DynamicList", "ДинамическийСписок"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final NamespaceTerm STD_INTERFACE_DATA_SOURCES_TREE = STD_INTERFACE_DATA_SOURCES.createInner("Tree", "Дерево"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final NamespaceTerm STD_INTERFACE_DIALOGS = STD_INTERFACE.createInner("Dialogs", "Диалоги"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final NamespaceTerm STD_INTERFACE_FILES = STD_INTERFACE.createInner("Files", "Файлы"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final NamespaceTerm STD_INTERFACE_FILTERS = STD_INTERFACE.createInner("Filters", "Фильтры"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final NamespaceTerm STD_INTERFACE_FORMS = STD_INTERFACE.createInner("Forms", "Формы"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final NamespaceTerm STD_INTERFACE_GROUPS = STD_INTERFACE.createInner("Groups", "Группы"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final NamespaceTerm STD_INTERFACE_HTML_EMBEDDING = STD_INTERFACE.createInner("HtmlEmbedding", "ВстраиваниеHtml"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final NamespaceTerm STD_INTERFACE_LISTS = STD_INTERFACE.createInner("Lists", "Списки"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Private constructor, since the class only holds constants.
	 */
	private StdInterfaceNs() {
	}
}
