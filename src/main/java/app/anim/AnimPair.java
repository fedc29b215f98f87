/*
 * Holds enter and exit animation resource IDs. The constructor also stores each ID in a copy
 * field, so the copies keep the initial values if the public originals are reassigned.
 */
package app.anim;

import androidx.annotation.AnimRes;

public class AnimPair {
    @AnimRes
    public int enterAnim;
    @AnimRes
    public int exitAnim;
    @AnimRes
    public int enterAnimCopy;
    @AnimRes
    public int exitAnimCopy;

    public AnimPair(@AnimRes int enterAnim, @AnimRes int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.enterAnimCopy = enterAnim;
        this.exitAnimCopy = exitAnim;
    }
}
