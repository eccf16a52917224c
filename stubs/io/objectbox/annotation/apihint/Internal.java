// Stand-in for ObjectBox's @Internal API hint (io.objectbox.annotation.apihint): marks generated
// members that only the store uses.
package io.objectbox.annotation.apihint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Internal {
}
