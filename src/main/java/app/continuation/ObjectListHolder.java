/*
 * Empty final class implementing Iu4e28L_2 with a List of Object as type argument.
 */
package app.continuation;

public final class ObjectListHolder implements liLi.Iu4e28L_2<java.util.List<java.lang.Object>> {

}
