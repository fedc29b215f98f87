/*
 * Maps a class to an encoder for it; register returns the self type T, so calls can be chained.
 */
package api.generic;

import app.encoder.ObjectEncoder;

import androidx.annotation.NonNull;

public interface TypeRegistry<T extends TypeRegistry<T>> {

    @NonNull 
    <U> T register(@NonNull Class<U> clazz, @NonNull ObjectEncoder<? super U> enc);
    
}
