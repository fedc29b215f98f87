/*
 * Empty final class implementing Iu4e28L_2 with Object as type argument.
 */
package app.continuation;

public final class ObjectHolder implements liLi.Iu4e28L_2<java.lang.Object> {

}
