// Stand-in for Tapjoy's action request type (Tapjoy SDK not served); the app only receives it in callbacks
// that this stand-in never makes.
package com.tapjoy;

public interface TJActionRequest {
}
