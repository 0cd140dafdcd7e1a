package handlers;

import android.view.View;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.RouteDirectionActivty;

/** The destination field's microphone: the spoken words (request 101) fill the destination field. */
public final class DestVoiceClickListener implements View.OnClickListener {
    public final RouteDirectionActivty activity;

    public DestVoiceClickListener(RouteDirectionActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RouteDirectionActivty.startVoiceRecognition(activity, 101);
    }
}
