package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/// <summary>
/// Константы компонента "КомпонентОбсуждения"
/// </summary>
public interface ConversationComponentConstants
{
	/// <summary>
	/// Term
	/// </summary>
	Term CONVERSATIONCOMPONENT_TERM = Term.term("ConversationComponent", "КомпонентОбсуждения"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * A different namespace from ComponentConstants.NS_TERM, which is the standard interface
	 * namespace; ConversationComponentG5Type builds its qualified names from this one.
	 */
	NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::CommonComponents", "Стд::Интерфейс::ОбщиеКомпоненты"); //$NON-NLS-1$ //$NON-NLS-2$
	/// <summary>
	/// SetConversationId method
	/// </summary>
	public static final String SETCONVERSATIONID_METHOD_NAME_EN = "SetConversationId"; //$NON-NLS-1$
	public static final String SETCONVERSATIONID_METHOD_NAME_RU = "УстановитьИдОбсуждения"; //$NON-NLS-1$
	/// <summary>
	/// SetConversationId parameter conversationId
	/// </summary>
	public static final String SETCONVERSATIONID_METHOD_CONVERSATIONID_PARAM_NAME_EN = "ConversationId"; //$NON-NLS-1$
	public static final String SETCONVERSATIONID_METHOD_CONVERSATIONID_PARAM_NAME_RU = "ИдОбсуждения"; //$NON-NLS-1$
	/// <summary>
	/// SetConversationContext method
	/// </summary>
	public static final String SETCONVERSATIONCONTEXT_METHOD_NAME_EN = "SetConversationContext"; //$NON-NLS-1$
	public static final String SETCONVERSATIONCONTEXT_METHOD_NAME_RU = "УстановитьКонтекстОбсуждения"; //$NON-NLS-1$
	/// <summary>
	/// SetConversationContext parameter conversationContext
	/// </summary>
	public static final String SETCONVERSATIONCONTEXT_METHOD_CONVERSATIONCONTEXT_PARAM_NAME_EN = "ConversationContext"; //$NON-NLS-1$
	public static final String SETCONVERSATIONCONTEXT_METHOD_CONVERSATIONCONTEXT_PARAM_NAME_RU = "КонтекстОбсуждения"; //$NON-NLS-1$
}
