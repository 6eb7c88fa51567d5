/*
 * Defines a runtime-retained annotation for fields that carries validation settings: a display
 * label, a required flag with its message, and three length limits that default to -1.
 */
package com.valvator.circle.data.anotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface JValidate {
    String value() default "字段";

    boolean required() default true;

    String message() default "不能为空";

    int maxLength() default -1;

    int minLength() default -1;

    int fixedLength() default -1;
}
