/*
 * Generic marker interface with no methods; SelectRegistration implements it.
 */
package app.coroutine;

public interface SelectClause<Q> {



}
