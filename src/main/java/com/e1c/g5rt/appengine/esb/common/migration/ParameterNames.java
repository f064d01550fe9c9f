/*
 * Holds the string keys used to name migration parameters, tables and views, so that code writing
 * and reading them shares one spelling for each key; the class only carries constants and cannot
 * be instantiated.
 */
package com.e1c.g5rt.appengine.esb.common.migration;

public final class ParameterNames {

	public static final String PARTICIPANTS_TABLE_PARAM_NAME = "participants"; //$NON-NLS-1$
	public static final String DELIVERED_MESSAGES_TABLE_PARAMETER_NAME = "deliveredMessages"; //$NON-NLS-1$
	public static final String FILE_SOURCE_KEYS_TABLE_PARAMETER_NAME = "fileSourceKeys"; //$NON-NLS-1$
	public static final String PROCESSES_TYPES_MD_PARAMETER_NAME = "processesTypes"; //$NON-NLS-1$

	public static final String STORABLE_NODES_PARAMETER_NAME = "storableNodes"; //$NON-NLS-1$
	public static final String LINKED_FILE_NODES_PARAMETER_NAME = "linkedFileNodes"; //$NON-NLS-1$
	public static final String NOT_LINKED_FILE_NODES_PARAMETER_NAME = "notLinkedFileNodes"; //$NON-NLS-1$

	public static final String PARTICIPANTS_GROUPS_PARAMETER_NAME = "participantsGroups"; //$NON-NLS-1$
	public static final String PARTICIPANTS_VIEW_PARAMETER_NAME = "participantsView"; //$NON-NLS-1$
	public static final String PARTICIPANTS_GROUPS_VIEW_PARAMETER_NAME = "participantsGroupsView"; //$NON-NLS-1$
	public static final String PARTICIPANT_GROUPS_TABLE_NAME = "ParticipantGroupsTableName"; //$NON-NLS-1$

	public static final String PROCESSES_TYPES_NAMES_NO_PROJECT_MD_PARAMETER_NAME = "processesTypesNames"; //$NON-NLS-1$

	/**
	 * Private and empty, so the class serves only as a holder for its constants.
	 */
	private ParameterNames() {}

}
