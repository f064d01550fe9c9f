/*
 * Localizable set of Russian display strings for node parameters. It holds short labels (node
 * name, response code, file extension, schema element) and, for each, a longer text naming the
 * metric or error it describes.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface EsbNodeParamsMessages {

    /**
     * Shared instance built by LocalizableFactory from this interface; callers read strings
     * through it, e.g. Messages.nodeName().
     */
    EsbNodeParamsMessages Messages = LocalizableFactory.create(EsbNodeParamsMessages.class);

    @RuString("Имя узла")
    String nodeName();

    @RuString("Код ответа")
    String responseCode();

    @RuString("Расширение файла")
    String fileExtension();

    @RuString("Элемент схемы")
    String schemaElement();

    @RuString("Имя узла, в котором увеличилась метрика")
    String nameOfNodeInWhichMetricWasIncreased();

    @RuString("Код ответа http запроса")
    String httpResponseCode();

    @RuString("Расширение файла, для которого увеличилась метрика")
    String fileExtensionForWhichMetricWasIncreased();

    @RuString("Элемент схемы, в котором произошла ошибка")
    String schemaElementInWhichExceptionOccurred();

}
