package com.lanbetec.Zilivideo;

import android.content.Intent;
import android.os.Bundle;

/**
 * A custom-tabs intent with its start-animation bundle.
 */
public class C1598o5 {
    public final Intent f9008a;
    public final Bundle f9009b;

    public C1598o5(Intent intent, Bundle startAnimationBundle) {
        this.f9008a = intent;
        this.f9009b = startAnimationBundle;
    }
}
