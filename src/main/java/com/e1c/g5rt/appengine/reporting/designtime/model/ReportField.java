/*
 * Describes one field in a report layout: its identifier, source expression, kind, use flag, sort
 * direction, group and parent links, presentation text and visual roles. Kind, visual roles and
 * sort direction are unsettable, so isSet tells an explicit value from the default.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.types.enums.SortingDirectionG5Enum;

import org.eclipse.emf.common.util.EList;

@SuppressWarnings("javadoc")
public interface ReportField
	extends IBmObject
{

	String getFieldId();

	void setFieldId(String value);

	String getExpression();

	void setExpression(String value);

	ReportFieldKind getKind();

	void setKind(ReportFieldKind value);

	void unsetKind();

	boolean isSetKind();

	/**
	 * The returned EList is live, so adding or removing roles changes the field itself.
	 * unsetVisualRoles empties the list and marks it unset.
	 */
	EList<ReportFieldRole> getVisualRoles();

	void unsetVisualRoles();

	boolean isSetVisualRoles();

	Boolean getUse();

	void setUse(Boolean value);

	SortingDirectionG5Enum getSortingDirection();

	void setSortingDirection(SortingDirectionG5Enum value);

	void unsetSortingDirection();

	boolean isSetSortingDirection();

	String getGroupId();

	void setGroupId(String value);

	String getParentFieldId();

	void setParentFieldId(String value);

	String getPresentation();

	void setPresentation(String value);

	ReportFieldVisualRoles getRolesForDisplayKinds();

	void setRolesForDisplayKinds(ReportFieldVisualRoles value);
}
