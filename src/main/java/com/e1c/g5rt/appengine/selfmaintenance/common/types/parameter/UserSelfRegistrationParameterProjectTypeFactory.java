/*
 * Supplies project types for the user self-registration parameter element kind.
 * getProjectElementTypes announces that single kind, and createTypes turns matching generation
 * info into one UserSelfRegistrationParameterG5ProjectType.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.types.parameter;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.selfmaintenance.common.UserSelfRegistrationParameterConstants;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import java8.util.function.Function;

import javax.inject.Inject;

/**
 * Фабрика типов, определяемых элементом проекта типа
 * "Параметр самостоятельной регистрации пользователя".
 */
public final class UserSelfRegistrationParameterProjectTypeFactory
		implements IProjectTypeFactoryPart
{

	/**
	 * Nothing is injected; the injection factory reaches this package-private constructor.
	 */
	@Inject
	UserSelfRegistrationParameterProjectTypeFactory()
	{
	}

	@Override
	public Set<Term> getProjectElementTypes()
	{
		// A one-element immutable set, so this part handles exactly the element kind named by
		// PRJ_ELEM_NAME.
		return Collections
				.singleton(UserSelfRegistrationParameterConstants.PRJ_ELEM_NAME);
	}

	@Override
	public Collection<? extends IG5ProjectType> createTypes(
			ITypeGenInfo typeGenInfo,
			Function<String, G5TypeSpec> typeById,
			Function<QName, G5TypeSpec> typeByName,
			G5CompatibilityMode cmptMode)
	{
		// Only project-element generation info carries the namespace, name, scope and uuid that
		// the type constructor reads. Any other ITypeGenInfo yields an empty collection rather
		// than an error.
		if (typeGenInfo instanceof ITypeGenInfoForProjectElement)
		{
			// Имеем ГПТ для элемента проекта. Это что нам надо.
			ITypeGenInfoForProjectElement genInfo =
					(ITypeGenInfoForProjectElement)typeGenInfo;

			// Создаем тип.
			UserSelfRegistrationParameterG5ProjectType type =
					new UserSelfRegistrationParameterG5ProjectType(genInfo);

			// Возвращаем результат.
			return Collections.singleton(type);
		}
		else
		{
			// У нас нет ничего, что можно было использовать для
			// формирования списка типов.
			return Collections.emptyList();
		}
	}

}
