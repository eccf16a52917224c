// Stand-in for ObjectBox's @Id annotation (io.objectbox.annotation): marks the long id field of an
// entity; assignable = true lets the app choose the id instead of the store.
package io.objectbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Id {
    boolean assignable() default false;
}
