/*
 * Method annotation kept at runtime so reflection can read it; value holds JSON, XML or, by
 * default, an empty string.
 */
package com.meldatia.androidquick.network.retrofit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ResponseFormat {
    String JSON = "json";
    String XML = "xml";

    String value() default "";
}
