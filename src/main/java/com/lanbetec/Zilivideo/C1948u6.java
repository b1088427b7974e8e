package com.lanbetec.Zilivideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/**
 * Context helpers for the custom-tabs cards.
 */
public class C1948u6 {
    public static int m10706a(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static void m10707a(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }
}
