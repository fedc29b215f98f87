/*
 * Declares no members, so it uses only what Marker itself provides.
 */
package app.core.support;

import parser.Marker;

public class SourceMarker implements Marker {

}
