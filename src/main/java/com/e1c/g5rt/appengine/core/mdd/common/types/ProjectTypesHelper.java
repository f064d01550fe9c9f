/*
 * Derives bilingual type names for project elements: each method returns a Term whose English part
 * is the English element name plus a fixed English suffix, and whose Russian part is the Russian
 * name plus the matching Russian suffix. Overloads taking one String use it as both the English
 * and the Russian name. Overloads taking a Term split it through en() and ru(). The String-pair
 * and four-String variants do the actual concatenation. QName and QNames overloads keep the
 * namespace and rebuild a QNames around the converted name part. No state is kept, so calls can
 * come in any order.
 */
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Вспомогательный класс для упрощения работы с типами
 *
 */
public final class ProjectTypesHelper {

	/**
	 * Private so the class cannot be instantiated; it is used only through its static methods.
	 */
	private ProjectTypesHelper() {
		// helper
	}

	/**
	 * A single name serves both languages, so managerTypeName("Goods") gives Goods in both parts.
	 */
	public static Term managerTypeName(final String projectElementName) {
		return managerTypeName(projectElementName, projectElementName);
	}

	public static Term managerTypeName(final Term projectElementName) {
		return managerTypeName(projectElementName.en(), projectElementName.ru());
	}

	public static QNames managerTypeName(final QName projectElementName) {
		// The namespace passes through unchanged; only the name part goes through the matching
		// overload, and QNames.create rebuilds the pair.
		return QNames.create(projectElementName.getNamespace(), managerTypeName(projectElementName.getName()));
	}

	public static QNames managerTypeName(final QNames projectElementName) {
        return QNames.create(projectElementName.getNamespace(), managerTypeName(projectElementName.getName()));
	}

	public static Term managerTypeName(final String projectElementNameEn, final String projectElementNameRu) {
		// Concatenation adds no suffix, so the manager type name is the element name itself; a
		// null argument turns into the text null rather than failing.
		return Term.term("" + projectElementNameEn, "" + projectElementNameRu);
	}

	public static Term permissionsComputeDataTypeName(final Term projectElementName) {
		return permissionsComputeDataTypeName(projectElementName.en(), projectElementName.ru());
	}

	public static Term permissionsComputeDataTypeName(final String projectElementName) {
		return permissionsComputeDataTypeName(projectElementName, projectElementName);
	}

	public static Term permissionsComputeDataTypeName(final String projectElementNameEn,
			final String projectElementNameRu) {
		// Example: ("Goods", "Товары") gives Goods.PermissionsComputeData and
		// Товары.ДанныеРасчетаРазрешений.
		return Term.term(projectElementNameEn + ".PermissionsComputeData",
				projectElementNameRu + ".ДанныеРасчетаРазрешений");
	}

	public static Term objectTypeName(final String projectElementName) {
		return objectTypeName(projectElementName, projectElementName);
	}

	public static Term referenceTypeName(final Term projectElementName) {

		// Unlike the other methods, the reference name comes from IReferenceType, not from a
		// suffix added here.
		return IReferenceType.createObjectReferenceTypeName(projectElementName);
	}

	public static Term referenceTypeName(final String projectElementName) {

		// Wraps the String in a Term first, so both referenceTypeName overloads reach the same
		// IReferenceType call.
		return referenceTypeName(Term.term(projectElementName));
	}

	public static Term itemDataTypeName(final String projectElementName) {
		// Uses the same .Data/.Данные suffix as recordDataTypeName, so item and record data types
		// of one element get identical names.
		return Term.term(projectElementName + ".Data",
				projectElementName + ".Данные");
	}

	public static Term itemDataTypeName(final Term prjObjectName) {
		return Term.term(prjObjectName.en() + ".Data",
				prjObjectName.ru() + ".Данные");
	}

	public static QNames itemDataTypeName(final QNames projectElementName) {
		return QNames.create(projectElementName.getNamespace(), itemDataTypeName(projectElementName.getName()));
	}

	public static Term dataLockTypeName(final String projectElementName, final String lockSpaceName) {
		// The element name and the lock space name each serve both languages: ("Goods", "Main")
		// gives Goods.Locks.Main and Goods.Блокировки.Main.
		return dataLockTypeName(projectElementName, projectElementName, lockSpaceName, lockSpaceName);
	}

	public static Term recordTypeName(final Term projectElementName) {
		return recordTypeName(projectElementName.en(), projectElementName.ru());
	}

	public static Term recordTypeName(final String projectElementName) {
		return recordTypeName(projectElementName, projectElementName);
	}

	public static Term recordKeyReferenceTypeName(final Term projectElementName) {
		return recordKeyReferenceTypeName(projectElementName.en(), projectElementName.ru());
	}

	public static Term dimensionsPermissionsKeyTypeName(final Term projectElementName) {
		return dimensionsPermissionsKeyTypeName(projectElementName.en(), projectElementName.ru());
	}

	public static Term recordDataTypeName(final Term projectElementName) {
		return recordDataTypeName(projectElementName.en(), projectElementName.ru());
	}

	public static Term recordDataTypeName(final String projectElementName) {
		return recordDataTypeName(projectElementName, projectElementName);
	}

	public static Term recordDataTypeName(final String projectElementNameEn, final String projectElementNameRu) {
		return Term.term(projectElementNameEn + ".Data",
				projectElementNameRu + ".Данные");
	}

	public static Term mainFilterKeyTypeName(final Term projectElementName) {
		return mainFilterKeyTypeName(projectElementName.en(), projectElementName.ru());
	}

	public static Term mainFilterKeyTypeName(final String projectElementName) {
		return mainFilterKeyTypeName(projectElementName, projectElementName);
	}

	public static Term objectTypeName(final Term projectElementName) {
		return objectTypeName(projectElementName.en(), projectElementName.ru());
	}

	public static Term tabularPartRowTypeName(final Term projectElementName, final Term tabularPartName) {
		return tabularPartRowTypeName(projectElementName.en(), projectElementName.ru(), tabularPartName.en(),
				tabularPartName.ru());
	}

	public static Term tabularPartRowTypeName(final String projectElementNameEn, final String projectElementNameRu,
			final String tabularPartNameEn, final String tabularPartNameRu) {

		// A row type is the element name, a dot and the tabular part name, with no suffix: Goods +
		// Items gives Goods.Items, and Товары + Строки gives Товары.Строки.
		return Term.term(projectElementNameEn + "." + tabularPartNameEn,
				projectElementNameRu + "." + tabularPartNameRu);
	}

	public static Term tabularPartRowDataTypeName(final Term projectElementName, final Term tabularPartName) {
		return tabularPartRowDataTypeName(projectElementName.en(), projectElementName.ru(), tabularPartName.en(),
				tabularPartName.ru());
	}

	public static Term tabularPartRowDataTypeName(final String projectElementNameEn, final String projectElementNameRu,
			final String tabularPartNameEn, final String tabularPartNameRu) {

		// Adds .Data/.Данные after the row name, for example Goods.Items.Data and
		// Товары.Строки.Данные.
		return Term.term(projectElementNameEn + "." + tabularPartNameEn + ".Data",
				projectElementNameRu + "." + tabularPartNameRu + ".Данные");
	}

	public static Term dataLockTypeName(final Term projectElementName, final Term lockSpaceName) {
		return dataLockTypeName(projectElementName.en(), projectElementName.ru(), lockSpaceName.en(),
				lockSpaceName.ru());
	}

	public static QNames objectTypeName(final QName projectElementName) {
	    return QNames.create(projectElementName.getNamespace(), objectTypeName(projectElementName.getName()));
	}

    public static QNames objectTypeName(final QNames projectElementName) {
        return QNames.create(projectElementName.getNamespace(), objectTypeName(projectElementName.getName()));
    }

	public static Term objectTypeName(final String projectElementNameEn, final String projectElementNameRu) {

		// Example: ("Goods", "Товары") gives Goods.Object and Товары.Объект.
		return Term.term(projectElementNameEn + ".Object",
				projectElementNameRu + ".Объект");
	}

	public static Term dataLockTypeName(final String projectElementNameEn, final String projectElementNameRu,
			final String lockSpaceNameEn, final String lockSpaceNameRu) {

		// The fixed Locks/Блокировки segment sits between the element and the lock space, giving
		// three-part names.
		return Term.term(projectElementNameEn + ".Locks." + lockSpaceNameEn,
				projectElementNameRu + ".Блокировки." + lockSpaceNameRu);
	}

	public static Term recordTypeName(final String projectElementNameEn, final String projectElementNameRu) {

		// Example: ("Goods", "Товары") gives Goods.Record and Товары.Запись.
		return Term.term(projectElementNameEn + ".Record",
				projectElementNameRu + ".Запись");
	}

	public static Term recordKeyReferenceTypeName(final String projectElementNameEn,
			final String projectElementNameRu) {

		// Example: Goods gives Goods.RecordKeyReference and Goods.СсылкаНаКлючЗаписи when one name
		// serves both languages.
		return Term.term(projectElementNameEn + ".RecordKeyReference",
				projectElementNameRu + ".СсылкаНаКлючЗаписи");
	}

	public static Term dimensionsPermissionsKeyTypeName(final String projectElementNameEn,
			final String projectElementNameRu) {

		// Example: ("Goods", "Товары") gives Goods.DimensionsPermissionsKey and
		// Товары.КлючРазрешенийИзмерений.
		return Term.term(projectElementNameEn + ".DimensionsPermissionsKey",
				projectElementNameRu + ".КлючРазрешенийИзмерений");
	}

	public static Term mainFilterKeyTypeName(final String projectElementNameEn, final String projectElementNameRu) {

		// Example: ("Goods", "Товары") gives Goods.MainFilterKey and Товары.КлючОсновногоФильтра.
		return Term.term(projectElementNameEn + ".MainFilterKey",
				projectElementNameRu + ".КлючОсновногоФильтра");
	}

	public static QNames sysQNames(final QNames name) {
		// Only the namespace changes, through NamespaceUtils.namespaceToSys; the name part is
		// reused as is.
		return QNames.create(NamespaceUtils.namespaceToSys(name.getNamespace()), name.getName());
	}

}
