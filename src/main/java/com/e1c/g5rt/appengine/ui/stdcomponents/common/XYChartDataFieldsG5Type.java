/*
 * Describes the XY chart data-fields type to the runtime type model through one shared instance.
 * Its qualified names come from the data-fields namespace plus its own term, and its unique id is
 * a fixed string. Its only base type is SerialChartDataFieldsG5Type.INSTANCE. isFinal returns
 * false, so the type model does not treat it as final, even though the Java class is final.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

@TSTypeMap( tsValueClass = "XYChartDataFields",
tsTypeValue = "xYChartDataFieldsG5Type",
tsValueClassPackage = "@1c/g5-client-base/UiComponents/Charts/Data/XYChartDataFields",
tsTypeValuePackage = "Autogen/components/XYChartDataFieldsG5Type")
public final class XYChartDataFieldsG5Type extends G5SimpleType {

	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "XYChartDataFields";
	public static final String TYPE_NAME_RU = "\u041F\u043E\u043B\u044F\u0414\u0430\u043D\u043D\u044B\u0445XY\u0414\u0438\u0430\u0433\u0440\u0430\u043C\u043C\u044B";
	public static final Term TYPE_TERM= Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(XYChartDataFieldsConstants.NS_TERM, TYPE_TERM);
	/**
	 * The id is written as a literal rather than built from the namespace and TYPE_NAME, so
	 * renaming either one leaves it unchanged. It equals "Std::Interface::Charts" + "::" +
	 * "XYChartDataFields".
	 */
	public static final String TYPE_STABLE_ID = "Std::Interface::Charts::XYChartDataFields";

	/**
	 * The constructor is private, so this is the only instance.
	 */
	public static final XYChartDataFieldsG5Type INSTANCE = new XYChartDataFieldsG5Type();

	private XYChartDataFieldsG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId() {
		return TYPE_STABLE_ID;
	}

	@Override
	public boolean isFinal() {
		return false;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return G5TypeSet.typeSet(SerialChartDataFieldsG5Type.INSTANCE);
	}

}
