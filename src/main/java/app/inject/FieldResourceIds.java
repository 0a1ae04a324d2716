/*
 * Field annotation carrying an array of resource ids. It is retained at run time so reflective
 * code can read it.
 */
package app.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldResourceIds {
    int[] value();
}
