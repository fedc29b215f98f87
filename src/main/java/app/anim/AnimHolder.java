/*
 * Lazily creates and caches an AnimPair of the picture library's enter and exit animations on the
 * first getAnim call, then returns the same instance.
 */
package app.anim;

import com.luck.picture.lib.R;

public class AnimHolder {
    public AnimPair anim;
    public AnimPair getAnim() {
        if (anim == null){
            return anim = new AnimPair(R.anim.ps_anim_enter,R.anim.ps_anim_exit);
        }
        return anim;
    }
}
