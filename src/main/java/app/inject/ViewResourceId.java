/*
 * Field annotation holding one view resource id. It is retained at run time so reflective code can
 * read it from the field.
 */
package app.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewResourceId {
    int value();
}
