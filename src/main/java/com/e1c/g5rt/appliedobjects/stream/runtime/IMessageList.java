/*
 * Declares the localizable runtime error texts for streams, which are reached through the shared
 * MESSAGES proxy that LocalizableFactory builds from this annotated interface.
 */
package com.e1c.g5rt.appliedobjects.stream.runtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {

    static final IMessageList MESSAGES = LocalizableFactory.create(IMessageList.class);

    @RuString("Чтение из закрытого или закончившегося потока")
    String read_from_closed_stream();

    @RuString("Запись в закрытый поток")
    String write_to_closed_stream();

    /**
     * The {0} placeholder receives the encoding name argument.
     */
    @RuString("Неподдерживаемая кодировка \"{0}\"")
    String unsupported_encoding(String name);
}
