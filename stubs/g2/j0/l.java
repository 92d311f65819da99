// Stand-in for Retrofit 2's retrofit2.http.POST under its renamed name g2.j0.l (read by g2.d0).
package g2.j0;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface l {
    String value() default "";
}
