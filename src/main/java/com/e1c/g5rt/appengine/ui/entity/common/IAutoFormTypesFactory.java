package com.e1c.g5rt.appengine.ui.entity.common;

import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.utils.common.Term;

/**
 * Фабрика типов, генерируемых автоматически для категорий операций.
 * <p>
 */
public interface IAutoFormTypesFactory extends IProjectTypeFactoryPart
{

	/** Название автоматически сгенерированного типа с формами сущности. */
	Term ENTITY_AUTO_FORMS_TYPE_TERM = term("EntityAutoForm");

}
