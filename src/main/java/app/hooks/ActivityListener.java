/*
 * Declares callbacks for five lifecycle stages of a BaseActivity; each receives the non-null
 * activity whose stage is being reported.
 */
package app.hooks;

import com.example.mvvm.base.BaseActivity;

import org.jetbrains.annotations.NotNull;

public interface ActivityListener {
    void onCreate(@NotNull BaseActivity<?> activity);
    void onStart(@NotNull BaseActivity<?> activity);
    void onResume(@NotNull BaseActivity<?> activity);
    void onPause(@NotNull BaseActivity<?> activity);
    void onDestroy(@NotNull BaseActivity<?> activity);
}
