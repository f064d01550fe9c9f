package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Интерфейс с константами типа "Лепестковая диаграмма".
 * 
 * @see RadarChartG5Type
 */
public interface RadarChartConstants 
{
	//Type names
	public static final Term RADARCHART_TERM = Term.term("RadarChart", "ЛепестковаяДиаграмма"); //$NON-NLS-1$
	
	//Namespace
	public static final NamespaceTerm NS_TERM =
			NamespaceTerm.create("Std::Interface::Charts", "Стд::Интерфейс::Диаграммы"); //$NON-NLS-1$
}
