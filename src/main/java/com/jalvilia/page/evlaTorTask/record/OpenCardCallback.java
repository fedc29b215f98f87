/*
 * On a non-null request result, posts the card held since construction to the OpenOneCard registry
 * channel for its observers; a null result posts nothing.
 */
package com.jalvilia.page.evlaTorTask.record;

import app.registry.NamedRegistry;

import app.netcall.ApiResultCallback;

import com.jalvilia.net.response.WordCard;

import org.jetbrains.annotations.Nullable;

public final class OpenCardCallback implements ApiResultCallback {
    public final WordCard card;

    public OpenCardCallback(WordCard card) {
        this.card = card;
    }

    @Override
    public void onResult(@Nullable Object result) {
        if (result != null) {
            NamedRegistry.getOrCreate("OpenOneCard", WordCard.class).post(card);
        }
    }
}
