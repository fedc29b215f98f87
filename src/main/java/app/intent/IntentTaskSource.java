/*
 * Deprecated base that converts a possibly null Intent into a non-null Task of IntentData.
 */
package app.intent;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

@Deprecated
public abstract class IntentTaskSource {
  @Deprecated
  @NonNull
  public abstract Task<IntentData> toTask(@Nullable Intent intent);
}
