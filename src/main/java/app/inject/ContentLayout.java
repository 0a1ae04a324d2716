/*
 * Class annotation holding one layout resource id, readable by reflection at run time. @Inherited
 * makes subclasses of an annotated class report it as well.
 */
package app.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface ContentLayout {
    int value();
}
