/*
 * Defines a runtime-retained annotation for type uses and type parameters that carries a list of
 * strings. In the Checker Framework's value hierarchy it sits directly beneath UnknownVal.
 */
package io.draw.neun;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.common.value.qual.UnknownVal;
import org.checkerframework.framework.qual.SubtypeOf;

@SubtypeOf(UnknownVal.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeTag {
    // The tag strings; there is no default, so every use must supply them.
    String[] value();
}
