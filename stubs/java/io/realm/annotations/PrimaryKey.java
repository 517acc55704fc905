/* Stand-in for Realm's io.realm.annotations.PrimaryKey: marks a model's primary-key field (the
 * proxies' createTable sets the key itself). */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
