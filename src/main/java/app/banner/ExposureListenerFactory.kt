/*
 * Each call creates a new ExposureListener for the given ExposureLayout.
 */
package app.banner

import com.jalvilia.widget.ExposureLayout

class ExposureListenerFactory(val componentName: ExposureLayout) : Function0<ExposureListener> {

    override fun invoke(): ExposureListener = ExposureListener(componentName)
}
