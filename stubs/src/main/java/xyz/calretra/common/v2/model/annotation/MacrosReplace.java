// Stand-in for the maker's common library annotation xyz.calretra.common.v2.model.annotation.MacrosReplace
// (not served by any registry): the URL macro a field's value fills.
package xyz.calretra.common.v2.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MacrosReplace {
    String macros();
}
