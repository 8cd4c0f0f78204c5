// Stand-in for LitePal's @Column annotation (not served): marks a model field the store leaves out.
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {

    /**
     * True when the field is not stored in the table.
     */
    boolean ignore() default false;
}
