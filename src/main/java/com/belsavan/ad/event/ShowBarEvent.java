/*
 * Holds no fields or methods; an instance is distinguished only by type.
 */
package com.belsavan.ad.event;

public class ShowBarEvent {
}
