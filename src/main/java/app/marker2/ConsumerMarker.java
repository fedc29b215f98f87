package app.marker2;

import org.greenrobot.osgi.annotation.versioning.ConsumerType;

/**
 * Indicates that any implementers are consumers.
 * 
 * @see ConsumerType
 */
@ConsumerType
public interface ConsumerMarker {

}
