/*
 * Describes the parameters type that belongs to a report. Its name is the report's name with a
 * ".Parameters" suffix, kept in the report's namespace, and its type id is built from TYPE_CLASS
 * and the configuration object id. The type pack passed in links it to sibling types, which is how
 * getReportType finds the owning report.
 */
package com.e1c.g5rt.appengine.reporting.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

public final class ReportParametersG5ProjectType extends G5ProjectType {
	public static final TypeClass<ReportParametersG5ProjectType> TYPE_CLASS =
			new TypeClass<>("ReportParameters", ReportParametersG5ProjectType.class);

	private final ITypePack typePack;

	/**
	 * Derives each name part separately: an en() of "Sales" yields "Sales.Parameters", and the
	 * ru() part gets its own suffix the same way.
	 */
	public static Term getTypeName(Term reportTypeName) {
		return Term.term(reportTypeName.en() + ".Parameters", reportTypeName.ru() + ".Параметры");
	}

	/**
	 * Keeps the report's namespace and swaps only the name for the suffixed one from getTypeName.
	 */
	public static QNames getTypeQNames(QNames reportTypeQNames) {
		return QNames.create(reportTypeQNames.getNamespace(), getTypeName(reportTypeQNames.getName()));
	}

	public ReportParametersG5ProjectType(NamespaceTerm namespace, Term reportTypeName, VisibilityScope scope,
			String cfgObjId,
			ITypePack typePack) {
		// The suffixed name is computed before the super call, so the stored name already carries
		// the suffix; reportTypeName itself is not kept.
		super(namespace, getTypeName(reportTypeName), scope, IG5ProjectType.createTypeId(TYPE_CLASS, cfgObjId));

		this.typePack = typePack;
	}

	@Override
	public EnvironmentKind getEnvironmentKind() {
		return EnvironmentKind.EVERYWHERE;
	}

	@Override
	public TypeClass<? extends IG5ProjectType> getTypeClass() {
		return TYPE_CLASS;
	}

	@Override
	public ITypePack getTypePack() {
		return typePack;
	}

	/**
	 * Looks up the report type in the shared pack by its type class, so it works only when the
	 * pack was given the report type too.
	 */
	public ReportG5ProjectType getReportType() {
		return typePack.getType(ReportG5ProjectType.TYPE_CLASS);
	}
}
