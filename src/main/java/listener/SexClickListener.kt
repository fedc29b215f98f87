package listener

import android.view.View

/**
 * Told which option a choice popup reports: SexSelectDialog 1 man, 2 woman, 3 not shown;
 * SelectPhotoDialog 1 camera, 2 gallery; IsPublicSexDialog the sex it was opened with, the
 * clicked view telling private from public.
 */
fun interface SexClickListener {
    fun onSexSelected(view: View, sex: Int)
}
