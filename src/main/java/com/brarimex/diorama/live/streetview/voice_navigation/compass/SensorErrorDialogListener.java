package com.brarimex.diorama.live.streetview.voice_navigation.compass;

import android.content.DialogInterface;

/** OK on the missing-sensor dialog: the compass cannot work, so the screen closes. */
public final class SensorErrorDialogListener implements DialogInterface.OnClickListener {
    public final MainCompassActivity activity;

    public SensorErrorDialogListener(MainCompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
