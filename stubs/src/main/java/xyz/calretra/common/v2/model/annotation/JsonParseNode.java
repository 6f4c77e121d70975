// Stand-in for the maker's common library annotation xyz.calretra.common.v2.model.annotation.JsonParseNode
// (not served by any registry): the JSON key a model field is read from and written to.
package xyz.calretra.common.v2.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonParseNode {
    String key();
}
