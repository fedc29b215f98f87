/*
 * Empty final generic class implementing lu4e28Li1LL; it declares no members.
 */
package app.continuation;

import liLi.lu4e28Li1LL;

public final class ContinuationCarrier<T> implements lu4e28Li1LL {

}
