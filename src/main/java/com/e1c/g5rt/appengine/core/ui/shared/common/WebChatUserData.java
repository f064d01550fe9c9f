/*
 * Holds a web chat user's full name, email and phone as a structure whose fields are read and
 * written by their bilingual terms through G5Structure. Both the constructor and the Builder
 * always take the layout from WebChatUserDataG5Type.INSTANCE, so every value shares that one
 * layout. The builder chains its setters by returning itself.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.struct.G5Structure;

/**
 * Данные пользователя веб-чата
 */
public final class WebChatUserData
    extends G5Structure
{

    /**
     * The layout's factory calls this constructor. It accepts only field values because the layout
     * is fixed.
     */
    public WebChatUserData(Object[] fieldValues)
    {
        super(WebChatUserDataG5Type.INSTANCE.getLayout(), fieldValues);
    }

    /**
     * Полное имя пользователя
     */
    public String getFullName()
    {
        // The cast throws ClassCastException if the field holds a value that is not a String; the
        // email and phone getters behave the same way.
        return (String) getFieldValue(WebChatUserDataConstants.FULLNAME_PROPERTY_TERM);
    }

    /**
     * Полное имя пользователя
     */
    public void setFullName(String fullName)
    {
        setFieldValue(WebChatUserDataConstants.FULLNAME_PROPERTY_TERM, fullName);
    }

    /**
     * Адрес электронной почты пользователя
     */
    public String getEmail()
    {
        return (String) getFieldValue(WebChatUserDataConstants.EMAIL_PROPERTY_TERM);
    }

    /**
     * Адрес электронной почты пользователя
     */
    public void setEmail(String email)
    {
        setFieldValue(WebChatUserDataConstants.EMAIL_PROPERTY_TERM, email);
    }

    /**
     * Телефон пользователя
     */
    public String getPhone()
    {
        return (String) getFieldValue(WebChatUserDataConstants.PHONE_PROPERTY_TERM);
    }

    /**
     * Телефон пользователя
     */
    public void setPhone(String phone)
    {
        setFieldValue(WebChatUserDataConstants.PHONE_PROPERTY_TERM, phone);
    }

    /**
     * Создать билдер структуры
     *
     * @return новый экземпляр билдера
     */
    public static WebChatUserData.Builder builder()
    {
        return new WebChatUserData.Builder();
    }

    /**
     * Each setter records its field by term and returns this builder, so calls can be chained.
     */
    public static class Builder
        extends
        G5Structure.Builder<WebChatUserData, Builder>
    {

        public Builder()
        {
            super(WebChatUserDataG5Type.INSTANCE.getLayout());
        }

        /**
         * Полное имя пользователя
         */
        public WebChatUserData.Builder setFullName(String fullName)
        {
            return super.setField(WebChatUserDataConstants.FULLNAME_PROPERTY_TERM, fullName);
        }

        /**
         * Адрес электронной почты пользователя
         */
        public WebChatUserData.Builder setEmail(String email)
        {
            return super.setField(WebChatUserDataConstants.EMAIL_PROPERTY_TERM, email);
        }

        /**
         * Телефон пользователя
         */
        public WebChatUserData.Builder setPhone(String phone)
        {
            return super.setField(WebChatUserDataConstants.PHONE_PROPERTY_TERM, phone);
        }

    }

}
