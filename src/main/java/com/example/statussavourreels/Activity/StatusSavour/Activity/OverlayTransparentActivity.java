/*
 * Shows a screen whose whole content and single button come from a lazily created OverlayBinding,
 * with the button's clicks routed to a ClickDispatcher.
 */
package com.example.statussavourreels.Activity.StatusSavour.Activity;

import android.os.Bundle;

import bindings.OverlayBinding;


import app.dispatch.ProviderDispatch;

import kotlin.Lazy;

import app.listeners.ClickDispatcher;

import app.premium.LocaleActivity;
import kotlin.LazyKt;

public final class OverlayTransparentActivity extends LocaleActivity {
    public static final int $stable = 0;

    public final Lazy binding = LazyKt.lazy(new ProviderDispatch(this, 9));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The first getValue call builds the binding after super.onCreate; the next call returns
        // the same cached instance, so the listener attaches to the button that is on screen.
        setContentView(((OverlayBinding) this.binding.getValue()).root);
        ((OverlayBinding) this.binding.getValue()).button.setOnClickListener(new ClickDispatcher(this, 9));
    }
}
