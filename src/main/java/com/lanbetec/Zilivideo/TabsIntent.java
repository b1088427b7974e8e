package com.lanbetec.Zilivideo;

import android.content.Intent;
import android.os.Bundle;

/**
 * A custom-tabs intent with its start-animation bundle, as androidx's CustomTabsIntent holds them;
 * that class can only be built by its Builder.
 */
public class TabsIntent {
    public final Intent intent;
    public final Bundle startAnimationBundle;

    /**
     * No null check: the constructor stores whatever it is given.
     */
    public TabsIntent(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }
}
