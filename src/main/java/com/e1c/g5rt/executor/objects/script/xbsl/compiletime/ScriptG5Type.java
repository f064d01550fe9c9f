/*
 * Defines the single Script type, named in the standard namespace in English and Russian; its full
 * default name doubles as its unique id.
 */
package com.e1c.g5rt.executor.objects.script.xbsl.compiletime;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

public final class ScriptG5Type extends G5SingletonType {
	
	/**
	 * Единственный экземпляр типа.
	 */
	
	public static final ScriptG5Type INSTANCE = new ScriptG5Type();
	
	/**
	 * Read only when getQNames or getUniqueId is called, so declaring it after INSTANCE is
	 * harmless.
	 */
	private static final QNames TYPE_NAME =	QNames.create(StdBaseNs.STD, "Script", "Скрипт");

	private ScriptG5Type() {
	}
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

    @Override
    public String getUniqueId() {
        return TYPE_NAME.getFullNameInDefault();
    }

	/**
	 * Сделано, чтобы обеспечить сингулярность экземпляра ScriptG5Type при десериализации.
	 * 
	 * @return инстанс
	 */
	
	private Object readResolve() {
		return INSTANCE;
	}

}
